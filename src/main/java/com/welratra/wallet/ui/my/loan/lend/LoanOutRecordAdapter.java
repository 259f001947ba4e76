/*
 * Sectioned list adapter for loans lent out, choosing an item layout by section index and a
 * binding routine by the item's tag. getItemLayoutId and bindItem use the same 0 to 3 numbering,
 * so a layout and its binder must be changed together. Tags 0 and 1 bind borrow requests, tag 2
 * binds loans with overdue days, and tag 3 binds loans with their repayment type. Most of the
 * binding goes to static helpers on LoanInRecordsFragment and LoanOutRecordsFragment, so each
 * layout must contain the views those helpers look up.
 */
package com.welratra.wallet.ui.my.loan.lend;

import android.content.Context;
import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.BorrowRequest;
import com.welratra.wallet.ndata.model.Loan;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;
import com.welratra.wallet.ui.common.TaggedValue;
import com.welratra.wallet.ui.common.ViewHolder;
import com.welratra.wallet.ui.my.loan.SectionedListAdapter;
import com.welratra.wallet.ui.my.loan.borrow.LoanInRecordsFragment;

final class LoanOutRecordAdapter extends SectionedListAdapter {
    final LoanOutRecordsFragment fragment;

    LoanOutRecordAdapter(LoanOutRecordsFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected final int getItemLayoutId(int sectionIdx) {
        // Sections 0 and 1 share one layout; any index outside 0 to 3 returns 0, meaning no layout
        // resource.
        switch (sectionIdx) {
            case 0:
            case 1:
                return R.layout.listitem_loan_out;
            case 2:
                return R.layout.listitem_gone_loan_out;
            case 3:
                return R.layout.listitem_gone_public_loan_out;
            default:
                return 0;
        }
    }

    @Override
    protected final void bindItem(ViewHolder holder, TaggedValue tv) {
        switch (tv.tag) {
            case 0:
            case 1:
                Object item = tv.value;
                // Values here may be raw QzgOrder objects; these are converted with
                // BorrowRequest.valueOf so both kinds bind through the same BorrowRequest path.
                BorrowRequest mBorrowRequest = item instanceof QzgOrder ? BorrowRequest.valueOf((QzgOrder) item) : (BorrowRequest) item;
                LoanInRecordsFragment.bindUserItem(holder, mBorrowRequest.getFrom());
                LoanOutRecordsFragment.bindBorrowRequest(holder, mBorrowRequest, context);
                return;
            case 2:
                LoanInRecordsFragment.bindOverdueDays(holder, (Loan) tv.value, context);
                LoanInRecordsFragment.bindLoanItem(true, holder, (Loan) tv.value, context);
                return;
            case 3:
                Loan loan = (Loan) tv.value;
                // A status of 0 hides the three action buttons and the separator and shows the
                // loan type label instead; any other status does the reverse. INVISIBLE keeps each
                // hidden view's space, so the row height does not change.
                boolean shouldshow = loan.getStatus() == 0;
                holder.findView(R.id.repaymentdelay_btn).setVisibility(shouldshow ? View.INVISIBLE : View.VISIBLE);
                holder.findView(R.id.askloan_btn).setVisibility(shouldshow ? View.INVISIBLE : View.VISIBLE);
                holder.findView(R.id.line).setVisibility(shouldshow ? View.INVISIBLE : View.VISIBLE);
                holder.findView(R.id.repay_now_btn).setVisibility(shouldshow ? View.INVISIBLE : View.VISIBLE);
                holder.findView(R.id.loan_type_tv).setVisibility(shouldshow ? View.VISIBLE : View.INVISIBLE);
                LoanInRecordsFragment.bindRepaymentType(holder, loan, context);
                LoanInRecordsFragment.bindLoanItem(true, holder, loan, context);
            // Case 3 falls through to here, which only returns.
            default:
                return;
        }
    }
}
