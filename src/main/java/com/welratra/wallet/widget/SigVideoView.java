/*
 * Records a short front-camera video into one private file and plays it back, on a flipper screen
 * whose buttons follow an integer state taken from InputSheet constants. startFrontRecording leads
 * to startRecording, which opens the front camera, sets up a MediaRecorder on the preview surface
 * and starts a progress ticker. stopRecording ends either recording or playback, gives the file
 * path to the StringResultListener and moves to RECORDED. The surface callbacks store the
 * SurfaceHolder that both recording and playback draw on. Detaching from the window frees the
 * camera, recorder and player.
 */
package com.welratra.wallet.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.friend.contacts.DialogHelper;

import java.io.File;

public class SigVideoView extends ViewFlipper implements SurfaceHolder.Callback {

	Context context;
	ScrollView scrollView;
	SurfaceHolder surfaceHolder;
	/**
	 * Every assignment to it in this class is followed by updateButtons, either directly or
	 * through releaseResources, so button visibility always matches it.
	 */
	int state = InputSheet.STATE_IDLE;
	/**
	 * Set in startRecording before prepare; its presence is what stopRecording and
	 * surfaceDestroyed test to decide whether a recording is active.
	 */
	MediaRecorder recorder;
	MediaPlayer player;
	/**
	 * Fixed path in the app's private files directory, set in the constructor: every new recording
	 * deletes and replaces this file, and playback reads it back.
	 */
	String videoPath;
	private TextView titleView;
	private TextView subtitleView;
	private TextView descView;
	private Button startButton;
	private Button stopButton;
	private Button retryButton;
	private Button saveButton;
	private Button postButton;
	private TextView readTextView;
	ProgressBar progressBar;
	SurfaceView surfaceView;
	/**
	 * Front camera opened by openCamera; stopRecording and releaseResources release it and set it
	 * back to null.
	 */
	private Camera camera;

	/**
	 * Receives videoPath after each stop without a recorder failure; while null, nobody is told.
	 */
	private StringResultListener recordListener = null;

	public SigVideoView(Context context) {
		this(context, null);
	}

	public SigVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		videoPath = new File(context.getFilesDir(), "sign.3gp").getPath();
		// Inflates into this flipper itself, so the findViewById calls below find the layout's
		// children.
		LinearLayout.inflate(this.context, R.layout.sig_video, this);
		setBackgroundColor(Color.BLACK);

		scrollView = (ScrollView) findViewById(R.id.scroll_view);
		titleView = (TextView) findViewById(R.id.txt_title);
		subtitleView = (TextView) findViewById(R.id.txt_subtitle);
		descView = (TextView) findViewById(R.id.txt_desc);
		findViewById(R.id.btn_back).setOnClickListener(
				new VideoControlClickListener(this));
		startButton = (Button) findViewById(R.id.btn_start);
		stopButton = (Button) findViewById(R.id.btn_stop);
		retryButton = (Button) findViewById(R.id.btn_retry);
		saveButton = (Button) findViewById(R.id.btn_save);
		postButton = (Button) findViewById(R.id.btn_post);
		readTextView = (TextView) findViewById(R.id.txt_read);
		progressBar = (ProgressBar) findViewById(R.id.prg_bar);
		startButton.setOnClickListener(clickListener);
		stopButton.setOnClickListener(clickListener);
		retryButton.setOnClickListener(clickListener);
		saveButton.setOnClickListener(clickListener);
		surfaceView = (SurfaceView) findViewById(R.id.video_surface_view);
		surfaceView.getHolder().addCallback(this);
		FrameLayout videoContainer = (FrameLayout) findViewById(R.id.video_container);
		ViewGroup.LayoutParams videoParams = videoContainer.getLayoutParams();
		int contentWidth = getResources().getDisplayMetrics().widthPixels;
		// The video box is 4:3 upright, derived from the screen width: 1080 px wide gives 1080 * 4
		// / 3 = 1440 px high, matching a 640x480 frame turned on its side.
		videoParams.height = contentWidth * 4 / 3;
		videoContainer.setLayoutParams(videoParams);
		LinearLayout sigControl = (LinearLayout) findViewById(R.id.sig_control);
		ViewGroup.LayoutParams sigParams = sigControl.getLayoutParams();
		// The control area is square, as tall as the screen is wide.
		sigParams.height = contentWidth;
		sigControl.setLayoutParams(sigParams);
		// Sets the IDLE layout: only start visible, post disabled.
		updateButtons();
	}

	public final void setTexts(String title, String subtitle) {
		// An empty title or subtitle leaves that view untouched, so its earlier text and
		// visibility stay.
		if (!TextUtils.isEmpty(title)) {
			titleView.setVisibility(VISIBLE);
			titleView.setText(title);
		}
		if (!TextUtils.isEmpty(subtitle)) {
			subtitleView.setVisibility(VISIBLE);
			subtitleView.setText(subtitle);
		}
		String desc = null;
		if (!TextUtils.isEmpty(desc)) {
			descView.setText(desc);
		}
	}

	public void setReadTxt(String readTxt){
		if(readTextView != null){
			readTextView.setText(readTxt);
		}
	}
	public void setRecordListener(StringResultListener recordListener) {
		this.recordListener = recordListener;
	}
	
	/**
	 * Caller supplies the post action; updateButtons enables the button only in RECORDED.
	 */
	public void setOnPostListener(View.OnClickListener onClickListener) {
		
		this.postButton.setOnClickListener(onClickListener);
		
	}


	/**
	 * These three are field initializers, so they exist before the constructor body and its
	 * updateButtons call run.
	 */
	private View.OnClickListener clickListener = new VideoButtonClickListener(this);
	Handler handler = new SigVideoHandler(this);
	Runnable progressRunnable = new VideoTickRunnable(this);

	void startFrontRecording() {
		startRecording(InputSheet.STATE_RECORD_STARTING);
	}

	// Advances the progress bar while recording or playing; stops once it is full.
	void tickProgress() {
		// Outside these three states the tick neither advances nor reposts, which ends the loop.
		if (state == InputSheet.STATE_RECORDING
				|| state == InputSheet.STATE_RECORD_STARTING
				|| state == InputSheet.STATE_PLAYING) {
			if (progressBar.getProgress() < progressBar.getMax()) {
				progressBar.setProgress(progressBar.getProgress() + 1);
				// One step per 200 ms, so a bar whose max is 100 fills after about 20 seconds.
				handler.postDelayed(progressRunnable, 200);
			} else {
				// A full bar ends the session; stopRecording also handles playback, so this stops
				// either one.
				stopRecording();
			}
		}
	}

	final void updateButtons() {
		startButton.setVisibility(state == InputSheet.STATE_IDLE ? VISIBLE
				: GONE);
		stopButton.setVisibility(state == InputSheet.STATE_RECORDING
				|| state == InputSheet.STATE_PLAYING
				|| state == InputSheet.STATE_RECORD_STARTING ? VISIBLE : GONE);
		retryButton.setVisibility(state == InputSheet.STATE_RECORDED
				|| state == InputSheet.STATE_PLAYBACK_DONE ? VISIBLE : GONE);
		saveButton.setVisibility(state == InputSheet.STATE_RECORDED
				|| state == InputSheet.STATE_PLAYBACK_DONE ? VISIBLE : GONE);
		postButton.setEnabled(state == InputSheet.STATE_RECORDED);
		// In resting states, pending ticks are removed and the bar is set to 0, so the next
		// session starts from empty.
		if (state == InputSheet.STATE_IDLE
				|| state == InputSheet.STATE_RECORDED
				|| state == InputSheet.STATE_PLAYBACK_DONE) {
			if (handler != null) {
				handler.removeCallbacks(progressRunnable);
			}
			progressBar.setProgress(0);
		}

	}

	/**
	 * newState is stored only after recorder.start succeeds; any exception shows an error toast,
	 * returns to IDLE and releases the camera and recorder.
	 */
	final void startRecording(int newState) {
		try {
			if (openCamera()) {
				if(camera == null)
					throw  new IllegalStateException();
				// The camera must be unlocked before MediaRecorder.setCamera can take it over.
				camera.unlock();
				recorder = new MediaRecorder();
				recorder.setCamera(camera);
				// MediaRecorder needs this order: sources first, then output format, then
				// encoders, output file and size, and finally prepare and start.
				recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
				recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
				recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
				recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
				recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
				// The previous take is deleted, so each recording replaces the single file.
				File file = new File(videoPath);
				if (file.exists()) {
					file.delete();
				}
				recorder.setOutputFile(videoPath);
				recorder.setVideoSize(640,480);
				// 320 * 1024 = 327,680 bits per second.
				recorder.setVideoEncodingBitRate(320*1024);
				// Needs the holder stored by the surface callbacks; a null holder throws here and
				// ends in the catch block.
				recorder.setPreviewDisplay(surfaceHolder.getSurface());
				// 270 degrees is written into the file as a rotation hint for players of the
				// front-camera frames.
				recorder.setOrientationHint(270);
				recorder.prepare();
				recorder.start();
				state = newState;
				updateButtons();
				startProgress();
			}
		} catch (Exception e) {
			e.printStackTrace();
			ToastManager.makeToast(context, "录制出现异常,请重试!",2*1000).showNext();
			state = InputSheet.STATE_IDLE;
			releaseResources();
		}
	}

	/**
	 * Stops whichever of recorder or player is active. The camera is released here only when a
	 * recorder existed. The state ends as RECORDED, also after stopping playback; a failed recorder
	 * stop returns to IDLE.
	 */
	final void stopRecording() {
		boolean recordFailed = false;
		try {
			if (recorder != null) {
				// The finally block frees the recorder and camera even when stop throws; that
				// exception then reaches the outer catch and marks the take as failed.
				try {
					recorder.stop();
				} finally {
					recorder.reset();   // You can reuse the object by going back to setAudioSource() step
					recorder.release(); // Now the object cannot be reused
					recorder = null;
					if (camera != null) {
						camera.release();
						camera = null;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			recordFailed = true;
		}
		try {
			if (player != null) {
				if (player.isPlaying()) {
					player.stop();
				}
				player.release();
				player = null;
			}
			// Also fires when only playback was stopped, since recordFailed stays false when there
			// is no recorder.
			if (recordListener != null && !recordFailed) {
				recordListener.onResult(videoPath);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Example: a stop that throws gives IDLE; a clean stop of either recording or playback
		// gives RECORDED.
		state = recordFailed ? InputSheet.STATE_IDLE : InputSheet.STATE_RECORDED;
		updateButtons();
	}

	final void startProgress() {
		// Runs progressRunnable once on a new thread; tickProgress then reposts it through
		// handler.
		new Thread(progressRunnable).start();
	}

	/**
	 * Opens the first front-facing camera, releasing any camera already held, and rotates its
	 * preview 90 degrees. If a step throws, it shows a dialog and returns false. With no front
	 * camera and none held, camera stays null, so the orientation call lands in the catch.
	 */
	final boolean openCamera() {
		try {
			int cameraCount = 0;
			Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
			cameraCount = Camera.getNumberOfCameras();
			for (int camIdx = 0; camIdx < cameraCount; camIdx++) {
				Camera.getCameraInfo(camIdx, cameraInfo);

				if(cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
					if(camera != null) {
						camera.stopPreview();
						camera.release();
						camera = null;
					}
					camera = Camera.open(camIdx);
					break;
				}
			}

			camera.setDisplayOrientation(90);
			return true;
		} catch (Exception e) {
			DialogHelper dialogSinger =new DialogHelper(context);
			Resources res = context.getResources();
			dialogSinger.showMessageDialog(res.getString(R.string.recorder_camera_exception));
		}
		return false;
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		surfaceHolder = holder;
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		surfaceHolder = holder;
		// Starts the preview when a camera is already open; otherwise the exception is only
		// logged.
		try {
			camera.setPreviewDisplay(surfaceHolder);
			camera.startPreview();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Stops an active recording, then drops references.
	 */
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if (recorder != null) {
			stopRecording();
		}
		surfaceView = null;
		surfaceHolder = null;
		recorder = null;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		releaseResources();
	}

	/**
	 * The camera is released right away, while the recorder and player are handed to background
	 * threads. RECORDING, RECORD_STARTING, PLAYING and PLAYBACK_DONE fall back to IDLE; any other
	 * state stays as it was.
	 */
	public final void releaseResources() {
		if (camera != null) {
			try {
				camera.release();
				camera = null;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The recorder and player are released on other threads; the player is stopped here first,
		// on the calling thread.
		if (recorder != null) {
			Thread thread = new Thread(new VideoSecondaryReleaseRunnable(this));
			thread.start();
		}
		if (player != null) {
			if (player.isPlaying()) {
				player.stop();
			}
			Thread thread = new Thread(new VideoPlayerReleaseRunnable(this));
			thread.start();
		}
		switch (state) {
		case InputSheet.STATE_RECORDING:
		case InputSheet.STATE_RECORD_STARTING:
		case InputSheet.STATE_PLAYING:
		case InputSheet.STATE_PLAYBACK_DONE:
			state = InputSheet.STATE_IDLE;
			break;
		// A finished take is kept, so save and retry stay available.
		case InputSheet.STATE_RECORDED:
			state = InputSheet.STATE_RECORDED;
			break;

		}
		updateButtons();
	}

	/**
	 * Plays the saved file on the current surface; a missing file throws into the catch, which
	 * shows a toast and returns to IDLE.
	 */
	void startPlayback() {
		try {
			File file = new File(videoPath);
			if (!file.exists()) {
				throw new IllegalStateException();
			}
			player = new MediaPlayer();
			player.setAudioStreamType(AudioManager.STREAM_MUSIC);
			player.setDataSource(file.getAbsolutePath());
			player.setDisplay(surfaceHolder);
			player.prepareAsync();
			player.setOnPreparedListener(new VideoPreparedListener(this));
			player.setOnCompletionListener(new VideoCompletionListener(this));
			player.setOnErrorListener(new VideoErrorListener(this));
			// State becomes PLAYING before asynchronous preparation finishes; prepared, completion
			// and error events go to the listener objects set above.
			state = InputSheet.STATE_PLAYING;
			updateButtons();
			startProgress();
		} catch (Exception e) {
			e.printStackTrace();
			ToastManager.makeToast(context, "\u89c6\u9891\u6587\u4ef6\u51fa\u73b0\u5f02\u5e38,\u8bf7\u5c1d\u8bd5\u91cd\u65b0\u5f55\u5236", 2*1000).showNext();
			state = InputSheet.STATE_IDLE;
			updateButtons();
		}
	}
}
