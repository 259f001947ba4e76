/*
 * Shows a full-screen, four-page image guide in a ViewPager with a dot indicator, and records in
 * preferences that the guide has been seen. finishGuide reads that flag before writing it, so the
 * main screen is started only on the first finish; later runs just finish this activity.
 */
package com.welratra.wallet.ui.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.BaseActivity;
import com.welratra.wallet.device.PrefsHelper;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.common.hint.HintCodes;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {
    static final String TAG = GuideActivity.class.getSimpleName();
    private ViewListPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    private PagerIndictor indicator;
    ImageButton skipButton;
    List<GuidePage> guidePages = new ArrayList<>();

    // Marks the guide as seen; opens the main screen only when it had not been seen before.
    void finishGuide() {
        boolean firstLaunch = !isGuideShown(this);
        // isGuideShown reads this same key string, so the two must change together.
        PrefsHelper.put(getApplicationContext(), "prefs_guide_lanched", Boolean.valueOf(true));
        if (firstLaunch) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title feature and fullscreen flags are set before super.onCreate and setContentView,
        // because window features must be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        guidePages.add(new GuidePage(R.drawable.guide_01));
        guidePages.add(new GuidePage(R.drawable.guide_02));
        guidePages.add(new GuidePage(R.drawable.guide_03));
        guidePages.add(new GuidePage(R.drawable.guide_04));
        skipButton = (ImageButton) findViewById(R.id.btn_guide_start);
        skipButton.setOnClickListener(new GuideNextClickListener(this));
        viewPager = (ViewPager) findViewById(R.id.pager);
        // A limit of 3 keeps all four pages built at once: the shown page plus up to three
        // neighbours on each side.
        viewPager.setOffscreenPageLimit(3);
        pagerAdapter = new ViewListPagerAdapter(createPageViews(), this);
        viewPager.setAdapter(pagerAdapter);
        indicator = (PagerIndictor) findViewById(R.id.indicator);
        PagerIndictor indicator = this.indicator;
        List<IndicatorDot> dots = new ArrayList<>();
        // A single dot object is shared by every position, giving all four dots the same normal
        // and selected images.
        IndicatorDot dot = new IndicatorDot(R.drawable.dian, R.drawable.guide_indic_star_60x60);
        for (int i = 0, size = guidePages.size(); i < size; i++) {
            dots.add(dot);
        }
        indicator.setDots(dots);
        // setDots has to run before setViewPager, which throws if the dots are unset or the pager
        // has no adapter.
        this.indicator.setViewPager(viewPager);
        this.indicator.setOnPageChangeListener(new GuidePageListener(this));
    }

    @Override
    public final int getHintMode() {
        return HintCodes.DEFAULT;
    }

    private List<View> createPageViews() {
        LayoutInflater inflater = LayoutInflater.from(this);
        List<View> pageViews = new ArrayList<>();
        for (GuidePage page : guidePages) {
            // Inflated with a null parent, so the root's layout attributes are not applied and the
            // pager sizes each page itself.
            View pageIndictorView = inflater.inflate(R.layout.item_pager_guide, null);
            ((ImageView) pageIndictorView.findViewById(R.id.guide_img)).setImageResource(page.imageRes);
            pageViews.add(pageIndictorView);
        }
        return pageViews;
    }

    public static boolean isGuideShown(final Context context) {
        return PrefsHelper.getBoolean(context.getApplicationContext(), "prefs_guide_lanched");
    }
}
