/*
 * Loads settings only when none are cached. A non-null cache finishes the task at once; otherwise
 * HyqSettingsApi.start sends the request and SettingsLoadListener ends the task. Exceptions from
 * executeByTaskManager are swallowed without a trace.
 */
package com.welratra.wallet.task.api;

import com.welratra.wallet.common.SettingsStore;
import com.welratra.wallet.net.hyq.HyqSettingsApi;
import com.welratra.wallet.task.BaseTask;

public final class SettingsLoadTask extends BaseTask {

  @Override protected final void doExecute() {
    if (null != SettingsStore.getCachedSettings()) {
      finish();
    } else {
      HyqSettingsApi.start(new SettingsLoadListener(this));
    }
  }

 @Override public final void executeByTaskManager() {
   try {
     super.executeByTaskManager();
   } catch (Exception e) {
   }
 }
}
