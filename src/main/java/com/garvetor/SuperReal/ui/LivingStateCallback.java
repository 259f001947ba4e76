/*
 * Receives the face SDK's liveness events and updates the shared fragment state. onBeginLiving
 * starts timing an action and shows its tip. onEndLiving records the duration, advances or resets
 * the step indicators and uploads the action photo. onFinishLiving closes a round into an Action,
 * picks new actions and, on overall success, uploads the final photo and stops detection. The
 * nextActionTime values set here make PreviewFrameCallback skip frames for a short pause after
 * each event.
 */
package com.garvetor.SuperReal.ui;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import com.torrenex.sdk.FVSdk;
import com.garvetor.SuperReal.R;
import com.garvetor.SuperReal.module.Action;
import com.garvetor.SuperReal.util.LogUtil;

/**
 * 处理活体检测回调
 */
class LivingStateCallback implements FVSdk.FVLivingCallback {
    final LivenessFragment outer;

    LivingStateCallback(LivenessFragment paramLivenessFragment) {
        outer = paramLivenessFragment;
    }

    public void onBeginLiving(FVSdk paramFVSdk, FVSdk.FVLivingType type) {
        LogUtil.log("onBeginLiving:" + type.toString());
        outer.currentType = type.ordinal();
        outer.livingStartTime = System.currentTimeMillis();
        // Ordinals are appended without separators, so a round of three actions gives three
        // numbers back to back.
        outer.livingTypeLog.append(type.ordinal());
        outer.nextActionTime = System.currentTimeMillis() + 500;
        // Each action type gets its own text and icon; any other type leaves the tip as it was.
        if (type == FVSdk.FVLivingType.FVLivingBlink) {
            outer.showTip(outer.getString(R.string.super_face_blink), R.drawable.super_ic_live_blink);
        } else if (type == FVSdk.FVLivingType.FVLivingSmile) {
            outer.showTip(outer.getString(R.string.super_face_smile), R.drawable.super_ic_live_smile);
        } else if (type == FVSdk.FVLivingType.FVLivingShake) {
            outer.showTip(outer.getString(R.string.super_shake), R.drawable.super_ic_live_shake);
        } else if (type == FVSdk.FVLivingType.FVLivingFaceToLeft) {
            outer.showTip(outer.getString(R.string.super_face_left), R.drawable.super_ic_live_left);
        } else if (type == FVSdk.FVLivingType.FVLivingFaceToRight) {
            outer.showTip(outer.getString(R.string.super_face_right), R.drawable.super_ic_live_right);
        } else if (type == FVSdk.FVLivingType.FVLivingRollToLeft) {
            outer.showTip(outer.getString(R.string.super_tilt_left), R.drawable.super_ic_tilt_left);
        } else if (type == FVSdk.FVLivingType.FVLivingRollToRight) {
            outer.showTip(outer.getString(R.string.super_tilt_right), R.drawable.super_ic_tilt_right);
        }
    }

    public void onEndLiving(FVSdk paramFVSdk, FVSdk.FVLivingType type, boolean paramBoolean, Bitmap paramBitmap) {
        LogUtil.log("onEndLiving:" + type.toString() + " succeed : " + paramBoolean);
        //记录当前活体动作耗时
        outer.livingTimeLog.append(System.currentTimeMillis() - outer.livingStartTime).append(",");
        outer.nextActionTime = System.currentTimeMillis() + 1500;
        //隐藏提示
        outer.longTipText.post(new HideTipRunnable(this));
        if (paramBoolean) {
            //更新当前检测步骤
            outer.setStepSelected(outer.currentStep + 1);
            if (outer.currentStep == 0) {
                outer.tipText.setText(R.string.super_tip_step_1_succeed);
            } else if (outer.currentStep == 1) {
                outer.tipText.setText(R.string.super_tip_step_2_succeed);
            } else {
                outer.tipText.setText(R.string.super_tip_step_3_succeed);
            }
            outer.tipImage.setImageResource(R.drawable.super_ic_right);
            //上传当前活体检测照片
            outer.uploadLivingPhoto(type, paramBitmap);
        } else {
            // currentStep still holds the last completed step, so 0 means step 2 failed, 1 means
            // step 3 failed and -1 means step 1 failed. All indicators are then cleared.
            if (outer.currentStep == 0) {
                outer.tipText.setText(R.string.super_tip_step_2_failed);
            } else if (outer.currentStep == 1) {
                outer.tipText.setText(R.string.super_tip_step_3_failed);
            } else {
                outer.tipText.setText(R.string.super_tip_step_1_failed);
            }
            outer.setStepSelected(-1);
            outer.tipImage.setImageResource(R.drawable.super_ic_wrong);
            outer.tipImage.setBackgroundResource(R.drawable.super_oval_bright);
        }
    }

    public void onFaceLocation(FVSdk paramFVSdk, Rect paramRect, Point paramPoint1, Point paramPoint2) {
    }


    public void onFinishLiving(FVSdk paramFVSdk, FVSdk.FVLivingResult paramFVLivingResult, Bitmap paramBitmap) {
        LogUtil.log("onFinishLiving:" + paramFVLivingResult.toString());
        outer.livingCount++;
        outer.nextActionTime = System.currentTimeMillis() + 1500;
        //生成日志
        outer.livingTimeLog.delete(outer.livingTimeLog.length() - 1, outer.livingTimeLog.length());
        // The Action built from both logs is kept in actions, which buildRequestJson sends as
        // timer_active. The builders are then emptied for the next round.
        Action action = new Action(outer.livingTypeLog, outer.livingTimeLog);
        outer.actions.add(action);
        //清空
        outer.livingTypeLog.delete(0, outer.livingTypeLog.length());
        outer.livingTimeLog.delete(0, outer.livingTimeLog.length());
        //重新设置检测动作
        outer.setRandomLivingTypes();
        // Only an overall success with a photo ends detection. The final photo is uploaded, the
        // camera is released and living is cleared, so PreviewFrameCallback stops calling the SDK.
        if ((paramFVLivingResult == FVSdk.FVLivingResult.FVLivingSucceed) && (paramBitmap != null)) {
            outer.uploadFinalPhoto(paramBitmap);
            outer.releaseCamera();
            outer.living = false;
        }
        // Set on every finish, so the next processed frame starts detection with the flag true.
        outer.detectPending = true;
    }

}
