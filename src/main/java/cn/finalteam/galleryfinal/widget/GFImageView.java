package cn.finalteam.galleryfinal.widget;

import android.content.Context;
import android.widget.ImageView;

/**
 * The picker's thumbnail view, filled by the application's ImageLoader.
 */
public class GFImageView extends ImageView {

    public GFImageView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
    }
}
