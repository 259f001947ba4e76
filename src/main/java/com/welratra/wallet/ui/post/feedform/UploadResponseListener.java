/*
 * Handles the upload request's outcome. A response completes the overlay, then on success notifies
 * the PublishCallback and goes back, or on failure shows the API's failure message in a dialog; an
 * exception dismisses the overlay and shows a fixed error text, and cancellation only dismisses
 * it.
 */
package com.welratra.wallet.ui.post.feedform;

import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.qzg.QzgUploadVideoSignApi;
import com.o.android.nnet.ResponseCallback;

final class UploadResponseListener implements ResponseCallback
{

	final PublishVideoFragment fragment;
	final QzgUploadVideoSignApi api;

	UploadResponseListener(PublishVideoFragment publishvideofragment, QzgUploadVideoSignApi qzguploadvideosignapi)
	{
		fragment = publishvideofragment;
		api = qzguploadvideosignapi;
	}

	@Override
	public final void onResponse(Object obj)
	{
		MaoAPIResponse maoapiresponse = (MaoAPIResponse) obj;
		try
		{
			fragment.uploadDialog.complete();
			if (maoapiresponse.isSuccess())
			{
				// Back navigation happens only when a callback exists; without one the screen
				// stays open after success.
				if (fragment.callback != null)
				{
					fragment.callback.onPublished();
					if (fragment.getActivity() != null)
					{
						fragment.getActivity().onBackPressed();
					}
				}
				return;
			} else
			{
				String s = api.getFailureResult().message;
				fragment.showMessageDialog(s);
				return;
			}
		} catch (Exception exception)
		{
			return;
		}
	}

	@Override
	public final void onException(Exception exception)
	{
		exception.printStackTrace();
		fragment.uploadDialog.dismiss();
		String s = "\u4E0A\u4F20\u5F02\u5E38";
		fragment.showMessageDialog(s);
	}

	@Override
	public final void onCancelled()
	{
		fragment.uploadDialog.dismiss();
	}
}
