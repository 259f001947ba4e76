/*
 * Shows the signed-in user's avatar and nickname with an action button, and requests a sid through
 * SidLoader with a FriendAuthActivityCallback. Views and the button listener are set up once in
 * onCreate. The account data and the sid request are refreshed in onStart, each time the activity
 * becomes visible.
 */
package com.welratra.wallet.ui.my.credit;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.device.ShareUtils;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ui.friend.contacts.FriendListController;
import com.welratra.wallet.ui.my.credit.common.SidLoader;
import com.meg7.widget.CircleImageView;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 授权我的好友
 */
public class FriendAuthActivity extends LoginStatusActivity {

    protected CircleImageView avatar;

    protected TextView nicknameView;

    protected Button actionButton;

    protected String shareTitle;
    protected String shareUrl;

    private View.OnClickListener clickListener = new FriendAuthClickListener(this);

    static void share(FriendAuthActivity self, SHARE_MEDIA media) {
        // Passes the current shareUrl and shareTitle fields. These are null until assigned, so
        // they must be set before a share is triggered.
        ShareUtils.shareLink(media, self, self.shareUrl, self.shareTitle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_friend_auth);

        avatar = (CircleImageView)findViewById(R.id.mine_nav_avatar);
        nicknameView = (TextView)findViewById(R.id.mine_nav_nickname);
        actionButton = (Button)findViewById(R.id.my_friend_auth_id);
        actionButton.setOnClickListener(clickListener);
    }

    @Override
    protected void onStart() {
        super.onStart();

        Account account = AccountSet.getInstance().getCurrentAccount();
        // Without a current account, nothing is loaded and no sid is requested, so the views keep
        // their inflated state.
        if (account != null) {
            FriendListController.loadAvatar(self, account.getPicture(), avatar);
            nicknameView.setText(account.getNickname());

            SidLoader loader = new SidLoader();
            loader.requestSid(new FriendAuthActivityCallback(this));
        }
    }
}
