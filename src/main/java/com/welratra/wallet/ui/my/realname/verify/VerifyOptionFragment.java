/*
 * Shows a facial row and an identity row, each with a status label, and routes taps on them to
 * RealNameActivity. Status codes and the enabled methods arrive as newInstance arguments.
 * onViewCreated hides rows for methods that are off, registers a StatusUpdateListener on the
 * activity so later status changes redraw the rows, and draws the initial state; onDestroy removes
 * that listener again.
 */
package com.welratra.wallet.ui.my.realname.verify;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.net.common.ResultCode;
import com.welratra.wallet.net.my.VerifyMethodApi;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.my.realname.RealNameActivity;
import com.welratra.wallet.ui.my.realname.VerifyStatusListener;

/**
 * 实名验证,身份证+人脸识别
 */
public final class VerifyOptionFragment extends BaseFragment {
    /**
     * Codes 0 to 3 have labels in updateViews; any other value leaves the facial label and icon as
     * they were.
     */
    protected int facialStatus;
    /**
     * Compared against the ResultCode IDCARD_AUDIT constants; any other value takes the default
     * branch, with an arrow and the row enabled.
     */
    protected int identityStatus;
    protected VerifyMethodApi.VerifyMethod verifyMethod;
    protected String topText;
    protected TextView facialStatusText;
    protected TextView identityStatusText;
    protected LinearLayout facialRow;
    protected LinearLayout identityRow;
    protected Drawable okIcon;
    protected Drawable arrowIcon;
    /**
     * One instance per fragment, so the same object is both added to and removed from the
     * activity's listener collection.
     */
    private VerifyStatusListener statusListener = new StatusUpdateListener(this);

    /**
     * Values travel in the argument Bundle, which is read back in onCreateView; verifyMethod is
     * stored with putSerializable.
     */
    public static VerifyOptionFragment newInstance(int facialStatus, int identityStatus, VerifyMethodApi.VerifyMethod verifyMethod, String topText) {
        Bundle args = new Bundle();
        args.putSerializable("verify", verifyMethod);
        args.putInt("facial", facialStatus);
        args.putInt("idCard", identityStatus);
        args.putString("top", topText);
        VerifyOptionFragment fragment = new VerifyOptionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The fragment must be built through newInstance: without arguments verifyMethod stays
        // null, and onViewCreated dereferences it.
        if (getArguments() != null) {
            this.facialStatus = getArguments().getInt("facial");
            this.identityStatus = getArguments().getInt("idCard");
            this.topText = getArguments().getString("top");
            this.verifyMethod = ((VerifyMethodApi.VerifyMethod) getArguments().getSerializable("verify"));
        }


        return inflater.inflate(R.layout.fragment_verify_option, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.facialStatusText = ((TextView) view.findViewById(R.id.verify_option_facial_status_text));
        this.identityStatusText = ((TextView) view.findViewById(R.id.verify_option_identity_status_text));
        this.facialRow = ((LinearLayout) view.findViewById(R.id.verify_option_facial_row));
        this.identityRow = ((LinearLayout) view.findViewById(R.id.identity_id_field));
        // getDrawable may return null, hence the checks below; setBounds is needed because
        // setCompoundDrawables, unlike the WithIntrinsicBounds variant, draws with the bounds
        // already on the drawable.
        this.okIcon = getResources().getDrawable(R.drawable.success_status_icon);
        this.arrowIcon = getResources().getDrawable(R.drawable.setting_options_arrow_icon);
        if (this.okIcon != null) {
            this.okIcon.setBounds(0, 0, this.okIcon.getMinimumWidth(), this.okIcon.getMinimumHeight());
        }
        if (this.arrowIcon != null) {
            this.arrowIcon.setBounds(0, 0, this.arrowIcon.getMinimumWidth(), this.arrowIcon.getMinimumHeight());
        }

        this.identityRow.setOnClickListener(new IdentityRowClickListener(this));
        this.facialRow.setOnClickListener(new FacialRowClickListener(this));
        // If both methods are off, both rows and the divider are hidden and the title ends with
        // the face text, since the identity check runs second.
        if (!this.verifyMethod.facial_recognition) {
            this.facialRow.setVisibility(View.GONE);
            view.findViewById(R.id.verify_option_divider).setVisibility(View.GONE);
            ((TextView) view.findViewById(R.id.verify_result_title_text)).setText(getString(R.string.auth_identity_information_text));
        }
        if (!this.verifyMethod.identity) {
            this.identityRow.setVisibility(View.GONE);
            view.findViewById(R.id.verify_option_divider).setVisibility(View.GONE);
            ((TextView) view.findViewById(R.id.verify_result_title_text)).setText(getString(R.string.auth_face_information_text));
        }

        // A non-empty topText overrides whichever title the checks above set.
        if ((topText != null) && (!this.topText.isEmpty())) {
            ((TextView) view.findViewById(R.id.verify_result_title_text)).setText(this.topText);
        }

        ((RealNameActivity) getActivity()).listeners.add(this.statusListener);

        // The first draw uses the argument values; later changes arrive through the listener
        // registered above.
        updateViews();
    }

    /**
     * Sets each status label's text and right-hand drawable from the current fields; only the
     * identity switch changes whether its row is enabled, so the facial row stays tappable for
     * every facial status.
     */
    protected final void updateViews() {
        // Arrow icon for codes 0 to 2; code 3 shows the ok icon with empty text.
        switch (this.facialStatus) {
            case 0: //未尝试
                this.facialStatusText.setText(getResources().getString(R.string.verify_option_face_status_not_tried));
                this.facialStatusText.setCompoundDrawables(null, null, this.arrowIcon, null);
                break;
            case 1: //审核中
                this.facialStatusText.setText(getResources().getString(R.string.verify_option_face_status_in_review));
                this.facialStatusText.setCompoundDrawables(null, null, this.arrowIcon, null);
                break;
            case 2: //失败
                this.facialStatusText.setText(getResources().getString(R.string.verify_option_face_status_fail));
                this.facialStatusText.setCompoundDrawables(null, null, this.arrowIcon, null);
                break;
            case 3: //成功
                this.facialStatusText.setText("");
                this.facialStatusText.setCompoundDrawables(null, null, this.okIcon, null);
                break;
        }

        switch (this.identityStatus) {
            case ResultCode.IDCARD_AUDIT_FAILED: //审核失败
                this.identityStatusText.setCompoundDrawables(null, null, this.arrowIcon, null);
                this.identityStatusText.setText(getResources().getText(R.string.verify_option_identity_status_rejected));
                this.identityRow.setEnabled(true);
                break;
            case ResultCode.IDCARD_AUDIT_SUCCESS: //审核成功
                this.identityStatusText.setCompoundDrawables(null, null, this.okIcon, null);
                this.identityStatusText.setText(null);
                this.identityRow.setEnabled(false);
                break;
            case ResultCode.IDCARD_AUDIT_PROCESS: //审核中
                // No drawable at all here, and the disabled row no longer passes taps to
                // IdentityRowClickListener.
                this.identityStatusText.setCompoundDrawables(null, null, null, null);
                this.identityStatusText.setText(getResources().getText(R.string.verify_option_identity_status_in_review));
                this.identityRow.setEnabled(false);
                break;
            default:
                this.identityStatusText.setCompoundDrawables(null, null, this.arrowIcon, null);
                this.identityStatusText.setText(null);
                this.identityRow.setEnabled(true);
                break;
        }
    }

    @Override
    public final void onDestroy() {
        // Mirrors the add in onViewCreated, so the activity stops calling updateViews for this
        // destroyed fragment.
        super.onDestroy();
        ((RealNameActivity) getActivity()).listeners.remove(this.statusListener);
    }
}
