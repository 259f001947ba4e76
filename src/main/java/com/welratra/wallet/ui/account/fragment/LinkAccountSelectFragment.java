/*
 * Screen shown after a third-party sign-in that asks whether to create a new account or bind an
 * existing one. Each of the two buttons gets a click listener that receives this fragment.
 * onViewCreated asks the social SDK for the user info of ShareManager's auth platform. The reply
 * goes through ProfileAuthListener to LinkAccountSelectCallback, which holds the avatar and name
 * views it fills.
 */
package com.welratra.wallet.ui.account.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.account.share.ProfileAuthListener;
import com.welratra.wallet.ui.account.share.ShareManager;
import com.welratra.wallet.ui.account.share.ThirdPartyProfile;
import com.welratra.wallet.ui.common.BaseFragment;
import com.umeng.socialize.UMShareAPI;

public class LinkAccountSelectFragment extends BaseFragment {

    ThirdPartyProfile linkInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_link_account_select, container, false);

        ((TextView) v.findViewById(R.id.title)).setText(R.string.link_account_select_help);

        v.findViewById(R.id.create_btn).setOnClickListener(new LinkAccountCreateClickListener(this));
        v.findViewById(R.id.binding_btn).setOnClickListener(new LinkAccountBindingClickListener(this));
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ImageView avatarView = (ImageView) view.findViewById(R.id.user_logo);
        TextView nameView = (TextView) view.findViewById(R.id.user_name);

        ShareManager shareManager = ShareManager.getInstance();
        FragmentActivity activity = getActivity();
        LinkAccountSelectCallback callback = new LinkAccountSelectCallback(this, avatarView, nameView);
        // With no auth platform, no request is made and the avatar and name stay as inflated.
        if (shareManager.authPlatform != null) {
            // sharePlatform is set before the asynchronous profile fetch starts.
            shareManager.sharePlatform = shareManager.authPlatform;
            ProfileAuthListener authListener = new ProfileAuthListener(shareManager, callback);
            UMShareAPI.get(activity).getPlatformInfo(activity, shareManager.authPlatform, authListener);
        }
    }

}
