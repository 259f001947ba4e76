/*
 * Single-method callback that receives a progress value as an int.
 */
package com.o.android.nnet;

public interface ProgressListener {

	void onProgress(int progress);

}
