package cn.finalteam.galleryfinal;

import android.content.Context;

/**
 * Core settings of the picker, made once from b_2: debug is the debug log switch, themeConfig the
 * colours, functionConfig the default settings.
 */
public class CoreConfig {
    public final boolean debug;
    public final ThemeConfig themeConfig;
    public final FunctionConfig functionConfig;
    final Context context;
    final ImageLoader imageLoader;
    final boolean noAnimation;

    public CoreConfig(b_2 builder, byte unused) {
        debug = builder.c;
        themeConfig = builder.theme;
        functionConfig = builder.g;
        context = builder.context;
        imageLoader = builder.imageLoader;
        noAnimation = builder.i;
    }
}
