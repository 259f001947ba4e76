/*
 * Form where the user enters a name and an 18-character id number before asking RealNameActivity
 * for an auth key. IdentityTextWatcher enables the submit button only for input of that shape, and
 * SubmitClickListener copies the fields into realName and idNumber. When verified is set before
 * the view is built, the stored values are shown masked and read-only instead.
 */
package com.welratra.wallet.ui.my.realname.verify;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.common.BaseFragment;

public final class IdentityInputFragment extends BaseFragment {
    public String realName;
    public String idNumber;
    /**
     * Must be set, together with realName and idNumber, before onViewCreated runs; idNumber must
     * then be non-null for the masking call.
     */
    public boolean verified;
    EditText nameInput;
    EditText idNumberInput;
    Button submitButton;
    private TextView hintText;
    private LinearLayout hintContainer;
    /**
     * hideHint clears this so the next onStart hides the hint container once; onStart then sets it
     * back to true.
     */
    protected boolean hintShown = true;
    protected View.OnClickListener submitListener = new SubmitClickListener(this);
    protected TextWatcher inputWatcher = new IdentityTextWatcher(this);

    public final void hideHint() {
        this.hintShown = false;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_identity_input, container, false);

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.hintText = ((TextView) view.findViewById(R.id.verify_result_title_text));
        this.hintContainer = ((LinearLayout) view.findViewById(R.id.id_card_info_container));
        this.nameInput = ((EditText) view.findViewById(R.id.identity_input_name_edittext));
        this.idNumberInput = ((EditText) view.findViewById(R.id.identity_id_field));
        this.submitButton = ((Button) view.findViewById(R.id.verify_result_action_button));
        // Both fields share one watcher, so editing either one re-evaluates the submit button.
        this.nameInput.addTextChangedListener(this.inputWatcher);
        this.idNumberInput.addTextChangedListener(this.inputWatcher);

        this.submitButton.setOnClickListener(this.submitListener);

        if (this.verified) {
            this.nameInput.setText(this.realName);
            // Keeps the first four digits and the last four characters and puts a fixed ten
            // asterisks between them: 123456789012345678 becomes 1234**********5678. Group 2 is
            // greedy, so the last group takes the final four characters; a value that does not
            // match is shown unchanged.
            this.idNumberInput.setText(this.idNumber.replaceAll("(\\d{4})(.*)(\\d{3}([0-9]|x|X))", "$1**********$3"));

            this.nameInput.setEnabled(false);
            this.idNumberInput.setEnabled(false);
            this.hintText.setText("您已经在示例金融平台认证过姓名和身份证号");
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (!this.hintShown) {
            // INVISIBLE keeps the container's space in the layout, unlike GONE.
            this.hintContainer.setVisibility(View.INVISIBLE);
            this.hintShown = true;
        }
    }
}
