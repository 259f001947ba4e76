package cn.finalteam.galleryfinal;

import android.graphics.Color;

/**
 * Builder of ThemeConfig; fields as in ThemeConfig.
 */
public class ThemeConfigBuilder {
    public int titleBarBgColor = Color.rgb(0x3F, 0x51, 0xB5);
    public int checkSelectedColor = Color.rgb(0xFF, 0x98, 0x00);
    public int confirmBgColor = Color.rgb(0x3F, 0x51, 0xB5);
    public int g = Color.DKGRAY;

    public ThemeConfig build() {
        return new ThemeConfig(this);
    }
}
