/*
 * Action area under a loan order that picks which buttons and hints to show. The choice depends on
 * the order's status and on whether the current account is borrower, lender or shopkeeper. bind
 * builds a LoanActionHandler wired to an ApiExecutor and BorrowRequestCallbacks. showOrder then
 * maps the status to a ButtonModel, and setOperationView lays that model out in one of several
 * styles. updateOrder reruns the mapping after an action changes the order, and
 * onDetachedFromWindow clears what the handler holds.
 */
package com.welratra.wallet.ui.my.loan.view;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.SessionController;
import com.welratra.wallet.common.callback.ResultCallback;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;
import com.welratra.wallet.net.ApiExecutor;
import com.welratra.wallet.ui.app.friendmoney.view.OrderOperationView;

import static com.welratra.wallet.ui.my.loan.view.ButtonStyle.*;

public class BorrowRequestStateView extends FrameLayout {
    private static final String TAG = BorrowRequestStateView.class.getSimpleName();

    /**
     * Created in bind and used by showOrder, so updateOrder works only after a bind made while a
     * session was active.
     */
    private LoanActionHandler presenter;
    /**
     * Inflated once and kept so it can be re-added after an OrderOperationView has replaced it.
     */
    private View defaultView;
    /**
     * statusPanel and operationPanel are shown one at a time by setPanelVisible.
     */
    private View statusPanel;
    private View operationPanel;

    /**
     * Buttons of the status panel, used by the left and right highlight styles.
     */
    private TextView primaryButton;
    private TextView secondaryButton;

    /**
     * Package-visible; set in bind and cleared on detach.
     */
    ResultCallback<QzgOrder> callback;
    FragmentActivity activity;

    public BorrowRequestStateView(Context context) {
        super(context);
        initViews();
    }

    public BorrowRequestStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public BorrowRequestStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Inflated without a parent and added by hand, so the same instance can be removed and
        // re-added later.
        defaultView = inflate(getContext(), R.layout.view_loan_operation, null);
        addView(defaultView);
        // Hidden until setOperationView finds something to show.
        setVisibility(View.GONE);
        // These lookups run after addView, so they resolve inside defaultView. The references stay
        // usable while defaultView is swapped out.
        operationPanel = findViewById(R.id.l_layout_operation);
        statusPanel = findViewById(R.id.lo_status_panel);
        primaryButton = (TextView) findViewById(R.id.l_button_left);
        secondaryButton = (TextView) findViewById(R.id.l_button_right);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The handler is null if bind never ran with an active session; otherwise it drops its
        // activity and callbacks.
        if (presenter != null) {
            presenter.callbacks = null;
            presenter.activity = null;
        }
        callback = null;
    }

    private void setTitle(String title) {
        ((TextView) findViewById(R.id.hqb_common_list_item_fragment_title)).setText(title);
    }

    private void setHint(String hint) {
        ((TextView) findViewById(R.id.l_hint)).setText(hint);
    }

    /**
     * @param order           当前借款订单
     */
    public final void bind(FragmentActivity activity, QzgOrder order, ResultCallback<QzgOrder> callback) {
        // Without an active session nothing is bound, leaving the view hidden and presenter null.
        if (SessionController.getInstance().isSessionActive()) {
            this.activity = activity;
            // Order matters: activity, then handler, executor and callback registration, and only
            // then showOrder, which reads presenter.
            this.presenter = new LoanActionHandler(this.activity);
            BorrowRequestCallbacks requestCallbacks = new BorrowRequestCallbacks(this);
            presenter.apiExecutor = new ApiExecutor(presenter.activity);
            presenter.callbacks = requestCallbacks;
            presenter.apiExecutor.registerCallbacks(presenter.callbacks);
            this.callback = callback;
            showOrder(order);
        }
    }

    /**
     * Shows the buttons again for an order that an action has changed.
     */
    final void updateOrder(QzgOrder order) {
        showOrder(order);
    }

    private void showOrder(QzgOrder order) {
        // The order and its id are stored on the handler on every call, so updateOrder replaces
        // what the handler holds.
        presenter.orderId = order.getId();
        presenter.order = order;
        // The status picks the case below; a status not listed reaches default and keeps the empty
        // model.
        LoanOrderStatus nextAction = LoanOrderStatus.fromOrder(order);

        ButtonModel templeteButton;
        boolean isBorrower = presenter.order.isBorrower();
        boolean isLender = presenter.order.isLender();
        //friendloan 401
        boolean isFriendAloan = (presenter.order.getType() == QzgOrder.REQUEST_TYPE_PUBLIC_LOAN) ? true : false;

        // Shopkeeper status comes from the current account, not the order. It matters only for a
        // non-borrower while the order waits for the risk fee.
        boolean isShopkeeperLoan = AccountSet.getInstance().getCurrentAccount().isShopKeeper();
        // If no branch below replaces it, this default model is passed on. setOperationView hides
        // the view when its title and its secondary and tertiary listeners are all null.
        templeteButton = new ButtonModel();

        switch (nextAction) {
            // Unsubmitted: only the borrower gets a button; others see nothing.
            case UNSUBMITTED:
                if (isBorrower) {
                    templeteButton = LoanActionHandler.createClickableAction(
                            presenter.getString(
                                    isFriendAloan ? R.string.btn_req_loan_to_hyq : R.string.btn_send_loan_request),
                            presenter.createActionListener(
                                    isFriendAloan ? ButtonTexts.FRIEND_ORDER_DETAIL : ButtonTexts.ORDER_DETAIL));
                }
                break;
            case REJECTED:
                // Rejected: the borrower gets a resubmit action with a fixed subtitle; others see
                // nothing.
                if (isBorrower) {
                    templeteButton = LoanActionHandler.createSubtitleAction(
                            presenter.getString(isFriendAloan ? R.string.btn_send_loan_request_hyq : R.string.btn_send_loan_request),
                            "借款理由或资料没有通过审核",
                            presenter.createActionListener(ButtonTexts.RESUBMIT));
                }
                break;
            // Waiting for the risk fee: the borrower gets the order detail action, and anyone else
            // gets the fee action, in its shop variant for shopkeeper accounts.
            case WAITING_FOR_RISK_FEE:
                //借款人操作
                if (isBorrower) {
                    templeteButton = LoanActionHandler.createClickableAction(
                            presenter.getString(R.string.btn_req_loan_to_hyq),
                            presenter.createActionListener(ButtonTexts.ORDER_DETAIL));
                } else {
                    if (isShopkeeperLoan) {
                        templeteButton = LoanActionHandler.createClickableAction(
                                presenter.getString(R.string.loan_status_waiting_fee),
                                presenter.createActionListener(ButtonTexts.SHOP_FEE));
                    } else {
                        templeteButton = LoanActionHandler.createClickableAction(
                                presenter.getString(R.string.loan_status_waiting_fee),
                                presenter.createActionListener(ButtonTexts.FEE));
                    }
                }
                break;
            case WAITING_FOR_LENDER:
                // Waiting for a lender: the borrower gets a help topic link, the lender a
                // two-action proof panel, and anyone else a plain message.
                if (isBorrower) {
                    templeteButton = LoanActionHandler.createSubtitleAction(
                            presenter.getString(R.string.panel_wait_for_lender),
                            presenter.getString(R.string.panel_where_is_money),
                            new HelpTopicClickListener(presenter, "lender"));
                } else {
                    if (isLender) {
                        String proofTitle = presenter.getString(R.string.proof_title);
                        String proofHint = presenter.getString(R.string.proof_hint);
                        templeteButton = LoanActionHandler.createStatusAction(
                                proofTitle,
                                proofHint,
                                presenter.createActionListener(ButtonTexts.LENDER_PRIMARY),
                                presenter.createActionListener(ButtonTexts.LENDER_SECONDARY));
                    } else {
                        templeteButton = LoanActionHandler.createTextAction(presenter.getString(R.string.message_be_loan_in));
                    }

                }
                break;
            case WAITING_FOR_SIGNATURE:
                // Waiting for signature: only the lender sees a message.
                if (isLender) {
                    templeteButton = LoanActionHandler.createTextAction(presenter.getString(R.string.message_be_loan_out));
                }
                break;
            case SIGNED:
                // Signed: the action goes to a borrower who is not also the lender.
                if (!isLender && isBorrower) {
                    templeteButton = LoanActionHandler.createClickableAction(
                            presenter.getString(R.string.btn_send_loan_request),
                            presenter.createActionListener(ButtonTexts.ORDER_DETAIL));
                }
                break;
            case WAITING_FOR_LENDER_CONFIRM:
                // Waiting for lender confirmation: the borrower gets refuse and accept buttons,
                // and anyone else a help topic link.
                if (isBorrower) {
                    templeteButton = LoanActionHandler.createTwoButtonAction(
                            presenter.getString(R.string.btn_one_job_refuse_loan),
                            presenter.getString(R.string.btn_sub_job_accept_loan),
                            presenter.createActionListener(ButtonTexts.REFUSE_LOAN),
                            presenter.createActionListener(ButtonTexts.ACCEPT_LOAN));
                } else {
                    templeteButton = LoanActionHandler.createSubtitleAction(
                            presenter.getString(R.string.remind_refuse),
                            presenter.getString(R.string.remind_received),
                            new HelpTopicClickListener(presenter, "loan_result"));
                }
                break;
            case PAID:
                // Paid: every viewer gets the same plain text.
                templeteButton = LoanActionHandler.createTextAction(presenter.getString(R.string.proof_hint));
                break;
            default:
                break;
        }

        setOperationView(templeteButton);
    }


    private void setOperationView(ButtonModel templeteButton) {
        // Nothing to show when the model is null, or when it has no title and neither a secondary
        // nor a tertiary listener. A primary listener alone does not count.
        boolean isInvalidButton = (templeteButton == null)
                || (templeteButton.title == null
                && templeteButton.secondaryListener == null
                && templeteButton.tertiaryListener == null);
        if (isInvalidButton) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);

        // OPERATION style replaces all children with a new OrderOperationView. Any other style
        // puts defaultView back if an OrderOperationView is currently shown.
        if (ButtonStyle.OPERATION == templeteButton.getState()) {
            removeAllViews();
            OrderOperationView ooView = new OrderOperationView(getContext());
            ooView.extraView.setVisibility(View.GONE);
            addView(ooView);
            // Subtitle is passed before title, and the primary listener handles the terminate
            // text.
            ooView.setOperation(templeteButton.subtitle, templeteButton.title, true);
            ooView.getTxtOperationTerminate().setOnClickListener(templeteButton.primaryListener);
        } else if (getChildAt(0) instanceof OrderOperationView) {
            removeAllViews();
            addView(defaultView);
        }

        // NONE and DOUBLE take the same steps: operation panel visible, progress hidden, arrow
        // shown, then listeners and texts set by setOperationClick.
        switch (templeteButton.getState()) {
            case STYLE_BUTTON_NONE:
                setPanelVisible(true);
                showActionBar();
                setOperationClick(templeteButton);
                break;
            case STYLE_BUTTON_DOUBLE:
                setPanelVisible(true);
                showActionBar();
                setOperationClick(templeteButton);
                break;
            case STYLE_BUTTON_LEFT_HIGHLIGHT:
                // Left highlight shows the status panel with only the primary button. A disabled
                // model leaves the button disabled, but it keeps any listener set by an earlier
                // model.
                setPanelVisible(false);
                primaryButton.setText(templeteButton.title);
                if (templeteButton.enabled) {
                    primaryButton.setEnabled(true);
                    primaryButton.setOnClickListener(templeteButton.primaryListener);
                } else {
                    primaryButton.setEnabled(false);
                }
                secondaryButton.setVisibility(View.GONE);
                break;
            case STYLE_BUTTON_RIGHT_HIGHLIGHT:
                // Right highlight shows both buttons. The primary one uses hint and
                // secondaryListener, and the secondary one uses tag and tertiaryListener.
                setPanelVisible(false);
                primaryButton.setEnabled(true);
                secondaryButton.setVisibility(View.VISIBLE);
                primaryButton.setText(templeteButton.hint);
                primaryButton.setOnClickListener(templeteButton.secondaryListener);
                secondaryButton.setText(templeteButton.tag);
                secondaryButton.setOnClickListener(templeteButton.tertiaryListener);
                break;
            default:
                break;
        }
    }

    private void showActionBar() {
        // Swaps the progress indicator for the arrow.
        findViewById(R.id.hqb_mp_img_Progress).setVisibility(View.GONE);
        findViewById(R.id.hqb_common_list_item_fragment_arrow).setVisibility(View.VISIBLE);
    }

    private void setPanelVisible(boolean isOperationVisible) {
        // True shows the operation panel and false the status panel; the other one is always gone.
        statusPanel.setVisibility(isOperationVisible ? View.GONE : View.VISIBLE);
        operationPanel.setVisibility(isOperationVisible ? View.VISIBLE : View.GONE);
    }

    private void setOperationClick(ButtonModel templeteButton) {
        View btnLeft = findViewById(R.id.hqb_mp_tv_discoverBoqii);
        View btnRight = findViewById(R.id.hqb_mp_tv_discoverManage);
        // Null listeners clear any earlier click handler on the two buttons.
        btnLeft.setOnClickListener(templeteButton.secondaryListener);
        btnRight.setOnClickListener(templeteButton.tertiaryListener);
        // Without a primary listener the panel is made non-clickable and the arrow hidden.
        // showActionBar runs before this for every model, so the arrow returns for the next model
        // that has a primary listener, and setOnClickListener makes the panel clickable again.
        if(templeteButton.primaryListener==null){
            operationPanel.setClickable(false);
            findViewById(R.id.hqb_common_list_item_fragment_arrow).setVisibility(View.GONE);
        }
        else{
            operationPanel.setOnClickListener(templeteButton.primaryListener);
        }

        ((TextView) findViewById(R.id.hqb_common_list_item_fragment_title)).setText(templeteButton.title);
        ((TextView) findViewById(R.id.l_hint)).setText(templeteButton.subtitle);
    }
}
