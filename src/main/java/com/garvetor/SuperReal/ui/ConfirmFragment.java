/*
 * Shows the identity data read from a card so the user can confirm it and correct the name before
 * going on. newInstance stores the IDResponse in the arguments Bundle, and onAttach reads it back;
 * the lifecycle runs onAttach before onCreateView, so the response is ready when bindViews fills
 * the views. The Next view calls submit, which checks the edited name, stores the name and the
 * card's ID number in SuperAgent's static fields, and asks the host activity for the final step.
 */
package com.garvetor.SuperReal.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.garvetor.SuperReal.R;
import com.garvetor.SuperReal.api.SuperAgent;
import com.garvetor.SuperReal.module.IDResponse;
import com.garvetor.SuperReal.util.InputUtils;
import com.garvetor.SuperReal.util.KeyboardUtils;

public class ConfirmFragment extends SuperActivityFragment {
    private EditText nameInput;
    private IDResponse response;

    public static ConfirmFragment newInstance(IDResponse response) {
        ConfirmFragment fragment = new ConfirmFragment();
        Bundle args = new Bundle();
        // The "result" key must match the one onAttach reads back.
        args.putSerializable("result", response);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        response = (IDResponse) getArguments().getSerializable("result");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.super_fragment_confirm, container, false);
        bindViews(v);
        return v;
    }

    private void bindViews(View v) {
        ImageView ivAvatar = (ImageView) v.findViewById(R.id.iv_avatar);
        // The avatar comes from the host activity's bitmap, not from the response.
        ivAvatar.setImageBitmap(activity.bitmap);

        // Only the name is an editable field; the other values are shown as plain text.
        nameInput = (EditText) v.findViewById(R.id.et_name);
        nameInput.setText(response.id_name);
        TextView tvGender = (TextView) v.findViewById(R.id.tv_gender);
        TextView tvAddress = (TextView) v.findViewById(R.id.tv_address);
        TextView tvBranch = (TextView) v.findViewById(R.id.tv_branch);
        TextView tvValid = (TextView) v.findViewById(R.id.tv_valid);
        TextView tvIdNo = (TextView) v.findViewById(R.id.tv_id);
        tvIdNo.setText(InputUtils.formatIdNo(response.id_no));
        tvGender.setText(response.flag_sex);
        tvAddress.setText(InputUtils.formatAddress(response.addr_card));
        tvBranch.setText(response.branch_issued);
        tvValid.setText(response.start_card);
        View nextView = v.findViewById(R.id.tv_next);
        nextView.setOnClickListener(new NextClickListener(this));
    }

    final void submit() {
        // The name is trimmed before the check, so surrounding spaces neither fail validation nor
        // reach SuperAgent.
        if (!InputUtils.isValidName(nameInput.getText().toString().trim())) {
            Toast.makeText(getActivity(), R.string.super_invalid_id_name_input, Toast.LENGTH_LONG).show();
            return;
        }

        KeyboardUtils.hideKeyboard(activity, nameInput.getApplicationWindowToken());
        SuperAgent.ID_NAME = nameInput.getText().toString().trim();
        // The ID number comes from the card response, because the user cannot edit it on this
        // screen.
        SuperAgent.ID_NO = response.id_no;
        activity.showFinalStep(SuperActivity.authMode);
    }
}
