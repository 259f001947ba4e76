package cn.finalteam.galleryfinal;

import android.content.Context;

/**
 * Builder of CoreConfig: the application context, its image loader and colours, with c the debug log
 * switch, g the default settings and i to open the picker without an activity animation.
 */
public class b_2 {
    final Context context;
    final ImageLoader imageLoader;
    final ThemeConfig theme;
    public boolean c;
    public FunctionConfig g;
    public boolean i;

    public b_2(Context context, ImageLoader imageLoader, ThemeConfig theme) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.theme = theme;
    }
}
