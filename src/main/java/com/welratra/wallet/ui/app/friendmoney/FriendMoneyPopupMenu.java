/*
 * Popup menu with two buttons, each opening a post screen of a different type. The window inflates
 * its own layout, listens to both buttons itself, and closes after any click.
 */
package com.welratra.wallet.ui.app.friendmoney;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.post.PostNavigator;

public final class FriendMoneyPopupMenu extends PopupWindow implements
        View.OnClickListener {

    Context context;

    public FriendMoneyPopupMenu(Context context) {
        super(context);
        this.context = context;

        // A fully transparent background, so only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Sets popup window in order to dismiss itself when touching any other
        // position beyond.
        setOutsideTouchable(true);
        // Being focusable lets the popup receive key events such as back, which closes it.
        setFocusable(true);
        // Wrap-content on both axes sizes the window to the menu layout.
        setWindowLayoutMode(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LayoutInflater inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        setContentView(inflater.inflate(R.layout.fm_popup_menu, null));
        View contentView = getContentView();

        contentView.findViewById(R.id.btn_popup_follow).setOnClickListener(
                this);
        contentView.findViewById(R.id.btn_popup_friend).setOnClickListener(
                this);

    }

    @Override
    public void onClick(View v) {
        // The follow button opens post type 3 and the friend button opens type 1; any other view
        // id opens nothing.
        switch (v.getId()) {
        case R.id.btn_popup_follow:
            PostNavigator.openPostByType(context, 3, null);
            break;
        case R.id.btn_popup_friend:
            PostNavigator.openPostByType(context, 1, null);
            break;
        default:
            break;
        }
        // Runs for every id, including the default case, so the menu closes after any click.
        dismiss();

    }
}
