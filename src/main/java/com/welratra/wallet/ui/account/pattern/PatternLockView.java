/*
 * Lock view that asks for the saved pattern. The constructor inflates the layout, attaches
 * PatternUnlockListener to the pattern view and wires the forgot-pattern link. onFinished
 * refreshes the name and avatar from the current session and resets the unlocked flag, pattern and
 * toast. onUnlocked asks a Reloadable host context to reload settings. logout resets a
 * PatternGuard application, then logs out the session; afterward LockSuccessCallback opens
 * MainActivity and the login screen.
 */
package com.welratra.wallet.ui.account.pattern;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.SessionController;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ndata.model.UserSet;
import com.welratra.wallet.widget.UserPictureView;
import com.o.android.ui.AutoHideHandler;
import com.o.android.ui.OToast;
import com.android.ui.pattern.Callback;
import com.android.ui.pattern.OnPasswordDrawnListener;
import com.android.ui.pattern.PatternGuard;
import com.android.ui.pattern.PatternView;
import com.android.ui.pattern.Reloadable;

public final class PatternLockView extends AutoHideHandler implements
        Callback {

    protected PatternView patternView;
    /**
     * Set true by PatternUnlockListener on a correct pattern and set back to false in onFinished.
     */
    protected boolean unlocked = false;

    UserPictureView userPicture;
    TextView nameView;

    /**
     * A single listener instance is created with the view and kept for its lifetime.
     */
    private OnPasswordDrawnListener drawnListener = new PatternUnlockListener(this);

    public PatternLockView(Context context) {
        super(context);

        this.setContentView(R.layout.welratra_unlock_pattern);
        // toast is an inherited field; both the unlock listener and onFinished write to it.
        this.toast = (OToast) findViewById(R.id.gesture_set_msg_toast);
        userPicture = (UserPictureView) findViewById(R.id.user_icon);
        nameView = (TextView) findViewById(R.id.user_name);
        patternView = (PatternView) findViewById(R.id.pattern_view);
        patternView.setOnPasswordDrawnListener(drawnListener);

        View forgotView = findViewById(R.id.pattern_forgot);
        forgotView.setOnClickListener(new ForgotPatternClickListener(this));
    }

    public void logout() {
        Context context = this.getContext().getApplicationContext();
        // The reset runs only when the application context implements PatternGuard; the session
        // logout runs either way.
        if (context instanceof PatternGuard) {
            PatternGuard patternGuard = (PatternGuard) context;
            patternGuard.reset();
        }

        SessionController controller = SessionController.getInstance();
        controller.logout(new LockSuccessCallback(this));
    }

    public void onUnlocked() {
        // Checks the view's own context, not the application context that logout checks, so only a
        // Reloadable host reloads.
        if (this.getContext() instanceof Reloadable) {
            Reloadable reloadable = (Reloadable) this.getContext();
            reloadable.reloadSettings();
        }
    }

    @Override
    public void onFinished() {
        SessionController controller = SessionController.getInstance();
        boolean active = controller.isSessionActive();
        if (active) {
            AccountSet accountSet = AccountSet.getInstance();
            // With an active session, the code assumes a current account exists and dereferences
            // it without a null check.
            Account currentAccount = accountSet.getCurrentAccount();

            // The real name is shown only for real-name-authenticated accounts; the nickname is
            // shown otherwise.
            if (currentAccount.isRealNameAuthed()) {
                nameView.setText(currentAccount.getRealname());
            } else {
                nameView.setText(currentAccount.getNickname());
            }


            UserSet userSet = UserSet.getInstance();
            User user = userSet.get(currentAccount.getId());
            userPicture.setUser(user);
            userPicture.setVisibility(View.VISIBLE);

        } else {
            // Without a session, the name is blanked and the avatar is hidden with INVISIBLE, so
            // it still takes its space.
            nameView.setText("");
            userPicture.setVisibility(View.INVISIBLE);
        }

        // Resets the lock state each time, whatever the session outcome above.
        this.unlocked = false;
        this.patternView.clearPattern();
        this.toast.hideImmediately();
    }
}
