/*
 * Runs a camera scan loop on the thread that creates it, working with a background decode thread.
 * The constructor starts the decode thread and the preview. restartPreviewAndDecode then asks the
 * camera for a frame, which goes to the decode thread's handler, and for an autofocus callback,
 * which comes back to this handler. A failed decode asks for the next frame, and a success passes
 * the Result to the capture view. The state field gates these steps until quitSynchronously stops
 * the camera and joins the decode thread.
 */
package com.o.android.qrcode.decode;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.zxing.Result;
import com.o.android.qrcode.CaptureView;
import com.o.android.qrcode.camera.CameraManager;

public final class CaptureActivityHandler extends Handler {

	/**
	 * These are message codes; the decode-related ones must match DecodeHandler's, since both
	 * sides compare message.what against them.
	 */
	private static final int R_id_auto_focus = 1;
	private static final int R_id_decode_failed = 3;
	private static final int R_id_decode_succeeded = 4;
	private static final int R_id_quit = 7;
	private static final int R_id_restart_preview = 8;
	private static final int R_id_return_scan_result = 9;

	protected CaptureView captureView;
	protected DecodeThread decodeThread;
	protected int state;

	public CaptureActivityHandler(CaptureView captureView, String characterSet) {

		this.captureView = captureView;
		decodeThread = new DecodeThread(captureView, characterSet);
		decodeThread.start();
		// SUCCESS lets the restartPreviewAndDecode call below pass its state check and request the
		// first frame.
		state = State.SUCCESS;

		// 当界面运行时，相机可能已经关闭，在此处开启相机预览。
		CameraManager cameraManager = CameraManager.get();
		if (cameraManager.camera != null && !cameraManager.previewing) {
			try {
				cameraManager.camera.startPreview();
				cameraManager.previewing = true;
			} catch (Exception e) {
				// 预览启动失败时忽略
			}
		}

		// Start ourselves capturing previews and decoding.
		restartPreviewAndDecode();

	}

	@Override
	public final void handleMessage(Message message) {
		switch (message.what) {
		case R_id_auto_focus: {
			// Autofocus is requested again only while a frame is pending, so it repeats until a
			// decode succeeds or the handler quits.
			if (state == State.PREVIEW) {
				CameraManager.get().requestAutoFocus(this);
			}

			break;
		}
		case R_id_decode_failed: {
			// 识别失败，继续请求下一帧预览
			state = State.PREVIEW;
			// A new frame is requested after every failure, so decoding continues until a result
			// arrives.
			CameraManager.get().requestPreviewFrame(decodeThread.getHandler());
			break;
		}
		case R_id_decode_succeeded: {
			state = State.SUCCESS;
			Bundle bundle = message.getData();
			if (bundle != null) {
				bundle.getParcelable("barcode_bitmap");
			}

			captureView.handleDecode((Result) message.obj);
			break;
		}
		case R_id_return_scan_result: {
			captureView.handleDecode((Result) message.obj);
			break;
		}
		case R_id_restart_preview: {
			// 再次启动二维码检测下一帧
			restartPreviewAndDecode();
			break;
		}
		}
	}

	public final void quitSynchronously() {
		// DONE makes later autofocus messages and restartPreviewAndDecode calls do nothing, since
		// they need PREVIEW and SUCCESS respectively.
		state = State.DONE;

		// 停止相机预览
		CameraManager cameraManager = CameraManager.get();
		if (cameraManager.camera != null && cameraManager.previewing) {
			if (!cameraManager.useOneShotPreviewCallback) {
				cameraManager.camera.setPreviewCallback(null);
			}
			cameraManager.camera.stopPreview();
			cameraManager.previewCallback.setHandler(null, 0);
			cameraManager.autoFocusCallback.setHandler(null, 0);
			cameraManager.previewing = false;
		}

		Message quit = Message.obtain(decodeThread.getHandler(),
				R_id_quit);
		quit.sendToTarget();
		try {
			// Waits for the decode thread to process the quit message and end; an interrupt cuts
			// the wait short and is ignored.
			decodeThread.join();
		} catch (InterruptedException e) {
		}

		// Be absolutely sure we don't send any queued up messages
		removeMessages(R_id_decode_succeeded);
		removeMessages(R_id_decode_failed);
	}

	public final void restartPreviewAndDecode() {
		// Only acts after a success or at construction, so restart messages arriving while a frame
		// is pending don't queue extra frame requests.
		if (state == State.SUCCESS) {
			state = State.PREVIEW;
			// 再次启动二维码检测下一帧
			CameraManager.get().requestPreviewFrame(decodeThread.getHandler());
			CameraManager.get().requestAutoFocus(this);
			captureView.drawViewfinder();
		}
	}

}
