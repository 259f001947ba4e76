/*
 * Runs on the looper of the thread that built the manager, turning message 0 into a submit of its
 * Task payload; other codes are ignored.
 */
package com.welratra.wallet.task;

import android.os.Handler;
import android.os.Message;

final class TaskManagerHandler extends Handler {

	final TaskManager manager;
	
	TaskManagerHandler(TaskManager manager) {
		this.manager = manager;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		 switch (msg.what) {
		 case 0:
			 manager.submit((Task) msg.obj);
			 break;
         default:
             break;
		 }
	}
	
}
