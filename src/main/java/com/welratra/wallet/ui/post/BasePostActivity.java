/*
 * Base activity for post screens. Before the content fragment is shown, it closes itself if no
 * settings are stored, and it starts a settings load when that happens. Each onStart runs a
 * real-name check whose result is handled by RealnameCallback. An activity restored from saved
 * state closes at once.
 */
package com.welratra.wallet.ui.post;

import android.os.Bundle;
import android.view.KeyEvent;

import com.welratra.wallet.common.SettingsStore;
import com.welratra.wallet.net.hyq.HyqSettingsApi;
import com.welratra.wallet.ui.common.BaseFragmentActivity;
import com.welratra.wallet.ui.my.realname.RealNameChecker;
import com.android.ui.pattern.Callback;

public abstract class BasePostActivity extends BaseFragmentActivity {

    /**
     * False by default. enableExitOnBack makes the back key finish the activity directly.
     */
    protected boolean exitOnBack;
    
    public BasePostActivity() {
        super();
        this.exitOnBack = false;
    }
    
    public final void enableExitOnBack() {
        this.exitOnBack = true;
    }
    
    @Override
    public final void showContentFragment() {
        if(SettingsStore.loadSettings() == null) {
            // The settings fetch starts with a null argument and the activity finishes.
            // super.showContentFragment is still called afterwards.
            HyqSettingsApi.start(null);
            finish();
        }
        super.showContentFragment();
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK && this.exitOnBack) {
            finish();
            // Returning false after finish keeps the key from reaching the superclass handler.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final boolean isShowingTitle() {
        return false;
    }

    @Override
    public final Callback createPatternCallback() {
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new checker is made on each start, so returning to the screen repeats the check. The
        // callback needs the checker to show its dialogs.
        RealNameChecker helper = new RealNameChecker();
        helper.checkRealName(new RealnameCallback(this, helper));
    }
    
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Because of this, a post screen rebuilt by the system never shows the restored state.
        finish();
    }
    
}
