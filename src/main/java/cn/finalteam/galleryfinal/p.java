package cn.finalteam.galleryfinal;

/**
 * Picker colours, built by q.a().
 */
public class p {
    //标题栏背景
    public final int b;
    //选中标记
    public final int e;
    //确定按钮
    public final int f;
    //拍照入口
    public final int g;

    p(q builder) {
        b = builder.b;
        e = builder.e;
        f = builder.f;
        g = builder.g;
    }
}
