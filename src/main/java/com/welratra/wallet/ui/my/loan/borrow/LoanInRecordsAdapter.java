/*
 * List adapter for the borrow-side records page that binds each tagged row through static binders
 * on LoanInRecordsFragment and takes row layouts from that fragment's itemLayouts table. A raw qzg
 * order is first converted with BorrowRequest.valueOf, so request rows share one binding path.
 * Request rows get a user block and request fields; loan rows get either overdue days or repayment
 * type, then the common loan fields.
 */
package com.welratra.wallet.ui.my.loan.borrow;

import android.content.Context;

import com.welratra.wallet.ndata.model.BorrowRequest;
import com.welratra.wallet.ndata.model.Loan;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;
import com.welratra.wallet.ui.common.TaggedValue;
import com.welratra.wallet.ui.common.ViewHolder;
import com.welratra.wallet.ui.my.loan.SectionedListAdapter;

final class LoanInRecordsAdapter extends SectionedListAdapter {
    final LoanInRecordsFragment fragment;

    LoanInRecordsAdapter(final LoanInRecordsFragment fragment, final Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected final void bindItem(final ViewHolder viewHolder, final TaggedValue taggedValue) {
        final int tag = taggedValue.tag;
        Object value = taggedValue.value;
        // After this conversion, tags 0 to 3 see a BorrowRequest even when the pool held a
        // QzgOrder.
        if (value instanceof QzgOrder) {
            value = BorrowRequest.valueOf((QzgOrder)value);
        }
        // tags 0-3 hold borrow requests, tags 4 and 5 hold loans
        switch (tag) {
            case 0:
            case 1:
            case 2:
            case 3: {
                BorrowRequest request;
                if (value instanceof QzgOrder) {
                    request = BorrowRequest.valueOf((QzgOrder)value);
                }
                else {
                    request = (BorrowRequest)value;
                }
                LoanInRecordsFragment.bindUserItem(viewHolder, request.getTo());
                LoanInRecordsFragment.bindRequestItem(viewHolder, request, this.context);
                break;
            }
            case 4: {
                LoanInRecordsFragment.bindOverdueDays(viewHolder, (Loan)value, this.context);
                LoanInRecordsFragment.bindLoanItem(false, viewHolder, (Loan)value, this.context);
                break;
            }
            case 5: {
                LoanInRecordsFragment.bindRepaymentType(viewHolder, (Loan)value, this.context);
                LoanInRecordsFragment.bindLoanItem(false, viewHolder, (Loan)value, this.context);
                break;
            }
            // Any other tag binds nothing, so a reused row keeps whatever it showed before.
            default: {
                break;
            }
        }
    }

    @Override
    protected final int getItemLayoutId(final int n) {
        // n indexes the array directly, so a value outside its bounds throws
        // ArrayIndexOutOfBoundsException.
        return LoanInRecordsFragment.itemLayouts[n];
    }
}
