package com.o.android.ui;

/**
 * Implemented by an activity that can ask for a login; BaseFragmentActivity.checkLogin calls it.
 */
public interface LoginRequiredListener {

    public void onLoginRequired();
}
