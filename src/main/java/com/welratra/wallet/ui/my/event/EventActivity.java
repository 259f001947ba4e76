/*
 * Hosts the event screen and registers itself as the shared EventActionHandler's activity for its
 * lifetime, clearing that link on destroy; reloadData restarts the event pool's update task.
 */
package com.welratra.wallet.ui.my.event;

import android.os.Bundle;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.ndata.model.EventPool;
import com.welratra.wallet.ui.my.loan.b.PaymentRefreshable;

public class EventActivity extends LoginStatusActivity implements PaymentRefreshable {
  @Override protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_event);
      // getInstance does not create the handler, so getOrCreate must have run before this screen
      // opens.
      EventActionHandler.getInstance().activity = this;
  }
  @Override public final void reloadData() {
      EventPool.getInstance().getUpdateTask().executeByTaskManager();
  }

  @Override protected void onDestroy() {
    EventActionHandler.getInstance().activity = null;
    super.onDestroy();
  }
}
