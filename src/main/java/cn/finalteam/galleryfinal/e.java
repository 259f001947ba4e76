package cn.finalteam.galleryfinal;

import android.content.Intent;

/**
 * Entry of the photo picker. The application sets d (core settings), c_3 (colours) and b
 * (default settings) once; each open call then starts PhotoSelectActivity, which hands the result
 * to the given callback.
 */
public class e {
    public static ThemeConfig c_3;
    public static CoreConfig d;
    public static FunctionConfig b;
    //当前打开的选择器的回调，交付结果后清空
    static OnHandlerResultCallback callback;

    /**
     * Picks one photo from the gallery.
     */
    public static void a(FunctionConfig config, OnHandlerResultCallback callback) {
        open(config, callback, PhotoSelectActivity.MODE_SINGLE);
    }

    /**
     * Picks up to config.maxSize photos from the gallery.
     */
    public static void b(FunctionConfig config, OnHandlerResultCallback callback) {
        open(config, callback, PhotoSelectActivity.MODE_MULTI);
    }

    /**
     * Takes one photo with the camera.
     */
    public static void c(FunctionConfig config, OnHandlerResultCallback callback) {
        open(config, callback, PhotoSelectActivity.MODE_CAMERA);
    }

    private static void open(FunctionConfig config, OnHandlerResultCallback resultCallback, int mode) {
        GalleryConfig.config = config != null ? config : b;
        callback = resultCallback;
        Intent intent = new Intent(d.context, PhotoSelectActivity.class);
        intent.putExtra(PhotoSelectActivity.EXTRA_MODE, mode);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (d.noAnimation) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        }
        d.context.startActivity(intent);
    }
}
