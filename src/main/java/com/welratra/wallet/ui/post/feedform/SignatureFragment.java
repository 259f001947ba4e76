/*
 * Collects a hand-drawn signature. onViewCreated adds a SignatureView sized to the screen width
 * and wires the listeners: starting to draw sets signed and enables next, and clearing resets both
 * the view and the flag. The next button calls uploadSignature only when signed, and it compresses
 * the bitmap asynchronously. resetSignature runs during setup, so next starts disabled.
 */
package com.welratra.wallet.ui.post.feedform;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.BitmapUtils;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.widget.NextStepTextView;
import com.welratra.wallet.widget.SignatureView;

public class SignatureFragment extends BaseFragment {
    SignatureView signatureView;
    /**
     * Set by SignatureDrawListener and cleared by resetSignature; the submit listener checks it
     * before uploading.
     */
    boolean signed;
    private NextStepTextView nextButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_signature, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.setOnTouchListener(FragmentHelper.getInstance().createTouchListener());
        LinearLayout contentLayout = (LinearLayout) view.findViewById(R.id.signatureLayout);
        this.signatureView = new SignatureView(view.getContext());

        DisplayMetrics displayMetrics = view.getContext().getResources().getDisplayMetrics();
        // The pad's height is four fifths of the screen width: a screen 1080 px wide gives a pad
        // 864 px tall.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(displayMetrics.widthPixels, displayMetrics.widthPixels * 4 / 5);
        // Ten dp in pixels: at density 2.75 the margin is 27 px.
        params.setMargins(0, (int) (displayMetrics.density * 10), 0, 0);
        // Index 1 places the pad after the layout's first child.
        contentLayout.addView(this.signatureView, 1, params);

        TextView titleView = (TextView) view.findViewById(R.id.title_text);
        titleView.setText(getStringSafely(R.string.signature));
        view.findViewById(R.id.btn_clear).setOnClickListener(new SignatureClearListener(this));
        View backButton = view.findViewById(R.id.btn_back);
        backButton.setOnClickListener(new SignatureBackListener(this));


        this.nextButton = (NextStepTextView) view.findViewById(R.id.next);
        this.nextButton.setOnClickListener(new SignatureSubmitListener(this));
        // This runs after nextButton is assigned, since setNextEnabled uses it.
        resetSignature();

        this.signatureView.setDrawListener(new SignatureDrawListener(this));
        View agreeLink = view.findViewById(R.id.agree_link);
        agreeLink.setOnClickListener(new SignatureAgreementClickListener(this));
    }

    protected void uploadSignature(SignatureView view) {
        // Checks the view's own empty flag, separately from the signed flag checked in the submit
        // listener.
        if (!view.empty) {
            BitmapUtils.compressBitmapAsync(view.getSignatureBitmap(), new SignatureGenerateCallback(this));
        }
    }

    protected final void resetSignature() {
        this.signed = false;
        this.setNextEnabled(false);
    }

    /**
     * Uses nextButton, so it works only after onViewCreated.
     */
    protected final void setButtonText(String title){
        this.nextButton.setText(title);
    }

    final void setNextEnabled(boolean enable) {
        this.nextButton.setEnabled(enable);
    }
}
