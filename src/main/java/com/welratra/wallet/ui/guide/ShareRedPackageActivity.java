/*
 * Opens a FeedWebFragment for the URL passed in its launch intent, under a fixed title, and routes
 * the fragment's share requests to this activity's ShareRedPackageCallback.
 */
package com.welratra.wallet.ui.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welratra.wallet.ui.common.FragmentHelper;

public class ShareRedPackageActivity extends TeachActivity {
    ShareCallback pageListener = new ShareRedPackageCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GuideFragment fragment = FeedWebFragment.newInstance("使用教学", getIntent().getStringExtra("url"), getIntent()
                .getBooleanExtra("showShare", false));
        ((FeedWebFragment) fragment).shareListener = pageListener;
        FragmentHelper.getInstance().showFragment(this, fragment, false);
    }

    public static void launch(Context context, final String url) {
        Intent intent = new Intent(context, ShareRedPackageActivity.class);
        intent.putExtra("url", url);
        // launch always sets showShare to false, the same value onCreate falls back to when the
        // extra is missing.
        intent.putExtra("showShare", false);
        context.startActivity(intent);
    }
}
