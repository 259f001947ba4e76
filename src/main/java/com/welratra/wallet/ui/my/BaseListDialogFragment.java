/*
 * Abstract full-screen dialog that shows a title and a list whose adapter the subclass supplies
 * through createListAdapter. onCreateView styles the window and inflates the shared layout.
 * onViewCreated then applies the title, wires the close mask to dismiss, and spaces and fills the
 * list.
 */
package com.welratra.wallet.ui.my;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.common.FragmentHelper;

public abstract class BaseListDialogFragment extends DialogFragment {
    /**
     * Only read in onViewCreated, so it must be set before the view is created; later changes have
     * to go through titleView.
     */
    public String title;
    public TextView titleView;
    private ListView listView;


    /**
     * Called once per view creation from onViewCreated, and only while the fragment is not
     * detached.
     */
    public abstract ListAdapter createListAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestFeature must run before the dialog's content is set, so the window is styled here
        // and not in onViewCreated. The transparent background, zero padding and MATCH_PARENT size
        // let the layout fill the screen.
        Window window = getDialog().getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        return inflater.inflate(R.layout.litepal_base_dialogfragment_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setOnTouchListener(FragmentHelper.getInstance().createTouchListener());
        titleView = (TextView) view.findViewById(R.id.tv_dialog_title);
        if (title != null) {
            titleView.setText(title);
        }
        view.findViewById(R.id.view_close_maskLayer).setOnClickListener(new DismissOnClickListener(this));
        listView = (ListView) view.findViewById(R.id.lv_generic_view);
        if (!isDetached()) {
            Resources res = getResources();
            // One dimension serves as both the divider height and the padding on all four sides of
            // the list.
            int padding = res.getDimensionPixelOffset(R.dimen.litepal_common_spacing_loose);
            listView.setDividerHeight(padding);
            listView.setVerticalScrollBarEnabled(false);
            listView.setPadding(padding, padding, padding, padding);
            listView.setAdapter(createListAdapter());
        }
    }
}
