package com.welratra.wallet;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command (not a test): under Robolectric, the host, it starts the manifest's
 * application (with its server fields pointed at this machine, LocalServerApplication) and launcher
 * activity, and prints what each screen holds, through the guide on a first run to the main screen.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("application: " + app.getClass().getName());
        Activity activity = show(type, launch);
        // The launcher moves on once its startup tasks (on background threads) and its delay are
        // done: give both a few seconds, then show the screen it started.
        for (int i = 0; i < 20 && Shadows.shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Thread.sleep(300);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            System.out.println("starts: " + next.getComponent().getClassName());
            Activity shown = show(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            // On a first run that is the guide: leave it with its start button, as a user does.
            View start = shown.findViewById(R.id.btn_guide_start);
            if (start != null) {
                System.out.println("presses: @id/btn_guide_start");
                start.performClick();
                next = Shadows.shadowOf(shown).getNextStartedActivity();
                if (next != null && next.getComponent() != null) {
                    System.out.println("starts: " + next.getComponent().getClassName());
                    show(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
                }
            }
        }
    }

    private static Activity show(Class<? extends Activity> type, Intent intent) {
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("activity: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "  ");
        return activity;
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() == View.GONE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() > 0) {
            try {
                line.append(" @id/").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException noName) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
