/*
 * Uploads the photo captured for one successful action off the main thread. When the upload
 * succeeds, it records the returned file name in the fragment's photoActive, keyed by the action's
 * ordinal as a string. buildRequestJson later sends that map as photo_active.
 */
package com.garvetor.SuperReal.ui;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.torrenex.sdk.FVSdk;
import com.google.gson.Gson;
import com.garvetor.SuperReal.module.BaseResponse;
import com.garvetor.SuperReal.module.SendFileResponse;
import com.garvetor.SuperReal.net.HttpClient;
import com.garvetor.SuperReal.util.RequestFactory;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

import org.json.JSONException;

/**
 * 上传单张活体图片
 */

class LivingPhotoUploadTask extends AsyncTask<Void, Void, BaseResponse> {
    final LivenessFragment livenessFragment;
    final Bitmap bitmap;
    final FVSdk.FVLivingType type;


    LivingPhotoUploadTask(LivenessFragment paramLivenessFragment, Bitmap paramBitmap, FVSdk.FVLivingType paramFVLivingType) {
        livenessFragment = paramLivenessFragment;
        bitmap = paramBitmap;
        type = paramFVLivingType;
    }

    protected BaseResponse doInBackground(Void... paramVarArgs)
    {
        ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
        // Uses the same encoding as the final photo, JPEG at quality 80, with headers from
        // RequestFactory.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, localByteArrayOutputStream);
        HashMap<String, String> localHashMap = new HashMap<>();
        RequestFactory.INSTANCE.addHeaders(localHashMap, livenessFragment.activity);
        return HttpClient.INSTANCE.uploadPhoto(localByteArrayOutputStream.toByteArray(), localHashMap);
    }

    protected void onPostExecute(BaseResponse paramBaseResponse)
    {
        super.onPostExecute(paramBaseResponse);
        // A failed upload is ignored and leaves no entry, so a later success for the same action
        // type can still upload.
        if (paramBaseResponse.isSuccess())
        {
            SendFileResponse response = new Gson().fromJson(paramBaseResponse.toJson(), SendFileResponse.class);
            try
            {
                // put replaces any entry with the same key, so for a duplicate only the newest
                // file name is kept.
                livenessFragment.photoActive.put(String.valueOf(type.ordinal()), response.filename);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
    }
}
