package cn.finalteam.galleryfinal;

import android.content.Context;

/**
 * Core settings of the picker, made once from CoreConfigBuilder: debug is the debug log switch,
 * themeConfig the colours, functionConfig the default settings.
 */
public class CoreConfig {
    public final boolean debug;
    public final ThemeConfig themeConfig;
    public final FunctionConfig functionConfig;
    final Context context;
    final ImageLoader imageLoader;
    final boolean noAnimation;

    public CoreConfig(CoreConfigBuilder builder) {
        debug = builder.debug;
        themeConfig = builder.theme;
        functionConfig = builder.functionConfig;
        context = builder.context;
        imageLoader = builder.imageLoader;
        noAnimation = builder.noAnimation;
    }
}
