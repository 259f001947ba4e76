package cn.finalteam.galleryfinal;

import java.util.List;

/**
 * The picker settings that AlbumLoader reads; config is the one the open picker uses.
 */
public class GalleryConfig {
    public static GalleryConfig config;

    //预先选中的图片路径，AlbumLoader 读取后清空
    public List<String> selectedPaths;
    //不显示的图片路径
    public List<String> filterPaths;
}
