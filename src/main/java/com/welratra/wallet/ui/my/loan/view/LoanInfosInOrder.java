/*
 * Shows a loan's core fields and a key/value list of its proof details inside an order screen.
 * fillLoanInfo either fills the fixed amount, lifetime and content views or, when told to rebuild,
 * clears the info container. In both cases it then appends one row per proof entry, followed by a
 * submit time row. setPrimeryLoanInfo is the form that does not clear.
 */
package com.welratra.wallet.ui.my.loan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.DateUtils;
import com.welratra.wallet.device.NumberFormatter;

import java.util.LinkedHashMap;
import java.util.Map;

public class LoanInfosInOrder extends FrameLayout {
    public LoanInfosInOrder(Context context) {
        super(context);
        initViews();
    }

    public LoanInfosInOrder(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public LoanInfosInOrder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Inflating with this view as root attaches the layout, so the rli_ ids resolve through
        // this view.
        inflate(getContext(), R.layout.view_loan_info_in_order, this);
    }

    public void setPrimeryLoanInfo(OrderLoanBody loanBody) {
        fillLoanInfo(loanBody, false);
    }

    public final void fillLoanInfo(OrderLoanBody loanBody, boolean removeExisting) {
        ViewGroup loanInfoRoot = (ViewGroup) findViewById(R.id.rli_root);

        // removeExisting clears every child of rli_root and skips the fixed fields. Without it,
        // rows from an earlier call stay and new rows are appended after them.
        if (removeExisting) {
            loanInfoRoot.removeAllViews();
        } else {
            setTextById(R.id.rli_amount, NumberFormatter.formatShortDecimal(loanBody.getAmount()));
            setTextById(R.id.rli_lifetime, loanBody.getLifetime() + getResources().getString(R.string.unit_lifetime));
            setTextById(R.id.rli_content, loanBody.content);
        }
        // Copying keeps proofInfo's iteration order and keeps the put below off loanBody's own
        // map. A null proofInfo throws here.
        Map<String, String> infos = new LinkedHashMap<String, String>(loanBody.proofInfo);
        // Submit time goes last. If proofInfo already has a key equal to this label, the put
        // overwrites that value and keeps its earlier position.
        infos.put(getResources().getString(R.string.panel_submit_time), DateUtils.formatDate(loanBody.getCreatedTime()));

        // Appended to every key.
        final String keyValueSeperator = getResources().getString(R.string.key_value_seperator);
        // gap4 in pixels is both the top and bottom padding of each row and the gap between key
        // and value.
        final int padding = getResources().getDimensionPixelSize(R.dimen.gap4);
        // All rows share this one LayoutParams instance: full width, height wrapping the content.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Each entry becomes a horizontal row with the key and then the value.
        for (Map.Entry<String, String> entry : infos.entrySet()) {
            //添加贷款条目
            LinearLayout itemRoot = new LinearLayout(getContext());
            itemRoot.setOrientation(LinearLayout.HORIZONTAL);
            itemRoot.setPadding(0, padding, 0, padding);
            TextView keyView = new TextView(getContext());
            keyView.setTextAppearance(getContext(), R.style.LoanOrderInfoKey);
            keyView.setText(entry.getKey().concat(keyValueSeperator));
            TextView valueView = new TextView(getContext());
            valueView.setTextAppearance(getContext(), R.style.LoanOrderInfoValue);
            valueView.setPadding(padding, 0, 0, 0);
            valueView.setText(entry.getValue());
            itemRoot.addView(keyView);
            itemRoot.addView(valueView);
            loanInfoRoot.addView(itemRoot, layoutParams);
        }
    }

    /**
     * Looks the view up on every call and works for any TextView id.
     */
    private void setTextById(int id, CharSequence text) {
        TextView amountView = (TextView) findViewById(id);
        amountView.setText(text);
    }
}
