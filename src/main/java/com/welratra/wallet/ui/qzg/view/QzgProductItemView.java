/*
 * List item showing one product: name, maximum amount, an optional monthly interest rate, the
 * description and an icon loaded from a URL. Editable products also get a review-status badge and
 * two action buttons. setQzgProduct fills the read-only part. setQzgProductEditable calls it
 * first, then hides the arrow, sets up the buttons by status and attaches a
 * QzgProductItemClickListener. That click listener reads clickListener at click time, so the
 * action listener may be set before or after binding. Label strings are loaded once in the
 * constructor and reused on every bind.
 */
package com.welratra.wallet.ui.qzg.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.DensityUtil;
import com.welratra.wallet.device.ImageLoader;
import com.welratra.wallet.ndata.model.SystemConfig;
import com.welratra.wallet.ndata.model.qzg.QzgProduct;
import com.welratra.wallet.ndata.model.qzg.QzgProductEditable;

import java.text.DecimalFormat;

public final class QzgProductItemView extends RelativeLayout {
    /**
     * Labels loaded once in the constructor. The prefix lengths also decide where each orange span
     * starts.
     */
    private String mMaxLimitName;
    private String mCurrencyUnitName;
    private String mQuitEditStr;
    private String mEditAgainStr;
    private String mEditStr;
    private String mDeleteStr;
    private String mMonthInterestRateStr;
    private String mStrInterestRateIcon;


    /**
     * Child views looked up once in the constructor and reused on every bind.
     */
    private TextView nameView;
    private TextView maxAmountView;
    private TextView messageView;
    private ImageView iconView;
    private ImageView rightImageView;
    private TextView deleteView;
    private TextView editAgainView;
    private ImageView statusIconView;
    private View dividerView;
    private TextView interestRateView;


    /**
     * Package access lets QzgProductItemClickListener read this at click time; null means button
     * taps are ignored.
     */
    QzgProductActionListener clickListener;

    public QzgProductItemView(Context context) {
        super(context);
        View.inflate(getContext(), R.layout.item_product, this);
        setPadding(0, DensityUtil.dip2px(getContext(), 10.0F), 0, DensityUtil.dip2px(getContext(), 10.0F));
        nameView = (TextView) findViewById(R.id.qzgproduct_title);
        maxAmountView = (TextView) findViewById(R.id.qzgproduct_maxAmount);
        interestRateView = (TextView) findViewById(R.id.qzgproduct_interestRate_m);
        messageView = (TextView) findViewById(R.id.qzgproduct_intro);
        iconView = (ImageView) findViewById(R.id.qzgproduct_icon);
        deleteView = (TextView) findViewById(R.id.qzgproduct_delete);
        editAgainView = (TextView) findViewById(R.id.qzgproduct_edit_again);
        dividerView = findViewById(R.id.view_center_line);
        statusIconView = (ImageView) findViewById(R.id.qzgproduct_icon_status);
        rightImageView = (ImageView) findViewById(R.id.qzg_product_item_img_right_arrow);
        Context viewContext = getContext();
        // Loaded here once because setQzgProduct concatenates these strings on every bind.
        mMaxLimitName = viewContext.getString(2131231569);
        mCurrencyUnitName = viewContext.getString(2131231237);
        mMonthInterestRateStr = viewContext.getString(2131231462);
        mEditStr = viewContext.getString(2131231272);
        mDeleteStr = viewContext.getString(2131231245);
        mQuitEditStr = viewContext.getString(2131231274);
        mEditAgainStr = viewContext.getString(2131231273);
        mStrInterestRateIcon = viewContext.getString(2131231748);
    }

    /**
     * product must not be null, since its methods are called right away.
     */
    public final void setQzgProduct(QzgProduct product) {

        // The arrow shows only for readable products; setQzgProductEditable hides it again
        // afterwards.
        if (product.isReadable()) {
            rightImageView.setVisibility(View.VISIBLE);
        } else {
            rightImageView.setVisibility(View.GONE);
        }
        // Up to six decimals with trailing zeros dropped; used for both the amount and the rate.
        DecimalFormat df = new DecimalFormat("#.######");
        nameView.setText(product.getName());
        // The raw amount is divided by 10000 before formatting, so 1500000 gives "150" and 12345
        // gives "1.2345", placed between the limit prefix and the currency suffix.
        String most = mMaxLimitName + df.format(product.getMaxAmount() / 10000d) + mCurrencyUnitName;
        //格式化最高限制金额
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.orange));
        SpannableString mMaxAmountSpannable = new SpannableString(most);
        // The span starts right after the prefix, so only the number and suffix are orange;
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
        mMaxAmountSpannable.setSpan(colorSpan, mMaxLimitName.length(), most.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        maxAmountView.setText(mMaxAmountSpannable);

        // The rate shows only when strictly above zero. Otherwise INVISIBLE hides it but keeps its
        // space, so the layout does not shift between items.
        if (Double.compare(product.getInterestRateMonth(), 0d) > 0) {
            // The rate is a fraction multiplied by 100: 0.0125 gives "1.25", between the prefix
            // and the icon string.
            String momthInte = mMonthInterestRateStr + df.format(product.getInterestRateMonth() * 100) + mStrInterestRateIcon;
            SpannableString mInterSpannable = new SpannableString(momthInte);
            mInterSpannable.setSpan(colorSpan, mMonthInterestRateStr.length(), momthInte.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            interestRateView.setText(mInterSpannable);
            interestRateView.setVisibility(VISIBLE);
        } else {
            interestRateView.setVisibility(INVISIBLE);
        }
        // Leading and trailing whitespace is trimmed before display.
        messageView.setText(product.getDescription().trim());
        try {
            // Asks SystemConfig for a 100 by 100 pixel image URL of the product picture and loads
            // it into the icon.
            String svg = SystemConfig.getInstance().getImageUrl(product.getPicture(), 100, 100, SystemConfig.MeasurementUnit.PIXEL);
            maxAmountView.getContext();
            ImageLoader.display(iconView, svg, null, null);
        } catch (Exception e) {
        }
    }

    /**
     * Binds the read-only part first. It then resets the labels, the divider and both buttons to
     * their defaults before the status switch, so a view bound again with another status does not
     * keep labels from the previous one.
     */
    public final void setQzgProductEditable(QzgProductEditable productEditable) {
        setQzgProduct(productEditable);
        // Always hidden for editable items, whatever setQzgProduct chose.
        rightImageView.setVisibility(GONE);
        int status = productEditable.getStatus();
        editAgainView.setText(mEditStr);
        dividerView.setVisibility(View.VISIBLE);
        deleteView.setText(mDeleteStr);
        deleteView.setVisibility(View.VISIBLE);
        editAgainView.setVisibility(View.VISIBLE);
        // 0 and 1 show the reviewing badge and the quit and edit-again labels, and hide the
        // divider. 2 and 3 show the failed badge with the same labels and keep the divider. 4
        // hides the badge but keeps its space and keeps the default labels. Other values keep the
        // defaults and leave the badge as it was.
        switch (status) {
            case 0:
            case 1: {
                deleteView.setText(mQuitEditStr);
                editAgainView.setText(mEditAgainStr);
                dividerView.setVisibility(View.GONE);
                statusIconView.setImageResource(R.drawable.ic_reviewing);
                statusIconView.setVisibility(View.VISIBLE);
            }
            break;
            case 2:
            case 3: {
                editAgainView.setText(mEditAgainStr);
                deleteView.setText(mQuitEditStr);
                statusIconView.setImageResource(R.drawable.ic_review_failed);
                statusIconView.setVisibility(View.VISIBLE);
            }
            break;
            case 4:
                statusIconView.setVisibility(View.INVISIBLE);
                break;
            default:
                ;
        }
        // A new listener per bind captures this status for both buttons, so delete calls onDelete
        // only for status 4 and onQuit otherwise.
        QzgProductItemClickListener mListener = new QzgProductItemClickListener(this, status);
        deleteView.setOnClickListener(mListener);
        editAgainView.setOnClickListener(mListener);
    }

    /**
     * May be called before or after binding; null makes button taps reach no one.
     */
    public final void setOnQzgProductClickListener(QzgProductActionListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final String toString() {
        return "QzgProductView{" +
                "mMaxLimitName='" + mMaxLimitName + '\'' +
                ", mCurrencyUnitName='" + mCurrencyUnitName + '\'' +
                ", mQuitEditStr='" + mQuitEditStr + '\'' +
                ", mEditAgainStr='" + mEditAgainStr + '\'' +
                ", mEditStr='" + mEditStr + '\'' +
                ", mDeleteStr='" + mDeleteStr + '\'' +
                ", mMonthInterestRateStr='" + mMonthInterestRateStr + '\'' +
                ", mStrInterestRateIcon='" + mStrInterestRateIcon + '\'' +
                ", mTvName=" + nameView +
                ", mTvMaxAmount=" + maxAmountView +
                ", mTvMessage=" + messageView +
                ", mICON=" + iconView +
                ", mImgViewRight=" + rightImageView +
                ", mTvDelete=" + deleteView +
                ", mTvEditAgain=" + editAgainView +
                ", mImgViewIconStatus=" + statusIconView +
                ", mTvInterestRateMonth=" + interestRateView +
                ", mOnQzgProductClickListener=" + clickListener +
                '}';
    }
}
