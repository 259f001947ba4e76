/*
 * Keeps the padded banner pager looping and ties auto-scroll to the user's touch. It reads the
 * fragment's bannerViews and viewPager and calls the fragment's start and stop methods.
 */
package com.welratra.wallet.ui.app;

import android.support.v4.view.ViewPager;

final class AppHomePageChangeListener implements ViewPager.OnPageChangeListener {
    AppHomePageChangeListener(AppHomeFragment fragment) { owner = fragment; }

    final AppHomeFragment owner;

    @Override
    public void onPageSelected(int i) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * 轮播数量>1 时，停止滑动后若位于首尾的补位页，则无动画地跳到对应的真实页；
     * 拖动时暂停自动轮播，停止后重新开始
     */
    @Override
    public void onPageScrollStateChanged(int i) {
        switch (i) {
            case ViewPager.SCROLL_STATE_IDLE:
                if (owner.bannerViews.size() > 1) {
                    // With the views C,A,B,C,A, lastIndex is 3. Idling on index 0 jumps to 3 (the
                    // real C), and idling on index 4 jumps to 1 (the real A).
                    int lastIndex = owner.bannerViews.size() - 2;
                    int currentItem = owner.viewPager.getCurrentItem();
                    if (currentItem <= 0) {
                        owner.viewPager.setCurrentItem(lastIndex, false);
                    } else if (currentItem > lastIndex) {
                        owner.viewPager.setCurrentItem(1, false);
                    }
                }

                // Restarting here is what keeps auto-scroll going after each handler step settles.
                owner.startAutoScroll();
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
                owner.stopAutoScroll();
                break;
            case ViewPager.SCROLL_STATE_SETTLING:
                break;
        }
    }
}
