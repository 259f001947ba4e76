/*
 * Header panel that inflates its layout into itself, looks up its rows and status views, and hides
 * the rating bar. It attaches one small listener per row, and each listener forwards to
 * clickListener. Until setClickListener is called, every row click is dropped. The status setters
 * pick a trailing icon and enable or disable their row; setMnyMgrStatus goes through
 * PersonalApplyTypeMap. The portrait is loaded from the current account at construction and can be
 * reloaded later.
 */
package com.welratra.wallet.ui.my.personalinfo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.widget.UserPictureView;

public final class PersonalInfoHeaderView extends LinearLayout {

    private UserPictureView headPicture;

    private RatingBar ratingBar;

    private LinearLayout realNameRow;

    private TextView realNameStatusView;

    private LinearLayout mnyMgrRow;

    private TextView mnyMgrStatusView;

    /**
     * Loaded from icon_duigou and icon_jiantou in the constructor. Their bounds are set once there
     * because setCompoundDrawables draws with a drawable's existing bounds.
     */
    private Drawable warningIcon;
    private Drawable checkIcon;

    /**
     * Package-private so the row listeners can read it; while it is null, their clicks are
     * dropped.
     */
    ApplyActionListener clickListener;

    public PersonalInfoHeaderView(Context context) {
        super(context, null, 0);
        setOrientation(VERTICAL);
        setBackgroundResource(R.color.bg_gray);

        // Inflates into this view, so the layout's rows become children and the findViewById calls
        // below find them.
        inflate(context, R.layout.fragment_personal_info, this);

        TextView levelText = (TextView) findViewById(R.id.label_level);
        levelText.setText(2131231756);
        headPicture = (UserPictureView) findViewById(R.id.iv_head_portrait);
        realNameRow = (LinearLayout) findViewById(R.id.row_real_name_auth);
        realNameStatusView = (TextView) findViewById(R.id.tv_real_name_auth_status);
        ratingBar = (RatingBar) findViewById(R.id.rating_bar);
        // Stays hidden until setRating is called.
        ratingBar.setVisibility(View.GONE);
        // Note the pairing: row_real_name reports an avatar click and row_real_name_auth reports
        // an account click.
        findViewById(R.id.row_real_name).setOnClickListener(new AvatarClickListener(this));
        findViewById(R.id.row_nickname).setOnClickListener(new NicknameClickListener(this));
        findViewById(R.id.row_realname).setOnClickListener(new RealNameClickListener(this));
        findViewById(R.id.row_real_name_auth).setOnClickListener(new AccountClickListener(this));
        findViewById(R.id.row_certificates).setOnClickListener(new CertificateClickListener(this));
        findViewById(R.id.row_qzg).setOnClickListener(new MoneyManagerClickListener(this));
        mnyMgrRow = (LinearLayout) findViewById(R.id.row_mnymgr_status);
        mnyMgrStatusView = (TextView) findViewById(R.id.tv_mnymgr_status);
        mnyMgrRow.setOnClickListener(new MoneyManagerRowClickListener(this));

        warningIcon = getResources().getDrawable(R.drawable.icon_duigou);
        // getDrawable may return null, so bounds are set only on an icon that exists; a null icon
        // later just draws nothing.
        if (warningIcon != null) {
            warningIcon.setBounds(0, 0, warningIcon.getMinimumWidth(), warningIcon.getMinimumHeight());
        }
        checkIcon = getResources().getDrawable(R.drawable.icon_jiantou);
        if (checkIcon != null) {
            checkIcon.setBounds(0, 0, checkIcon.getMinimumWidth(), checkIcon.getMinimumHeight());
        }
        // Runs last, once headPicture has been looked up.
        loadAccountPortrait();
    }

    public final void setClickListener(ApplyActionListener l) {
        clickListener = l;
    }

    public final void loadAccountPortrait() {
        try {
            // Any exception from the account lookup is printed, and the picture is left as it was.
            setHeadPortrait(AccountSet.getInstance().getCurrentAccount().getPictureUrl());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setHeadPortrait(String url) {
        headPicture.setImageUrl(url, false);
    }

    public final void setRating(float rating) {
        // Showing the bar here undoes the hide done in the constructor.
        ratingBar.setVisibility(View.VISIBLE);
        ratingBar.setRating(rating);
    }

    public final void setRealNameAuthStatus(int status) {
        // Status 1 shows only warningIcon, 2 shows a string with no icon, and 0 and 4 show only
        // checkIcon; any other value leaves the text and icon untouched.
        switch (status) {
            case 1:
                realNameStatusView.setText("");
                realNameStatusView.setCompoundDrawables(null, null, warningIcon, null);
                break;
            case 2:
                realNameStatusView.setText(getResources().getString(2131231873));
                realNameStatusView.setCompoundDrawables(null, null, null, null);
                break;
            case 4:
            case 0:
                realNameStatusView.setText("");
                realNameStatusView.setCompoundDrawables(null, null, checkIcon, null);
                break;
            default:
                break;
        }
        // Runs for every value, so only 0 and 4 keep the row clickable. For example, status 2, or
        // an unknown 7, disables it.
        realNameRow.setEnabled(status == 0 || status == 4);
    }

    public final void setMnyMgrStatus(int status) {
        // Subtracting one indexes the table, so a status of 0 or one past the table's length
        // throws. Mapped 1 (AUDITING) and 3 (APPROVED) disable the row, and 2 (NOT_APPLIED)
        // enables it with checkIcon.
        switch (PersonalApplyTypeMap.typeOrdinalMap[status - 1]) {
            case 1:
                mnyMgrStatusView.setCompoundDrawables(null, null, warningIcon, null);
                mnyMgrRow.setEnabled(false);
                break;
            case 3:
                mnyMgrStatusView.setCompoundDrawables(null, null, null, null);
                mnyMgrRow.setEnabled(false);
                break;
            case 2:
                mnyMgrStatusView.setCompoundDrawables(null, null, checkIcon, null);
                mnyMgrRow.setEnabled(true);
                break;
            default:
                break;
        }
    }

    /**
     * Sets only the text; setMnyMgrStatus handles the icon and the enabled state.
     */
    public final void setMnyMgrTxt(String mnyMgrStr) {
        mnyMgrStatusView.setText(mnyMgrStr);
    }
}
