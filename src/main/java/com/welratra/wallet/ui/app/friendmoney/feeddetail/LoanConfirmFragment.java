/*
 * Confirmation step for a loan post, built on PostConfirmBaseFragment. The loan body comes from
 * the fragment arguments in onCreate, and the support amount from the shared FriendMoneyState on
 * first creation. Both are saved in onSaveInstanceState and restored in onCreateView, replacing
 * the argument copy. bindContent then renders them into the confirm text and a four-row detail
 * list.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welratra.wallet.R;
import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.net.model.LoanBody;
import com.welratra.wallet.ui.account.share.ShareDialog;
import com.welratra.wallet.ui.app.friendmoney.FriendMoneyState;
import com.welratra.wallet.ui.post.feedform.PostConfirmBaseFragment;
import com.welratra.wallet.widget.ConfirmCancelView;
import com.welratra.wallet.widget.DetailItem;
import com.welratra.wallet.widget.DetailListLayout;

import java.util.ArrayList;

/**
 * Confirm screen for a loan post: shows the support amount and the loan's amount, lifetime, rate
 * and repayment type, then hands confirmation to FragmentButtonListener.
 */
public class LoanConfirmFragment extends PostConfirmBaseFragment {
    /**
     * Also used as the tag for the share dialog.
     */
    static final String TAG = LoanConfirmFragment.class.getSimpleName();
    LoanBody loanBody;
    private double supportAmount;

    /**
     * Shows a share dialog tagged with TAG and attaches a ShareWithAmountListener bound to this
     * fragment as its callback, assigned after the show call.
     */
    static void showAccountDialog(LoanConfirmFragment fragment) {
        ShareDialog dialog = new ShareDialog();
        dialog.show(fragment.getFragmentManager(), TAG);
        dialog.callback = new ShareWithAmountListener(fragment);
    }

    /**
     * Writes id and type into the given bundle itself, so the caller's bundle is changed and
     * becomes the arguments; type is always 1 here. onCreate expects that bundle to already hold a
     * LoanBody under loanBody.
     */
    public static LoanConfirmFragment newInstance(Bundle bundle, long payId) {
        LoanConfirmFragment fragment = new LoanConfirmFragment();
        bundle.putLong("id", payId);
        bundle.putInt("type", 1);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("loanBody", this.loanBody);
        outState.putDouble("supportAmount", this.supportAmount);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the argument copy; on recreation onCreateView replaces it with the saved one.
        this.loanBody = (LoanBody) getArguments().getSerializable("loanBody");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Saved state wins over the shared state, so after recreation the amount shown is the one
        // captured earlier, even if FriendMoneyState.amount has changed since.
        if (savedInstanceState != null) {
            this.loanBody = (LoanBody) savedInstanceState.getSerializable("loanBody");
            this.supportAmount = savedInstanceState.getDouble("supportAmount");
        } else {
            getActivity();
            // On a fresh start the amount is read from the FriendMoneyState singleton at this
            // moment and not read again later.
            this.supportAmount = FriendMoneyState.getInstance().amount;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected final String getPostTypeName() {
        // The type name is two strings joined with no separator.
        return getStringSafely(R.string.title_pay_payment) + getStringSafely(R.string.hint_loan_pay);
    }

    @Override
    public final DetailListLayout createExtraView() {
        DetailListLayout listViewAdditional = new DetailListLayout(getActivity());
        listViewAdditional.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return listViewAdditional;
    }

    @Override
    public final void bindContent(DetailListLayout listViewAdditional, ConfirmCancelView txtConfirmContent) {
        // Nothing is bound without an activity, and this includes the confirm listener.
        if (getActivity() != null) {
            // The support amount fills the confirm text; the second text is null.
            setTexts(getFormattedStringSafely(R.string.format_loan_amount_detail, new Object[]{NumberFormatter.formatShortDecimal(supportAmount)}), null);
            ArrayList<DetailItem> itemList = new ArrayList<>();
            String loanAmount = NumberFormatter.formatShortDecimal(loanBody.getAmount()) + getStringSafely(R.string.yuan);
            // A percent sign is appended to whatever the formatter returns for the rate.
            String interestRate = NumberFormatter.formatSmartDecimal(loanBody.getInterestRate()) + "%";
            // The lifetime integer is boxed and passed as the only format argument, e.g. 6 months
            // gives format_loan_real_time filled with 6.
            String lifeTime = getFormattedStringSafely(R.string.format_loan_real_time, new Object[]{Integer.valueOf(loanBody.getLifetime())});
            String repaymentType = loanBody.getRepaymentTypeFormatStr(getContext());
            // Rows are added in the order amount, lifetime, rate, repayment type, which is the
            // order handed to setItems.
            itemList.add(new DetailItem(getStringSafely(R.string.hint_loan_amount), loanAmount));
            itemList.add(new DetailItem(getStringSafely(R.string.hint_loan_lifetime), lifeTime));
            itemList.add(new DetailItem(getStringSafely(R.string.hint_interest_rate), interestRate));
            itemList.add(new DetailItem(getStringSafely(R.string.hint_repayment_type), repaymentType));
            listViewAdditional.setItems(itemList);
            txtConfirmContent.setSelectListener(new FragmentButtonListener(this));
        }
    }
}
