package cn.finalteam.galleryfinal;

import android.content.Context;

/**
 * Builder of CoreConfig: the application context, its image loader and colours, with debug the
 * debug log switch, functionConfig the default settings and noAnimation to open the picker without
 * an activity animation.
 */
public class CoreConfigBuilder {
    final Context context;
    final ImageLoader imageLoader;
    final ThemeConfig theme;
    public boolean debug;
    public FunctionConfig functionConfig;
    public boolean noAnimation;

    public CoreConfigBuilder(Context context, ImageLoader imageLoader, ThemeConfig theme) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.theme = theme;
    }
}
