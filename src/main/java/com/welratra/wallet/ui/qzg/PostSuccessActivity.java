/*
 * Shows the post-success result screen by hosting an OrderResultFragment. startSuccess puts a
 * ProductDetailDraft under its simple class name, and createContentFragment passes all extras on
 * as the fragment's arguments.
 */
package com.welratra.wallet.ui.qzg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.common.BaseFragmentActivity;
import com.welratra.wallet.ui.qzg.confirm.OrderResultFragment;
import com.welratra.wallet.ui.qzg.data.ProductDetailDraft;

public class PostSuccessActivity extends BaseFragmentActivity {

    /**
     * A null context makes this a no-op. The draft may be null; it is stored as given.
     */
    public static void startSuccess(final Context context, final ProductDetailDraft draft) {
        if (context != null) {
            Intent intent = new Intent(context, PostSuccessActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable(ProductDetailDraft.class.getSimpleName(), draft);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    @Override
    protected final BaseFragment createContentFragment() {
        OrderResultFragment fragment = new OrderResultFragment();

        final Intent intent = getIntent();
        if (intent != null) {
            final Bundle bundle = intent.getExtras();
            if (bundle != null) {
                fragment.setArguments(bundle);
            }
        }

        return fragment;
    }

    @Override
    protected final String getContentTag() {
        // The tag is the fragment's simple class name, not its qualified name.
        return OrderResultFragment.class.getSimpleName();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks the runtime for a garbage collection after the screen is destroyed; the JVM may
        // ignore the request.
        System.gc();
    }
}
