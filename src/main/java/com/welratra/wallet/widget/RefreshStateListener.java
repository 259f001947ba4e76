/*
 * Pull-event listener for a ListViewRefreshWrap that first forwards every event to the wrap's
 * delegateListener and then rewrites the loading-layout labels when a pull begins. It reads the
 * owner's delegateListener, hasMore and context fields on each call.
 */
package com.welratra.wallet.widget;

import android.widget.ListView;

import com.o.android.ui.pulltorefresh.library.ILoadingLayout;
import com.o.android.ui.pulltorefresh.library.PullToRefreshBase;
import com.o.android.ui.pulltorefresh.library.Mode;
import com.o.android.ui.pulltorefresh.library.OnPullEventListener;
import com.o.android.ui.pulltorefresh.library.State;

final class RefreshStateListener implements OnPullEventListener<ListView> {
    final ListViewRefreshWrap	owner;

    RefreshStateListener(ListViewRefreshWrap ownerParam) {
	owner = ownerParam;
    }

    @Override
    public final void onPullEvent(PullToRefreshBase<ListView> refreshView, State state, Mode direction) {
	if (owner.delegateListener != null) {
	    owner.delegateListener.onPullEvent(refreshView, state, direction);
	}
	ILoadingLayout proxy = owner.getLoadingLayoutProxy();
	switch (state) {
	    case PULL_TO_REFRESH:
		if (direction == Mode.PULL_FROM_END) {
		    // A pull from the end with no more data puts one string resource on all three labels.
		    // If more data exists, the labels keep whatever they already show.
		    if (!owner.hasMore) {
			proxy.setPullLabel(owner.context.getString(2131231542));
			proxy.setReleaseLabel(owner.context.getString(2131231542));
			proxy.setRefreshingLabel(owner.context.getString(2131231542));
		    }
		} else {
		    // Any other direction gets separate pull, release and refreshing strings.
		    proxy.setPullLabel(owner.context.getString(2131231840));
		    proxy.setReleaseLabel(owner.context.getString(2131231887));
		    proxy.setRefreshingLabel(owner.context.getString(2131231544));
		}
		break;
	    default:
		break;
	}
    }
}
