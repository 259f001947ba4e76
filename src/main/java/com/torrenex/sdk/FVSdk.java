/*
 * Wraps a native library, loaded in the static block, for liveness checks and portrait extraction.
 * init passes app info to native code and builds a Volley request queue once. A LivingComp, built
 * with a level-2 face grabber, checks liveness frame by frame and reports through
 * FVLivingCallback. setLivingCallback, setCustomedLivingTypes and detectLiving throw while
 * livingComp is null, so setLivingParams or the callback constructor must come first. release
 * tears down the queue and LivingComp so that init and setLivingParams can rebuild them.
 */
package com.torrenex.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import com.android.volley.RequestQueue;
import com.android.volley.extra.VolleyBuilder;
import com.android.volley.extra.VolleyRequest;
import com.torrenex.sdk.comp.ExtractComp;
import com.torrenex.sdk.comp.LivingComp;
import com.hotvision.FaceGrabber;
import com.hotvision.utility.Size;

import java.util.List;

/**
 * FaceVisa的核心SDK类，调用该类的方法之前需要先初始化SDK。
 */
@SuppressWarnings("deprecation")
public class FVSdk {

	private RequestQueue requestQueue;
	/**
	 * Shared instance handed out by getDefault and cleared by destory; other instances can still
	 * be made with the public constructors.
	 */
	private static FVSdk instance;

	/**
	 * Set by init and cleared by release, so init does its setup once between releases.
	 */
	private boolean isInited;

	private LivingComp livingComp;

	/**
	 * 注册活体回调的接口
	 */
	public interface FVLivingCallback {
		/**
		 * 活体检测时，定位到人脸位置和大小的回调
		 * 
		 * @param sdk
		 *            FVSdk对象
		 * @param r
		 *            人脸最小矩形
		 * @param lefteye
		 *            左眼位置（靠近图像中左边的眼睛）
		 * @param righteye
		 *            右眼位置（靠近图像中右边的眼睛）
		 */
		void onFaceLocation(FVSdk sdk, Rect r, Point lefteye, Point righteye);

		/**
		 * 活体检测开始后，开始检测某个动作的回调
		 * 
		 * @param sdk
		 *            FVSdk对象
		 * @param livingType
		 *            当前正在检测的动作类型
		 */
		void onBeginLiving(FVSdk sdk, FVLivingType livingType);

		/**
		 * 完成对某个动作的检测后的回调
		 * 
		 * @param sdk
		 *            FVSdk对象
		 * @param livingType
		 *            当前的动作类型
		 * @param success
		 *            是否完成了正确的动作
		 * @param bestFaceImage
		 *            此次完成动作，采集到的最佳人脸照片
		 */
		void onEndLiving(FVSdk sdk, FVLivingType livingType, boolean success, Bitmap bestFaceImage);

		/**
		 * 完成所有动作后的回调
		 * 
		 * @param sdk
		 *            FVSdk对象
		 * @param result
		 *            活体检测的结果
		 * @param faceImage
		 *            活体检测完成时，算法选择的最佳人脸照片
		 */
		void onFinishLiving(FVSdk sdk, FVLivingResult result, Bitmap faceImage);
	}

	public enum FVLivingResult {
		FVLivingSucceed, FVLivingFailure, FVLivingException, FVLivingNoPermission
	}

	public enum FVSafeMode {
		FVSafeHighMode, FVSafeMediumMode, FVSafeLowMode
	}

	public enum FVLivingMode {
		FVLivingFastMode, FVLivingBaseMode, FVLivingStandardMode, FVLivingAdvancedMode, FVLivingCustomedMode
	}

	public enum FVLivingType {
		FVLivingBlink, FVLivingSmile, FVLivingFaceToLeft, FVLivingFaceToRight, FVLivingRollToLeft, FVLivingRollToRight, FVLivingShake
	}

	public FVSdk() {
	}

	private native boolean loadAppInfo(String appInfo);

	static {
		System.loadLibrary("torrenex");
	}

	/**
	 * 在使用提供的功能之前，需要先使用该方法验证并加载包名
	 */
	public boolean init(Context context, String appInfo) {
		// Repeat calls skip setup and keep the existing queue.
		if (isInited == false) {
			loadAppInfo(appInfo);

			requestQueue = VolleyBuilder.newRequestQueue(context, true, true);
			isInited = true;
		}

		return true;
	}

	public static FVSdk getDefault() {
		if (instance == null) {
			instance = new FVSdk();
		}
		return instance;
	}

	/**
	 * Releases the shared instance and drops it, so the next getDefault builds a new,
	 * uninitialized FVSdk.
	 */
	public static void destory() {
		if (instance != null) {
			instance.release();
		}
		instance = null;
	}

	/**
	 * Builds LivingComp eagerly, so detectLiving can run without another setLivingParams call;
	 * init is still needed before sendRequest does anything.
	 */
	public FVSdk(FVLivingCallback livingCallback) {
		// 初始化活体参数
		livingComp = new LivingComp(this, getFaceGrabber(false));
		livingComp.setCallback(livingCallback);
		setLivingParams(FVSafeMode.FVSafeHighMode);
	}

	/**
	 * 设置活体检测的参数
	 * 
	 * @param safeMode
	 *            安全级别
	 */
	public void setLivingParams(FVSafeMode safeMode) {
		// Defaults are a 5000 ms timeout, 1000 as the action gap, advanced mode and mirroring on.
		this.setLivingParams(safeMode, 5000, 1000, FVLivingMode.FVLivingAdvancedMode, true);
	}

	/**
	 * 设置活体检测的参数，只有当livingMode为FVLivingCustomedMode时才需要设置自定义配置文件
	 * 
	 * @param safeMode
	 *            安全级别
	 * @param s5Timeout
	 *            是在算法不通过的情况下的超时时间，单位为毫秒
	 * @param lLeave
	 *            最大动作间隔
	 * @param livingMode
	 *            动作类型
	 */
	public void setLivingParams(FVSafeMode safeMode, long s5Timeout, long lLeave, FVLivingMode livingMode) {
		this.setLivingParams(safeMode, s5Timeout, lLeave, livingMode, true);
	}

	/**
	 * 设置活体检测的参数，只有当livingMode为FVLivingCustomedMode时才需要设置自定义配置文件
	 * 
	 * @param safeMode
	 *            安全级别
	 * @param s5Timeout
	 *            是在算法不通过的情况下的超时时间，单位为毫秒
	 * @param lLeave
	 *            最大动作间隔
	 * @param livingMode
	 *            动作类型
	 * @param bReverseCam
	 *            是否翻转镜像
	 */
	public void setLivingParams(FVSafeMode safeMode, long s5Timeout, long lLeave, FVLivingMode livingMode,
			boolean bReverseCam) {
		// LivingComp is created here when missing, after release or the no-argument constructor;
		// on later calls only the parameters change.
		if (livingComp == null) {
			livingComp = new LivingComp(this, getFaceGrabber(false));
		}
		livingComp.setParam(s5Timeout, lLeave, livingMode, safeMode, bReverseCam);
	}

	/**
	 * 设置活体检测注册的回调
	 */
	public void setLivingCallback(FVLivingCallback callback) {
		if (livingComp == null) {
			throw new RuntimeException("please call setLivingParams method first");
		}

		livingComp.setCallback(callback);
	}

	/**
	 * 设置自定义的活体动作类型，不调用此函数则使用所有类型的动作。
	 * <p>
	 * 若需要使用，则必须先将livingMode设置为FVLivingCustomedMode
	 * 
	 * @param livingTypes
	 *            动作类型列表。
	 */
	public void setCustomedLivingTypes(List<FVLivingType> livingTypes) {
		if (livingComp == null) {
			throw new RuntimeException("please call setLivingParams method first");
		}

		// A null or empty list is rejected rather than treated as all types; to use all types,
		// skip this call.
		if (livingTypes == null || livingTypes.isEmpty()) {
			throw new RuntimeException("the parameter list is empty");
		}

		livingComp.setCustomedLivingTypes(livingTypes);
	}

	/**
	 * 释放SDK的内存
	 */
	public void release() {
		if (requestQueue != null) {
			requestQueue.stop();
		}

		if (livingComp != null) {
			livingComp.release();
		}

		// Clearing isInited lets a later init build a new queue; with livingComp null, liveness
		// calls throw until setLivingParams runs again.
		requestQueue = null;
		livingComp = null;
		isInited = false;
	}

	/**
	 * 检测动作
	 * 
	 * @param imageBuffer
	 *            图像数据
	 * @param resolution
	 *            分辨率
	 * @param dir
	 *            方向
	 * @param bRestart
	 *            是否重新开始检测
	 */
	public void detectLiving(byte[] imageBuffer, Size resolution, int dir, boolean bRestart) {
		if (livingComp == null) {
			throw new RuntimeException("please call setLivingParams method first");
		}

		// The reset happens before this frame is processed, so the frame starts a new check.
		if (bRestart) {
			livingComp.reset();
		}

		livingComp.execute(imageBuffer, resolution, dir);
	}

	/**
	 * 提取论证照给后端做对比
	 */
	public Bitmap extractPortrait(Bitmap srcBitmap) {
		// A fresh level-3 grabber is built and released on each call, separate from the one
		// LivingComp holds; the result is null when no face is found.
		FaceGrabber fgrabber = getFaceGrabber(true);
		Bitmap dstBitmap = null;

		if (fgrabber != null) {
			dstBitmap = ExtractComp.extractPortrait(fgrabber, srcBitmap);
			fgrabber.Release();
		}

		return dstBitmap;
	}

	public void sendRequest(VolleyRequest request) {
		// Requests are dropped without notice before init creates the queue and after release
		// clears it.
		if (requestQueue != null) {
			requestQueue.add(request);
		}
	}

	// --------------------------------------------------------

	private static FaceGrabber getFaceGrabber(boolean bHighMode) {
		FaceGrabber fgrabber = new FaceGrabber();

		// Only the third grabber argument differs between callers: 3 for extraction and 2 for
		// liveness.
		int highMode = 2;
		if (bHighMode) {
			highMode = 3;
		}
		fgrabber.Create(0, "");
		fgrabber.SetGrabberParam(8, 2, highMode);

		return fgrabber;
	}
}
