/*
 * Dialog docked to the bottom of the screen that lists share targets in a grid. selectedItems
 * marks which of the seven item layouts appear, and selectedCount, which ShareGridAdapter uses as
 * its item count, must equal the number of true entries. Each item view uses this dialog as its
 * click listener. onClick maps the view id to a SHARE_MEDIA value, dismisses the dialog and
 * reports the choice to callback.
 */
package com.welratra.wallet.ui.account.share;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.StyledDialogFragment;
import com.umeng.socialize.bean.SHARE_MEDIA;

public final class ShareDialog extends StyledDialogFragment implements View.OnClickListener {

    GridView gridView;
    public ShareSelectionCallback callback;

    /**
     * By default all seven options are shown, which matches selectedCount 7; change both together.
     */
    boolean[] selectedItems = {true, true, true, true, true, true, true};
    int selectedCount = 7;
    int selectedIndex = 0;
    /** 分享选项的布局 **/
    int[] iconResIds = new int[]{
            R.layout.share_layout_item1,//0
            R.layout.share_layout_item2,//1
            R.layout.share_layout_item3,//2
            R.layout.share_layout_item4,//3
            R.layout.share_layout_item5,//4
            R.layout.share_layout_item6,//5
            R.layout.share_layout_item7,//6
    };


    /** 设置选中的分享项 **/
    public final void setSelectedItems(boolean[] selectedItems) {
        // The array needs at least seven entries, and only the first seven are counted. For
        // example, {true,false,true,false,false,false,false} gives a count of 2. The array is
        // stored by reference, so later edits change the grid but not the count.
        this.selectedItems = selectedItems;
        this.selectedCount = 0;
        for (int i = 0; i < 7; i++) {
            if (selectedItems[i]) selectedCount++;
        }
    }


    public ShareDialog() {
        //empty
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle arguments) {
        // The window is set up before inflation because requestFeature must come before content is
        // added. It has no title, zero decor padding, full width, bottom gravity and the DlgBottom
        // animation.
        Window window = getDialog().getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.DlgBottom);
        View view = inflater.inflate(R.layout.dialog_share, container);
        gridView = (GridView) view.findViewById(R.id.grid_share_options);
        gridView.setAdapter(new ShareGridAdapter(this));
        return view;
    }


    /** 第三方分享 **/
    private void shareTo(SHARE_MEDIA platform) {

        // Dismissing with state loss allowed means the call still works after the activity has
        // saved its state. Without a callback the choice is dropped.
        dismissAllowingStateLoss();
        if (callback != null) callback.onShareSelected(platform);
    }


    @Override
    public final void onClick(View v) {

        int id = v.getId();
        switch (id) {
            case R.id.share_click_wechat://微信
                shareTo(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.share_click_wechat_circle://朋友圈
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.share_click_qq://QQ
                shareTo(SHARE_MEDIA.QQ);
                break;
            case R.id.share_click_sina://微博
                shareTo(SHARE_MEDIA.SINA);
                break;
            case R.id.share_click_qzone://QQ空间
                shareTo(SHARE_MEDIA.QZONE);
                break;
            case R.id.share_click_mail://邮箱
                shareTo(SHARE_MEDIA.EMAIL);
                break;
            case R.id.share_click_phone://短信
                shareTo(SHARE_MEDIA.SMS);
                break;
        }
    }

}
