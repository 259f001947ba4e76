/*
 * Collects a feedback opinion, an optional contact and an optional photo, and sends them in one
 * request. A picked image comes back through onActivityResult to FeedBackPhotoCallback. On submit
 * with a bitmap present, BitmapUtils compresses it asynchronously and hands the prepared
 * parameters to FeedBackSubmitCallback. Without a bitmap, sendFeedback is called at once with no
 * file. sendFeedback puts SendFeedBackApi in a request and attaches the picture under pictureName.
 * It also registers a response listener and a state listener that share a LoadingRequest.
 */
package com.welratra.wallet.ui.my.settings;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.welratra.wallet.R;
import com.welratra.wallet.common.BaseActivity;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.device.BitmapUtils;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.setting.SendFeedBackApi;
import com.welratra.wallet.net.setting.SendFeedBackApi.RequestParameter;
import com.welratra.wallet.ui.common.ImagePreviewFragment;
import com.welratra.wallet.widget.ToastManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FeedBackActivity extends BaseActivity implements
		View.OnClickListener {
	ImageView photoPickView;
	ImageView previewView;
	EditText opinionEdit;
	EditText contactEdit;
	Button submitButton;
	Bitmap pictureBitmap;
	String pictureName;
	/**
	 * Watches the opinion field; it is created with this activity so it can reach the activity's
	 * views.
	 */
	TextWatcher opinionWatcher = new FeedBackTextWatcher(this);

	@Override
	protected void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.activity_setting_feedback);
		photoPickView = (ImageView) findViewById(R.id.picture);
		previewView = (ImageView) findViewById(R.id.preview);
		opinionEdit = (EditText) findViewById(R.id.opinion);
		contactEdit = (EditText) findViewById(R.id.contact);
		submitButton = (Button) findViewById(R.id.submit);

		photoPickView.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		// Submit starts disabled, and onClick still rejects an empty opinion on its own.
		submitButton.setEnabled(false);
		opinionEdit.addTextChangedListener(opinionWatcher);
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		switch (id) {
		case R.id.submit: {
			// An empty opinion only shows a toast, and no request is built.
			if (!TextUtils.isEmpty(opinionEdit.getText().toString())) {
				RequestParameter parameter;
				Date date = new Date();
				CharSequence dateTime = new SimpleDateFormat("yyyyMMdd",
						Locale.getDefault()).format(date);
				// The picture name is an eight-digit day stamp plus BitmapUtils.JPEG_EXTENSION. It
				// is kept in a field because sendFeedback attaches the file under this same name.
				pictureName = dateTime + BitmapUtils.JPEG_EXTENSION;
				if (pictureBitmap != null) {
					parameter = new RequestParameter();
					parameter.picture = pictureName;
					parameter.contact = contactEdit.getText().toString();
					parameter.opinion = opinionEdit.getText().toString();
					// Compression is asynchronous, so the callback, not this method, goes on to
					// send the request with the compressed bytes.
					BitmapUtils.compressBitmapAsync(pictureBitmap,
							new FeedBackSubmitCallback(this, parameter));
				} else {
					parameter = new RequestParameter();
					// An empty picture name and a null buffer mean sendFeedback attaches no file.
					parameter.picture = "";
					parameter.contact = contactEdit.getText().toString();
					parameter.opinion = opinionEdit.getText().toString();
					sendFeedback(parameter, null);
				}

			} else {
				ToastManager.makeToast(this, "输入内容为空", Toast.LENGTH_LONG).show();
			}
		}
			break;
		case R.id.preview:
			ImagePreviewFragment imagePreviewFragment = new ImagePreviewFragment();
			imagePreviewFragment.image = pictureBitmap;
			imagePreviewFragment.show(getSupportFragmentManager(),
					"ImagePreviewDialogFragment");
			break;
		case R.id.picture:
			BitmapUtils.pickImageFromActivity(this);
			break;
		}
	}

	/**
	 * A null buffer skips the attachment. Both listeners are registered before send so that no
	 * response or state change is missed.
	 */
	public final void sendFeedback(RequestParameter parameter, byte[] buffer) {
		MaoAPIRequest request = new MaoAPIRequest();
		// The loading indicator is passed to the state listener, which drives it as the request
		// changes state.
		LoadingRequest loadingRequest = new LoadingRequest(this, true);
		SendFeedBackApi api = new SendFeedBackApi();
		api.setParameter(parameter);
		request.addAPI(api);
		if (buffer != null) {
			request.attachFile(pictureName, buffer);
		}
		request.setResponseListener(new FeedBackResponseListener(this));
		request.StateChanged.addListener(new FeedBackStateListener(this, loadingRequest));
		request.send();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result goes to BitmapUtils, which uses the request and result codes to pick out an
		// image pick. FeedBackPhotoCallback receives the picked photo.
		BitmapUtils.handleImagePickResult(this, requestCode, resultCode, data,
				null, new FeedBackPhotoCallback(this));
	}
}
