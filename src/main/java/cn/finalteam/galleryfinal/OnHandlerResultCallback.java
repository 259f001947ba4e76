package cn.finalteam.galleryfinal;

import java.util.List;

/**
 * Receives the photos picked or taken, in the order they were chosen.
 */
public interface OnHandlerResultCallback {
    void onHandlerSuccess(List<cn.finalteam.galleryfinal.model.PhotoInfo> photoList);
}
