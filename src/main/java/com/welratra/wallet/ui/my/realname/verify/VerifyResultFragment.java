/*
 * Shows the outcome of a verification attempt by inflating one of four layouts into a ViewStub,
 * chosen by the status given to setState, and wires that layout's button to RealNameActivity or to
 * finishing the activity. For the failure status it also shows how many attempts remain, or the
 * total allowed once none remain, spelled by toChineseNumber. Each start asks RealNameActivity to
 * remove its face fragment.
 */
package com.welratra.wallet.ui.my.realname.verify;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.my.realname.RealNameActivity;

public final class VerifyResultFragment extends BaseFragment {
    protected int resultStatus;
    protected int usedCount;
    protected int totalCount;

    /**
     * Must be called before the view is created; these are plain fields, not arguments, so a
     * fragment the system recreates starts with zeros.
     */
    public final void setState(int status, int alreadyUserCount, int maxCount) {
        this.resultStatus = status;
        this.usedCount = alreadyUserCount;
        this.totalCount = maxCount;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        return inflater.inflate(R.layout.fragment_verify_result, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewStub resultStub = (ViewStub) view.findViewById(R.id.verify_result_view_stub);

        // A status outside 1 to 4 inflates nothing and leaves the stub empty.
        switch (this.resultStatus) {
            case 1: //验证成功
                resultStub.setLayoutResource(R.layout.view_status_verification_success);
                resultStub.inflate();
                break;
            case 2: //失败
                // Retry is offered only while usedCount is below totalCount: 1 used of 3 shows the
                // fail layout with 2 left, while 3 of 3 falls through to the quit layout.
                if (this.usedCount < this.totalCount) {
                    resultStub.setLayoutResource(R.layout.view_status_verification_fail);
                    resultStub.inflate();

                    // The text view and button exist only after inflate, which puts the chosen
                    // layout in the stub's place.
                    TextView failText = ((TextView) view.findViewById(R.id.verify_result_fail_text));
                    failText.setText(getActivity().getResources().getString(R.string.verification_result_fail_prompt, toChineseNumber(this.totalCount - this.usedCount)));
                    view.findViewById(R.id.verify_result_action_button).setOnClickListener(new StartVerifyClickListener(this));
                    // This break is inside the if, so when no attempts remain control drops to the
                    // quit layout below within the same case.
                    break;
                }
                //次数已用完
                resultStub.setLayoutResource(R.layout.view_status_verification_quit);
                resultStub.inflate();
                TextView quitText = (TextView) view.findViewById(R.id.verify_result_fail_text);
                // The quit text shows the total allowed, not the remaining count, which is zero
                // here.
                quitText.setText(getActivity().getResources().getString(R.string.verification_result_quit_prompt, toChineseNumber(this.totalCount)));
                break;
            case 3: //系统无法处理
                resultStub.setLayoutResource(R.layout.view_verification_result_sysfail);
                resultStub.inflate();
                view.findViewById(R.id.verify_result_back_btn).setOnClickListener(new FinishClickListener(this));
                break;

            case 4: //未验证
                resultStub.setLayoutResource(R.layout.view_verification_result_notry);
                resultStub.inflate();
                view.findViewById(R.id.verify_result_action_button).setOnClickListener(new ConfirmClickListener(this));
                break;
        }
    }

    @Override
    public final void onStart() {
        // Runs on every start, so returning to this fragment also asks the activity to remove the
        // face fragment.
        super.onStart();
        ((RealNameActivity) getActivity()).removeFaceFragment();
    }

    /**
     * Maps 0 to 9 to single Chinese numeral characters; any other value, such as 10 or a negative
     * count, returns the empty string.
     */
    private static String toChineseNumber(int num) {
        String result = "";
        switch (num) {
            case 0:
                result = "零";
                break;
            case 1:
                result = "一";
                break;
            case 2:
                result = "两";
                break;
            case 3:
                result = "三";
                break;
            case 4:
                result = "四";
                break;
            case 5:
                result = "五";
                break;
            case 6:
                result = "六";
                break;
            case 7:
                result = "七";
                break;
            case 8:
                result = "八";
                break;
            case 9:
                result = "九";
        }

        return result;
    }

}
