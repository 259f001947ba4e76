/*
 * List of proof items with dividers removed in all three constructors. setData wraps the given
 * list in a new ProofItemAdapter and installs it, replacing any earlier adapter.
 */
package com.welratra.wallet.ui.my.loan.view;

import android.content.Context;
import android.util.AttributeSet;

import com.welratra.wallet.widget.SuperListView;

import java.util.List;

public class AuthListView extends SuperListView {
    public AuthListView(Context context) {
        super(context);
        setDivider(null);
    }

    public AuthListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
    }

    public AuthListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setDivider(null);
    }

    /**
     * A new adapter is built on every call rather than updating the old one.
     */
    public void setData(List<ProofItem> proofItems) {
        ProofItemAdapter adapter = new ProofItemAdapter(getContext(), proofItems);
        setAdapter(adapter);
    }
}
