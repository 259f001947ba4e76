/*
 * Shows a one-page intro with a single image before the user's first shop is created. Its next
 * button uses ShopHomeGuiderClickListener, which can call openPostShop to start PostShopActivity
 * with request code 0. When that screen returns RESULT_OK, this guide finishes itself.
 */
package com.welratra.wallet.ui.qzg;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.ui.post.adapter.PostPagerAdapter;
import com.welratra.wallet.widget.NextStepTextView;

import java.util.ArrayList;

public class ShopHomeGuiderActivity extends LoginStatusActivity {

    /**
     * A null editable makes PostShopActivity open with empty fields and wait for a location.
     * Request code 0 is the code onActivityResult checks.
     */
    static void openPostShop(final ShopHomeGuiderActivity activity) {
        PostShopActivity.startEdit(activity, 0, null);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_home_guider);
        TextView textView = (TextView) findViewById(R.id.txt_title);
        textView.setText(getString(R.string.post_load_title));
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        // With only one page, this limit just keeps that page's view alive.
        viewPager.setOffscreenPageLimit(1);


        // The only page is a full-size image built in code and passed to PostPagerAdapter as a
        // one-element list.
        ImageView imageView = new ImageView(this);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(layoutParams);
        imageView.setImageResource(R.drawable.post_load_page1);

        ArrayList<View> views = new ArrayList<View>();

        views.add(imageView);

        PostPagerAdapter adapter = new PostPagerAdapter(views);
        viewPager.setAdapter(adapter);

        NextStepTextView nextView = (NextStepTextView) findViewById(R.id.next_step_view);
        nextView.setText(getString(R.string.post_load_done));
        nextView.setOnClickListener(new ShopHomeGuiderClickListener(this));
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result, such as the user backing out of the shop form, keeps
        // the guide open.
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                this.finish();
            }
        }
    }
}
