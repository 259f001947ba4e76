/*
 * Base screen for capturing a handwritten signature. It inflates a layout, inserts a SignatureView
 * into the root frame and wires the clear, back, agreement and submit controls to the small
 * listener classes in this package. On submit, the compressed image reaches onSignatureReady,
 * which subclasses implement. canSubmit, also from subclasses, decides whether the
 * signed-agreement view is visible. The pad, the image and the title view are package-private so
 * those listeners can reach them.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.task.api.FileAttachments;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.widget.SignatureView;

public abstract class SignatureFragment extends BaseFragment
{
    private static final String TAG = SignatureFragment.class.getSimpleName();

    SignatureView signPad;
    FileAttachments signatureImage;
    TextView titleView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_signature, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        signPad = new SignatureView(view.getContext());
        LinearLayout frame = (LinearLayout) view.findViewById(R.id.layout_root);
        DisplayMetrics metrics = view.getContext().getResources().getDisplayMetrics();
        // The pad is as wide as the screen and four fifths as tall: on a 1080-pixel-wide screen it
        // is 1080 by 864 pixels.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(metrics.widthPixels,
                metrics.widthPixels * 4 / 5);
        // Ten dp in pixels: at density 2.75 the margin is 27 px.
        layoutParams.setMargins(0, (int) (metrics.density * 10), 0, 0);
        // Index 1 puts the pad after the frame's first child, so the inflated frame must already
        // hold at least one child.
        frame.addView(signPad, 1, layoutParams);
        view.findViewById(R.id.txt_resign).setOnClickListener(new SignPadClearListener(this));
        view.findViewById(R.id.navigation_back).setOnClickListener(new BackClickListener(this));
        view.findViewById(R.id.txt_agreement).setOnClickListener(new AgreementClickListener(this));
        titleView = (TextView) view.findViewById(R.id.txt_next);
        titleView.setText(2131231173);
        titleView.setOnClickListener(new SignSubmitClickListener(this));
        titleView.setText(getString(2131231173));
        ((TextView) getView().findViewById(R.id.navigation_title)).setText(2131231430);
        // canSubmit is called during view setup, so a subclass must be able to answer it by then.
        // When it returns false, the view keeps its space as INVISIBLE instead of GONE.
        getView().findViewById(R.id.view_signed_borrow_agreement).setVisibility(canSubmit() ? View.VISIBLE : View.INVISIBLE);
    }

    public abstract boolean canSubmit();

    public abstract void onSignatureReady(FileAttachments file);
}
