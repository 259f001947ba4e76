/*
 * Profile page view. It inflates its layout into itself, sets the title, and sends clicks on back,
 * avatar, company and school through one ProfileItemClickListener to the listener given by
 * setListener. The activity fills the nickname, school and company text through the setters.
 */
package com.welratra.wallet.ui.my.personalinfo;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.R;

/**
 * 基础信息详细项目状态视图。
 * <p/>
 * 可实用其他视图取代。
 *
 */
public final class ProfileItemView extends LinearLayout {

    private TextView nicknameText;
    private TextView schoolText;
    private TextView companyText;
    /**
     * Package-visible so ProfileItemClickListener reads it at click time; null until setListener
     * is called.
     */
    ProfileItemActionListener listener;

    public ProfileItemView(Context context) {
        super(context, null, 0);
        // inflate attaches the layout to this view, so the findViewById calls below search it.
        inflate(context, R.layout.view_profile_item, this);
        TextView textView = (TextView) findViewById(R.id.txt_bizcard_title);
        textView.setText(getResources().getString(R.string.page_title_profile_item));

        // A single listener serves all four views and tells them apart by id.
        ProfileItemClickListener clickListener = new ProfileItemClickListener(this);
        findViewById(R.id.img_back).setOnClickListener(clickListener);
        findViewById(R.id.ll_avatar_info).setOnClickListener(clickListener);
        findViewById(R.id.ll_company_info).setOnClickListener(clickListener);
        findViewById(R.id.ll_school_info).setOnClickListener(clickListener);
        // Looked up once here so the setters need no further searching.
        nicknameText = (TextView) findViewById(R.id.txt_page_account_name_info);
        schoolText = (TextView) findViewById(R.id.txt_school_info);
        companyText = (TextView) findViewById(R.id.txt_company_info);
    }

    public void setTxtNickName(String nickName) {
        nicknameText.setText(nickName);
    }


    public void setTxtSchool(String school) {
        schoolText.setText(school);
    }

    public void setTxtCompany(String company) {
        companyText.setText(company);
    }


    public void setListener(ProfileItemActionListener listener) {
        this.listener = listener;
    }
}
