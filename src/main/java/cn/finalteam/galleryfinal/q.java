package cn.finalteam.galleryfinal;

import android.graphics.Color;

/**
 * Builder of ThemeConfig; fields as in ThemeConfig.
 */
public class q {
    public int b = Color.rgb(0x3F, 0x51, 0xB5);
    public int e = Color.rgb(0xFF, 0x98, 0x00);
    public int f = Color.rgb(0x3F, 0x51, 0xB5);
    public int g = Color.DKGRAY;

    public ThemeConfig a() {
        return new ThemeConfig(this);
    }
}
