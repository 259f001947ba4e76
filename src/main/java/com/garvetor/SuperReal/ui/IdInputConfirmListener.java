/*
 * Confirms the name and ID number typed into the inline form. The values are trimmed and stored on
 * the fragment, then checked in order for emptiness, ID format and name format. Only when all
 * checks pass are they copied to SuperAgent, where SubmitAuthTask reads them, and the form hidden.
 */
package com.garvetor.SuperReal.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.garvetor.SuperReal.R;
import com.garvetor.SuperReal.api.SuperAgent;
import com.garvetor.SuperReal.util.InputUtils;

class IdInputConfirmListener implements View.OnClickListener {
    final LivenessFragment outer;
    final EditText idInput;
    final EditText nameInput;
    final View view;

    IdInputConfirmListener(LivenessFragment paramLivenessFragment, EditText paramEditText1, EditText paramEditText2, View paramView) {
        outer = paramLivenessFragment;
        idInput = paramEditText1;
        nameInput = paramEditText2;
        view = paramView;
    }

    public void onClick(View paramView) {
        outer.idNo = idInput.getText().toString().trim();
        outer.idName = nameInput.getText().toString().trim();
        // Each failed check shows a long toast and returns, leaving the form visible so the input
        // can be corrected.
        if ((TextUtils.isEmpty(outer.idNo)) || (TextUtils.isEmpty(outer.idName))) {
            Toast.makeText(outer.activity, R.string.super_invalid_input, Toast.LENGTH_LONG).show();
            return;
        }
        if (!InputUtils.isValidIdNo(outer.idNo)) {
            Toast.makeText(outer.activity, R.string.super_invalid_id_no_input, Toast.LENGTH_LONG).show();
            return;
        }
        if (!InputUtils.isValidName(outer.idName)) {
            Toast.makeText(outer.activity, R.string.super_invalid_id_name_input, Toast.LENGTH_LONG).show();
            return;
        }
        // The form is hidden only here, so it keeps covering the screen until valid input is
        // given.
        SuperAgent.ID_NAME = outer.idName;
        SuperAgent.ID_NO = outer.idNo;
        view.setVisibility(View.GONE);
    }
}
