/*
 * Base for post screens that take a PostFeedParam draft. startPostActivity writes the draft into
 * the intent's extras, and getFeedParam reads it back in the started activity.
 */
package com.welratra.wallet.ui.post;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class PostFormActivity extends BasePostActivity {

    public static void startPostActivity(Context context, Class<?> activityClass, PostFeedParam param) {
        if(context != null) {
            Intent intent = new Intent(context, activityClass);
            Bundle bundle = new Bundle();
            // A null draft adds no extras at all, and getFeedParam later returns null.
            if(param != null) {
                bundle.putSerializable("re_post_feed_param", param);
                intent.putExtras(bundle);
            }
            context.startActivity(intent);
        }
    }

    /**
     * Returns null when there is no intent, no extras, or no value under the key.
     */
    protected final PostFeedParam getFeedParam() {
        PostFeedParam draft = null;
        Intent intent = getIntent();
        if(intent != null) {
            Bundle data = intent.getExtras();
            if(data != null) {
                draft = (PostFeedParam) data.getSerializable("re_post_feed_param");
            }
        }
        return draft;
    }

}
