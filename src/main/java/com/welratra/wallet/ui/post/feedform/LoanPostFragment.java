/*
 * Abstract form fragment for composing a lend or borrow post over a photo preview. onCreate builds
 * the request parameters from defaults, overlaid by a draft if one was assigned beforehand.
 * onOverlayAdded builds the hint row and wires the listener classes, which write user choices back
 * into postParam and then call refresh or onParamsChanged. refreshNextState enables the next
 * button only when the agreement, amount and message are all present. submitPost attaches the
 * location and then either shows a signature confirmation or runs a lend or borrow task whose
 * success opens BorrowLendPostFragment. Subclasses supply the rate map, the interest rule, the
 * deadline options and the change hooks.
 */
package com.welratra.wallet.ui.post.feedform;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.DecimalInputFilter;
import com.welratra.wallet.common.SettingsStore;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.hyq.reqparam.PostFeedReqParam;
import com.welratra.wallet.task.api.PostBorrowTask;
import com.welratra.wallet.task.api.PostFeedParams;
import com.welratra.wallet.task.api.PostFeedTask;
import com.welratra.wallet.task.api.PostLendTask;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.common.keyboard.EditTextKeyboardHelper;
import com.welratra.wallet.ui.post.AmountLimits;
import com.welratra.wallet.ui.post.PostFeedParam;
import com.welratra.wallet.ui.post.request.PostAmounts;
import com.welratra.wallet.ui.post.request.PostType;
import com.welratra.wallet.ui.post.view.BorrowPostView;
import com.welratra.wallet.ui.post.view.DimmedLayout;
import com.welratra.wallet.ui.post.view.PostFrameLayout;
import com.welratra.wallet.device.DensityUtil;
import com.welratra.wallet.device.LoanInterestCalculator;
import com.welratra.wallet.widget.NextStepTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

public abstract class LoanPostFragment extends PhotoPostFragment {
    public static String TAG = LoanPostFragment.class.getName();
    /**
     * Carries the request and the image slots. Its requestData is the same object as postParam, so
     * an edit through either reference is seen by both.
     */
    protected PostFeedParams payload;
    /**
     * Only read in onCreate, so it must be assigned before the fragment is created to have any
     * effect.
     */
    public PostFeedParam draft;
    protected PostFeedReqParam postParam;
    private LinearLayout container2;
    protected HashMap<Integer, Double> rateMap;
    private TextView txtAmountHint, txtHint;
    protected BorrowPostView postView;

    protected TextView txtSecondary, txtPrimary;
    /**
     * Interest rate as a whole percent, set by updateInterestRate and by the rate picker. For
     * example, a rate of 0.2 gives 20.
     */
    int interestPercent;
    TextView txtMessageCount;
    /**
     * Raw text of the amount field. The next button stays disabled while it is empty.
     */
    String amountText = "";
    /**
     * The last task started by submitPost, kept so that onDestroy can cancel it.
     */
    PostFeedTask pendingTask;

    public abstract void bindPostView(BorrowPostView postView);

    protected abstract HashMap<Integer, Double> createRateMap();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payload = new PostFeedParams();
        postParam = new PostFeedReqParam();
        payload.requestData = postParam;
        // The map is built before the calcInterestRate call below, so a subclass rule that reads
        // it finds it ready.
        rateMap = createRateMap();
        // The defaults are a lifetime of 3, repayment type 0, zero amount, no message, visibility
        // 1, anonymous and a valid time of 7. The rate is derived from the default lifetime.
        postParam.lifetime = 3;
        postParam.repayment_type = 0;
        postParam.interest_rate = calcInterestRate(postParam.lifetime);
        postParam.message = null;
        postParam.amount = 0;
        postParam.visibility = 1;
        postParam.is_anonymous = true;
        postParam.valid_time = 7L;
        payload.requestData = postParam;
        payload.firstBytes = null;

        // A draft overrides every default except valid_time. Its stored rate is used as is,
        // without being recalculated, and amountText is filled so the amount counts as already
        // entered.
        if (draft != null) {
            postParam.lifetime = draft.months;
            postParam.repayment_type = draft.repaymentType;
            postParam.interest_rate = draft.interestRate;
            postParam.message = draft.content;
            postParam.amount = draft.amount;
            postParam.visibility = draft.lendType;
            postParam.is_anonymous = draft.isPrivate;
            amountText = String.valueOf(postParam.amount);
        }
    }

    public abstract void onParamsChanged();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the last submit task, if submitPost ever started one.
        if (pendingTask != null) {
            pendingTask.cancel();
        }
    }

    @Override
    public final void setupViews() {
        // Decodes the first image slot into the preview only when bytes are present.
        // decodeByteArray returns null for data it cannot decode.
        if (payload.firstBytes != null) {
            byte[] bytes = payload.firstBytes;
            Bitmap bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            setPreviewBitmap(bmp);
        }
    }

    @Override
    public final DimmedLayout createOverlayView() {
        // The overlay is created here, so postView and txtMessageCount are null until this runs.
        // The listeners and onOverlayAdded all depend on them.
        postView = new BorrowPostView(getActivity());
        txtMessageCount = postView.getTxtRemainNum();

        return postView;
    }

    @Override
    public final void onOverlayAdded() {
        // The hint row height is a seventh of the screen width, less 2 px. For example, a width of
        // 1080 px gives 154 - 2 = 152 px.
        int magicNum = getResources().getDisplayMetrics().widthPixels / 7;
        // 12 dp in pixels, used as the left margin for both hints.
        int padding = DensityUtil.dpToPx(getActivity(), 12.0F);
        PostFrameLayout layout = previewContainer;
        FragmentActivity activity = getActivity();

        // Without an activity the hint views are never created and setupHintViews is not called,
        // so txtAmountHint and txtHint stay null.
        if (activity != null) {
            // set up the hint row at the top
            LinearLayout bottom2Container = new LinearLayout(activity);
            bottom2Container.setOrientation(LinearLayout.HORIZONTAL);
            bottom2Container.setMinimumHeight(magicNum - 2);
            FrameLayout.LayoutParams bcontainer2Param = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, magicNum - 2);
            bcontainer2Param.gravity = Gravity.TOP;
            layout.addView(bottom2Container, bcontainer2Param);

            txtAmountHint = new TextView(activity);
            txtAmountHint.setGravity(Gravity.CENTER_VERTICAL);
            txtAmountHint.setTextColor(getResources().getColor(android.R.color.white));
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, magicNum - 2);
            param.setMargins(padding, 0, 0, 0);
            bottom2Container.addView(txtAmountHint, param);

            txtHint = new TextView(activity);
            txtHint.setTextColor(getResources().getColor(R.color.red_cl));
            txtHint.setGravity(Gravity.CENTER_VERTICAL);
            param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            param.setMargins(padding, 0, 0, 0);
            txtHint.setText(getStringSafely(R.string.m_75));
            bottom2Container.addView(txtHint, param);
            // Both hints start hidden. setupHintViews, which is empty here, receives them so a
            // subclass can manage them.
            txtHint.setVisibility(View.GONE);
            txtAmountHint.setVisibility(View.GONE);

            setupHintViews(txtAmountHint, txtHint);
        }

        // set up location
        LocationClickListener locationClickListener = new LocationClickListener(this);
        // A failure to load or set the icon is printed and skipped, and the click listener below
        // is still attached.
        try {
            Drawable drwableLeft = getResources().getDrawable(R.drawable.ic_post_edit_red);
            if (drwableLeft != null) {
                // setCompoundDrawables draws nothing unless the drawable has bounds, so its
                // minimum size is used.
                drwableLeft.setBounds(0, 0, drwableLeft.getMinimumWidth(), drwableLeft.getMinimumHeight());
            }
            statusText.setCompoundDrawablePadding(5);
            statusText.setCompoundDrawables(drwableLeft, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        statusText.setOnClickListener(locationClickListener);
        // setup sub views
        bindPostView(postView);

        // Each row opens a picker whose selection listener writes back into postParam and calls
        // onParamsChanged.
        postView.setDeadlineListener(new DeadlineClickListener(this));
        postView.setProfitYearListener(new ProfitYearClickListener(this));
        postView.setRepaymentPatternListener(new RepaymentClickListener(this));


        // A positive amount, such as one restored from a draft, is shown formatted. A zero amount
        // gets an empty label but keeps the value.
        if (Double.compare(postParam.amount, (double) 0) > 0) {
            OptionItem<Double> amountoption = new OptionItem<Double>();
            amountoption.label = decimalFormat.format(postParam.amount);
            amountoption.value = postParam.amount;
            postView.setBorrowItem(amountoption);
        } else {
            OptionItem<Double> amountoption = new OptionItem<Double>();
            amountoption.label = "";
            amountoption.value = postParam.amount;
            postView.setBorrowItem(amountoption);
        }
        // A message restored from a draft is put back into the field.
        String desp = payload.requestData.message;
        if (!TextUtils.isEmpty(desp)) {
            postView.getEdtMessage().setText(desp);
        }

        postView.setEdtFilters(new InputFilter[]{new DecimalInputFilter(10, 0)});
        postView.getEdtAmount().addTextChangedListener(new AmountTextWatcher(this));

        // The message is capped at 50 characters, the same limit used by the counter label and the
        // remaining-count display.
        postView.getEdtMessage().setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        postView.getEdtMessage().addTextChangedListener(new MessageTextWatcher(this));

        // The keyboard helper and focus listeners are bound only while an activity exists.
        // container2 comes from onContentCreated and is null if that has not run yet.
        if (getActivity() != null) {
            postView.getInputMsgView().setMaxLength(50);
            EditTextKeyboardHelper helper = new EditTextKeyboardHelper(getActivity());
            helper.bindViews(nextButton, container2, postView.getEdtAmount(), postView.getEdtMessage());

            View.OnFocusChangeListener emptyFocusListener = new NoopFocusListener(this);
            View.OnFocusChangeListener msgBindFocusListener = new MessageFocusListener(this);

            helper.setFocusListeners(emptyFocusListener, msgBindFocusListener);
        }
        // Pressing Done on the message keyboard triggers onNextClicked through EditorDoneListener.
        postView.getEdtMessage().setOnEditorActionListener(new EditorDoneListener(this));

    }

    protected void setupHintViews(TextView txtAmountHint, TextView txtHint) {
    }

    @Override
    protected final <T> void onResult(T result) {
        // Called by SubmitResultCallback on success. It opens the follow-up fragment with the same
        // payload and passes the task result as its extra.
        BorrowLendPostFragment borrowLendPostFragment = new BorrowLendPostFragment();
        borrowLendPostFragment.request = payload;
        borrowLendPostFragment.setExtra(result);
        FragmentHelper.getInstance().showFragment(getActivity(), borrowLendPostFragment, true);
    }

    public final void refresh() {
        refreshNextState();
    }


    public final void updateInterestRate(int months) {
        // Recomputes the rate from the term and shows it as a whole-percent label. For example,
        // 0.2 is shown as "20" followed by the m_100 string, and interestPercent becomes 20.
        postParam.interest_rate = calcInterestRate(months);

        OptionItem<Double> amountoption = new OptionItem<Double>();
        amountoption.value = postParam.interest_rate;
        DecimalFormat decimalFormat = new DecimalFormat("##");
        interestPercent = (int) Math.rint(postParam.interest_rate * 100);
        amountoption.label = decimalFormat.format(postParam.interest_rate * 100) + getStringSafely(R.string.m_100);
        postView.setProfitYear(amountoption);
    }

    public abstract double calcInterestRate(int months);

    /**
     * The months argument is unused in this default. All three bounds come from the stored lend
     * settings and feed the rate picker.
     */
    protected double getMinInterestRate(int months) {
        return SettingsStore.loadSettings().getMinInterestLend();
    }

    protected double getMaxInterestRate() {
        return SettingsStore.loadSettings().getMaxInterestLend();
    }

    protected double getInterestStep() {
        return SettingsStore.loadSettings().getDeltaInterestLend();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // A new random post_id is generated every time the view is created, so recreating the view
        // gives the post a new id.
        postParam.post_id = UUID.randomUUID().toString();
        return rootView;
    }

    @Override
    protected void onBindViews(TextView txtPrimary, TextView txtSecondary, NextStepTextView editButton) {
        super.onBindViews(txtPrimary, txtSecondary, editButton);

        txtSecondary.setText(getStringSafely(R.string.m_78));
        txtSecondary.setTextColor(Color.BLACK);
        txtSecondary.setOnClickListener(new ExtraViewClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a chosen location this calls showProgress; otherwise it only shows the location
        // name.
        if (selectedItem == null) {
            showProgress();
        } else {
            // really just set the text
            setStatusText(selectedItem.name);
        }
    }

    @Override
    protected final void refreshNextState() {
        // Next is disabled first, then re-enabled only when all checks pass. For example, a typed
        // message with a stored amount of 0 keeps it disabled.
        disableNext();
        if (agreed && !TextUtils.isEmpty(amountText) && Double.compare(payload.requestData.amount, 0d) != 0 && !TextUtils.isEmpty(payload.requestData.message)) {
            setNextEnabled(true);
            dismissErrorTips();
        }
    }

    @Override
    public final void onContentCreated(LinearLayout container) {
        container2 = container;
        // Clears the signature and video slots so this form carries no stale attachments; the
        // first slot is the post's own image, which setupViews shows.
        if (payload != null) {
            // Clearing the second and third slots here means only the first slot, which setupViews
            // previews, can carry bytes into the request.
            payload.secondBytes = null;
            payload.thirdBytes = null;
        }
        txtPrimary = (TextView) container.findViewById(R.id.txt_primary);
        txtSecondary = (TextView) container.findViewById(R.id.txt_second);

        View ll_agreement = container.findViewById(R.id.tv_agreement);
        ll_agreement.setOnClickListener(new AgreementClickListener(this));

        initViews();

        // Next starts disabled. With a draft the state is recomputed at once, and onParamsChanged
        // always runs so the subclass can reflect the initial values.
        disableNext();

        if (draft != null) {
            refreshNextState();
        }
        onParamsChanged();
    }

    public abstract void initViews();

    protected void onExtraClick(View v) {
        /* no-op */
    }

    public final void submitPost() {
        // With no payload or request, it returns without any feedback.
        if (payload == null || payload.requestData == null) {
            return;
        }

        // The limits are normalized before the threshold comparisons below read the amount.
        AmountLimits.normalizeLimits(payload.requestData);

        // check video rule
        if (payload.count == PostType.LEND && Double.compare(payload.requestData.amount, PostAmounts.videoThreshold) >= 0) {
            payload.requestData.require_video_sign_from_borrower = requiresVideoSign();
        }

        // Without a location nothing is sent. showProgress is called and the user has to submit
        // again.
        if (selectedItem == null) {
            showProgress();
            // submission is blocked until we have valid location data
            return;
        }
        MaoAPIBeans.Location location = new MaoAPIBeans.Location();
        location.address = selectedItem.address;
        location.latitude = selectedItem.latitude;
        location.longitude = selectedItem.longitude;
        payload.requestData.location = location;

        // At or above signedThreshold the post goes through SignatureConfirmFragment instead.
        // Below it, a lend or borrow task is chosen from payload.count and run.
        if (Double.compare(payload.requestData.amount, PostAmounts.signedThreshold) >= 0) {
            // show confirmation dialog
            showConfirmation();
        } else {
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            if (payload.count == PostType.LEND) {
                pendingTask = new PostLendTask(payload);
            } else {
                pendingTask = new PostBorrowTask(payload);
            }

            // The callback sends success to onResult and sign errors back to showConfirmation.
            pendingTask.addCallback(new SubmitResultCallback(this));
            pendingTask.executeByTaskManager();
        }
    }

    protected boolean requiresVideoSign() {
        return true;
    }

    protected final void showConfirmation() {
        // Normalizes again because SubmitResultCallback can call this directly after a sign error,
        // without going through submitPost.
        AmountLimits.normalizeLimits(payload.requestData);
        SignatureConfirmFragment dlg = new SignatureConfirmFragment();
        dlg.feedData = payload;
        FragmentHelper.getInstance().showFragment(getFragmentManager(), dlg, true);
    }

    /**
     * Static delegate to LoanInterestCalculator, so callers need no fragment instance.
     */
    public static double calcInterest(double amount, double rate, int months, int repayType) {
        return LoanInterestCalculator.calculateInterest(amount, rate, months, repayType);
    }

    /**
     * Called by AmountTextWatcher after amountText is updated and before refresh, with the payload
     * and its request parameters.
     */
    public abstract void onAmountChanged(Editable s,PostFeedParams request,PostFeedReqParam params);

    /**
     * Called by MessageTextWatcher after the message is stored, together with the current amount
     * text.
     */
    public abstract void onMessageChanged(Editable s, String amount);
    /**
     * Entries for the deadline picker. The current lifetime is preselected.
     */
    protected abstract ArrayList<Integer> getDeadlineOptions();
}
