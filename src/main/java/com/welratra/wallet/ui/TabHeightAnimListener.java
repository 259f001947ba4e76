/*
 * Applies each value animated by MainActivity.showTabBar as the tab bar's height. It replaces the
 * bar's layout params with new full-width LinearLayout params on every frame.
 */
package com.welratra.wallet.ui;

import android.animation.ValueAnimator;
import android.widget.LinearLayout;

import com.o.android.ui.pulltorefresh.library.ScreenHelper;

final class TabHeightAnimListener
        implements ValueAnimator.AnimatorUpdateListener
{
    final MainActivity activity;

    TabHeightAnimListener(MainActivity activity)
    {
        this.activity = activity;
    }

    public final void onAnimationUpdate(ValueAnimator animation)
    {
        // Example: a value of 45 with a density of 1.5 gives 67.5, which becomes 67 px.
        Integer value = (Integer) animation.getAnimatedValue();

        // Height is the animated value times ScreenHelper.density,
        // truncated by the int cast.
        this.activity.tabBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (value.intValue() * ScreenHelper.density)));
    }
}
