/*
 * Listens for a project template list response and turns each bean into a ProjectTemplate. The
 * finished list goes to LoadCallback.onPartial. Cancellation, exceptions, failed responses and a
 * null result list produce no callback; an empty list is still delivered.
 */
package com.welratra.wallet.ui.post.request;

import com.welratra.wallet.common.LoadCallback;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.hyc.CFProjectTemplatesApi;
import com.o.android.nnet.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

public final class TemplateHandler implements ResponseCallback {
	final PostConstants owner;
	final CFProjectTemplatesApi api;
	final LoadCallback callback;

	public TemplateHandler(PostConstants owner, CFProjectTemplatesApi api,
			LoadCallback callback) {
		this.owner = owner;
		this.api = api;
		this.callback = callback;
	}

	@Override
	public void onCancelled() {
	}

	@Override
	public void onException(Exception e) {
	}

	@Override
	public void onResponse(Object result) {
		MaoAPIResponse r = (MaoAPIResponse) result;
		if (r.isSuccess()) {
			// The list is read from the response entry that matches this api's name.
			CFProjectTemplatesApi.CFProjectTemplateListBean list = (CFProjectTemplatesApi.CFProjectTemplateListBean) r
					.getAPI(api.getName()).getSuccessResult();
			if (list != null) {
				List<ProjectTemplate> templates = new ArrayList<ProjectTemplate>();
				for (CFProjectTemplatesApi.CFProjectTemplateBean bean : list) {
					ProjectTemplate template;
					// A null bean becomes a null entry, so the output keeps the server's size and
					// positions.
					if (bean == null) {
						template = null;
					} else {
						template = new ProjectTemplate();
						template.title = bean.title;
						template.benefits = bean.benefits;
						template.amount = bean.amount;
						template.image = bean.image;
						template.message = bean.message;
					}
					templates.add(template);
				}
				// callback must be non-null here.
				callback.onPartial(templates);
			}
		}
	}
}
