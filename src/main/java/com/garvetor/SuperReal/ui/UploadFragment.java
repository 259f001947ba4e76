/*
 * Drives a two-photo identity-card step. Each card side is shot with the system camera into a
 * fixed file in the app's external DCIM directory, decoded at reduced size off the main thread,
 * shown and uploaded. The front upload chains into uploading the portrait that FVSdk extracted
 * into activity.bitmap, then into a front-info request whose id_no is checked and whose token
 * replaces activity.resultData. The back upload chains into a back-info request that merges
 * issuing fields into idResponse. The three returned file names are shared state: the back side
 * can't start until avatarFileName exists, and Next does nothing until all three are set.
 */
package com.garvetor.SuperReal.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.torrenex.sdk.FVSdk;
import com.google.gson.Gson;
import com.garvetor.SuperReal.R;
import com.garvetor.SuperReal.api.SuperAgent;
import com.garvetor.SuperReal.module.BaseResponse;
import com.garvetor.SuperReal.module.IDBean;
import com.garvetor.SuperReal.module.IDResponse;
import com.garvetor.SuperReal.module.SendFileResponse;
import com.garvetor.SuperReal.net.HttpClient;
import com.garvetor.SuperReal.util.LogUtil;
import com.garvetor.SuperReal.util.RequestFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;

/**
 * Relies on the activity field and on helpers such as setLoadingVisible, showFaceStep,
 * showFinalStep and finishWithResult, none of which are declared in this class.
 */
public class UploadFragment extends SuperActivityFragment {
    ImageView frontStatus;
    ImageView backStatus;
    View frontArea;
    View backArea;
    View nextButton;
    ImageView frontImage;
    ImageView backImage;
    View frontExample;
    View backExample;

    /**
     * Read from the arguments in onAttach and compared against SuperActivity.authMode and
     * authSimpleMode to pick what Next does.
     */
    String mode;

    FVSdk faceSdk;
    /**
     * Set only from a successful front-info reply; uploadBackInfo later copies back-side fields
     * into it, and onNextClick hands it to showFaceStep.
     */
    IDResponse idResponse;
    /**
     * Absolute paths the camera writes to; they are saved in onSaveInstanceState so onCreate can
     * decode the photos again after recreation.
     */
    String idFrontPath;
    String idBackPath;

    /**
     * Bitmaps currently shown in the two image views; a replaced one is recycled once the view
     * shows its successor.
     */
    Bitmap frontBitmap;
    Bitmap backBitmap;

    /**
     * Server file names returned by uploadImage. Null means that side is missing or was rejected
     * by its info request, which keeps onNextClick from doing anything.
     */
    String frontFileName;
    String backFileName;
    String avatarFileName;

    /**
     * Mode goes through the arguments bundle so it survives fragment recreation; onAttach reads it
     * back.
     */
    public static UploadFragment newInstance(String mode) {
        UploadFragment fragment = new UploadFragment();
        Bundle args = new Bundle();
        args.putString("mode", mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The SDK is set up on every attach; a failed init only shows a toast and the flow carries
        // on.
        initFaceSdk();
        Bundle bundle = getArguments();
        mode = bundle.getString("mode");
    }

    private void initFaceSdk() {
        faceSdk = FVSdk.getDefault();
        boolean initResult = faceSdk.init(activity, getString(R.string.fv_appinfo));
        if (!initResult) {
            Toast.makeText(activity, R.string.super_face_init_fail, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.super_fragment_upload, container, false);
        initViews(fragmentView);
        return fragmentView;
    }

    /**
     * Each capture area makes itself unclickable before launching the camera and onActivityResult
     * makes it clickable again, so a double tap can't start two camera intents.
     */
    private void initViews(View container) {
        nextButton = container.findViewById(R.id.tv_next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNextClick();
            }
        });
        frontStatus = (ImageView) container.findViewById(R.id.iv_id_front_status);
        backStatus = (ImageView) container.findViewById(R.id.iv_id_back_status);
        frontExample = container.findViewById(R.id.iv_id_front_example);
        backExample = container.findViewById(R.id.iv_id_back_example);

        frontImage = (ImageView) container.findViewById(R.id.iv_id_front);
        backImage = (ImageView) container.findViewById(R.id.iv_id_back);

        frontArea = container.findViewById(R.id.v_front);
        frontArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                frontArea.setClickable(false);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                // The file name is fixed, so each new shot reuses the same path; the old file is
                // deleted so the camera writes a fresh one there.
                File pictureDirectory = activity.getExternalFilesDir(Environment.DIRECTORY_DCIM);
                File superFront = new File(pictureDirectory, "id_front.jpg");
                if (superFront.exists()) {
                    superFront.delete();
                }
                idFrontPath = superFront.getAbsolutePath();
                // EXTRA_OUTPUT makes the camera write the full-size photo to this file instead of
                // returning a thumbnail in the result intent; loadFrontImage reads it back through
                // idFrontPath.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(superFront));
                // Request code 102 marks the front shot and 103 the back shot; onActivityResult
                // matches on these values.
                startActivityForResult(intent, 102);
            }
        });

        backArea = container.findViewById(R.id.v_back);
        backArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // avatarFileName is set only after the front photo and its extracted portrait have
                // both uploaded, so this gates the back side on the whole front upload chain.
                if (avatarFileName == null) {
                    Toast.makeText(getActivity(), "请先上传身份证正面照！", Toast.LENGTH_LONG).show();
                    return;
                }
                backArea.setClickable(false);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                File pictureDirectory = activity.getExternalFilesDir(Environment.DIRECTORY_DCIM);
                File superBack = new File(pictureDirectory, "id_back.jpg");
                if (superBack.exists()) {
                    superBack.delete();
                }
                idBackPath = superBack.getAbsolutePath();
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(superBack));
                startActivityForResult(intent, 103);
            }
        });
    }

    /**
     * Decodes the front photo on a background thread and asks FVSdk for a portrait crop. Back on
     * the main thread it shows the photo and starts the upload chain only when a portrait was
     * found.
     */
    private void loadFrontImage() {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                //压缩图片
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Decodes every fourth pixel in each dimension, e.g. a 4000x3000 photo becomes
                // 1000x750, about one sixteenth of the pixels.
                options.inSampleSize = 4;
                LogUtil.log("idFrontPath : " + idFrontPath);
                Bitmap bitmap = BitmapFactory.decodeFile(idFrontPath, options);
                // decodeFile gives null when the file is missing or unreadable, e.g. on restore
                // when no photo was written; onPostExecute then leaves the UI untouched.
                if (bitmap == null) {
                    return null;
                }
                LogUtil.log("front width : " + bitmap.getWidth() + "  height : " + bitmap.getHeight());
                // The previous portrait kept on the activity is recycled before it is replaced, so
                // repeated shots don't pile up bitmaps.
                if (activity.bitmap != null && !activity.bitmap.isRecycled()) {
                    activity.bitmap.recycle();
                    activity.bitmap = null;
                }
                // A null result means no portrait was found; onPostExecute tests activity.bitmap
                // to choose between an error mark and uploading.
                activity.bitmap = faceSdk.extractPortrait(bitmap);
                return bitmap;
            }

            protected void onPostExecute(Bitmap bitmap) {
                super.onPostExecute(bitmap);
                if (bitmap == null) {
                    return;
                }
                frontImage.setImageBitmap(bitmap);
                // The old bitmap is recycled only after the view has been pointed at the new one,
                // so the view never draws a recycled bitmap.
                if (frontBitmap != null && !frontBitmap.isRecycled()) {
                    frontBitmap.recycle();
                }
                frontBitmap = bitmap;

                frontExample.setVisibility(View.GONE);
                frontStatus.setVisibility(View.GONE);
                // Without a portrait the photo is still shown but marked as an error and nothing
                // is uploaded, so the front file names keep their earlier values.
                if (activity.bitmap == null) {
                    Toast.makeText(activity, R.string.super_focus_on_card, Toast.LENGTH_LONG).show();
                    frontStatus.setVisibility(View.VISIBLE);
                    frontStatus.setImageResource(R.drawable.super_ic_id_error);
                } else {
                    uploadImage(bitmap, "front");
                }
            }
        }.execute();
    }

    /**
     * Same reduced decode as the front side but with no portrait step; any photo that decodes is
     * shown and uploaded.
     */
    private void loadBackImage() {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                //压缩图片
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 4;
                Bitmap bitmap = BitmapFactory.decodeFile(idBackPath, options);
                if (bitmap == null) {
                    return null;
                }
                LogUtil.log("back width : " + bitmap.getWidth() + "  height : " + bitmap.getHeight());
                return bitmap;
            }

            protected void onPostExecute(Bitmap bitmap) {
                super.onPostExecute(bitmap);
                if (bitmap == null) {
                    return;
                }
                backImage.setImageBitmap(bitmap);
                if (backBitmap != null && !backBitmap.isRecycled()) {
                    backBitmap.recycle();
                    backBitmap = null;
                }
                backBitmap = bitmap;
                backExample.setVisibility(View.GONE);
                backStatus.setVisibility(View.GONE);
                uploadImage(bitmap, "back");
            }
        }.execute();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Clickability comes back whatever the result code, so a cancelled shot frees the area
        // again; only RESULT_OK leads to decoding.
        if (requestCode == 102) {
            frontArea.setClickable(true);
        } else if (requestCode == 103) {
            backArea.setClickable(true);
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 102) {
                loadFrontImage();
            } else if (requestCode == 103) {
                loadBackImage();
            }
        }
    }

    /**
     * Compresses the bitmap to JPEG at quality 80 and posts it with headers from RequestFactory.
     * fileName is only a tag, matched by substring, that picks the next step: front leads to
     * avatar and then uploadFrontInfo, back leads to uploadBackInfo. The loading indicator shown
     * here is cleared on failure or by the info request that ends each chain.
     */
    final void uploadImage(final Bitmap bitmap, final String fileName) {
        LogUtil.log("sendFile : " + fileName);
        activity.setLoadingVisible(true);

        new AsyncTask<Void, Void, BaseResponse>() {
            @Override
            protected BaseResponse doInBackground(Void... params) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
                HashMap<String, String> headers = new HashMap<>();
                RequestFactory.INSTANCE.addHeaders(headers, activity);
                return HttpClient.INSTANCE.uploadPhoto(bos.toByteArray(), headers);
            }

            protected void onPostExecute(BaseResponse baseResponse) {
                super.onPostExecute(baseResponse);
                LogUtil.log("sendFile response : " + baseResponse.toJson());
                if (!baseResponse.isSuccess()) {
                    activity.setLoadingVisible(false);
                    Toast.makeText(activity, R.string.super_upload_timeout, Toast.LENGTH_LONG).show();
                    // A failed avatar upload also lands in the else branch, since its tag lacks
                    // back, and marks the front side as an error.
                    if (fileName.contains("back")) {
                        backStatus.setVisibility(View.VISIBLE);
                        backStatus.setImageResource(R.drawable.super_ic_id_error);
                    } else {
                        frontStatus.setVisibility(View.VISIBLE);
                        frontStatus.setImageResource(R.drawable.super_ic_id_error);
                    }
                } else {
                    Gson gson = new Gson();
                    // The generic response is turned back into JSON and parsed again to read the
                    // filename field of SendFileResponse.
                    SendFileResponse response = gson.fromJson(baseResponse.toJson(), SendFileResponse.class);
                    if (fileName.contains("front")) {
                        frontFileName = response.filename;
                        // The portrait extracted in loadFrontImage is uploaded next as its own
                        // file, and its success triggers the front-info request.
                        uploadImage(activity.bitmap, "avatar");
                    } else if (fileName.contains("back")) {
                        backFileName = response.filename;
                        uploadBackInfo();
                    } else if (fileName.contains("avatar")) {
                        avatarFileName = response.filename;
                        uploadFrontInfo();
                    }
                }
            }
        }.execute();
    }

    /**
     * Taps are ignored until all three file names exist. In auth mode, a preset ID_NO with
     * SHOW_CONFIRM off skips to the final step; otherwise the face step gets idResponse. Simple
     * mode submits everything from here.
     */
    final void onNextClick() {
        if (avatarFileName == null || backFileName == null || frontFileName == null) {
            return;
        }
        if (SuperActivity.authMode.equals(mode)) {
            if(!TextUtils.isEmpty(SuperAgent.ID_NO) && !SuperAgent.SHOW_CONFIRM) {
                activity.showFinalStep(SuperActivity.authMode);
            }else {
                activity.showFaceStep(this.idResponse);
            }
        } else if (SuperActivity.authSimpleMode.equals(mode)) {
            submitIdInfo();
        }
    }

    /**
     * Sends all three file names and the current token in one request; the Next button stays
     * unclickable until the reply arrives, so the form can't be submitted twice.
     */
    private void submitIdInfo() {
        activity.setLoadingVisible(true);
        nextButton.setClickable(false);

        new AsyncTask<Void, Void, BaseResponse>() {
            @Override
            protected BaseResponse doInBackground(Void... params) {
                IDBean idBean = new IDBean();
                idBean.user_id = SuperAgent.USER_ID;
                idBean.back_card = backFileName;
                idBean.front_card = frontFileName;
                idBean.photo_get = avatarFileName;
                idBean.url_notify = SuperAgent.URL_NOTIFY;
                // resultData holds the token from the last successful front-info reply, set in
                // uploadFrontInfo.
                idBean.token = activity.resultData;
                idBean.mobile_auth = SuperAgent.MOBILE_AUTH;
                Gson gson = new Gson();
                String json = gson.toJson(idBean);
                return HttpClient.INSTANCE.simpleSuperAuthPhoto(activity, json);
            }

            protected void onPostExecute(BaseResponse baseResponse) {
                super.onPostExecute(baseResponse);
                nextButton.setClickable(true);
                activity.setLoadingVisible(false);
                LogUtil.log("superPhoto response:" + baseResponse.toJson());
                if (!baseResponse.isSuccess()) {
                    Toast.makeText(activity, baseResponse.getRet_msg(), Toast.LENGTH_LONG).show();
                } else {
                    // onNextClick reaches this method only in simple mode, so this branch is the
                    // one that finishes the activity with the reply JSON.
                    if (SuperActivity.authSimpleMode.equals(mode)) {
                        // 简单认证
                        activity.finishWithResult(baseResponse.toJson());
                    }
                }
            
            }
        }.execute();
    }

    /**
     * Asks the server to read the front card. The reply's id_no must be present and, when
     * SuperAgent.ID_NO is set, equal to it. Any rejection clears frontFileName, which blocks Next
     * until a new front shot passes. On success the reply token becomes activity.resultData for
     * the later requests.
     */
    final void uploadFrontInfo() {
        new AsyncTask<Void, Void, BaseResponse>() {
            @Override
            protected BaseResponse doInBackground(Void... params) {
                IDBean idBean = new IDBean();
                idBean.user_id = SuperAgent.USER_ID;
                idBean.front_card = frontFileName;
                idBean.photo_get = avatarFileName;
                idBean.url_notify = SuperAgent.URL_NOTIFY;
                idBean.token = activity.resultData;
                idBean.mobile_auth = SuperAgent.MOBILE_AUTH;
                Gson gson = new Gson();
                String json = gson.toJson(idBean);
                return HttpClient.INSTANCE.idCardInfoPre(activity, json);
            }

            protected void onPostExecute(BaseResponse baseResponse) {
                super.onPostExecute(baseResponse);
                activity.setLoadingVisible(false);
                LogUtil.log("uploadFront response:" + baseResponse.toJson());
                frontStatus.setVisibility(View.VISIBLE);
                if (!baseResponse.isSuccess()) {
                    Toast.makeText(activity, baseResponse.getRet_msg(), Toast.LENGTH_LONG).show();
                    frontFileName = null;
                    frontStatus.setImageResource(R.drawable.super_ic_id_error);
                } else {
                    // The reply is reparsed as IDResponse so its id_no and token fields can be
                    // read, and it is kept for the back step and the face step.
                    idResponse = new Gson().fromJson(baseResponse.toJson(), IDResponse.class);
                    if(idResponse.id_no == null)  {
                        Toast.makeText(getActivity(), R.string.super_tip_unmatched_id_no, Toast.LENGTH_LONG).show();
                        frontFileName = null;
                        frontStatus.setImageResource(R.drawable.super_ic_id_error);
                    }else if(!TextUtils.isEmpty(SuperAgent.ID_NO) && !idResponse.id_no.equals(SuperAgent.ID_NO)) {
                        Toast.makeText(getActivity(), R.string.super_tip_unmatched_id_no, Toast.LENGTH_LONG).show();
                        frontFileName = null;
                        frontStatus.setImageResource(R.drawable.super_ic_id_error);
                    }else {
                        frontStatus.setImageResource(R.drawable.super_ic_id_right);
                        activity.resultData = idResponse.token;
                    }
                }
            }
        }.execute();
    }

    /**
     * Sends the back file name with the token in activity.resultData, which the back-area gate
     * ensures comes after the front chain. On success branch_issued and start_card are merged into
     * idResponse when it exists; on failure backFileName is cleared so Next stays blocked.
     */
    final void uploadBackInfo() {
        new AsyncTask<Void, Void, BaseResponse>() {
            @Override
            protected BaseResponse doInBackground(Void... params) {
                IDBean idBean = new IDBean();
                idBean.user_id = SuperAgent.USER_ID;
                idBean.back_card = backFileName;
                idBean.token = activity.resultData;
                Gson gson = new Gson();
                String json = gson.toJson(idBean);
                return HttpClient.INSTANCE.idCardInfoOcr(activity, json);
            }

            protected void onPostExecute(BaseResponse baseResponse) {
                super.onPostExecute(baseResponse);
                activity.setLoadingVisible(false);
                LogUtil.log("uploadBack response:" + baseResponse.toJson());
                backStatus.setVisibility(View.VISIBLE);
                if (baseResponse.isSuccess()) {
                    backStatus.setImageResource(R.drawable.super_ic_id_right);
                    IDResponse idAttachResponse = new Gson().fromJson(baseResponse.toJson(), IDResponse.class);
                    if (idResponse != null) {
                        idResponse.branch_issued = idAttachResponse.branch_issued;
                        idResponse.start_card = idAttachResponse.start_card;
                    }
                } else {
                    Toast.makeText(activity, baseResponse.getRet_msg(), Toast.LENGTH_LONG).show();
                    backStatus.setImageResource(R.drawable.super_ic_id_error);
                    backFileName = null;
                }
            }
        }.execute();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.log("UploadFragment onDestroy");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.log("UploadFragment onCreate");
        // After recreation the saved paths go through the same load methods, so each side that
        // decodes is shown and uploaded again.
        if (savedInstanceState != null) {
            idFrontPath = savedInstanceState.getString("id_front");
            if (idFrontPath != null) {
                loadFrontImage();
            }

            idBackPath = savedInstanceState.getString("id_back");
            if (idBackPath != null) {
                loadBackImage();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        LogUtil.log("UploadFragment onSaveInstanceState");
        // Paths are stored even when null; onCreate checks for null before loading.
        outState.putString("id_front", idFrontPath);
        outState.putString("id_back", idBackPath);
    }
}
