/*
 * Horizontal white row with a fixed gray label followed by a FlowLayout of verification badges.
 * setContent clears the badges and adds one icon-and-text item for each flag set in AuthStatus, in
 * a fixed order. The last item's text is formatted from the count. A null status leaves the
 * current badges in place.
 */
package com.welratra.wallet.ui.app.friendmoney.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.DensityUtil;

public class OrderCertificationView extends LinearLayout {
    /**
     * Holds only the badges; the label is a sibling added before it in the constructor.
     */
    private FlowLayout container;

    public OrderCertificationView(Context context) {
        this(context, null);
    }

    public OrderCertificationView(Context paramContext, AttributeSet paramAttributeSet) {
        this(paramContext, paramAttributeSet, 0);
    }

    public OrderCertificationView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        setOrientation(HORIZONTAL);
        setBackgroundResource(android.R.color.white);
        TextView localTextView = new TextView(getContext());
        localTextView.setGravity(Gravity.CENTER_VERTICAL);
        localTextView.setTextSize(14.0f);
        // With at least four ems of width, the badges start at a steady offset even when the label
        // is short.
        localTextView.setMinEms(4);
        localTextView.setTextColor(getResources().getColor(R.color.txt_gray_light));
        localTextView.setText(getResources().getString(2131231384));
        LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        localLayoutParams.setMargins(0, 0, getResources().getDimensionPixelSize(R.dimen.spacing_4), 0);
        localTextView.setLayoutParams(localLayoutParams);
        addView(localTextView);
        this.container = new FlowLayout(paramContext);
        // Fills the remaining width at a fixed 36 dp height, the same height each badge uses.
        this.container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(paramContext, 36.0f)));
        addView(this.container);
    }

    private void addCertificationItem(Drawable paramDrawable, String paramString) {
        // Items with a null drawable or empty text are skipped silently, so an empty resource
        // string produces no badge.
        if ((paramDrawable != null) && (!TextUtils.isEmpty(paramString))) {
            // setCompoundDrawables draws with the drawable's existing bounds, unlike the
            // WithIntrinsicBounds variant, so bounds must be set first; the minimum size is used
            // here.
            paramDrawable.setBounds(0, 0, paramDrawable.getMinimumWidth(), paramDrawable.getMinimumHeight());
            TextView localTextView = new TextView(getContext());
            localTextView.setCompoundDrawables(paramDrawable, null, null, null);
            localTextView.setText(paramString);
            localTextView.setIncludeFontPadding(false);
            localTextView.setCompoundDrawablePadding(DensityUtil.dpToPx(getContext(), 2.0f));
            localTextView.setTextColor(getResources().getColor(R.color.txt_black));
            localTextView.setTextSize(12.0f);
            localTextView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DensityUtil.dpToPx(getContext(), 36.0f));
            // This left padding is in raw pixels, unlike the dp-converted sizes around it.
            localTextView.setPadding(3, 0, 0, 0);
            localTextView.setLayoutParams(localLayoutParams);
            this.container.addView(localTextView);
        }
    }

    public void setContent(AuthStatus paramAuthStatus) {
        if (paramAuthStatus != null) {
            // Clearing first stops repeated calls from stacking duplicate badges.
            this.container.removeAllViews();
            if (paramAuthStatus.firstShown) {
                addCertificationItem(getResources().getDrawable(R.drawable.info_auth_id_card), getResources().getString(2131231524));
            }
            if (paramAuthStatus.secondShown) {
                addCertificationItem(getResources().getDrawable(R.drawable.info_auth_bank), getResources().getString(2131231433));
            }
            if (paramAuthStatus.thirdShown) {
                addCertificationItem(getResources().getDrawable(R.drawable.info_auth_phone), getResources().getString(2131231528));
            }
            if (paramAuthStatus.fourthShown) {
                addCertificationItem(getResources().getDrawable(R.drawable.icon_maozi), getResources().getString(2131231523));
            }
            if (paramAuthStatus.fifthShown) {
                addCertificationItem(getResources().getDrawable(R.drawable.icon_fangzi), getResources().getString(2131231520));
            }
            if (paramAuthStatus.sixthShown) {
                addCertificationItem(getResources().getDrawable(R.drawable.icon_mingpian), getResources().getString(2131232078));
            }
            if (paramAuthStatus.seventhShown) {
                addCertificationItem(getResources().getDrawable(R.drawable.info_auth_video), getResources().getString(2131232316));
            }
            if (paramAuthStatus.countShown) {
                // The count is passed as a string into a format resource; for example, count 3
                // fills the placeholder with "3".
                String str = getResources().getString(2131231435, new Object[]{String.valueOf(paramAuthStatus.count)});
                addCertificationItem(getResources().getDrawable(R.drawable.info_auth_friend), str);
            }
        }
    }
}
