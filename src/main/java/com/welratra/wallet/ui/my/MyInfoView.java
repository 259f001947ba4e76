/*
 * Header view of the dashboard that inflates its layout into itself and caches the children in
 * package-private fields. MyFragment and AccountInfoCallback switch and fill those fields
 * directly. The login button, the logged-in area and the login prompt each get a listener built
 * with this view. The getters hand out the earnings and balance texts for pre-draw sizing.
 */
package com.welratra.wallet.ui.my;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.my.assets.AssetsActivity;
import com.welratra.wallet.widget.UserPictureView;

public class MyInfoView extends LinearLayout {

    View assetsView;
    View loggedInView;
    View guestSectionView;
    View loginPromptView;
    UserPictureView avatarView;
    TextView nameText;
    TextView phoneText;
    TextView levelText;
    TextView totalEarningText;
    TextView availableBalanceText;
    RelativeLayout balanceContainer;

    /**
     * Starts AssetsActivity from the given view's context.
     */
    static void openAssets(MyInfoView view) {
        Intent intent = new Intent(view.getContext(), AssetsActivity.class);
        view.getContext().startActivity(intent);
    }

    public MyInfoView(Context context) {
        this(context, null);
    }

    public MyInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here, so inflation and view lookup happen once on every
     * construction path.
     */
    public MyInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View.inflate(getContext(), R.layout.my_info, this);
        assetsView = findViewById(R.id.my_info_assets_content);
        loggedInView = findViewById(R.id.my_info_logged_in_content);
        guestSectionView = findViewById(R.id.guest_top_section);
        loginPromptView = findViewById(R.id.guest_login_prompt);
        avatarView = (UserPictureView) findViewById(R.id.my_info_avatar);
        nameText = (TextView) findViewById(R.id.my_info_name);
        phoneText = (TextView) findViewById(R.id.my_info_phone);
        levelText = (TextView) findViewById(R.id.my_info_level);
        totalEarningText = (TextView) findViewById(R.id.tv_txtTotalEarnings);
        availableBalanceText = (TextView) findViewById(R.id.tv_txtAvailableBalance);
        // All three listeners receive this view, so they can reach its fields and context.
        findViewById(R.id.my_info_login).setOnClickListener(new MyInfoLoginClickListener(this));
        loggedInView.setOnClickListener(new PersonalInfoClickListener(this));
        loginPromptView.setOnClickListener(new MyInfoRefreshClickListener(this));
        // Looked up last; MyFragment uses it as the target of balanceBadge.
        balanceContainer = (RelativeLayout) findViewById(R.id.rl_my_balance);
    }

    /**
     * Returns the same view as the totalEarningText field, which AccountInfoCallback sizes through
     * EarningPreDrawListener.
     */
    public TextView getTxtTotalEarning(){
        return totalEarningText;
    }

    public TextView getTxtAvailableBalance(){
        return availableBalanceText;
    }
}
