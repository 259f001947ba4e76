/*
 * Runs a face liveness check one camera frame at a time, stepping through a sequence of poses, a
 * blink first and then optionally smile or turning the face left or right. Each call to execute
 * detects a single face and its eyes, checks that the face has not jumped, scores the frame for
 * quality, keeps the best frame, and lets the current pose decide whether it is complete. Progress
 * is held in fields that initData clears: the pose index, per-pose timeouts, a delay between
 * poses, fault counters and the kept frames. setParam (and setCustomedLivingTypes in custom mode)
 * must run before the first execute. The callback is told about face location, pose start and end,
 * and the final result. A server permission query is sent when the first pose begins, and its
 * reply arrives through onResponse.
 */
package com.torrenex.sdk.comp;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;

import com.android.volley.Response;
import com.android.volley.extra.RequestBuilder;
import com.android.volley.extra.VolleyResponse;
import com.torrenex.sdk.FVSdk;
import com.torrenex.sdk.comp.pose.BasePose;
import com.torrenex.sdk.comp.pose.BlinkPose;
import com.torrenex.sdk.comp.pose.PoseException;
import com.torrenex.sdk.util.LogUtils;
import com.hotvision.FaceEyesFeature;
import com.hotvision.FaceGrabber;
import com.hotvision.utility.ImageBuffer;
import com.hotvision.utility.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LivingComp implements Response.Listener<VolleyResponse> {
    private final static String TAG = "LivingComp";
    public final static int DIRECTION_NONE = 0;
    public final static int DIRECTION_LEFT = 1;
    public final static int DIRECTION_RIGHT = 2;
    public final static int DIRECTION_FRONT = 3;

    /**
     * Number of consecutive bad frames (several faces in high safe mode, or no face once detection
     * has started) that ends the session with a failure.
     */
    private final static int MIN_FACE_FAULT = 3;
    private final static int MAX_STEP_RANDOM = 3;//随机动作的个数

    // 保存图片的类型
    private final static int EXTRACT_NONE = 0;//没有保存任何图片
    /**
     * Kept only when no frame has been scored, as a fallback for the final image.
     */
    private final static int EXTRACT_BACKUP = 1;//保存备用的图片
    private final static int EXTRACT_LIVING = 2;//保存活体检测结果的图片

    private FVSdk sdk;
    private FaceGrabber grabber;
    private FVSdk.FVLivingCallback callback;
    private ImageBuffer imageBuffer;

    //用户设置的参数
    private long timeout;//每个动作的超时时间
    private long delay;//两个动作之间的等待时间
    private FVSdk.FVLivingMode livingMode;
    private FVSdk.FVSafeMode safeMode;
    private boolean smileEnable;//活体检测里的微笑是否开启
    private BasePose[] livingTypes;

    //内部变量
    private int permission;
    /**
     * True while a permission reply is still needed. It is cleared only by a successful response,
     * so a failed query is retried when the next pose begins.
     */
    private boolean checkPermission;
    private boolean isPermissionInChecking;
    private final boolean locationEye = true;
    /**
     * One entry per pose, set once onBeginLiving has fired for that pose. detectInterrupt reports
     * a failed onEndLiving only for a pose that has begun.
     */
    private boolean[] beginFlags;
    private int livingIndex;
    /**
     * True only when no pose is a blink or smile. In that case frames from every pose are scored,
     * otherwise only frames from blink and smile poses are scored.
     */
    private boolean extractAllPose;
    //活体的调度器，保证在执行完一个动作之后，等待一定的时间，让用户准备。
    private long scheduleLivingTime;
    /**
     * Deadline for the current pose. Zero means it is not armed yet, so it is armed by the first
     * frame after the delay ends, and it is reset to zero when a pose completes.
     */
    private long scheduleTimeout;
    private boolean isDetectStarted;
    /**
     * Face rectangle from the last accepted frame, which isDetectRectValid compares each new face
     * against.
     */
    private Rect lastDetectFaceRC;

    /**
     * Tells doExtractImage which copy, if any, to make of the current frame. It is cleared at the
     * start of each single-face frame.
     */
    private int extractFlag;
    private byte[] extractData;
    private byte[] backupData;
    /**
     * Once this is non-null the session is over and execute ignores further frames.
     */
    private FVSdk.FVLivingResult result;
    /**
     * faultCount1 counts consecutive frames with several faces and faultCount2 counts consecutive
     * frames with no face. Both reset on any frame with exactly one face.
     */
    private int faultCount1, faultCount2;

    private float qualityScore;//图像质量分

    public LivingComp(FVSdk sdk, FaceGrabber grabber, FVSdk.FVLivingCallback callback) {
        this.sdk = sdk;
        this.grabber = grabber;
        this.callback = callback;
        this.imageBuffer = new ImageBuffer();
    }

    public LivingComp(FVSdk sdk, FaceGrabber grabber) {
        this(sdk, grabber, null);
    }

    public void setParam(long timeout, long delay,
                         final FVSdk.FVLivingMode livingMode, final FVSdk.FVSafeMode safeMode,
                         boolean smileEnable) {
        this.timeout = timeout;
        this.delay = delay;
        this.livingMode = livingMode;
        this.safeMode = safeMode;
        this.smileEnable = smileEnable;

        // Custom mode leaves livingTypes unset here, so setCustomedLivingTypes must be called
        // afterwards. It only acts once livingMode is already the custom mode.
        if (livingMode != FVSdk.FVLivingMode.FVLivingCustomedMode) {
            livingTypes = BasePose.fromList(randomLivingTypes(livingMode, smileEnable), safeMode);
            initData();
        }
    }

    public void setCustomedLivingTypes(final List<FVSdk.FVLivingType> types) {
        if (livingMode == FVSdk.FVLivingMode.FVLivingCustomedMode) {
            livingTypes = BasePose.fromList(types, safeMode);
            initData();
        }
    }

    public void setCallback(FVSdk.FVLivingCallback callback) {
        this.callback = callback;
    }

    public void reset() {
        // Random modes draw a new pose sequence on each reset. Custom mode keeps its list and only
        // clears progress.
        if (livingMode != FVSdk.FVLivingMode.FVLivingCustomedMode) {
            livingTypes = BasePose.fromList(randomLivingTypes(livingMode, smileEnable), safeMode);
        }
        initData();
    }

    /**
     * Builds a blink plus up to stepCount shuffled extra poses. For example, standard mode with
     * smile off has two candidates, which is not more than 2, so both are added in random order.
     * Base mode with smile on keeps one of three candidates at random. Fast mode yields the blink
     * alone.
     */
    private static List<FVSdk.FVLivingType> randomLivingTypes(final FVSdk.FVLivingMode mode, final boolean isSmile) {
        int stepCount = 0;
        if (mode == FVSdk.FVLivingMode.FVLivingFastMode) {
            stepCount = 0;
        } else if (mode == FVSdk.FVLivingMode.FVLivingBaseMode) {
            stepCount = 1;
        } else if (mode == FVSdk.FVLivingMode.FVLivingStandardMode) {
            stepCount = 2;
        } else if (mode == FVSdk.FVLivingMode.FVLivingAdvancedMode) {
            stepCount = MAX_STEP_RANDOM;
        } else {
            stepCount = MAX_STEP_RANDOM;
        }

        final List<FVSdk.FVLivingType> livingTypes = new ArrayList<>(stepCount + 1);
        //第一项一定是眨眼
        livingTypes.add(FVSdk.FVLivingType.FVLivingBlink);

        if (stepCount > 0) {
            final List<FVSdk.FVLivingType> res = new ArrayList<>(MAX_STEP_RANDOM);
            if (isSmile) res.add(FVSdk.FVLivingType.FVLivingSmile);
            res.add(FVSdk.FVLivingType.FVLivingFaceToLeft);
            res.add(FVSdk.FVLivingType.FVLivingFaceToRight);

            Collections.shuffle(res);

            //随机找出几个动作
            if (res.size() > stepCount) {
                livingTypes.addAll(res.subList(0, stepCount));
            } else {
                livingTypes.addAll(res);
            }
        }
        return livingTypes;
    }

    private void initData() {
        // The permission value that means allowed, as checked by checkPermission and defaulted in
        // onResponse. A check runs when the first pose begins.
        permission = 1;//先设置成有权限的状态
        checkPermission = true;
        livingIndex = 0;
        extractAllPose = true;
        beginFlags = new boolean[livingTypes.length];
        for (BasePose livingType : livingTypes) {
            final FVSdk.FVLivingType type = livingType.getType();
            // Random sequences always start with a blink, so extractAllPose can stay true only for
            // custom lists that hold neither a blink nor a smile.
            if (type == FVSdk.FVLivingType.FVLivingBlink
                    || type == FVSdk.FVLivingType.FVLivingSmile) {
                extractAllPose = false;
            }
            livingType.reset();
        }
        scheduleLivingTime = 0;
        scheduleTimeout = 0;
        isDetectStarted = false;
        lastDetectFaceRC = null;
        extractFlag = EXTRACT_NONE;
        extractData = null;
        backupData = null;
        result = null;
        faultCount1 = faultCount2 = 0;
        qualityScore = 0;
    }

    public void release() {
        sdk = null;
        callback = null;
        livingTypes = null;
        beginFlags = null;
        lastDetectFaceRC = null;
        extractData = null;
        backupData = null;
        // Once grabber is null, execute returns at once, so frames passed in after release are
        // ignored.
        if (imageBuffer != null) imageBuffer.Release();
        if (grabber != null) grabber.Release();
        imageBuffer = null;
        grabber = null;
    }

    public void execute(byte[] data, Size size, int orientation) {
        // A frame arriving after the result is known, or after release, is ignored.
        if (result != null || grabber == null) return;

        final FaceGrabber g = grabber;
        long cur = System.currentTimeMillis();
        try {
            // Timeout checks are skipped during the delay between poses. Example: timeout 5000, a
            // pose done at 10000 and delay 1000 make the first frame at 11020 arm a deadline of
            // 16020. Any frame after that fails the session, even one without a face.
            if (cur >= scheduleLivingTime) {
                if (scheduleTimeout == 0) {//起始化一个超时的时间
                    scheduleTimeout = timeout + cur;
                } else if (cur > scheduleTimeout) {
                    detectInterrupt("Interrupted for timeout");
                }
            }

            // NV21 data with the row stride equal to the width. The finally block detaches it on
            // every return and exception path.
            imageBuffer.AttachByteArray(data, ImageBuffer.HVII_NV21, size.width, size.height, size.width);
            FaceEyesFeature feature[] = new FaceEyesFeature[2];
            for (int i = 0; i < 2; ++i) feature[i] = new FaceEyesFeature();
            int num = grabber.FaceDetection(imageBuffer, feature, 1);

            if (num > 1) {//检测到人脸数目大于1
                LogUtils.debug(TAG, "found more face:%d", num);
                // Extra faces end the session only in high safe mode. In other modes the frame is
                // just skipped.
                if (safeMode == FVSdk.FVSafeMode.FVSafeHighMode) {
                    faultCount1++;

                    if (faultCount1 == MIN_FACE_FAULT) {
                        detectInterrupt("Interrupted for more face");
                    }
                }
                return;
            } else if (num <= 0) {//没有检测到人脸
                LogUtils.debug(TAG, "not found face");

                // Missing faces are tolerated until detection has run once, so a user can take
                // time to enter the frame.
                if (isDetectStarted) {
                    faultCount2++;
                    if (faultCount2 == MIN_FACE_FAULT) {
                        detectInterrupt("Interrupted for not found face");
                    }
                }
                return;
            } else {
                faultCount1 = faultCount2 = 0;

                final int index = livingIndex;
                extractFlag = EXTRACT_NONE;
                FaceEyesFeature f = feature[0];
                // Frames with an empty face rectangle, failed eye detection, or any eye coordinate
                // at or below zero are skipped without counting as a fault.
                if (this.locationEye) {//定位人眼
                    if (f.facert.isEmpty()) return;
                    boolean res = grabber.EyeDetection(imageBuffer, f);

                    if (!res) {
                        LogUtils.debug(TAG, "EyeDetection false");
                    } else if (f.lefteye.x <= 0 || f.lefteye.y <= 0 || f.righteye.x <= 0 || f.righteye.y <= 0) {
                        LogUtils.debug(TAG, "eye point:L(%d,%d)-R(%d,%d)", f.lefteye.x, f.lefteye.y,
                                f.righteye.x, f.righteye.y);
                        res = false;
                    }
                    if (!res) return;
                }

                // Fails the session when the face moved too far since the last accepted frame.
                // detectInterrupt throws, so the rest of this frame is skipped.
                if (!isDetectRectValid(f)) {
                    detectInterrupt("Interrupted for Rect invalid");
                }

                final FVSdk.FVLivingType livingType = livingTypes[index].getType();
                // evaluateImageScore may set extractFlag to EXTRACT_LIVING when this frame beats
                // the best quality score so far.
                if (extractAllPose) {
                    evaluateImageScore(g, imageBuffer, f, orientation);
                } else if (livingType == FVSdk.FVLivingType.FVLivingBlink
                        || livingType == FVSdk.FVLivingType.FVLivingSmile) {
                    evaluateImageScore(g, imageBuffer, f, orientation);
                }
                if (callback != null) callback.onFaceLocation(sdk, f.facert, f.lefteye, f.righteye);

                boolean beginFlag = false;
                // Runs once per pose, on its first usable frame. beginFlag marks the very first
                // pose's first frame when it was not scored, so that frame can be kept as the
                // backup.
                if (beginFlags[index] == false) {
                    if (index == 0 && extractFlag == EXTRACT_NONE) {
                        beginFlag = true;
                    }
                    // A denied permission throws here. result is already FVLivingNoPermission, and
                    // the generic catch keeps that value.
                    checkPermission();
                    LogUtils.debug(TAG, "======onBeginLiving:%s======", livingType.name(), cur);
                    LogUtils.debug(TAG, "isStrictMode=%s,index=%d,time=%d", safeMode, index, cur);
                    beginFlags[index] = true;
                    if (callback != null) callback.onBeginLiving(sdk, livingType);
                }
                // During the delay between poses the pose is not evaluated, but a newly
                // best-scored frame is still copied.
                if (cur < scheduleLivingTime) {//延时状态中
                    doExtractImage(data, index);
                    return;
                }
                isDetectStarted = true;
                doLivingDetection(g, imageBuffer, f, orientation);
                if (beginFlag && extractFlag == EXTRACT_NONE) {
                    extractFlag = EXTRACT_BACKUP;
                }
                // Copies the frame chosen by extractFlag, if any, before the finally block
                // detaches the buffer.
                doExtractImage(data, index);
            }
        } catch (PoseException e) {
            detectInterrupt(e);
        } catch (Exception e) {
            // Exceptions thrown by detectInterrupt and checkPermission land here with result
            // already set, so only an unexpected error becomes FVLivingException.
            if (result == null)
                result = FVSdk.FVLivingResult.FVLivingException;
            LogUtils.debug(TAG, e);
        } finally {
            imageBuffer.DetachByteArray(data);
        }

        // On success the final image is, in order of preference, the best-scored frame, the backup
        // frame, or the current frame. It is rotated by orientation when that is positive.
        if (result == FVSdk.FVLivingResult.FVLivingSucceed) {
            sdk.sendRequest(RequestBuilder.living(null));
            if (callback != null) {
                byte[] temp = extractData != null ? extractData : (backupData != null ? backupData : data);
                ImageBuffer buffer = new ImageBuffer();
                buffer.AttachByteArray(temp, ImageBuffer.HVII_NV21, size.width, size.height, size.width);
                Bitmap bitmap = buffer.ToBitmap();
                buffer.DetachByteArray(temp);
                buffer.Release();
                if (orientation > 0) {
                    Matrix matrix = new Matrix();
                    matrix.setRotate(orientation);
                    Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    bitmap.recycle();
                    bitmap = rotated;
                }
                backupData = null;
                extractData = null;
                callback.onFinishLiving(sdk, result, bitmap);
            }
        } else if (result != null) {
            // Kept frames are dropped and no image is sent for a failed, denied or exception
            // result.
            backupData = null;
            extractData = null;
            if (callback != null) callback.onFinishLiving(sdk, result, null);
        }
    }

    protected boolean isDetectRectValid(final FaceEyesFeature feature) {
        // The overlap of the new face with the previous face must cover at least 60% of the
        // previous face's width and height. Example: a previous face at 0,0 sized 100x100 and a
        // new face shifted 50 to the right overlap by 50x100, so w=0.5 and the frame is rejected.
        if (lastDetectFaceRC != null) {
            Rect rect = new Rect(lastDetectFaceRC);
            if (rect.intersect(feature.facert)) {
                float w = (float) rect.width() / lastDetectFaceRC.width();
                float h = (float) rect.height() / lastDetectFaceRC.height();
                if (w < 0.6f || h < 0.6f) {
                    if (LogUtils.Loggable)
                        LogUtils.info("rect", "%s & %s ===> %s;w=%d,h=%d", lastDetectFaceRC.toShortString(),
                                feature.facert.toShortString(), rect.toShortString(), (int) (w * 100), (int) (h * 100));
                    return false;
                }
            } else {
                LogUtils.info("rect", "no intersect");
                return false;
            }
        }
        // Updated only for accepted frames, so a rejected rectangle never becomes the reference.
        lastDetectFaceRC = feature.facert;
        return true;
    }

    /**
     * 计算旋转角度
     */
    public static int getRollDegree(final FaceEyesFeature feature) {
        // Stays -1 for any faceroll code outside the values listed below, which getRollDirection
        // treats as no direction.
        int degree = -1;
        switch (feature.faceroll) {
            case 1://00
                degree = 0;
                break;
            case 2://90
                degree = 90;
                break;
            case 3://270
                degree = 270;
                break;
            case 4://180
                degree = 180;
                break;
            case 5://30
                degree = 30;
                break;
            case 6://60
                degree = 60;
                break;
            case 7://120
                degree = 120;
                break;
            case 8://150
                degree = 150;
                break;
            case 9://210
                degree = 210;
                break;
            case 10://240
                degree = 240;
                break;
            case 11://300
                degree = 300;
                break;
            case 12://330
                degree = 330;
                break;
        }
        return degree;
    }

    /**
     * 计算方向
     */
    public static int getRollDirection(final FaceEyesFeature feature,
                                       int gap, final FVSdk.FVSafeMode tolerant) {
        int direction = 0;

        int r = getRollDegree(feature);
        if (r != -1) {//识别到有效的旋转角度
            // Takes the screen orientation off the roll angle and wraps the result into the range
            // -180 to 180, with 180 included. Example: roll 330 with gap 0 gives -30, which is
            // LEFT. Roll 30 with gap 90 gives -60, also LEFT.
            int deg = r - gap;
            if (deg > 180) deg -= 360;
            else if (deg <= -180) deg += 360;
            // Only tilts strictly between -90 and 90 count. Low safe mode accepts any such tilt,
            // while other modes need at least 30 degrees. A wrapped angle of exactly 0 is FRONT,
            // and anything else is DIRECTION_NONE.
            if (deg < 0 && deg > -90) {
                deg = -deg;
                if (tolerant == FVSdk.FVSafeMode.FVSafeLowMode) {
                    direction = DIRECTION_LEFT;
                } else if (deg >= 30) {
                    direction = DIRECTION_LEFT;
                }
            } else if (deg > 0 && deg < 90) {
                if (tolerant == FVSdk.FVSafeMode.FVSafeLowMode) {
                    direction = DIRECTION_RIGHT;
                } else if (deg >= 30) {
                    direction = DIRECTION_RIGHT;
                }
            } else if (deg == 0) {
                direction = DIRECTION_FRONT;
            }
        }
        return direction;
    }

    /**
     * Maps faceyaw codes to directions. Code 1 is FRONT, codes 3 and 4 are LEFT, and codes 6 and 7
     * are RIGHT. Codes 2 and 5 give LEFT and RIGHT only in low safe mode and otherwise NONE.
     * Unlisted codes give NONE.
     */
    public static int getYawDirection(final FaceEyesFeature feature, final FVSdk.FVSafeMode tolerant) {
        int direction = DIRECTION_LEFT;
        switch (feature.faceyaw) {
            case 1:
                direction = DIRECTION_FRONT;
                break;
            case 2:
                if (tolerant != FVSdk.FVSafeMode.FVSafeLowMode) {
                    direction = DIRECTION_NONE;
                }
                break;
            case 3:
            case 4:
                break;
            case 5:
                if (tolerant == FVSdk.FVSafeMode.FVSafeLowMode) {
                    direction = DIRECTION_RIGHT;
                } else {
                    direction = DIRECTION_NONE;
                }
                break;
            case 6:
            case 7:
                direction = DIRECTION_RIGHT;
                break;
            default:
                direction = DIRECTION_NONE;
                break;
        }
        return direction;
    }

    /**
     * 对图像评分
     */
    private void evaluateImageScore(FaceGrabber g, ImageBuffer buffer, FaceEyesFeature f, int gap) {
        // A frame is scored only if it has a non-negative frontal score, a blur score of at least
        // 1, open eyes, and neither yaw nor roll to the side under the strict high-mode
        // thresholds.
        final float frontScore = g.GetFrontalScore(buffer, f);
        if (frontScore < 0) {//不是正脸
            LogUtils.debug(TAG, "frontScore=%f,index=%d", frontScore, livingIndex);
            return;
        }
        final float blurScore = g.GetBlurScore(buffer, f);
        if (blurScore < 1) {
            LogUtils.debug(TAG, "blueScore=%f,index=%d", blurScore, livingIndex);
            return;
        }
        int preData;
        FVSdk.FVLivingType type = livingTypes[livingIndex].getType();
        // For a blink pose the pose's own preExecute supplies the eye state. Other poses ask the
        // grabber directly, and a value of 0 rejects the frame.
        if (type == FVSdk.FVLivingType.FVLivingBlink) {//眨眼
            livingTypes[livingIndex].preExecute(g, buffer, f);
            preData = ((BlinkPose) livingTypes[livingIndex]).getPreData();
        } else {
            preData = g.BlinkDetection(buffer, f);
        }
        if (preData == 0) {//闭眼
            LogUtils.debug(TAG, "blinked,index=%d", livingIndex);
            return;
        }

        //检测平面外的动作
        if (type == FVSdk.FVLivingType.FVLivingFaceToLeft
                || type == FVSdk.FVLivingType.FVLivingFaceToRight
                || type == FVSdk.FVLivingType.FVLivingRollToLeft
                || type == FVSdk.FVLivingType.FVLivingRollToRight
                || type == FVSdk.FVLivingType.FVLivingShake) {
            // Turn, roll and shake poses run their preExecute here. Other poses need
            // PoseEstimation to succeed before the direction checks below.
            livingTypes[livingIndex].preExecute(g, buffer, f);
        } else {//姿态估计
            if (!g.PoseEstimation(buffer, f)) return;
        }
        //转头或歪头的图片不参与评分
        int s = getYawDirection(f, FVSdk.FVSafeMode.FVSafeHighMode);
        if (s == DIRECTION_LEFT || s == DIRECTION_RIGHT) {
            return;
        }
        s = getRollDirection(f, gap, FVSdk.FVSafeMode.FVSafeHighMode);
        if (s == DIRECTION_LEFT || s == DIRECTION_RIGHT) {
            return;
        }
        // A lower frontal score and a higher blur score both raise the result. Example: frontScore
        // 0.2 and blurScore 3000 give 0.8*0.35 + 0.2*0.65 = 0.41.
        final float score = (1 - frontScore) * .35f + blurScore / 15000f * .65f;
        LogUtils.info(TAG, "frontScore=%f,blueScore=%f,score=%f,index=%d",
                frontScore, blurScore, score, livingIndex);
        // qualityScore is reset only by initData, so the kept frame is the best one across the
        // whole session, not per pose.
        if (score > qualityScore) {
            qualityScore = score;
            extractFlag = EXTRACT_LIVING;
            LogUtils.info(TAG, "extractFlag score=%f", qualityScore);
        }
    }

    private void doExtractImage(byte[] data, int index) {
        switch (extractFlag) {
            case EXTRACT_BACKUP:
                LogUtils.debug(TAG, "EXTRACT_BACKUP,index=%d,score=%f", index, qualityScore);
                // A fresh copy is made because the caller's data array is detached from the buffer
                // after this frame.
                backupData = new byte[data.length];
                for (int i = 0; i < data.length; ++i) backupData[i] = data[i];
                break;
            case EXTRACT_LIVING:
                LogUtils.debug(TAG, "EXTRACT_LIVING,index=%d,score=%f", index, qualityScore);
                extractData = new byte[data.length];
                for (int i = 0; i < data.length; ++i) extractData[i] = data[i];
                break;
            case EXTRACT_NONE:
            default:
                break;
        }
    }

    private void doLivingDetection(FaceGrabber g, ImageBuffer buffer, FaceEyesFeature f, int gap) {
        // The pose's execute returns true once that pose is complete. Only then does the sequence
        // advance and the timeout disarm.
        if (livingTypes[livingIndex].execute(g, buffer, f, gap)) {
            FVSdk.FVLivingType type = livingTypes[livingIndex].getType();
            livingIndex++;
            scheduleTimeout = 0;

            if (callback != null) {
                LogUtils.debug(TAG, "------onEndLiving------");
                // The onEndLiving image is the current frame, rotated by the orientation when it
                // is positive.
                Bitmap bitmap = buffer.ToBitmap();
                if (gap > 0) {
                    Matrix matrix = new Matrix();
                    matrix.setRotate(gap);
                    Bitmap bmp2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    bitmap.recycle();
                    bitmap = bmp2;
                }
                callback.onEndLiving(sdk, type, true, bitmap);
            }

            if (livingIndex == livingTypes.length) {//如果已经所有的动作检测完了，整个过程就结束了
                // Long.MAX_VALUE keeps the scheduler in its delay state for good. execute also
                // stops processing once result is set.
                scheduleLivingTime = Long.MAX_VALUE;
                result = FVSdk.FVLivingResult.FVLivingSucceed;
            } else {//否则就等待下个动作开始
                // The next pose's timeout is not armed until a frame arrives after this time.
                scheduleLivingTime = System.currentTimeMillis() + delay;
                LogUtils.debug(TAG, "next time=" + scheduleLivingTime);
            }
        }
    }

    private void detectInterrupt(RuntimeException e) {
        LogUtils.debug(TAG, e.getMessage());
        result = FVSdk.FVLivingResult.FVLivingFailure;
        // Pose-specific failures are reported only for a pose whose onBeginLiving already fired.
        if (beginFlags[livingIndex] && callback != null) {
            FVSdk.FVLivingType type = livingTypes[livingIndex].getType();
            callback.onEndLiving(sdk, type, false, null);
        }
    }

    private void detectInterrupt(String str) {
        RuntimeException e = new RuntimeException(str);
        detectInterrupt(e);
        // Throws so that execute abandons the rest of the frame. Its generic catch keeps the
        // failure result set just above.
        throw e;
    }

    private void checkPermission() {
        // A denial from an earlier reply takes effect the next time a pose begins.
        if (permission != 1) {
            result = FVSdk.FVLivingResult.FVLivingNoPermission;
            throw new RuntimeException("you have no permission to call living detect");
        }
        // At most one query is in flight. Once a successful reply has cleared checkPermission, no
        // more queries are sent until initData sets it again.
        if (!isPermissionInChecking && checkPermission) {
            LogUtils.debug(TAG, "checkPermission");
            isPermissionInChecking = true;
            sdk.sendRequest(RequestBuilder
                    .permission(LivingComp.this));
        }
    }

    /*-------------------------------------------------------------------------
     *	权限查询回调
     */
    @Override
    public void onResponse(VolleyResponse response) {
        // Clears the in-flight flag whether or not the reply succeeded, so a failed query can be
        // retried.
        isPermissionInChecking = false;

        if (response.isSuccess()) {
            checkPermission = false;
            // A reply without a permission field counts as allowed (1).
            permission = response.getBusinessData().optInt(
                    "permission", 1);
        }
    }
}
