package cn.finalteam.galleryfinal;

/**
 * Settings of one picker run, built by FunctionConfigBuilder.build().
 */
public class FunctionConfig extends GalleryConfig {
    //最多可选图片数
    public final int maxSize;
    //编辑、裁剪等工具的开关: this picker offers none of those tools, so the flags are only carried
    public final boolean c;
    public final boolean d;
    public final boolean e;
    public final boolean p;
    public final boolean f;
    public final boolean i;

    FunctionConfig(FunctionConfigBuilder builder) {
        maxSize = builder.maxSize;
        c = builder.c;
        d = builder.d;
        e = builder.e;
        p = builder.p;
        f = builder.f;
        i = builder.i;
    }
}
