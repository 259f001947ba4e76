/*
 * Collects a loan order's amount, term, rate, repayment type, reason and location, checks it
 * against the credit limit and submits it. onCreate builds the order parameters, filled from a
 * draft when one is set. onLayoutReady adds the form view, loads the existing order when orderId
 * is nonzero, and fetches the credit report. Every form edit and agreement toggle passes through
 * validateForm, which gates Next. Pressing Next makes sure the limit is loaded, then submitOrder
 * sends the create request.
 */
package com.welratra.wallet.ui.qzg.confirm;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.device.CommonUtils;
import com.welratra.wallet.ndata.model.qzg.QzgBorrower;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.qzg.QzgCreateOrderV2Api;
import com.welratra.wallet.net.qzg.QzgOrderApi;
import com.welratra.wallet.ui.common.keyboard.EditTextKeyboardHelper;
import com.welratra.wallet.ui.my.credit.model.CreditReport;
import com.welratra.wallet.ui.post.PostFeedParam;
import com.welratra.wallet.ui.post.feedform.PublishBaseFragment;
import com.welratra.wallet.ui.post.request.CreditReportLoader;
import com.welratra.wallet.ui.post.request.PostSuccessNavigator;
import com.welratra.wallet.ui.post.view.LocationPostView;
import com.welratra.wallet.ui.qzg.data.RequestCanceller;
import com.welratra.wallet.widget.NextStepTextView;

public class OrderFormFragment extends PublishBaseFragment {
    public static final String TAG = OrderFormFragment.class.getSimpleName();

    /**
     * Written by the credit report callbacks. Until creditLoaded is true the limit stays 0.0, and
     * validateForm does not check against it.
     */
    double creditLimit;
    boolean creditLoaded;
    /**
     * Built in onCreate only when still null, so a value assigned earlier is kept.
     */
    QzgCreateOrderV2Api.QzgCreateOrderParam orderParam;
    public PostFeedParam draft;
    /**
     * When nonzero, an existing order is fetched into the form, and this id is sent as _id on
     * submit.
     */
    public long orderId;
    QzgOrder order;

    private CreditReportLoader creditLoader;
    private QzgCreateOrderV2Api orderRequest;
    private RequestCanceller qzgLoader;

    // Copies the edited terms onto the loaded order's borrower before opening the order
    void openOrderEditor() {
        QzgOrder order = this.order;
        // With no loaded order nothing happens. With no borrower or no parameters, the order still
        // opens, but unchanged.
        if (order != null) {
            QzgBorrower borrower = order.getBorrower();
            if (borrower != null && this.orderParam != null) {
                borrower.setInterestRate(this.orderParam.interest_rate);
                borrower.setMonths(this.orderParam.months);
                borrower.setContent(this.orderParam.reason);
                borrower.setRepaymentType(this.orderParam.repayment_type);
            }
            PostSuccessNavigator.openOrderSuccess(this.getHostActivity(), order);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The draft is read only here, so it must be assigned before onCreate runs in order to
        // prefill the form.
        if (orderParam == null) {
            orderParam = new QzgCreateOrderV2Api.QzgCreateOrderParam();
            if (draft != null) {
                orderParam.amount = draft.amount;
                orderParam.months = draft.months;
                orderParam.interest_rate = draft.interestRate;
                orderParam.repayment_type = draft.repaymentType;
                orderParam.reason = draft.content;
                orderId = draft.orderId;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the order load and the create request, for whichever of them was started.
        if (qzgLoader != null) {
            qzgLoader.cancel();
        }
        if (orderRequest != null) {
            orderRequest.onDestroy();
        }
    }

    @Override
    protected final void onBindViews(TextView title, TextView tips, NextStepTextView next) {
        title.setText(this.getStringSafely(R.string.add_form));
        String nextContent = this.getStringSafely(R.string.qzg_new_order_form_pick_address);
        next.setText(nextContent);
    }

    @Override
    protected final void onAgreementChanged(boolean checked) {
        validateForm();
    }

    @Override
    protected final void onLayoutReady(LinearLayout container, DisplayMetrics dm) {
        super.onLayoutReady(container, dm);
        LocationPostView postView = new LocationPostView(container.getContext());
        // Index 0 places the form view above the views the base layout already put in the
        // container.
        container.addView(postView, 0);

        EditTextKeyboardHelper helper = new EditTextKeyboardHelper(getActivity());
        helper.bindViews(nextButton, container, postView.getEdtAmount(), postView.getEdtMsg());
        helper.setFocusListeners(new MsgFocusListener(this), postView.getInputMsgView().getOnFocusChangeListener());

        // For an existing order, OrderCallback fills the form from the server. A new order instead
        // prefills from orderParam and focuses the amount field.
        if (this.orderId != 0L) {
            long orderId = this.orderId;
            if (this.qzgLoader == null) {
                this.qzgLoader = new RequestCanceller();
            }
            RequestCanceller ctrl = this.qzgLoader;
            OrderCallback callback = new OrderCallback(this, postView);
            QzgOrderApi api = new QzgOrderApi(orderId);
            ctrl.requester = new MaoAPIRequest();
            ctrl.requester.setResponseListener(
                    new com.welratra.wallet.ui.qzg.data.OrderCallback(ctrl, api, callback));
            ctrl.requester.addAPI(api);
            ctrl.requester.send();
            this.showLoading();
        } else {
            postView.getEdtAmount().setCursorVisible(true);
            postView.getEdtAmount().requestFocus();
            String format = this.getFormattedStringSafely(R.string.qzg_order_form_reason,
                    this.getStringSafely(R.string.qzg_borrow_credit));
            postView.getEdtMsg().setHint(format);
            postView.updateData(this.orderParam.amount, this.orderParam.months,
                    this.orderParam.repayment_type, this.orderParam.reason, true);
        }

        postView.setOnDataChangeListener(new FormChangeListener(this));
        // Runs once here so Next matches the prefilled values before any edit.
        this.validateForm();
        loadCreditReport(new CreditReportCallback(this));
        refreshBorrowFee();
        this.showWarning();
    }

    @Override
    protected final void onNextClicked() {
        // Without a loaded limit, the comparison would be against 0.0 and reject every positive
        // amount. The report is therefore fetched first, and CreditReportCallback2 submits after
        // storing it.
        if (!this.creditLoaded) {
            loadCreditReport(new CreditReportCallback2(this));
        } else {
            this.submitOrder();
        }
    }

    private void showWarning() {
        if (this.draft != null && !CommonUtils.isEmpty(this.draft.reasons)) {
            String msg = getFormattedStringSafely(R.string.qzg_order_form_draft_warning,
                    this.draft.reasons.get(0));
            this.showTipText(msg);
        }
    }

    final void submitOrder() {
        if (this.getActivity() != null) {
            // Positive when the amount exceeds the limit. For example, 5000 against 3000 shows the
            // limit tip with 3000 formatted by decimalFormat and sends nothing; an equal amount
            // passes.
            int diff = Double.compare(this.orderParam.amount, this.creditLimit);
            if (diff > 0) {
                String currentLimit = this.decimalFormat.format(this.creditLimit);
                String msg = this.getString(R.string.qzg_current_limit, currentLimit);
                this.showTipText(msg);
            } else {
                // product_id is set to -1 and _id to orderId before the parameters are converted
                // for the request.
                this.orderParam.product_id = -1L;
                this.orderParam._id = this.orderId;
                this.orderRequest = new QzgCreateOrderV2Api(orderParam.valueOf());
                this.orderRequest.start(new BorrowerCallback(this));
            }
        }
    }

    final void validateForm() {
        // The base refresh runs first and old tips are cleared. Each check below can only disable
        // Next, so a single failing check is enough.
        this.refreshNextState();
        this.hideTipText();
        QzgCreateOrderV2Api.QzgCreateOrderParam param = this.orderParam;
        // The draft's first rejection reason shows while the reason field is empty or still equals
        // the draft text.
        if (this.draft != null && !CommonUtils.isEmpty(this.draft.reasons)
                && (TextUtils.isEmpty(param.reason) || param.reason.equals(this.draft.content))) {
            String warningMsg = this.getFormattedStringSafely(R.string.qzg_order_form_draft_warning,
                    this.draft.reasons.get(0));
            this.showTipText(warningMsg);
        }
        // Zero and negative amounts both disable Next, because Double.compare with 0.0 returns 0
        // or less for them.
        if (Double.compare(param.amount, 0.0) <= 0) {
            this.disableNext();
        }
        if (TextUtils.isEmpty(param.reason)) {
            this.disableNext();
        }
        if (param.location == null) {
            this.disableNext();
        }
        if (!this.agreed) {
            this.disableNext();
        }
        // Applies only after the report has loaded; an amount of 5000 against a limit of 3000
        // disables Next and shows the limit.
        if (this.creditLoaded && Double.compare(param.amount, creditLimit) > 0) {
            this.disableNext();
            String currentLimit = decimalFormat.format(creditLimit);
            String limitMsg = this.getString(R.string.qzg_current_limit, currentLimit);
            this.showTipText(limitMsg);
        }
    }

    private void loadCreditReport(ResultCallback<CreditReport> callback) {
        // Created on first use and reused for later report requests.
        if (this.creditLoader == null) {
            this.creditLoader = new CreditReportLoader();
        }
        this.creditLoader.loadCreditReport(callback);
    }

}
