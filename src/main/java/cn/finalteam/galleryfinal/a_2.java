package cn.finalteam.galleryfinal;

import android.content.Context;

/**
 * Core settings of the picker, made once from b_2: a is the debug log switch, f the colours, g
 * the default settings.
 */
public class a_2 {
    public final boolean a;
    public final ThemeConfig f;
    public final FunctionConfig g;
    final Context context;
    final ImageLoader imageLoader;
    final boolean noAnimation;

    public a_2(b_2 builder, byte unused) {
        a = builder.c;
        f = builder.theme;
        g = builder.g;
        context = builder.context;
        imageLoader = builder.imageLoader;
        noAnimation = builder.i;
    }
}
