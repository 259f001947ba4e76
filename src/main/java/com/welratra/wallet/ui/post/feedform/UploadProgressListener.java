/*
 * Forwards upload progress to the fragment's overlay, which VideoBytesCallback creates before the
 * request is sent.
 */
package com.welratra.wallet.ui.post.feedform;

import com.o.android.nnet.ProgressListener;

final class UploadProgressListener implements ProgressListener
{

	final PublishVideoFragment fragment;

	UploadProgressListener(PublishVideoFragment publishvideofragment)
	{
		fragment = publishvideofragment;
	}

	@Override
	public final void onProgress(int i)
	{
		fragment.uploadDialog.updateProgress(i);
	}
}
