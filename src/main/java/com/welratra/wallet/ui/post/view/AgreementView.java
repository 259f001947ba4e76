/*
 * A vertical compound view that inflates a layout holding a checkbox row and two text labels, and
 * caches those children once in the constructor. Callers set the label text, show or hide the
 * checkbox row, or fetch the child views through the getters to attach their own listeners or
 * styling. No state is kept beyond the cached child references.
 */
package com.welratra.wallet.ui.post.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.widget.CheckBoxEx;

public class AgreementView extends LinearLayout {

    private CheckBoxEx checkBoxEx;
    private TextView txtAgreement;
    private TextView txtAgree;
    private LinearLayout llCheckBoxEx;

    public AgreementView(Context context) {
        this(context, null);
    }

    public AgreementView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors chain here, so the lookups run once however the view is created. The
     * setters and getters depend on these fields being non-null, which holds only if the inflated
     * layout contains each of the four ids.
     */
    public AgreementView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_check, this);
        llCheckBoxEx = (LinearLayout) findViewById(R.id.ll_checkBoxEx);
        checkBoxEx = (CheckBoxEx) findViewById(R.id.checkBoxEx);
        txtAgree = (TextView) findViewById(R.id.txt_agree);
        txtAgreement = (TextView) findViewById(R.id.txt_agreement);

    }

    /**
     * 设置是否显示checkbox
     */
    public void setLLayoutCheckBoxExShowState(int visibility) {
        // Takes a View visibility constant such as VISIBLE or GONE, and applies it to the whole
        // row that wraps the checkbox, not just the checkbox.
        llCheckBoxEx.setVisibility(visibility);
    }

    public void setTxtAgreeContent(CharSequence charSequence) {
        txtAgree.setText(charSequence);
    }

    public void setTxtAgreementContent(CharSequence charSequence) {
        txtAgreement.setText(charSequence);
    }

    public TextView getTxtAgreement() {
        return txtAgreement;
    }

    public CheckBoxEx getCheckBoxEx() {
        return checkBoxEx;
    }

    public TextView getTxtAgree() {
        return txtAgree;
    }
}
