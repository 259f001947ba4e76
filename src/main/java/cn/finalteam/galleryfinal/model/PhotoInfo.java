package cn.finalteam.galleryfinal.model;

import java.io.Serializable;

/**
 * One picked photo; photoPath is its file path.
 */
public class PhotoInfo implements Serializable {
    public String photoPath;

    public PhotoInfo(String path) {
        this.photoPath = path;
    }
}
