package cn.finalteam.galleryfinal;

/**
 * Picker colours, built by ThemeConfigBuilder.build().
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

    ThemeConfig(ThemeConfigBuilder builder) {
        titleBarBgColor = builder.titleBarBgColor;
        checkSelectedColor = builder.checkSelectedColor;
        confirmBgColor = builder.confirmBgColor;
        g = builder.g;
    }
}
