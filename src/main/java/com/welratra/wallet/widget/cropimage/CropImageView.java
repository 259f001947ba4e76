/*
 * Scales an image to cover a centred square crop area, pulls a panned image back so it keeps
 * covering that square, and exports the square as a bitmap. fitImageToCrop resets baseMatrix to a
 * cover scale plus a centring shift. clampToCrop adds corrective shifts to userMatrix.
 * getCropBitmap cuts its square from a render of the whole view; that square matches cropSize when
 * the view is at least as tall as it is wide.
 */
package com.welratra.wallet.widget.cropimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.welratra.wallet.widget.ProofImageView;

/**
 * 以达到裁剪图片效果的ImageView<br>
 * 必须裁剪至正方形区域内
 *
 */
public class CropImageView extends ProofImageView {
    /**
     * 正方形区域的边长
     */
    private int cropSize;

    /**
     * Crops the displayed image to a square whose side is the smaller of the view's width and
     * height minus 8 pixels, centred. fitImageToCrop sets cropSize, which clampToCrop reads; it
     * stays 0 until a drawable has been fitted.
     */
    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 获取裁剪后的Bitmap<br>
     * <p/>
     * 左上角坐标：x = (View宽度 - 边长) / 2, y = (View高度 - 边长) / 2<br>
     * 截图的长宽均为View宽高中较小者减去8像素（两侧各4像素）
     *
     * @return Bitmap，View尚未测量时为null
     */
    public Bitmap getCropBitmap() {
        // Example: a 1080x1500 view gives side 1072 with its corner at (4, 214). A view with zero
        // height, or with a side under 8 pixels, gives null. RGB_565 keeps no alpha channel.
        int wv = getWidth();
        int hv = getHeight();

        Bitmap finalBmp = null;
        if (hv > 0 && Math.min(wv, hv) >= 8) {
            Bitmap bmp = Bitmap.createBitmap(wv, hv, Bitmap.Config.RGB_565);
            Canvas c = new Canvas(bmp);
            draw(c);
            int side = Math.min(wv, hv) - 8;
            int newh = (hv - side) / 2;
            int neww = (wv - side) / 2;
            finalBmp = Bitmap.createBitmap(bmp, neww, newh, side, side);
        }
        return finalBmp;
    }

    @Override
    protected final void fitImageToCrop() {
        Drawable d = this.getDrawable();
        if (null != d) {
            float wv = getWidth(); // 当前View/CropImageView的宽度
            float hv = getHeight(); // 当前View/CropImageView的高度
            int wt = d.getIntrinsicWidth(); // 当前图片的宽度
            int ht = d.getIntrinsicHeight(); // 当前图片的高度

            int margin = 8;
            float scale;
            float dy = 0, dx;
            // The scale makes the image's shorter side equal cropSize, so the image covers the
            // square. For example, a 2000x1000 image in a 1080-wide view gets scale 1072 / 1000 =
            // 1.072, becomes 2144x1072, and gets dx = (1080 - 2144) / 2 = -532.
            cropSize = (int) (wv - margin); // cropSize为裁剪框的宽度/高度

            if (wt > ht) {
                scale = ((float) cropSize / ht);
            } else {
                scale = ((float) cropSize / wt);

            }

            baseMatrix.reset();

            baseMatrix.postScale(scale, scale);

            if (hv > ht || hv > scale * ht) {
                // margin / 2 is integer division (4). With a view height of 1500 and a scaled
                // image height of 1072, dy = (1500 - 1072 + 4) / 2 - 1 = 215.
                dy = (hv - scale * ht + margin / 2) / 2 - 1;
            }

            dx = (wv - scale * wt) / 2;

            baseMatrix.postTranslate(dx, dy);

            updateImageMatrix();
            matrixReady = true;
        }
    }

    @Override
    protected final void clampToCrop() {
        final RectF r = getDisplayRect(getDisplayMatrix());

        if (r != null) {
            float wv = getWidth();
            float hv = getHeight();

            // Vertically, the crop square runs from (height - cropSize) / 2 to (height + cropSize)
            // / 2. With 1500 and 1072 that is 214 to 1286, so an image top at 250 gives dy = -36.
            // When both checks fire, the bottom one wins, and the width is handled the same way.
            float dy = 0;
            // top >上方margin（等同于下方的margin），调整dy
            if (r.top > (hv - cropSize) / 2) {
                dy = (hv - cropSize) / 2 - r.top;
            }
            // r.bottom < 下方margin -> 向下方移动
            if (r.bottom < (hv + cropSize) / 2) {
                dy = (hv + cropSize) / 2 - r.bottom;
            }
            float dx = 0;
            // 超出左边外侧,向右侧挪
            if (r.left > (wv - cropSize) / 2) {
                dx = (wv - cropSize) / 2 - r.left;
            }
            // 超出右边外侧,向左侧挪
            if (r.right < (wv + cropSize) / 2) {
                dx = (wv + cropSize) / 2 - r.right;
            }

            userMatrix.postTranslate(dx, dy);
        }

    }

}
