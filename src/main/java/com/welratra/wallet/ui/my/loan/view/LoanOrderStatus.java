package com.welratra.wallet.ui.my.loan.view;

import com.welratra.wallet.ndata.model.qzg.QzgOrder;

/**
 * The stage of an order that picks the buttons of BorrowRequestStateView, read from the order's
 * status. Expired and cancelled orders are CLOSED and get no button.
 */
enum LoanOrderStatus {
    UNSUBMITTED, REJECTED, WAITING_FOR_RISK_FEE, WAITING_FOR_LENDER, WAITING_FOR_SIGNATURE, SIGNED,
    WAITING_FOR_LENDER_CONFIRM, PAID, CLOSED;

    static LoanOrderStatus fromOrder(QzgOrder order) {
        switch (order.getStatus()) {
            case QzgOrder.REQUEST_STATUS_PENDING_CONFIRM:
                return UNSUBMITTED;
            case QzgOrder.REQUEST_STATUS_PENDING_AUDIT:
                return WAITING_FOR_RISK_FEE;
            case QzgOrder.REQUEST_STATUS_AUDIT_FAILED:
            case QzgOrder.REQUEST_STATUS_REJECTED:
            case QzgOrder.REQUEST_STATUS_BE_REJECTED:
                return REJECTED;
            case QzgOrder.REQUEST_STATUS_IN_PROGRESS:
                return WAITING_FOR_LENDER;
            case QzgOrder.REQUEST_STATUS_WAITING_PROCESS:
            case QzgOrder.REQUEST_STATUS_WAITING_BE_PROCESS:
                return WAITING_FOR_LENDER_CONFIRM;
            case QzgOrder.REQUEST_STATUS_ACCEPTED:
                return WAITING_FOR_SIGNATURE;
            case QzgOrder.REQUEST_STATUS_BE_ACCEPTED:
                return SIGNED;
            case QzgOrder.REQUEST_STATUS_COMPLETED:
                return PAID;
            default:
                return CLOSED;
        }
    }
}
