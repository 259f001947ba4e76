/*
 * Runs the camera-based liveness check and submits the result. Preview frames pass through
 * PreviewFrameCallback into the face SDK, and its LivingStateCallback drives the tips, the three
 * step indicators and the photo uploads; this class holds the state they all share. The order is:
 * onAttach sets up the SDK, the surface callback opens the camera, and the start button sets
 * living and begins a three-second countdown. After a successful round the final photo is
 * uploaded, then SubmitAuthTask sends the request built by buildRequestJson.
 */
package com.garvetor.SuperReal.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torrenex.sdk.FVSdk;
import com.google.gson.Gson;
import com.hotvision.utility.Size;
import com.garvetor.SuperReal.R;
import com.garvetor.SuperReal.api.SuperAgent;
import com.garvetor.SuperReal.module.Action;
import com.garvetor.SuperReal.module.SuperBean;
import com.garvetor.SuperReal.util.InputUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LivenessFragment extends SuperActivityFragment {
    /**
     * The chosen camera preview size, which is also passed to the SDK with every frame.
     */
    Size previewSize;
    //已经连续检测次数
    int livingCount = 0;
    //活体动作列表
    ArrayList<Action> actions = new ArrayList<Action>();
    //活体动作和耗时
    StringBuilder livingTypeLog = new StringBuilder();
    /**
     * Duration in milliseconds of each action in the current round, each followed by a comma that
     * onFinishLiving trims, giving for example "1200,3400,900".
     */
    StringBuilder livingTimeLog = new StringBuilder();
    /**
     * Name and ID number. In the simple mode they come from SuperAgent or from the input form.
     */
    String idName;
    String idNo;
    //人证比对模式
    String mode;
    /**
     * Set when the start button is pressed. SubmitAuthTask reports the whole seconds elapsed since
     * then.
     */
    long startTime;
    /**
     * Cleared by the first showTip call, which switches from the focus hint to the tip panel.
     */
    private boolean firstTip = true;
    /**
     * Stops openCamera from opening a second camera. releaseCamera clears it.
     */
    private boolean cameraOpened = false;
    //传递的json对象
    JSONObject photoActive = new JSONObject();
    //当前活体动作类型
    int currentType = 11;
    //检测标志
    boolean living = false;
    /**
     * Set by onFinishLiving so that PreviewFrameCallback passes the next processed frame to the
     * SDK with the flag true and then clears it.
     */
    boolean detectPending = false;
    //当前检测次数
    int currentStep = -1;
    //下次检测时间
    long nextActionTime = 0;
    //活体开始时间
    long livingStartTime;
    //认证是否已成功
    boolean verified = false;
    //视图元素
    private View focusView;
    private View tipView;
    ImageView tipImage;
    TextView tipText;
    TextView longTipText;
    private ImageView maskImage;
    private SurfaceView surfaceView;
    private Camera camera;
    FVSdk faceSdk;
    private TextView[] stepViews;

    /**
     * Stores the mode in the arguments bundle, and bindViews reads it back.
     */
    public static LivenessFragment newInstance(String mode) {
        LivenessFragment fragment = new LivenessFragment();
        Bundle args = new Bundle();
        args.putString("mode", mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.super_fragment_live, container, false);
        bindViews(view);
        return view;
    }

    private void bindViews(View view) {
        View startView = view.findViewById(R.id.tv_start);
        View startV = view.findViewById(R.id.v_start);
        TextView timeView = view.findViewById(R.id.tv_timer);
        // The start button hides the start panel and runs the countdown in the timer view.
        startView.setOnClickListener(new StartClickListener(this, startV, timeView));
        stepViews = new TextView[3];
        stepViews[0] = view.findViewById(R.id.tv_step_1);
        stepViews[1] = view.findViewById(R.id.tv_step_2);
        stepViews[2] = view.findViewById(R.id.tv_step_3);
        tipView = view.findViewById(R.id.v_tip);
        focusView = view.findViewById(R.id.tv_focus);

        tipImage = view.findViewById(R.id.iv_tip);
        maskImage = view.findViewById(R.id.iv_mask);
        tipText = view.findViewById(R.id.tv_tip);
        longTipText = view.findViewById(R.id.tv_tip_long);
        surfaceView = view.findViewById(R.id.surface);
        // The camera is opened and released from the surface lifecycle, not from the fragment's.
        surfaceView.getHolder().addCallback(new SurfaceStateCallback(this));


        mode = getArguments().getString("mode");
        // Only the simple mode needs a name and ID here. Values already held in SuperAgent are
        // validated, which finishes the activity if they are bad; otherwise the input form is
        // shown.
        if (SuperActivity.authSimpleMode.equals(mode)) {
            idName = SuperAgent.ID_NAME;
            idNo = SuperAgent.ID_NO;
            if (!TextUtils.isEmpty(idName) && !TextUtils.isEmpty(idNo)) {
                validateIdInfo();
            } else {
                showIdInputForm(view);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        initSdk();
    }

    private void initSdk() {
        FVSdk.FVSafeMode safeMode = FVSdk.FVSafeMode.FVSafeHighMode;
        faceSdk = new FVSdk();
        // A failed init only shows a toast, and setup goes on.
        if (!faceSdk.init(activity, getString(R.string.fv_appinfo))) {
            Toast.makeText(activity, R.string.super_face_init_fail, Toast.LENGTH_SHORT).show();
        }
        faceSdk.setLivingParams(safeMode, 20000, 0, FVSdk.FVLivingMode.FVLivingCustomedMode);
        // Needs faceSdk to exist already, since it passes the chosen actions to it. onFinishLiving
        // picks new actions after every round.
        setRandomLivingTypes();
        faceSdk.setLivingCallback(new LivingStateCallback(this));
    }

    void showTip(String tip, int imageId) {
        Spannable ss = null;
        // The first tip replaces the focus hint with the tip panel and changes the mask image.
        if (firstTip) {
            firstTip = false;
            tipView.setVisibility(View.VISIBLE);
            focusView.setVisibility(View.GONE);
            maskImage.setImageResource(R.drawable.super_mask);
        }
        // Tips containing "45" get characters 4 to 6 drawn at 1.5 times size, because the span end
        // 7 is exclusive.
        if (tip.contains("45")) {
            ss = new SpannableStringBuilder(tip);
            ss.setSpan(new RelativeSizeSpan(1.5f), 4, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tipText.setText(ss != null ? ss : tip);
        tipImage.setImageResource(imageId);
        tipImage.setBackgroundResource(R.drawable.super_oval_light);
        Drawable drawable = tipImage.getDrawable();
        // Animated tip icons are started here; static drawables are shown as they are.
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }

    /**
     * 随机设置活体检测动作
     */
    final void setRandomLivingTypes() {
        List<FVSdk.FVLivingType> originalTypes = new ArrayList<>(5);
        originalTypes.add(FVSdk.FVLivingType.FVLivingBlink);//0
        originalTypes.add(FVSdk.FVLivingType.FVLivingSmile);//1
        originalTypes.add(FVSdk.FVLivingType.FVLivingShake);//2
        originalTypes.add(FVSdk.FVLivingType.FVLivingFaceToLeft);//3
        originalTypes.add(FVSdk.FVLivingType.FVLivingFaceToRight);//4
        List<FVSdk.FVLivingType> types = new ArrayList<>(3);
        boolean invalide;
        // Shuffles the five actions and keeps the first three, repeating until blink or smile is
        // among them. For example, Shake, FaceToLeft, FaceToRight is rejected and shuffled again.
        do {
            Collections.shuffle(originalTypes);
            types.clear();
            types.add(originalTypes.get(0));
            types.add(originalTypes.get(1));
            types.add(originalTypes.get(2));
            //当检测动作中不包含眨眼和表情时，随机重新生成3个动作
            invalide = !types.contains(FVSdk.FVLivingType.FVLivingBlink) && !types.contains(FVSdk.FVLivingType.FVLivingSmile);
        } while (invalide);
        faceSdk.setCustomedLivingTypes(types);
    }

    //生成值从一放大到三的动画
    AnimatorSet createPulseAnimator(TextView view) {
        // Both axes scale from 1 to 3 together over 1000 ms. Each call builds a new set starting
        // at scale 1, so every countdown digit pulses from normal size.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0f, 3.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0f, 3.0f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleX, scaleY);
        set.setDuration(1000);
        return set;
    }

    void startCountdown(TextView view) {
        // Starts the 3-2-1 chain, in which CountdownAnimListener, CountdownStepListener and
        // CountdownEndListener each handle the end of one pulse.
        view.setText("3");
        AnimatorSet set = createPulseAnimator(view);
        set.addListener(new CountdownAnimListener(this, view));
        set.start();
    }

    private void showIdInputForm(View root) {
        ViewStub stub = root.findViewById(R.id.view_stub);
        // The stub is inflated only from bindViews, when the simple mode lacks a name or an ID.
        View view = stub.inflate();
        //拦截触摸事件
        view.setOnClickListener(new EmptyClickListener(this));
        EditText nameText = view.findViewById(R.id.et_name);
        EditText idText = view.findViewById(R.id.et_id);
        View btn = view.findViewById(R.id.btn_next);
        // The ID field is passed before the name field, matching the listener's constructor.
        btn.setOnClickListener(new IdInputConfirmListener(this, idText, nameText, view));
    }

    final void releaseCamera() {
        // Cleared first so that a later surfaceCreated can open the camera again.
        cameraOpened = false;
        if (camera != null) {
            // The preview callback is removed before the preview stops, so no more frames from
            // this camera reach the SDK.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }

    }

    void setStepSelected(int index) {
        // -1 clears all three indicators after a failed action. Any other index selects that
        // indicator and leaves earlier ones selected, so 0, 1, 2 light them up in turn.
        currentStep = index;
        if (currentStep == -1) {
            for (int i = 0; i < 3; ++i) {
                stepViews[i].setSelected(false);
            }
        } else {
            stepViews[currentStep].setSelected(true);
        }
    }

    void openCamera(SurfaceHolder holder) {
        Camera camera = null;
        // Does nothing while a camera is already open.
        if (!cameraOpened) {
            try {
                int cameraNum = android.hardware.Camera.getNumberOfCameras();
                android.hardware.Camera.CameraInfo cameraInfo = new android.hardware.Camera.CameraInfo();
                //如果有前置摄像头，打开前置摄像头
                for (int i = 0; i < cameraNum; ++i) {
                    // Opens the first front-facing camera found. If there is none, a toast is
                    // shown and the method returns.
                    android.hardware.Camera.getCameraInfo(i, cameraInfo);
                    if (cameraInfo.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT) {
                        camera = android.hardware.Camera.open(i);
                        break;
                    }
                }
                if (camera == null) {
                    Toast.makeText(activity, R.string.super_front_camera_not_found, Toast.LENGTH_SHORT).show();
                    return;
                }
                int orientation;
                // The display rotation is the inverse of the sensor orientation: a sensor at 270
                // gives 90, and a sensor at 0 gives 0.
                orientation = (360 - cameraInfo.orientation) % 360;
                camera.setDisplayOrientation(orientation);
                camera.setPreviewDisplay(holder);

                //设置预览尺寸，取不小于640X480的最小尺寸
                android.hardware.Camera.Parameters parameters = camera.getParameters();
                List<android.hardware.Camera.Size> previewSizes = parameters.getSupportedPreviewSizes();
                // Sizes are sorted by ascending width, so the loop takes the narrowest size that
                // is at least 640 by 480. For 320x240, 640x480 and 1280x720 it picks 640x480.
                Collections.sort(previewSizes, new PreviewSizeComparator(this));
                previewSize = null;
                for (android.hardware.Camera.Size size : previewSizes) {
                    if (size.width >= 640 && size.height >= 480) {
                        previewSize = new Size(size.width, size.height);
                        break;
                    }
                }
                // If no size is large enough, the camera's current preview size is kept.
                if (previewSize == null) {
                    android.hardware.Camera.Size size = parameters.getPreviewSize();
                    previewSize = new Size(size.width, size.height);
                }
                //根据预览尺寸调整预览宽高比
                float ratioX = surfaceView.getWidth() * 1.0f / previewSize.height;
                // The surface width is compared with the preview height and the surface height
                // with the preview width. For a 1080x1920 surface and a 640x480 preview, ratioX is
                // 2.25 and ratioY is 3.0, so the else branch sets the height to 1440 and the width
                // to 1080.
                float ratioY = surfaceView.getHeight() * 1.0f / previewSize.width;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) surfaceView.getLayoutParams();
                if (ratioX > ratioY) {
                    //以高为基准缩放
                    layoutParams.width = (int) (previewSize.height * ratioY);
                    layoutParams.height = surfaceView.getHeight();
                } else {
                    //以宽为基准缩放
                    layoutParams.height = (int) (ratioX * previewSize.width);
                    layoutParams.width = surfaceView.getWidth();
                }
                surfaceView.setLayoutParams(layoutParams);
                parameters.setPreviewSize(previewSize.width, previewSize.height);
                parameters.setPreviewFormat(ImageFormat.NV21);
                camera.setParameters(parameters);
                camera.startPreview();
                cameraOpened = true;
                holder.setFixedSize(previewSize.width, previewSize.height);
                // The SDK receives the raw sensor orientation, not the display rotation set above.
                final int framOrientation = cameraInfo.orientation;
                camera.setPreviewCallback(new PreviewFrameCallback(this, framOrientation));
                // The field is set only after every step above has succeeded.
                this.camera = camera;
            } catch (Exception e) {
                e.printStackTrace();
                // On any failure the locally opened camera is released and an error toast is
                // shown.
                if (camera != null) {
                    camera.release();
                }
                Toast.makeText(activity, R.string.super_error_camera, Toast.LENGTH_SHORT).show();
            }
        }
    }

    //一段时间一直未检测到时显示特殊提示
    final void updateTip() {
        // A value of 11 turns this check off. It is the initial value and the one set after the
        // hint is hidden, and it stays until onBeginLiving stores an action ordinal.
        if (currentType == 11) {
            return;
        }
        // A value of 10 marks that the long hint is showing. The hint is hidden once 13 s have
        // passed since the action began.
        if (currentType == 10 && System.currentTimeMillis() - livingStartTime > 13000) {
            longTipText.setVisibility(View.GONE);
            currentType = 11;
        } else if (System.currentTimeMillis() - livingStartTime > 10000 && !longTipText.isShown()) {
            longTipText.setVisibility(View.VISIBLE);
            if (currentType == FVSdk.FVLivingType.FVLivingSmile.ordinal()) {
                longTipText.setText(R.string.super_tip_smile);
                currentType = 10;
            } else if (currentType != 10) {
                longTipText.setText(R.string.super_tip_blink);
                currentType = 10;
            }
        }
    }

    //上传活体检测图片
    public void uploadLivingPhoto(FVSdk.FVLivingType type, Bitmap bitmap) {
        // Uploads only when photoActive holds at most two entries and none for this action's
        // ordinal. Entries are added only when an upload finishes, so uploads still in flight are
        // not counted.
        if (photoActive.length() <= 2) {
            if (!photoActive.has(String.valueOf(type.ordinal()))) {
                new LivingPhotoUploadTask(this, bitmap, type).execute();
            }
        }
    }

    //上传最终图片
    public void uploadFinalPhoto(Bitmap bitmap) {
        // The progress text then changes after one second and after two seconds, through
        // ShowProcessTipRunnable and DelayedProcessTipRunnable.
        activity.setLoadingVisible(true);
        activity.setProgressText(getString(R.string.super_tip_process_0));
        longTipText.postDelayed(new ShowProcessTipRunnable(this), 1000);
        new FinalPhotoUploadTask(this, bitmap).execute();
    }

    //提交人证比对
    public void submitAuth(String url) {
        new SubmitAuthTask(this, url).execute();
    }

    String buildRequestJson(SuperBean bean) {
        // Gson serializes the bean, which is then parsed again and given timer_active, the
        // per-round actions, and photo_active, which maps action ordinals to uploaded file names.
        // On a JSON error only the bean JSON is returned.
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        try {
            JSONObject jsonObject = new JSONObject(json);
            String time_active = gson.toJson(actions);
            jsonObject.put("timer_active", new JSONArray(time_active));
            jsonObject.put("photo_active", photoActive);
            json = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    //在请求成功或失败是需要回传解析结果
    final void showMessage(String message) {
        activity.finishWithResult(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        faceSdk.release();
    }

    //简单人证比对需提交姓名和身份证
    public void validateIdInfo() {
        // An invalid ID number or name shows a toast and finishes the activity. The name is
        // checked only if the ID number passes.
        if (!InputUtils.isValidIdNo(idNo)) {
            Toast.makeText(getActivity(), R.string.super_invalid_id_no_params, Toast.LENGTH_LONG).show();
            activity.finish();
            return;
        }
        if (!InputUtils.isValidName(idName)) {
            Toast.makeText(getActivity(), R.string.super_invalid_id_name_params, Toast.LENGTH_LONG).show();
            activity.finish();
        }
    }
}
