/*
 * Collects a selfie and the front and back of an ID card, with the user's name and ID number, and
 * uploads them in one request. Each slot has an index used by showPreview and markLoaded (0 self,
 * 1 front, 2 back), two request codes (10001/10004, 10002/10005, 10003/10006), a file Uri, a
 * Bitmap and a loaded flag. showPhotoDialog hands a request code to the pick and camera listeners.
 * onActivityResult decodes the image, rotates it from EXIF and previews it in CropImageFragment.
 * markLoaded enables submit once all three slots are loaded, and compressImages and uploadImages
 * keep the self, front, back order.
 */
package com.welratra.wallet.ui.my.credit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.my.UploadIdCardApi;
import com.welratra.wallet.net.realname.IdentityApi;
import com.welratra.wallet.ui.common.CropImageFragment;
import com.welratra.wallet.device.BitmapUtils;
import com.welratra.wallet.widget.LoadingOverlay;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class UploadIdCardActivity extends LoginStatusActivity {

    EditText nameInput;
    EditText idCardInput;
    ScrollView scrollView;
    Button confirmButton;

    /**
     * Name and ID number from the intent extras; refreshIdentityInputs displays them and
     * uploadImages sends them.
     */
    String userName;
    String idCardNumber;
    protected ImageView selfPhotoView;
    protected ImageView frontPhotoView;
    protected ImageView backPhotoView;

    private TextView hintText;
    protected ImageButton selfDeleteButton;
    protected ImageButton frontDeleteButton;
    protected ImageButton backDeleteButton;
    /**
     * Per-slot loaded flags; markLoaded sets them and enables submit only when all three are true.
     */
    protected boolean selfLoaded;
    protected boolean frontLoaded;
    protected boolean backLoaded;
    protected Button submitButton;
    protected LoadingRequest loader;
    protected Bitmap selfBitmap;
    protected Bitmap frontBitmap;
    protected Bitmap backBitmap;
    /**
     * Files self.jpg, front.jpg and back.jpg in the app's external files directory.
     * onActivityResult reads them for request codes 10001 to 10003, and onDestroy deletes them.
     */
    protected Uri selfUri;
    protected Uri frontUri;
    protected Uri backUri;
    /**
     * Read from the withdraw extra; false when the extra is absent.
     */
    protected boolean withdrawMode;
    /**
     * Shared by the submit button, the three delete buttons and the three photo views.
     */
    private View.OnClickListener photoClickListener = new IdCardImageClickListener(this);
    /**
     * Attached to both the name and ID number inputs.
     */
    protected TextWatcher inputWatcher = new IdCardTextWatcher(this);

    /**
     * 压缩三张图片
     */
    static void compressImages(UploadIdCardActivity activity) {
        // The order self, front, back is what uploadImages relies on when it reads indices 0, 1
        // and 2 of the compressed list.
        ArrayList<Bitmap> list = new ArrayList<>();
        list.add(activity.selfBitmap);
        list.add(activity.frontBitmap);
        list.add(activity.backBitmap);
        // Compression runs asynchronously, and IdCardImagesCallback receives the result.
        BitmapUtils.compressBitmapListAsync(list, 90, new IdCardImagesCallback(activity));
    }

    /**
     * 上传压缩后的三张图片
     */
    static void uploadImages(UploadIdCardActivity activity, ArrayList list) {
        UploadIdCardApi api = new UploadIdCardApi();
        // The parameter names the three parts self.jpg, front.jpg and back.jpg and carries the
        // name and ID number.
        UploadIdCardApi.Parameter parameter = api.generatePara("self.jpg", "front.jpg", "back.jpg",
                activity.userName, activity.idCardNumber);
        api.setParameter(parameter);
        LoadingOverlay progressDialog = new LoadingOverlay(activity);
        MaoAPIRequest request = new MaoAPIRequest();
        request.setResponseListener(new UploadIdCardCallback(activity, progressDialog, api));
        request.addAPI(api);
        try {
            // list has to hold byte arrays in compressImages order: index 0 goes to
            // parameter.myself, 1 to front and 2 to back. An exception here is printed, and the
            // request is still sent.
            request.attachFile(parameter.myself, (byte[]) list.get(0));
            request.attachFile(parameter.front, (byte[]) list.get(1));
            request.attachFile(parameter.back, (byte[]) list.get(2));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The response and progress callbacks share the same LoadingOverlay.
        request.setProgressListener(new UploadProgressCallback(activity, progressDialog));
        request.send();
        activity.addPendingRequest(request);
        // The overlay is shown only after the request is sent and registered with
        // addPendingRequest.
        progressDialog.show();
    }

    /**
     * Launches this screen for a result with show and load set to true. Given a name and number,
     * the inputs show them masked and read-only, and onCreate skips the IdentityApi request.
     */
    public static void start(Activity activity, String userName, String idcard) {
        Intent intent = new Intent(activity, UploadIdCardActivity.class);
        intent.putExtra("name", userName);
        intent.putExtra("idcard", idcard);
        intent.putExtra("show", true);
        intent.putExtra("load", true);
        activity.startActivityForResult(intent, 0x65);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uploadcard);
        loader = new LoadingRequest(self, true);
        selfPhotoView = (ImageView) findViewById(R.id.img_self_photo);
        frontPhotoView = (ImageView) findViewById(R.id.img_id_front);
        backPhotoView = (ImageView) findViewById(R.id.img_id_back);
        submitButton = (Button) findViewById(R.id.submit_button);
        selfDeleteButton = (ImageButton) findViewById(R.id.btn_self_photo);
        frontDeleteButton = (ImageButton) findViewById(R.id.btn_id_front);
        backDeleteButton = (ImageButton) findViewById(R.id.btn_id_back);

        submitButton.setOnClickListener(photoClickListener);
        selfDeleteButton.setOnClickListener(photoClickListener);
        frontDeleteButton.setOnClickListener(photoClickListener);
        backDeleteButton.setOnClickListener(photoClickListener);

        selfPhotoView.setOnClickListener(photoClickListener);
        frontPhotoView.setOnClickListener(photoClickListener);
        backPhotoView.setOnClickListener(photoClickListener);

        selfUri = Uri.fromFile(new File(getExternalFilesDir(null), "self.jpg"));
        frontUri = Uri.fromFile(new File(getExternalFilesDir(null), "front.jpg"));
        backUri = Uri.fromFile(new File(getExternalFilesDir(null), "back.jpg"));

        selfLoaded = false;
        frontLoaded = false;
        backLoaded = false;

        // 由提现页面跳转而来
        withdrawMode = getIntent().getBooleanExtra("withdraw", false);

        // The defaults here differ from start: show defaults to true and load to false, so a
        // launch without extras requests identity data.
        showMode = getIntent().getBooleanExtra("show", true);
        loadMode = getIntent().getBooleanExtra("load", false);
        userName = getIntent().getStringExtra("name");
        idCardNumber = getIntent().getStringExtra("idcard");

        scrollView = (ScrollView) findViewById(R.id.scrollView_idcard);
        nameInput = (EditText) findViewById(R.id.real_name_input);
        idCardInput = (EditText) findViewById(R.id.id_number_input);
        confirmButton = (Button) findViewById(R.id.confirm_button);
        hintText = (TextView) findViewById(R.id.hint_text2);

        findViewById(R.id.close_button_upload).setOnClickListener(new IdCardBackClickListener
                (this));
        // Watchers are attached before refreshIdentityInputs, so its setText calls also reach
        // IdCardTextWatcher.
        nameInput.addTextChangedListener(inputWatcher);
        idCardInput.addTextChangedListener(inputWatcher);
        // Has to run after the inputs, scroll view, hint text and extras are set above, since it
        // uses all of them.
        refreshIdentityInputs();

        // Outside load mode, identity data is requested here. IdentityCallback receives the
        // response, and the request is registered with addPendingRequest before it is sent.
        if (!loadMode) {
            IdentityApi api = new IdentityApi();
            MaoAPIRequest request = new MaoAPIRequest();
            addPendingRequest(request);
            request.setResponseListener(new IdentityCallback(this, api));
            request.addAPI(api);
            request.send();
            loader.showDelayed();
        }
        confirmButton.setOnClickListener(new IdCardSubmitClickListener(this));
    }

    /**
     * 调取图片操作
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 从图库返回的data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result changes nothing, so each slot keeps its earlier bitmap.
        if (resultCode == RESULT_CANCELED) {
            // 无操作
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            // 10004、10005、10006 的图片取自返回的 data
            boolean scanMode = false;
            // Codes 10001 to 10003 read the fixed slot file; 10004 to 10006 read data.getData()
            // and fall back to the slot file when data is null. E.g. 10005 with data gives the
            // front slot the returned Uri, while 10002 always uses frontUri.
            switch (requestCode) {
            case 10001:
            case 10004:
                scanMode = requestCode == 10004;
                Uri selfPath = scanMode && data != null ? data.getData() : selfUri;
                selfBitmap = BitmapUtils.loadScaledBitmap(this, selfPath, 1920, 1080);
                // A failed decode shows no preview; otherwise the orientation is read from the
                // Uri's path and the rotated bitmap replaces the decoded one.
                if (selfBitmap != null) {
                    selfBitmap = rotateBitmap(selfBitmap, readExifRotation(selfPath.getPath()));
                    showPreview(0);
                }
                break;
            case 10002:
            case 10005:
                scanMode = requestCode == 10005;
                Uri frontPath = scanMode && data != null ? data.getData() : frontUri;
                frontBitmap = BitmapUtils.loadScaledBitmap(this, frontPath, 1920, 1080);
                if (frontBitmap != null) {
                    frontBitmap = rotateBitmap(frontBitmap, readExifRotation(frontPath.getPath()));
                    showPreview(1);
                }
                break;
            case 10003:
            case 10006:
                scanMode = requestCode == 10006;
                Uri backPath = scanMode && data != null ? data.getData() : backUri;
                backBitmap = BitmapUtils.loadScaledBitmap(this, backPath, 1920, 1080);
                if (backBitmap != null) {
                    backBitmap = rotateBitmap(backBitmap, readExifRotation(backPath.getPath()));
                    showPreview(2);
                }
                break;
            default:
                break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 打开文件夹或者摄影头
     *
     * @param mPhotoUriType 回调码
     */
    public final void showPhotoDialog(final int mPhotoUriType) {
        AlertDialog alertDialog;
        // Lollipop and later use the AppTheme_Dialog style; older versions use the default dialog
        // theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            alertDialog = new AlertDialog.Builder(self, R.style.AppTheme_Dialog).create();
        } else {
            alertDialog = new AlertDialog.Builder(self).create();
        }
        // show comes before setContentView because AlertDialog installs its own layout when first
        // shown, which would replace content set earlier; the buttons are looked up only after
        // that.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        // 设置显示动画
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_menu_animstyle);
        // 设置对话框大小
        window.setContentView(R.layout.dialog_photoscan);
        // Full width, with height wrapping the content, at the bottom of the screen.
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置监听器
        alertDialog.findViewById(R.id.pick_photo_button).setOnClickListener(
                new PickPhotoClickListener(this, mPhotoUriType, alertDialog));
        // The pick and camera listeners both receive mPhotoUriType and the dialog; the cancel
        // listener gets only the dialog.
        alertDialog.findViewById(R.id.camera_button).setOnClickListener(
                new CameraClickListener(this, alertDialog, mPhotoUriType));
        alertDialog.findViewById(R.id.cancel_button).setOnClickListener(
                new DialogDismissClickListener(this, alertDialog));
    }

    private void showPreview(final int index) {
        CropImageFragment cropImageFragment = new CropImageFragment();
        // IdCardBitmapCallback gets the same index as the preview.
        cropImageFragment.cropCallback = new IdCardBitmapCallback(this, index);
        Bitmap bitmap = null;
        // Indexes 0, 1 and 2 select the self, front and back bitmaps; any other index leaves
        // bitmap null, and nothing is shown.
        switch (index) {
        case 0:
            bitmap = selfBitmap;
            break;
        case 1:
            bitmap = frontBitmap;
            break;
        case 2:
            bitmap = backBitmap;
            break;
        default:
            break;
        }

        if (bitmap != null) {
            cropImageFragment.setBitmap(bitmap);
            // Posted to a handler on the main thread instead of being shown at once, so it runs
            // after onActivityResult returns.
            new Handler().post(new ShowDialogRunnable(this, cropImageFragment));
        }
    }

    /**
     * 获取图像选择角度
     * @param path 图片路径
     * @return 选择角度
     */
    private static int readExifRotation(String path) {
        // Stays 0 when the file cannot be read, so the image is left unrotated.
        int rotation = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            // Only the three pure rotations are mapped; normal, undefined and mirrored
            // orientations give 0. E.g. ORIENTATION_ROTATE_90 returns 90.
            switch (exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_180:
                rotation = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                rotation = 270;
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                rotation = 90;
                break;
            default:
                break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rotation;
    }

    /**
     * 旋转图片
     *
     * @param bitmap 原图像
     * @param rotation 角度
     * @return 旋转后的图片
     */
    private static Bitmap rotateBitmap(Bitmap bitmap, int rotation) {
        // 旋转bitmap
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        Bitmap countBitmap = null;
        try {
            // Bitmap.createBitmap can return the source itself when the matrix is identity and the
            // source is immutable and full-size, as with rotation 0.
            countBitmap = Bitmap.createBitmap(
                    bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError memoryError) {
            memoryError.printStackTrace();
        }
        // Out of memory leaves countBitmap null, and the unrotated original is returned.
        if (countBitmap == null) {
            countBitmap = bitmap;
        }
        // The source is recycled only when a new bitmap replaced it, so the returned bitmap is
        // never a recycled one.
        if (bitmap != countBitmap) {
            bitmap.recycle();
        }
        return countBitmap;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 回收bitmap
        if (selfBitmap != null) {
            selfBitmap.recycle();
            selfBitmap = null;
        }
        if (frontBitmap != null) {
            frontBitmap.recycle();
            frontBitmap = null;
        }
        if (backBitmap != null) {
            backBitmap.recycle();
            backBitmap = null;
        }
        // The slot files are removed along with the activity, so camera output does not outlive
        // the screen.
        if (selfUri != null) {
            BitmapUtils.deleteFileAtUri(selfUri);
        }
        if (frontUri != null) {
            BitmapUtils.deleteFileAtUri(frontUri);
        }
        if (backUri != null) {
            BitmapUtils.deleteFileAtUri(backUri);
        }
        // Asks the runtime for a collection after the recycles; the VM may ignore the request.
        System.gc();
    }

    /**
     * 刷新输入框和文字提示
     */
    final void refreshIdentityInputs() {
        // A missing name or number clears both inputs, makes them editable and sets verified to
        // false.
        if (userName == null || idCardNumber == null) {
            verified = false;
            nameInput.setText("");
            idCardInput.setText("");
            nameInput.setEnabled(true);
            idCardInput.setEnabled(true);
            hintText.setText("请输入您的真实姓名和身份证号码");
        } else {
            // In show mode both values are shown read-only and verified becomes true; otherwise
            // only the scroll view is made visible, and verified keeps its value.
            if (showMode) {
                // 认证状态-只显示
                verified = true;
                nameInput.setText(userName);
                // The regex keeps the first four and last four characters, the last being a digit,
                // x or X, with ten asterisks between them. E.g. 12345678901234567X becomes
                // 1234**********567X; a string that does not match is shown unchanged.
                idCardInput.setText(idCardNumber.replaceAll("(\\d{4})(.*)(\\d{3}([0-9]|x|X))", "$1" +
                        "**********$3"));
                nameInput.setEnabled(false);
                idCardInput.setEnabled(false);
                hintText.setText("您已经在示例平台认证过姓名和身份证号，请认证相对应的身份证照片！");
            } else {
                scrollView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Within this class, refreshIdentityInputs sets it; it becomes true only after a name and
     * number are shown in show mode.
     */
    boolean verified = false;
    /**
     * Both flags are overwritten from the show and load extras in onCreate.
     */
    private boolean showMode = true;
    private boolean loadMode = false;

    /**
     * 标记图片已加载，三张都加载后才可提交
     */
    static void markLoaded(UploadIdCardActivity activity, int index) {
        // An index outside 0 to 2 sets no flag, but the button state is still recomputed.
        switch (index) {
        case 0:
            activity.selfLoaded = true;
            break;
        case 1:
            activity.frontLoaded = true;
            break;
        case 2:
            activity.backLoaded = true;
            break;
        default:
            break;
        }
        // E.g. with front and back already loaded, markLoaded(activity, 0) enables submit; until
        // then the button stays disabled with the disabled text colour.
        if (activity.selfLoaded && activity.frontLoaded && activity.backLoaded) {
            activity.submitButton.setEnabled(true);
            activity.submitButton.setClickable(true);
            activity.submitButton.setTextColor(activity.getResources().getColor(R.color.txt_black));
        } else {
            activity.submitButton.setEnabled(false);
            activity.submitButton.setClickable(false);
            activity.submitButton.setTextColor(activity.getResources().getColor(R.color.next_button_text_disable_green_aab2bd));
        }
    }
}
