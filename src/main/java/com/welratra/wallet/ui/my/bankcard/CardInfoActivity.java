/*
 * Shows one bound bank card (bank, holder and card tail) from the Intent extras sent by the card
 * list, and lets the user unbind it. Unbinding takes two dialogs: the back button opens a bottom
 * sheet, its confirm button opens a second confirmation, and that dialog's right button calls
 * unbindCard. One CardInfoClickListener handles every button by view id. UnbindCallback finishes
 * with RESULT_OK on success, or calls showErrorTip on failure.
 */
package com.welratra.wallet.ui.my.bankcard;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.BaseActivity;
import com.welratra.wallet.ndata.model.OnlineConfig;
import com.welratra.wallet.net.bankcard.UnBindBankCardApi;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.widget.ResultDialogFragment;

/**
 * 银行卡信息
 */
public class CardInfoActivity extends BaseActivity {

    protected ImageButton backButton;

    protected TextView bankNameView;

    protected TextView holderNameView;

    protected TextView tailNumberView;
    protected Button    confirmButton;
    protected Button    cancelButton;
    protected Button    cancelUnbindButton;
    protected Button    confirmUnbindButton;

    /**
     * Card id from the "id" extra; it is 0 when the extra is missing. The click listener passes it
     * unchanged to unbindCard.
     */
    protected long id;
    protected String bankName;
    protected String holderName;
    protected String tailNumber;
    /**
     * A new dialog is created on each showConfirmDialog or showUnbindDialog call, and the click
     * listener dismisses whichever instance is current.
     */
    protected AlertDialog confirmDialog;
    protected AlertDialog unbindDialog;

    View.OnClickListener clickListener = new CardInfoClickListener(this);

    /**
     * 解绑银行卡
     */
    void unbindCard(long cardId) {
        // The same API object is handed to UnbindCallback, which reads its failure result when the
        // response is not a success.
        UnBindBankCardApi api = new UnBindBankCardApi();
        api.setParameter(api.initPara(cardId));
        MaoAPIRequest request = new MaoAPIRequest();
        request.setResponseListener(new UnbindCallback(this, api));
        request.addAPI(api);
        request.send();
        addPendingRequest(request);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_card_info);

        backButton = (ImageButton) findViewById(R.id.backBtn);
        bankNameView = (TextView) findViewById(R.id.bank_name);
        holderNameView = (TextView) findViewById(R.id.holder_name);
        tailNumberView = (TextView) findViewById(R.id.tail_number);

        Intent recivedIntent = getIntent();
        id = recivedIntent.getLongExtra("id", 0);
        bankName = recivedIntent.getStringExtra("bank_name");
        holderName = recivedIntent.getStringExtra("holder_name");
        tailNumber = recivedIntent.getStringExtra("tail_number");

        bankNameView.setText(bankName);
        holderNameView.setText(holderName);
        // Only the tail is known, so the other three groups are masked; a tail of 1234 displays as
        // "**** **** **** 1234".
        tailNumberView.setText("**** **** **** " + tailNumber);

        // In CardInfoClickListener, the back button's id is what starts the unbind flow. Hiding it
        // when isShowBkc is false therefore removes unbinding from this screen.
        backButton.setOnClickListener(clickListener);
        // 根据在线配置决定是否显示
        if (!OnlineConfig.getInstance(self).isShowBkc()) {
            backButton.setVisibility(View.GONE);
        }
    }
    /**
     * 显示弹出框
     */
    public final void showConfirmDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog is shown before its window content is set, because AlertDialog builds its own
        // content when first shown and would otherwise replace the custom layout.
        confirmDialog = builder.create();
        confirmDialog.show();
        Window window = confirmDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_slide_bottom);
        window.setContentView(R.layout.bottom_dialog);
        // The sheet spans the bottom of the screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The buttons can only be found after setContentView. Both share clickListener, which
        // tells them apart by id.
        confirmButton = (Button) confirmDialog.findViewById(R.id.btn_confirm);
        cancelButton = (Button) confirmDialog.findViewById(R.id.btn_cancel);
        confirmButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);
    }

    public final void showUnbindDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        unbindDialog = builder.create();
        unbindDialog.show();
        Window window = unbindDialog.getWindow();
        // This follows the same show-then-setContentView order as showConfirmDialog, but without
        // bottom gravity or animation.
        window.setContentView(R.layout.confirm_dialog);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // In CardInfoClickListener, the left button only dismisses this dialog and the right
        // button performs the unbind.
        cancelUnbindButton = (Button) unbindDialog.findViewById(R.id.btn_left);
        confirmUnbindButton = (Button) unbindDialog.findViewById(R.id.btn_right);
        cancelUnbindButton.setOnClickListener(clickListener);
        confirmUnbindButton.setOnClickListener(clickListener);
    }

    /**
     * 显示错误提示
     */
    public final void showErrorTip(String message) {
        String tip;
        // A null message, which UnbindCallback passes on an exception, falls back to a fixed
        // default text.
        tip = message != null ? message : "解绑失败";

        ResultDialogFragment newFragment = new ResultDialogFragment();
        newFragment.success = false;
        newFragment.setMessage(tip);
        newFragment.show(getSupportFragmentManager(), "TipsDialogFragment");
    }
}
