/*
 * Base screen for publish forms: a scrolling page with title, subtitle, next-step button, error
 * tips, an agreement checkbox and a fee hint. onViewCreated wires the shared views, then calls the
 * hooks onBindViews, onContentCreated and onLayoutReady so subclasses add their fields;
 * onNextClicked is the subclass hook for the next button. The agreed field links the checkbox to
 * the next button through AgreementCheckListener and onAgreementChanged, and onResume pushes it
 * back into the checkbox.
 */
package com.welratra.wallet.ui.post.feedform;

import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.SettingsStore;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.post.view.AgreementView;
import com.welratra.wallet.ui.post.view.ImportantHintView;
import com.welratra.wallet.widget.ErrTipsHideTask;
import com.welratra.wallet.widget.ErrTipsView;
import com.welratra.wallet.widget.NextStepTextView;

import java.text.DecimalFormat;

public class PublishBaseFragment extends BaseFragment {

    /**
     * Inflated on the first showTipText call; tipView stays null until then.
     */
    private ViewStub tipStub;
    private TextView tipView;

    public NextStepTextView nextButton;
    private ErrTipsView errorTips;
    private ImportantHintView importantHintView;
    /**
     * At most two decimals and no trailing zeros: 3.456 gives "3.46", 2.0 gives "2".
     */
    public DecimalFormat decimalFormat = new DecimalFormat("#.##");

    public View bottomView;
    public AgreementView agreementView;
    /**
     * Kept as a field across view recreation and pushed back into the checkbox in onResume.
     */
    public boolean agreed = false;
    ScrollView scrollView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_publish_base, container, false);
        view.setOnTouchListener(FragmentHelper.getInstance().createTouchListener());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        scrollView = (ScrollView) view.findViewById(R.id.sv);

        tipStub = (ViewStub) view.findViewById(R.id.tips_stub);

        LinearLayout container = (LinearLayout) view.findViewById(R.id.root);
        // Tapping empty form space hides the keyboard.
        container.setOnClickListener(new ScrollTopClickListener(this));

        TextView txtTitle = (TextView) view.findViewById(R.id.txt_title);
        TextView txtSubtitle = (TextView) view.findViewById(R.id.txt_subtitle);

        View btnBack = view.findViewById(R.id.btn_back);
        btnBack.setOnClickListener(new CloseClickListener(this));

        nextButton = (NextStepTextView) view.findViewById(R.id.btn_next);
        nextButton.setText(getStringSafely(R.string.text_nextstep));

        // Runs before errorTips, the next listener and the agreement views are set up, so
        // overrides must not touch those.
        onBindViews(txtTitle, txtSubtitle, nextButton);

        errorTips = (ErrTipsView) view.findViewById(R.id.txt_error_tips);
        // dismissErrorTips later applies this GONE mode, so hidden tips free their space.
        errorTips.setHideMode(View.GONE);

        nextButton.setOnClickListener(new NextClickListener(this));

        bottomView = view.findViewById(R.id.bottom_container);
        // Starts hidden; subclasses may show it.
        bottomView.setVisibility(View.GONE);
        agreementView = (AgreementView) view.findViewById(R.id.agreement_view);
        importantHintView = (ImportantHintView) view.findViewById(R.id.important_hint);

        DisplayMetrics metric = new DisplayMetrics();
        // Screen metrics are read here only to pass to onLayoutReady.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);

        agreementView.getCheckBoxEx().setCheckListener(new AgreementCheckListener(this));
        agreementView.getTxtAgreement().setOnClickListener(new AgreementOpenListener(this));

        // onContentCreated gets the fragment's root view, onLayoutReady the inner root container
        // and screen metrics; both run after the shared views are wired.
        onContentCreated((LinearLayout) view);
        onLayoutReady(container, metric);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // View.setOnScrollChangeListener exists only from API 23.
            scrollView.setOnScrollChangeListener(new ScrollChangeListener(this));
        }
    }

    protected void onBindViews(TextView txtTitle, TextView subtitle, NextStepTextView btnNext) {
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the checkbox from agreed, since the view may have been rebuilt while the field
        // kept its value.
        agreementView.getCheckBoxEx().setState(agreed);
    }

    /**
     * Unchecking always disables next; checking defers to refreshNextState, which subclasses can
     * override with their own field checks.
     */
    protected void onAgreementChanged(boolean agreed) {
        if (agreed) {
            refreshNextState();
        } else {
            setNextEnabled(false);
        }
    }

    public final void showErrorTip(String text) {
        if (errorTips != null) {
            errorTips.setText(text);
            errorTips.setVisibility(View.VISIBLE);
            // Hides the tip again after two seconds
            errorTips.handler.postAtTime(new ErrTipsHideTask(errorTips), SystemClock.uptimeMillis() + 2000L);
        }
    }

    /**
     * Unlike showErrorTip, schedules no hide, so the text stays until dismissErrorTips.
     */
    public final void showError(String text) {
        if (errorTips != null) {
            errorTips.setVisibility(View.VISIBLE);
            errorTips.setText(text);
        }
    }

    public final void dismissErrorTips() {
        if (errorTips != null) {
            errorTips.applyHideMode();
        }
    }

    /**
     * No-op before the view is created, while nextButton is still null.
     */
    protected final void setNextEnabled(boolean enable) {
        if (nextButton != null) {
            nextButton.setEnabled(enable);
        }
    }

    public final void refreshBorrowFee() {
        // Shows the stored borrow fee rate in the hint view; refreshLendFee does the same with the
        // lend rate.
        importantHintView.showRate(SettingsStore.loadSettings().getBorrowFeeRate());
    }

    protected final void refreshLendFee() {
        importantHintView.showRate(SettingsStore.loadSettings().getLendFeeRate());
    }

    public final void disableNext() {
        setNextEnabled(false);
    }

    /**
     * Base rule: next is enabled exactly when agreed is true.
     */
    protected void refreshNextState() {
        if (agreed) {
            setNextEnabled(true);
        } else {
            setNextEnabled(false);
        }
    }

    protected void onLayoutReady(LinearLayout container, DisplayMetrics metric) {
    }

    public void onContentCreated(LinearLayout container) {
    }

    protected void onNextClicked() {
    }

    /**
     * Ignored when detached or text is empty; otherwise the stub is inflated once and a styled
     * TextView added to it.
     */
    public final void showTipText(String text) {
        if (getActivity() != null && !TextUtils.isEmpty(text)) {
            if (tipView == null) {
                View inflatedView = tipStub.inflate();
                // tipView is only created when the stub's layout root is a RelativeLayout.
                if (inflatedView instanceof RelativeLayout) {
                    RelativeLayout wrapper = (RelativeLayout) inflatedView;
                    tipView = new TextView(getActivity());
                    RelativeLayout.LayoutParams lp =
                            new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT);
                    tipView.setLayoutParams(lp);
                    tipView.setBackgroundResource(R.color.faq_bk);
                    tipView.setGravity(Gravity.CENTER_VERTICAL);
                    tipView.setTextColor(getResources().getColor(R.color.progress));
                    tipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
                    int padding = getResources().getDimensionPixelSize(R.dimen.total_padding_left);
                    // Horizontal padding follows the shared left padding dimension; 3px top and
                    // bottom.
                    tipView.setPadding(padding, 3, padding, 3);
                    wrapper.addView(tipView);
                }
            }
            if (tipView != null) {
                tipView.setText(text);
                tipView.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void hideTipText() {
        if (tipView != null) {
            // GONE collapses the tip bar; the next showTipText reuses the same view.
            tipView.setVisibility(View.GONE);
        }
    }
}
