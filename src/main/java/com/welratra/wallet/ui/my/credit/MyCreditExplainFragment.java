/*
 * Static explanation panel for the credit screen: the three constructors defer to OFragment, and
 * inflateContent sets fragment_mycredit_explain as content after the base inflateContent runs.
 */
package com.welratra.wallet.ui.my.credit;

import android.content.Context;
import android.util.AttributeSet;

import com.welratra.wallet.R;
import com.o.android.ui.OFragment;

public class MyCreditExplainFragment extends OFragment {

    public MyCreditExplainFragment(Context context) {
        super(context);
    }

    public MyCreditExplainFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyCreditExplainFragment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void inflateContent() {
        super.inflateContent();
        setContentView(R.layout.fragment_mycredit_explain);
    }
}
