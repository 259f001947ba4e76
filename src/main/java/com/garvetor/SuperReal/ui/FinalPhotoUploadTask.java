/*
 * Uploads the photo from a fully successful liveness run off the main thread. On success it passes
 * the returned file name to the fragment's submitAuth, which starts SubmitAuthTask.
 */
package com.garvetor.SuperReal.ui;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.garvetor.SuperReal.module.BaseResponse;
import com.garvetor.SuperReal.module.SendFileResponse;
import com.garvetor.SuperReal.net.HttpClient;
import com.garvetor.SuperReal.util.RequestFactory;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

/**
 * 总共三次检测完成，上传最后一张图片
 */

class FinalPhotoUploadTask extends AsyncTask<Void, Void, BaseResponse> {
    final LivenessFragment livenessFragment;
    final Bitmap bitmap;


    FinalPhotoUploadTask(LivenessFragment paramLivenessFragment, Bitmap paramBitmap) {
        livenessFragment = paramLivenessFragment;
        bitmap = paramBitmap;
    }

    protected BaseResponse doInBackground(Void... paramVarArgs) {
        ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
        // Compresses the bitmap to JPEG at quality 80 in memory, and the bytes are sent with
        // headers filled in by RequestFactory.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, localByteArrayOutputStream);
        HashMap<String, String> localHashMap = new HashMap<>();
        RequestFactory.INSTANCE.addHeaders(localHashMap, livenessFragment.activity);
        return HttpClient.INSTANCE.uploadPhoto(localByteArrayOutputStream.toByteArray(), localHashMap);
    }

    protected void onPostExecute(BaseResponse baseResponse) {
        super.onPostExecute(baseResponse);
        // On failure the loading overlay and its text are cleared and the activity is finished
        // with the response JSON, so no auth request is made.
        if (!baseResponse.isSuccess()) {
            livenessFragment.activity.setProgressText("");
            livenessFragment.activity.setLoadingVisible(false);
            livenessFragment.showMessage(baseResponse.toJson());
            return;
        }
        // The response is serialized back to JSON and read as SendFileResponse to get the stored
        // file name.
        SendFileResponse sendFileResponse = new Gson().fromJson(baseResponse.toJson(), SendFileResponse.class);
        livenessFragment.submitAuth(sendFileResponse.filename);
    }
}
