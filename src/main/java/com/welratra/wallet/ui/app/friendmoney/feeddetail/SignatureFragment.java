package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.task.api.FileAttachments;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.widget.SignatureView;

/**
 * Base for screens that collect a drawn signature. Subclasses decide whether submit is visible and
 * receive the compressed image.
 */
public abstract class SignatureFragment extends BaseFragment
{
    private static final String TAG = SignatureFragment.class.getSimpleName();

    SignatureView signPad;
    FileAttachments signatureImage;
    TextView titleView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(2130968750, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The pad is built in code and inserted at index 1, so the frame must already hold a child
        // at index 0.
        signPad = new SignatureView(view.getContext());
        LinearLayout frame = (LinearLayout) view.findViewById(2131427550);
        DisplayMetrics metrics = view.getContext().getResources().getDisplayMetrics();
        // Full screen width at 4:5; a 1080 px wide screen gives 1080 x 864.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(metrics.widthPixels,
                metrics.widthPixels * 4 / 5);
        // Ten dp in pixels: at density 2.75 the margin is 27 px.
        layoutParams.setMargins(0, (int) (metrics.density * 10), 0, 0);
        frame.addView(signPad, 1, layoutParams);
        view.findViewById(2131427968).setOnClickListener(new SignPadClearListener(this));
        view.findViewById(2131427596).setOnClickListener(new BackClickListener(this));
        view.findViewById(2131427425).setOnClickListener(new AgreementClickListener(this));
        titleView = (TextView) view.findViewById(2131427548);
        titleView.setText(2131231173);
        titleView.setOnClickListener(new SignSubmitClickListener(this));
        titleView.setText(getString(2131231173));
        ((TextView) getView().findViewById(2131427562)).setText(2131231430);
        // INVISIBLE, not GONE, so the layout keeps the space. canSubmit is read only here.
        getView().findViewById(2131427969).setVisibility(canSubmit() ? View.VISIBLE : View.INVISIBLE);
    }

    public abstract boolean canSubmit();

    public abstract void onSignatureReady(FileAttachments file);
}
