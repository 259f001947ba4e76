/*
 * Base screen for editing a single text value. It inflates a shared layout and fills the title and
 * label from getLabel and the hint from getHint, with one input capped at ten characters.
 * Subclasses override those two getters and submitRequest. A tap on the next button runs
 * SubmitClickListener, which reads codeInput, shows loading and calls submitRequest with an
 * UpdateResponseCallback. onDestroyView hides that loading indicator if the view goes away before
 * the request ends.
 */
package com.welratra.wallet.ui.my.personalinfo.verification;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.widget.ErrTipsView;
import com.welratra.wallet.widget.NextStepTextView;
import com.o.android.nnet.ResponseCallback;

public class BaseVerifyFragment extends BaseFragment {

    EditText codeInput;

    ErrTipsView errTips;

    NextStepTextView nextButton;
    /**
     * Public so the code that creates the fragment can assign it; nothing in this class reads it.
     */
    public ValueSavedListener callback;

    /**
     * Value to prefill, kept here because setInputText may run before the view exists.
     */
    private String inputText = null;

    public final void setInputText(final String inputText) {
        this.inputText = inputText;
        // If the view is already built the text is pushed at once; otherwise onViewCreated applies
        // the stored value.
        if (codeInput != null) codeInput.setText(this.inputText);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.modify_apply_info_fragment, container, false);
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // The listener returns true for every touch, so touches on this screen do not fall through
        // to views underneath.
        rootView.setOnTouchListener(new TouchConsumeListener(this));

        errTips = (ErrTipsView) rootView.findViewById(R.id.err_tips);
        errTips.setVisibility(View.GONE);

        TextView titleView = (TextView) rootView.findViewById(R.id.ctl_header_title);
        // The label is passed as the argument of the localized format string, so the title and the
        // label row always show the same text.
        titleView.setText(String.format(getStringSafely(R.string.mao_s7_edit_personal_info), getLabel()));

        codeInput = (EditText) rootView.findViewById(R.id.mao_s7_apply_mgr_info_edit);
        codeInput.setHint(getHint());
        nextButton = (NextStepTextView) rootView.findViewById(R.id.next_account_info);
        nextButton.setOnClickListener(new SubmitClickListener(this));

        final View contentView = rootView.findViewById(R.id.mao_s7_apply_mgr_info_edit_panel);
        FragmentHelper.getInstance().bindEditTextFocus(contentView, codeInput);

        TextView labelView = (TextView) rootView.findViewById(R.id.mao_s7_apply_info_info_label);
        labelView.setText(getLabel());

        // A preset value enables the next button straight away, without waiting for the user to
        // type.
        if (inputText != null) {
            codeInput.setText(inputText);
            nextButton.setEnabled(true);
        }
        // Attached after the preset text is written, so that initial setText never reaches this
        // watcher.
        codeInput.addTextChangedListener(new NotEmptyWatcher(this));

        codeInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        // Puts the cursor after any preset text before the input takes focus.
        codeInput.setSelection(codeInput.getText().length());
        codeInput.requestFocus();
    }

    protected String getLabel() {
        return " ";
    }

    protected String getHint() {
        return " ";
    }

    protected void submitRequest(final String value, final ResponseCallback<MaoAPIResponse> callback) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideLoading();
    }

}
