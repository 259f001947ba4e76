/*
 * Singleton of fragment and keyboard helpers. The add, show and replace variants place a fragment
 * in android.R.id.content, tagged with its class name. A later call for the same class finds that
 * tag and only re-shows the existing instance instead of stacking a copy. With loadAnim set, they
 * also apply slide animations and push a back-stack entry. The static keyboard methods use the
 * application's InputMethodManager, and handleBackKey either pops the back stack or finishes the
 * activity.
 */
package com.welratra.wallet.ui.common;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.welratra.wallet.R;
import com.welratra.wallet.common.OApplication;

/**
 * 功能描述：Fragment辅助类
 */
public final class FragmentHelper {

    /**
     * Created at class load; the constructor is private, so getInstance is the only way to obtain
     * it.
     */
    private static FragmentHelper INSTANCE = new FragmentHelper();

    private FragmentHelper() {
    }

    public static FragmentHelper getInstance() {
        return INSTANCE;
    }

    /**
     * 添加Fragment到Activity
     */
    public final void addFragment(FragmentActivity activity, Fragment fragment,
                                  boolean loadAnim) {
        addFragment(activity.getSupportFragmentManager(), fragment, loadAnim);

    }

    /**
     * Shows the fragment over the activity's content, the same as addFragment.
     */
    public final void showFragment(FragmentActivity activity, Fragment fragment, boolean loadAnim) {
        addFragment(activity.getSupportFragmentManager(), fragment, loadAnim);
    }

    public final void showFragment(FragmentManager fm, Fragment fragment, boolean loadAnim) {
        addFragment(fm, fragment, loadAnim);
    }

    /**
     * 切换Fragment
     *
     * @param activity
     * @param fromFragment
     * @param toFragment
     */
    public final void switchFragment(FragmentActivity activity,
                                     Fragment fromFragment, Fragment toFragment) {
        try {
            FragmentManager fm = activity.getSupportFragmentManager();

            // Fragments are tagged by class name, so this finds any earlier instance of the
            // target's class.
            Fragment toF = fm.findFragmentByTag(toFragment.getClass().getName());

            // Already present: it is shown if hidden, fromFragment is left as it is, and no
            // back-stack entry is added.
            if (toF != null) {
                if (!toF.isVisible())
                    fm.beginTransaction().show(toF).commit();
            } else {
                // First visit: the current fragment is hidden rather than removed, so popping this
                // back-stack entry shows it again with the reverse slide.
                FragmentTransaction transaction = fm.beginTransaction();
                applyAnimations(transaction);
                transaction.hide(fromFragment);
                transaction.add(android.R.id.content, toFragment, toFragment.getClass().getName());
                transaction.addToBackStack(null);
                transaction.commit();
            }
        } catch (Exception e) {
            Log.e(getClass().getName(), "switchFragment failed", e);
        }
    }

    /**
     * 替换Fragment到Activity
     */
    public final void replaceFragment(FragmentActivity activity,
                                      Fragment fragment, boolean loadAnim) {
        replaceFragment(activity.getSupportFragmentManager(), fragment, loadAnim);
    }

    /**
     * 替换Fragment到Activity
     */
    public final void replaceFragment(FragmentManager fm, Fragment fragment,
                                      boolean loadAnim) {
        try {
            Fragment inFm = fm.findFragmentByTag(fragment.getClass().getName());
            if (inFm != null) {
                if (!inFm.isVisible())
                    fm.beginTransaction().show(inFm).commit();
            } else {
                FragmentTransaction transaction = fm.beginTransaction();

                if (loadAnim)
                    applyAnimations(transaction);

                // replace removes the fragments currently in android.R.id.content before adding
                // this one.
                transaction.replace(android.R.id.content, fragment, fragment.getClass().getName());
                // Without loadAnim no back-stack entry is made, so Back cannot restore the
                // replaced fragments.
                if (loadAnim)
                    transaction.addToBackStack(null);
                transaction.commit();
            }
        } catch (Exception e) {
            Log.e(getClass().getName(), "replaceFragment failed", e);
        }
    }

    /**
     * 添加Fragment到Activity
     */
    public final void addFragment(FragmentManager fm, Fragment fragment,
                                  boolean loadAnim) {
        try {
            // Same duplicate check as replaceFragment: one instance per class; a hidden one is
            // shown again and a visible one is left as is.
            Fragment inFm = fm.findFragmentByTag(fragment.getClass().getName());
            if (inFm != null) {
                if (!inFm.isVisible())
                    fm.beginTransaction().show(inFm).commit();
            } else {
                FragmentTransaction transaction = fm.beginTransaction();

                if (loadAnim)
                    applyAnimations(transaction);

                // Added on top of the existing content without removing anything.
                transaction.add(android.R.id.content, fragment, fragment.getClass().getName());

                if (loadAnim)
                    transaction.addToBackStack(null);

                transaction.commit();
            }
        } catch (Exception e) {
            Log.e(getClass().getName(), "addFragment failed", e);
        }

    }

    /**
     * 设置默认动画
     *
     * @param transaction
     */
    private static void applyAnimations(FragmentTransaction transaction) {
        // Enter slides in from the right and exit slides out to the left; the pop pair reverses
        // the direction when the back stack is popped.
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left,
                R.anim.slide_out_right);
    }

    /**
     * Each call returns a new listener that hides the keyboard on touch and consumes the event.
     */
    public final View.OnTouchListener createTouchListener() {
        return new KeyboardHideTouchListener(this);
    }

    /**
     * A null view does nothing; v's window token tells the input method which window's keyboard to
     * hide.
     */
    public static void hideKeyboard(View v) {
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) OApplication.getApplication()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);

            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) OApplication.getApplication()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks the request as not explicitly asked for by the user, so the input
        // method may decline it.
        imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void toggleKeyboard() {
        InputMethodManager imm = (InputMethodManager) OApplication.getApplication()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles rather than sets: the keyboard is shown if hidden and hidden if shown;
        // HIDE_NOT_ALWAYS leaves a keyboard that was forced open.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public final void bindEditTextFocus(View btn, EditText et) {
        btn.setOnClickListener(new EditTextFocusClickListener(this, et));
    }

    /**
     * A click on btn empties et.
     */
    public final void bindClearButton(View btn, EditText et) {
        btn.setOnClickListener(new EditTextClearClickListener(et));
    }

    /**
     * 功能描述：返回键处理，完成退栈或直接删除Activity的处理
     *
     * @param act
     * @return 如果已经处理，返回为真，否则为否
     */
    public static boolean handleBackKey(FragmentActivity act, int keyCode) {
        // Only the Back key is consumed. With more than one back-stack entry, one entry is popped;
        // otherwise the activity finishes, so the last entry is not popped on its own. Example: a
        // count of 2 pops to 1, and a count of 1 or 0 finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK && act != null) {
            if (act.getSupportFragmentManager().getBackStackEntryCount() > 1) {
                act.getSupportFragmentManager().popBackStack();
            } else {
                act.finish();
            }

            return true;
        }
        return false;
    }
}
