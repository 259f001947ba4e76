/*
 * Builds the home screen from a looping banner carousel, a grid of entry buttons and two shortcut
 * buttons. On each resume it requests banners when the shared refresh flag is set or the signed-in
 * account has changed. BannersResponseListener passes the result to setBanners, which rebuilds the
 * shared bannerViews and dots lists that the adapter and indicator read. Auto-scroll runs through
 * AppHomeHandler while the fragment is shown. AppHomePageChangeListener pauses it during drags,
 * restarts it when scrolling settles, and wraps the pager at the padded end pages.
 */
package com.welratra.wallet.ui.app;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.SessionController;
import com.welratra.wallet.device.ImageLoader;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.Banner;
import com.welratra.wallet.net.app.BannersApi;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.ui.common.urljump.UrlJumpHelper;
import com.welratra.wallet.ui.guide.IndicatorDot;
import com.welratra.wallet.ui.guide.PagerIndictor;
import com.welratra.wallet.ui.post.PostNavigator;
import com.o.android.ui.OFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class AppHomeFragment extends OFragment implements View.OnClickListener {
    /**
     * Message code for one auto-scroll step.
     */
    static final int MSG_SCROLL = 100;
    /**
     * Shared by reference with BannerPagerAdapter, so setBanners changes it in place and then
     * notifies the adapter.
     */
    List<View> bannerViews = new ArrayList<View>();
    private MaoAPIRequest bannerRequest;
    /**
     * Shared with the indicator through setDots, so refreshDots must follow any change to it.
     */
    List<IndicatorDot> dots = new ArrayList<IndicatorDot>();

    View headerView;
    ViewPager viewPager;
    PagerIndictor indicator;
    PagerAdapter bannerAdapter;
    AppHomeItemArea itemArea;

    public AppHomeFragment(Context context) {
        super(context);
    }

    public AppHomeFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppHomeFragment(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Built with the no-argument Handler constructor, so it delivers messages on the looper of the
     * thread that creates the fragment.
     */
    Handler handler = new AppHomeHandler(this);

    @Override
    public final void onDestroy() {
        // Stays null until onResume first sends a banner request.
        if (bannerRequest != null) {
            bannerRequest.cancelSync();
        }
        super.onDestroy();
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        setContentView(R.layout.fragment_home);

        headerView = findViewById(R.id.header_container);
        headerView.setOnClickListener(this);
        itemArea = (AppHomeItemArea) findViewById(R.id.item_area);
        findViewById(R.id.crowd_funding).setOnClickListener(this);
        findViewById(R.id.diancan).setOnClickListener(this);


        viewPager = (ViewPager) findViewById(R.id.view_pager);
        // swap in a scroller with a slower page animation
        try {
            Field mScroller = null;
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            // If the private field is absent or inaccessible, the exception is dropped and the
            // pager keeps its default scroller.
            DurationScroller durationScroller = new DurationScroller(context, new DecelerateInterpolator());
            mScroller.set(viewPager, durationScroller);
        } catch (Exception e) {
        }

        // The adapter starts empty and fills on the first successful banner response.
        bannerAdapter = new BannerPagerAdapter(bannerViews);
        viewPager.setAdapter(bannerAdapter);
        viewPager.addOnPageChangeListener(new AppHomePageChangeListener(this));


        indicator = (PagerIndictor) findViewById(R.id.indicator);

        indicator.setIsLoop(true);

        float density = context.getResources().getDisplayMetrics().density;
        // Converts 4 dp to pixels, rounded to the nearest pixel. At density 1.5, 4*1.5+0.5=6.5,
        // which the cast turns into 6 px.
        int padding = (int) (4.0f * density + 0.5f);
        indicator.setTabPadding(padding);

        indicator.setDots(dots);
        indicator.setViewPager(viewPager);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.crowd_funding:
                PostNavigator.openCrowdFund(context);
                break;
            case R.id.diancan:
                UrlJumpHelper.jump(context, "/userGuide", false);
                break;
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Zero stands for no session. lastAccountId starts at -1, so the first resume always
        // requests banners.
        long currentAccountId = 0;
        if (SessionController.getInstance().isSessionActive()) {
            currentAccountId = AccountSet.getInstance().getCurrentAccount().getId();
        }
        // lastAccountId changes only on a successful response, so a failed fetch is tried again on
        // the next resume.
        if (RefreshState.getInstance().refreshNeeded || currentAccountId != lastAccountId) {
            BannersApi api = new BannersApi();
            bannerRequest = new MaoAPIRequest();
            bannerRequest.addAPI(api);
            bannerRequest.setResponseListener(new BannersResponseListener(this, currentAccountId, api));
            bannerRequest.setCanWorkWithActivatedManagerOnly(false);
            bannerRequest.send();
        }

        // Runs on every resume so the entry grid follows shopkeeper changes; setItems skips the
        // relabeling when nothing has changed.
        itemArea.setItems();
    }


    @Override
    public final void onShow() {
        super.onShow();
        startAutoScroll();
    }

    @Override
    public final void onHide() {
        super.onHide();
        stopAutoScroll();
    }

    /**
     * Clears any pending step first, so repeated calls never stack ticks. The handler does not
     * reschedule itself; each later tick comes from the page-change listener calling this again
     * once scrolling goes idle.
     */
    final void startAutoScroll() {
        handler.removeMessages(MSG_SCROLL);
        handler.sendEmptyMessageDelayed(MSG_SCROLL, 3000);
    }

    final void stopAutoScroll() {
        handler.removeMessages(MSG_SCROLL);
    }

    /**
     * Account id of the last successful banner load. Its start value of -1 never equals the 0 or
     * account id compared in onResume, so the first check always fetches.
     */
    long lastAccountId = -1;

    // pads the list with the last banner in front and the first banner at the end so the pager can loop
    final void setBanners(List<Banner> banners) {
        bannerViews.clear();
        dots.clear();
        // Example: banners A,B,C give the views C,A,B,C,A and three dots. A single banner gives
        // one view and no padding, and an empty list clears both lists.
        int count = banners.size();
        if (count > 1) {
            bannerViews.add(createBannerView(banners.get(count - 1)));
        }
        for (Banner banner : banners) {
            bannerViews.add(createBannerView(banner));
            IndicatorDot dot = new IndicatorDot(R.drawable.circle_select_shape, R.drawable.circle_default_shape);
            dots.add(dot);
        }

        if (count > 1) {
            bannerViews.add(createBannerView(banners.get(0)));
        }

        bannerAdapter.notifyDataSetChanged();
        indicator.refreshDots();

        // Starts on index 1, the first real banner, just past the leading copy of the last one.
        if (bannerAdapter.getCount() > 1) {
            viewPager.setCurrentItem(1, false);
        }

    }

    /**
     * Each view carries its Banner as its tag, which the shared click listener reads to find the
     * URL.
     */
    private View createBannerView(Banner banner) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.display(view, banner.getImageUrl(), null, null);
        view.setTag(banner);
        view.setOnClickListener(bannerClickListener);
        return view;
    }


    /**
     * Set during construction by the field initializers and shared by every banner view.
     */
    OnClickListener bannerClickListener = new AppHomeClickListener(this);
}
