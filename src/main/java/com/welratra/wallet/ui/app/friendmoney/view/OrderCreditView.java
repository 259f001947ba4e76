/*
 * White vertical card showing a credit summary: a title, a star rating, a detail message and an
 * optional dial-phone row. setContent first fills the rating, message and phone from CreditInfo.
 * When a CreditReport is present it then overwrites the title, message and rating with figures
 * from the report. The dial icon gets an OrderCreditClickListener bound to this view, and
 * dialPhone does nothing while no number is stored.
 */
package com.welratra.wallet.ui.app.friendmoney.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.CommonUtils;
import com.welratra.wallet.ui.my.credit.model.CreditReport;

import java.text.DecimalFormat;

public class OrderCreditView extends LinearLayout {
    private LinearLayout dialPhoneLayout;
    private RatingBar ratingBar;
    /**
     * Taken from CreditInfo.subtitle; a null or empty value hides the dial row.
     */
    String phoneNumber;
    private TextView txtMessage;
    private TextView txtTitle;

    void dialPhone() {
        if (this.phoneNumber != null) {
            CommonUtils.dialPhone(getContext(), this.phoneNumber);
        }
    }

    public OrderCreditView(Context context) {
        super(context);
        init();
    }

    public OrderCreditView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        init();
    }

    public OrderCreditView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        init();
    }

    private void init() {
        setBackgroundResource(android.R.color.white);
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.view_order_credit, this);
        this.txtTitle = (TextView) findViewById(R.id.txt_title);
        this.ratingBar = (RatingBar) findViewById(R.id.ratingBar);
        this.txtMessage = (TextView) findViewById(R.id.txt_detail);
        this.dialPhoneLayout = (LinearLayout) findViewById(R.id.layout_dial_phone);
    }

    private void setDialPhoneShowStatus(boolean paramBoolean) {
        if (paramBoolean) {
            this.dialPhoneLayout.setVisibility(VISIBLE);
            return;
        }
        this.dialPhoneLayout.setVisibility(GONE);
    }

    private void setMessage(String paramString) {
        this.txtMessage.setText(paramString);
    }

    private void setTitle(String paramString) {
        this.txtTitle.setText(paramString);
    }

    public void setContent(CreditInfo paramCreditInfo) {
        if (paramCreditInfo != null) {
            // expanded decides the dial row first, and an empty phone number below can still hide
            // it.
            setDialPhoneShowStatus(paramCreditInfo.expanded);
            setRating(paramCreditInfo.score);
            setMessage(paramCreditInfo.title);
            this.phoneNumber = paramCreditInfo.subtitle;
            if (TextUtils.isEmpty(this.phoneNumber)) {
                setDialPhoneShowStatus(false);
            }
            // A new listener is attached on every call and replaces the previous one.
            findViewById(R.id.img_dial).setOnClickListener(new OrderCreditClickListener(this));
            if (paramCreditInfo.report != null) {
                // "#.##" prints at most two decimals and drops trailing zeros; for example, 3.50
                // shows as 3.5 and 2.0 as 2.
                DecimalFormat localDecimalFormat = new DecimalFormat("#.##");
                CreditReport localCreditReport = paramCreditInfo.report;
                Object[] arrayOfObject = new Object[2];
                arrayOfObject[0] = localDecimalFormat.format(localCreditReport.lent_count);
                arrayOfObject[1] = localDecimalFormat.format(localCreditReport.borrowed_count);
                setTitle(String.format(getResources().getString(2131231478), arrayOfObject));
                Object[] arrayOfObject2 = new Object[4];
                arrayOfObject2[0] = localDecimalFormat.format(localCreditReport.paid_off_count);
                arrayOfObject2[1] = localDecimalFormat.format(localCreditReport.repaying_count);
                arrayOfObject2[2] = localDecimalFormat.format(localCreditReport.overdue_count);
                arrayOfObject2[3] = localDecimalFormat.format(localCreditReport.overdue_amount);
                setMessage(String.format(getResources().getString(2131231894), arrayOfObject2));
                // level is scaled down in steps of 20, starting at one star
                setRating((int) (float) paramCreditInfo.report.level / 20 + 1);
            }
        }
    }

    public void setMax(int paramInt) {
        this.ratingBar.setMax(paramInt);
    }

    public void setNumStars(int paramInt) {
        this.ratingBar.setNumStars(paramInt);
    }

    /**
     * Used by setContent for both the raw score and the report-based rating.
     */
    void setRating(float paramFloat) {
        this.ratingBar.setRating(paramFloat);
    }

    public void setStepSize(float paramFloat) {
        this.ratingBar.setStepSize(paramFloat);
    }
}
