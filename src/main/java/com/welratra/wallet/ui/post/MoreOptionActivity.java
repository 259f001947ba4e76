/*
 * Shows one of four option-editing views inside a full-size container, chosen by the "type" extra.
 * The view is filled from a PostOptionParams that is fetched from the RequestBus service lookup.
 * When back is pressed, the view is asked to save its data.
 */
package com.welratra.wallet.ui.post;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.welratra.wallet.R;
import com.welratra.wallet.common.BaseActivity;
import com.welratra.wallet.ui.my.loan.b.RequestBus;
import com.welratra.wallet.ui.post.view.LendPostView;
import com.welratra.wallet.ui.post.view.BasePostView;
import com.welratra.wallet.ui.post.view.SimplePostView;
import com.welratra.wallet.ui.post.view.SingleLoanFormView;

public class MoreOptionActivity extends BaseActivity {

   private RelativeLayout container;
   private int type;
   private BasePostView postView;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.hyq_activity_more_option);
      container = (RelativeLayout) findViewById(R.id.container);

      // A missing "type" extra defaults to 1, which gives the plain BasePostView. Values 2, 3 and
      // 4 pick the simple, lend and single-loan form views.
      type = getIntent().getIntExtra("type", 1);
      switch (type) {
         case 1:
            postView = new BasePostView(this);
            break;
         case 2:
            postView = new SimplePostView(this);
            break;
         case 3:
            postView = new LendPostView(this);
            break;
         case 4:
            postView = new SingleLoanFormView(this);
            break;
      }
      final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
      // The options come from the shared RequestBus instance and not from the intent, so whoever
      // starts this screen must have registered them there.
      PostOptionParams optionParams = (PostOptionParams) RequestBus.getInstance().getService(PostOptionParams.class);
      postView.setData(optionParams);
      container.addView(postView, params);
   }

   @Override
   public void onBackPressed() {
      super.onBackPressed();
      // saveData runs after super.onBackPressed has started closing the activity.
      postView.saveData();
   }

}
