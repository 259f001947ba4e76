/*
 * Static entry points that open post, crowdfunding and shop-home screens. openPostByType first
 * requires stored settings and a QzgSettings instance, then maps a numeric type to one of the post
 * activities through startPostActivity. openShopHome chooses a screen from the shop status.
 */
package com.welratra.wallet.ui.post;

import android.content.Context;
import android.content.Intent;

import com.welratra.wallet.common.SettingsStore;
import com.welratra.wallet.ndata.model.qzg.QzgSettings;
import com.welratra.wallet.ndata.model.qzg.QzgShopStateSet;
import com.welratra.wallet.task.api.SettingsLoadTask;
import com.welratra.wallet.ui.qzg.ShopHomeGuiderActivity;
import com.welratra.wallet.ui.qzg.ShopHomeMineActivity;

public final class PostNavigator {

   private static final String TAG = PostNavigator.class.getSimpleName();

   private PostNavigator() {
   }

   public static void openPostByType(Context context, int type, PostFeedParam draft) {
      // A null context returns at once.
      if (context == null) {
         return;
      }
      // Without stored settings, a settings load task is started and nothing is opened. The caller
      // has to call again after loading finishes.
      if (SettingsStore.loadSettings() == null) {
         SettingsLoadTask task = new SettingsLoadTask();
         task.executeByTaskManager();
         return;
      }
      QzgSettings qzg = QzgSettings.getInstance();
      if (qzg != null) {
         // Type 3 opens the public borrow screen and type 4 the private borrow screen. Types 1 and
         // 2 both open the private lend screen. Any other type, or a null QzgSettings instance,
         // opens nothing.
         if (type == 3) {
            // startPostActivity is inherited from PostFormActivity. The class argument, not the
            // class it is called through, decides which screen starts.
            PostBorrowPublicActivity.startPostActivity(context, PostBorrowPublicActivity.class, draft);
         } else if (type == 4) {
            PostBorrowPrivateActivity.startPostActivity(context, PostBorrowPrivateActivity.class, draft);
         } else if (type == 2 || type == 1) {
            PostLendPrivateActivity.startPostActivity(context, PostLendPrivateActivity.class, draft);
         }
      }
   }

   public static void openCrowdFund(Context context) {
      if (context != null) {
         // No CrowdFundParam is attached, so CrowdfundPostFragment gets no "re_post_cf_param"
         // value.
         Intent intent = new Intent(context, PostCrowdFundActivity.class);
         context.startActivity(intent);
      }
   }

   public static void openShopHome(Context context, boolean removeHistory) {
      QzgSettings qzg = QzgSettings.getInstance();
      if (qzg != null) {
         Intent intent = null;
         QzgShopStateSet stateSet = QzgShopStateSet.getInstance();
         // Status 1 opens ShopHomeMineActivity and status 2 opens ShopHomeGuiderActivity. Any
         // other status opens nothing.
         switch (stateSet.getQzgShopStatus()) {
            case 1:
               intent = new Intent(context, ShopHomeMineActivity.class);
               // removeHistory adds the same two flags as in openBorrowDetail.
               if (removeHistory) {
                  intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
               }
               context.startActivity(intent);
               break;
            case 2:
               intent = new Intent(context, ShopHomeGuiderActivity.class);
               if (removeHistory) {
                  intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
               }
               context.startActivity(intent);
               break;
            default:
               break;
         }
      }
   }

}
