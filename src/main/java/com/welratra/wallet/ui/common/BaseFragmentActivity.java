/*
 * Hosts a single content fragment in android.R.id.content. On each start it looks the fragment up
 * by getContentTag, adds one from createContentFragment only when none is found, and shows it if
 * hidden. On restart it notifies the last BaseFragment in the fragment manager's list through
 * onActivityRestart.
 */
package com.welratra.wallet.ui.common;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.device.CommonUtils;

import java.util.List;

/**
 * Activity that hosts one content fragment. createContentFragment creates it, and getContentTag is the tag used
 * to find it again.
 */
public abstract class BaseFragmentActivity extends LoginStatusActivity {
    /**
     * Holds the value commit returns; the add is not put on the back stack, so that value is
     * negative.
     */
    private int transactionId;

    public BaseFragmentActivity() {
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void onStart() {
        super.onStart();
        showContentFragment();
    }

    protected void onResumeFragments() {
        super.onResumeFragments();
    }

    protected void onRestart() {
        super.onRestart();
        List<Fragment> list = getSupportFragmentManager().getFragments();
        if(!CommonUtils.isEmpty(list)) {
            // Walks from the end of the list and stops at the first BaseFragment, so only one
            // fragment is notified; null entries and other fragment types are skipped.
            for (int i = list.size() - 1; i >= 0; i--) {
                Fragment fragment = list.get(i);
                if (fragment != null && fragment instanceof BaseFragment) {
                    BaseFragment licFragment = (BaseFragment) fragment;
                    licFragment.onActivityRestart();
                    break;
                }
            }
            return;
        }
    }

    public void showContentFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(getContentTag());
        if(fragment == null) {
            fragment = createContentFragment();
            FragmentTransaction ft = getSupportFragmentManager()
                    .beginTransaction()
                    .add(android.R.id.content, fragment, getContentTag());
            transactionId = ft.commit(); // 返回标识码
        }
        // commit runs later, so a fragment added just above is not yet visible and a show
        // transaction is committed as well; a visible fragment is left alone.
        if(!fragment.isVisible()) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.show(fragment).commit();
        }
    }

    protected abstract BaseFragment createContentFragment();

    protected abstract String getContentTag();
}
