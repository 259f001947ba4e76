/*
 * Builds and submits a loan order form: amount, months and repayment type come from the settings
 * view, and a reason up to 50 characters comes from the message input. All steps share one
 * CreateOrderParam in order. Under QzgProductActivity it is the activity's productHelper, reset to
 * a 3-month term. Otherwise it comes from the arguments and is refilled from the server copy of
 * order orderId. submitOrder copies order into a QzgCreateOrderV2Api request, and onOrderCreated
 * picks the next screen from the host activity and authFlag. Listener objects in this package call
 * back into the package-private members.
 */
package com.welratra.wallet.ui.app.qzg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.eventbus.EventBusHolder;
import com.welratra.wallet.device.CommonUtils;
import com.welratra.wallet.device.DensityUtil;
import com.welratra.wallet.ndata.model.qzg.QzgBorrower;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;
import com.welratra.wallet.ndata.model.qzg.QzgProduct;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.qzg.QzgCreateOrderV2Api;
import com.welratra.wallet.net.qzg.QzgOrderApi;
import com.welratra.wallet.ui.common.AgreementActivity;
import com.welratra.wallet.ui.common.AgreementType;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.my.loan.BorrowRequestBanker;
import com.welratra.wallet.ui.post.request.LifeInterestRates;
import com.welratra.wallet.ui.post.view.DataChangeListener;
import com.welratra.wallet.ui.post.view.ImportantHintView;
import com.welratra.wallet.ui.post.view.InputMsgView;
import com.welratra.wallet.ui.post.view.PostSettingsView;
import com.welratra.wallet.widget.CheckBoxEx;
import com.welratra.wallet.widget.ToggleListener;

import java.util.ArrayList;
import java.util.HashMap;

public final class CreateOrderFragment extends BaseFragment {
    /**
     * Passed to borrowInterestRates().get to pick the starting interest rate that goes with the
     * 3-month preset below.
     */
    private static final int UI_INITIAL_MONTH = 3;
    EditText reasonInput;
    private TextView txtRemain;
    Button submitButton;
    private TextView titleText;
    private CheckBoxEx agreementCheck;
    private TextView agreementLink;
    private PostSettingsView settingsView;
    InputMsgView inputView;
    private ImportantHintView hintView;

    /**
     * Request body edited by the form and its listeners; submitOrder copies its fields one by one
     * into the network parameter, so a new field here must also be copied there.
     */
    CreateOrderParam order;
    private ArrayList<Long> proofTypes;
    /**
     * orderId and authFlag are read from the arguments only in the non-product branch of
     * onCreateView; under QzgProductActivity both stay 0.
     */
    long orderId;
    int authFlag;
    /**
     * Read only by isSubmittable; while false the submit button stays disabled and submitOrder
     * sends nothing.
     */
    boolean agreed = false;

    /**
     * First set from the application context, then replaced by the activity's window manager in
     * showRejectedOrder before the overlay is added, so later removeView calls go through the
     * manager that added it.
     */
    WindowManager windowManager;
    /**
     * Non-null exactly while the rejection banner is attached to the window; it lives outside the
     * fragment's view tree, so it must be removed by hand.
     */
    TextView rejectView;

    /**
     * The fresh empty CreateOrderParam stored as requestBody becomes order in onCreateView's
     * non-product branch; the id, proof types and flag are read in the same branch.
     */
    public static CreateOrderFragment newInstance(long orderId, ArrayList<Long> proofTypes, int authFlag) {
        Bundle bundle = new Bundle();
        bundle.putLong("orderId", orderId);
        bundle.putInt("auth_flag", authFlag);
        bundle.putSerializable("proofTypes", proofTypes);
        bundle.putSerializable("requestBody", new CreateOrderParam());
        CreateOrderFragment fragment = new CreateOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_order, null);
        view.setOnTouchListener(FragmentHelper.getInstance().createTouchListener());

        // Rebuilt on each view creation; keys are day counts, e.g. 7 maps to the week label.
        durationNames.put(7L, getString(R.string.period_week));
        durationNames.put(3L, getString(R.string.period_3days));
        durationNames.put(30L, getString(R.string.period_month));
        durationNames.put(90L, getString(R.string.period_3months));

        titleText = (TextView) view.findViewById(R.id.title);
        titleText.setText(getString(R.string.qzg_title_auth));
        agreementCheck = (CheckBoxEx) view.findViewById(R.id.check_agreement);
        agreementLink = (TextView) view.findViewById(R.id.link_agreement);
        settingsView = (PostSettingsView) view.findViewById(R.id.layout_amount);
        inputView = (InputMsgView) view.findViewById(R.id.layout_reason);
        hintView = (ImportantHintView) view.findViewById(R.id.postHintView);

        submitButton = (Button) view.findViewById(R.id.btn_submit);

        reasonInput = inputView.getEdtMsg();
        txtRemain = inputView.getTxtRemain();

        windowManager = (WindowManager) getActivity().getApplicationContext().
                getSystemService(Context.WINDOW_SERVICE);

        // Two entry paths: from a product screen, where the arguments carry a product, or for an
        // existing order given by id.
        if (getActivity() instanceof QzgProductActivity) {
            QzgProduct product = (QzgProduct) getArguments().getSerializable("product");
            proofTypes = product.getNeededInfo();

            QzgProductActivity productActivity = (QzgProductActivity) getActivity();
            // The helper is created once per activity from the intent's product id, so later
            // instances of this fragment in the same activity edit the same object and keep its
            // amount and product_id.
            if (productActivity.productHelper == null) {
                QzgProduct qzgProduct = (QzgProduct) productActivity.getIntent().getSerializableExtra("product");

                productActivity.productHelper = new CreateOrderParam();
                productActivity.productHelper.product_id = qzgProduct.getId();
            }
            order = productActivity.productHelper;
            if(order==null){
                getActivity().onBackPressed();
            }
            // Every view creation resets months to 3, the starting rate and repayment type 0,
            // overwriting earlier choices; amount is left as it was.
            order.months = 3;
            order.interest_rate = LifeInterestRates.borrowInterestRates().get(UI_INITIAL_MONTH);
            order.repayment_type = 0;
            // fromAuth is true on this path; showRejectedOrder passes false.
            updateAmountView(true);
            applyStyle();
        } else {
            order = (CreateOrderParam) getArguments().getSerializable("requestBody");
            proofTypes = (ArrayList<Long>) getArguments().getSerializable("proofTypes");
            orderId = getArguments().getLong("orderId");
            authFlag = getArguments().getInt("auth_flag");
            if(order==null){
                getActivity().onBackPressed();
            }

            // Loads the existing order; QzgOrderResponseCallback receives the reply together with
            // this fragment.
            MaoAPIRequest apiRequest = new MaoAPIRequest();
            QzgOrderApi qzgOrderApi = new QzgOrderApi(orderId);
            apiRequest.addAPI(qzgOrderApi);
            apiRequest.setResponseListener(new QzgOrderResponseCallback(this,qzgOrderApi));
            apiRequest.StateChanged.addListener(CommonUtils.newLoadingRequest(getActivity(), true));
            apiRequest.send();
            addSyncTask(apiRequest);
        }

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        agreementCheck.setCheckListener(checkListener);
        agreementLink.setOnClickListener(clickListener);

        submitButton.setOnClickListener(clickListener);

        settingsView.setOnDataChangeListener(dataChangeListener);
        reasonInput.addTextChangedListener(textWatcher);
        hintView.showFirstView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this removal the banner, being attached to the window, would stay on screen
        // after the fragment's view is gone.
        if (rejectView != null) {
            windowManager.removeView(rejectView);
        }
    }

    private void updateAmountView(boolean fromAuth) {
        settingsView.setupLayout();
        // setupLayout runs first, then the amount, months and repayment type in order are pushed
        // into the settings view.
        settingsView.setData(3, order.amount, order.months, order.repayment_type, fromAuth);
    }

    protected HashMap<Long, String> durationNames = new HashMap<>();

    private void applyStyle() {
        inputView.setBackgroundColor(getResources().getColor(R.color.background_yellow));
        reasonInput.setTextColor(getResources().getColor(R.color.dark_main));
        reasonInput.setHintTextColor(getResources().getColor(R.color.grey_3));
        txtRemain.setTextColor(getResources().getColor(R.color.grey_3));
        reasonInput.setGravity(Gravity.TOP | Gravity.LEFT);
        // density is multiplied before the cast to int, so density 2.75 gives 2.75 * 12 = 33px.
        int padding = (int) (getResources().getDisplayMetrics().density * 12);
        inputView.setPadding(padding, 0, padding, 0);
        // Caps the reason at 50 characters.
        inputView.setMaxLength(50);
    }

    void updateSubmitButton() {
        if (isSubmittable()) {
            submitButton.setEnabled(true);
        } else {
            submitButton.setEnabled(false);
        }
    }

    //用被拒绝的订单填充表单，并在顶部浮层显示拒绝原因
    void showRejectedOrder(MaoAPIBeans.QzgOrder qzgOrder) {
        // Tags the body with the loaded order id, which submitOrder then sends as _id, and copies
        // the borrower's saved terms into the form.
        order._id = orderId;
        order.amount = qzgOrder.borrower.amount;
        order.months = qzgOrder.borrower.months;
        order.interest_rate = qzgOrder.borrower.interest_rate;
        order.repayment_type = qzgOrder.borrower.repayment_type;
        updateAmountView(false);
        reasonInput.requestFocus();
        applyStyle();
        windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // The banner takes neither focus nor touches, so typing and taps still reach the form
        // underneath.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.TOP;
        // Placed 48dp below the top of the window.
        params.y = DensityUtil.dpToPx(getActivity(), 48.0F);
        rejectView = new TextView(getActivity());
        rejectView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        int horizontalPadding = DensityUtil.dpToPx(getActivity(), 12.0F);
        int verticalPadding = DensityUtil.dpToPx(getActivity(), 6.0F);
        rejectView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        // The first rejection reason is formatted into the banner text; with no reasons the banner
        // is still added, just without text.
        if (qzgOrder.borrower.rejection.reason != null && qzgOrder.borrower.rejection.reason.size() > 0) {
            rejectView.setText(getActivity().getString(2131231879, qzgOrder.borrower.rejection.reason.get(0)));
        }
        rejectView.setBackgroundColor(getResources().getColor(R.color.black));
        rejectView.setTextColor(getActivity().getResources().getColor(R.color.dark_yellow));
        windowManager.addView(rejectView, params);
    }

    void openAgreement() {
        AgreementActivity.start(getActivity(), AgreementType.BORROW);
    }

    void submitOrder() {
        // Re-checks the same rule as the button state, so a stale click with incomplete input
        // sends nothing.
        if (isSubmittable()) {
            // The reason is read from the input only at submit time, not kept in order as the user
            // types.
            order.reason = reasonInput.getText().toString();
            MaoAPIRequest apiRequest = new MaoAPIRequest();
            QzgCreateOrderV2Api.QzgCreateOrderParam param = new QzgCreateOrderV2Api.QzgCreateOrderParam();
            param.product_id = order.product_id;
            param._id = order._id;
            param.amount = order.amount;
            param.months = order.months;
            param.interest_rate = order.interest_rate;
            param.repayment_type = order.repayment_type;
            param.reason = order.reason;
            QzgCreateOrderV2Api createOrderApi = new QzgCreateOrderV2Api(param);
            apiRequest.addAPI(createOrderApi);
            apiRequest.setResponseListener(new CreateOrderResponseCallback(this, createOrderApi));
            apiRequest.StateChanged.addListener(CommonUtils.newLoadingRequest(getActivity(), true));
            apiRequest.send();
            addSyncTask(apiRequest);
        }
    }

    void onOrderCreated() {
        // Three outcomes: a product host goes to the status screen; otherwise authFlag above
        // FLAG_REJECT_REASON removes the banner first and goes there too; any other flag posts a
        // QzgOrder event, opens BorrowRequestBanker for orderId and finishes the activity.
        if (getActivity() instanceof QzgProductActivity) {
            navigateNext();
        } else if (authFlag > QzgBorrower.FLAG_REJECT_REASON) {
            if (rejectView != null) {
                windowManager.removeView(rejectView);
                // Clearing the reference stops onDestroyView from removing the same view a second
                // time.
                rejectView = null;
            }
            navigateNext();
        } else {
            EventBusHolder.getBus().post(QzgOrder.class);
            BorrowRequestBanker.launch(getActivity(), orderId);
            getActivity().finish();
        }
    }


    ToggleListener checkListener = new CheckChangeListener(this);

    DataChangeListener dataChangeListener = new LoanParamsListener(this);

    TextWatcher textWatcher = new DescriptionTextWatcher(this);

    boolean isSubmittable() {
        // Checks the raw text of the amount field, not order.amount, so any non-empty text such as
        // "0" counts as filled.
        String amountStr = settingsView.getEdtAmount().getText().toString();
        String reasonStr = reasonInput.getText().toString();
        return agreed && !TextUtils.isEmpty(amountStr)
                && !TextUtils.isEmpty(reasonStr);
    }

    View.OnClickListener clickListener = new ActionButtonClickListener(this);

    void navigateNext() {
        // Passes order._id, which is 0 in the product path unless set elsewhere, together with the
        // proof types and auth flag.
        QzgAuthStatusFragment fragment = QzgAuthStatusFragment.newInstance(order._id, proofTypes,authFlag);
        FragmentHelper.getInstance().switchFragment(getActivity(), this, fragment);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, _id is reset to 0, so a later submit and
        // navigateNext carry 0 unless showRejectedOrder runs again.
        if (!hidden) {
            order._id = 0;
        }
    }

}
