package cn.finalteam.galleryfinal;

import android.content.Intent;

/**
 * Entry of the photo picker. The application sets coreConfig (core settings), themeConfig
 * (colours) and defaultFunctionConfig (default settings) once; each open call then starts
 * PhotoSelectActivity, which hands the result to the given callback.
 */
public class GalleryFinal {
    public static ThemeConfig themeConfig;
    public static CoreConfig coreConfig;
    public static FunctionConfig defaultFunctionConfig;
    //当前打开的选择器的回调，交付结果后清空
    static OnHandlerResultCallback callback;

    /**
     * Picks one photo from the gallery.
     */
    public static void openGallerySingle(FunctionConfig config, OnHandlerResultCallback callback) {
        open(config, callback, PhotoSelectActivity.MODE_SINGLE);
    }

    /**
     * Picks up to config.maxSize photos from the gallery.
     */
    public static void openGalleryMulti(FunctionConfig config, OnHandlerResultCallback callback) {
        open(config, callback, PhotoSelectActivity.MODE_MULTI);
    }

    /**
     * Takes one photo with the camera.
     */
    public static void openCamera(FunctionConfig config, OnHandlerResultCallback callback) {
        open(config, callback, PhotoSelectActivity.MODE_CAMERA);
    }

    private static void open(FunctionConfig config, OnHandlerResultCallback resultCallback, int mode) {
        GalleryConfig.config = config != null ? config : defaultFunctionConfig;
        callback = resultCallback;
        Intent intent = new Intent(coreConfig.context, PhotoSelectActivity.class);
        intent.putExtra(PhotoSelectActivity.EXTRA_MODE, mode);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (coreConfig.noAnimation) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        }
        coreConfig.context.startActivity(intent);
    }
}
