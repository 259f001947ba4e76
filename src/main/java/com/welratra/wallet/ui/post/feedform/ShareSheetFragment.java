/*
 * Result screen with a title, result text, hint, a confirm/cancel button pair and a share entry.
 * onViewCreated binds the views, tells a BasePostActivity host to exit on back, then calls
 * setupButtons; subclasses override that, getTitle and onShareMediaSelected. setTexts and setHint
 * fill texts later; showShareDialog opens the channel picker, whose choice returns through
 * ShareChannelSelectListener.
 */
package com.welratra.wallet.ui.post.feedform;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.account.share.ShareDialog;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.post.BasePostActivity;
import com.welratra.wallet.widget.ConfirmCancelView;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareSheetFragment extends BaseFragment {

    private TextView titleView;
    private TextView contentView;
    TextView hintView;
    private ConfirmCancelView confirmView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_share_sheet, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setOnTouchListener(FragmentHelper.getInstance().createTouchListener());

        TextView txtTitle = (TextView) view.findViewById(R.id.txt_title);
        txtTitle.setText(getTitle());

        View btnBack = view.findViewById(R.id.btn_back);
        btnBack.setOnClickListener(new BackClickListener(this));

        confirmView = (ConfirmCancelView) view.findViewById(R.id.confrim_view);
        // Transparent background so the button bar shows what lies behind it.
        confirmView.setBackground(getResources().getDrawable(android.R.color.transparent));

        hintView = (TextView) view.findViewById(R.id.txt_share_hint);

        titleView = (TextView) view.findViewById(R.id.txt_result_title);
        contentView = (TextView) view.findViewById(R.id.txt_result_content);

        FragmentActivity fragmentActivity = getActivity();
        // Only BasePostActivity hosts get the exit-on-back behaviour; other hosts are left as they
        // are.
        if (fragmentActivity != null && fragmentActivity instanceof BasePostActivity) {
            ((BasePostActivity) fragmentActivity).enableExitOnBack();
        }

        LinearLayout container = (LinearLayout) view.findViewById(R.id.share_container);
        // Runs last, after every view field is bound, so overrides can use them.
        setupButtons(container, confirmView);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentHelper.getInstance();
        // Hides the keyboard on each resume, using confirmView as the view handle.
        FragmentHelper.hideKeyboard(confirmView);
    }

    protected void setupButtons(LinearLayout container, ConfirmCancelView confirmView) {
        // Default labels only; no click listeners are set here, leaving actions to overrides.
        confirmView.setBtnLeftText(getStringSafely(R.string.ok));
        confirmView.setBtnRightText(getStringSafely(R.string.share_toFriends));
    }

    protected String getTitle() {
        return getStringSafely(R.string.publish_success);
    }

    public final void setTexts(CharSequence title, CharSequence content) {
        // Null or empty values leave the current text untouched, so title and content can be
        // updated separately.
        if (titleView != null && !TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }

        if (contentView != null && !TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
    }

    public final void setHint(CharSequence hint) {
        // Also a no-op before onViewCreated, while hintView is still null.
        if (hintView != null && !TextUtils.isEmpty(hint)) {
            hintView.setText(hint);
        }
    }

    public final void showShareDialog() {
        if (getActivity() != null) {
            ShareDialog dlg = new ShareDialog();
            dlg.callback = new ShareChannelSelectListener(this);
            // Shown through the activity's support fragment manager, so the dialog is not a child
            // of this fragment.
            dlg.show(getActivity().getSupportFragmentManager(), null);
        }
    }

    protected void onShareMediaSelected(SHARE_MEDIA shareMedia) {

    }
}
