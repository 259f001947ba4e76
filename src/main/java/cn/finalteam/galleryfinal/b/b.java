package cn.finalteam.galleryfinal.b;

import java.io.Serializable;

/**
 * One picked photo; b is its file path.
 */
public class b implements Serializable {
    public String b;

    public b(String path) {
        this.b = path;
    }
}
