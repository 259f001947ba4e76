/*
 * Hosts a FeedWebFragment titled "使用教学" for a url and share flag passed in the launch intent. An
 * optional backHandler gets first refusal on back presses.
 */
package com.welratra.wallet.ui.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;

import com.welratra.wallet.common.BaseActivity;
import com.welratra.wallet.ui.common.FragmentHelper;

public class TeachActivity extends BaseActivity {
    BackHandler backHandler;

    /**
     * The extras "url" and "showShare" are the keys onCreate reads back.
     */
    public static void start(Context context, String url, boolean showShare) {
        Intent i = new Intent(context, TeachActivity.class);
        i.putExtra("url", url);
        i.putExtra("showShare", showShare);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on first creation; on recreation the fragment manager
        // restores the existing one.
        if (savedInstanceState == null) {
            GuideFragment fragment = FeedWebFragment.newInstance("使用教学", getIntent()
                    .getStringExtra("url"),getIntent().getBooleanExtra("showShare",false));
            FragmentHelper.getInstance().showFragment(this,fragment,false);

        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {

    }

    @Override
    public void onBackPressed() {
        // With no handler, or when it returns false, the default back behaviour runs.
        if (backHandler != null) {
            boolean b = backHandler.handleBackPress();
            if (b) {
                return;
            }
        }
        super.onBackPressed();
    }
}
