package cn.finalteam.galleryfinal;

/**
 * Picker colours, built by q.a().
 */
public class ThemeConfig {
    //标题栏背景
    public final int titleBarBgColor;
    //选中标记
    public final int checkSelectedColor;
    //确定按钮
    public final int confirmBgColor;
    //拍照入口
    public final int g;

    ThemeConfig(q builder) {
        titleBarBgColor = builder.b;
        checkSelectedColor = builder.e;
        confirmBgColor = builder.f;
        g = builder.g;
    }
}
