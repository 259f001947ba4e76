/*
 * Serializable album: its photos, a cover photo, an id and a name.
 */
package cn.finalteam.galleryfinal.model;

import java.io.Serializable;
import java.util.List;

public final class Album implements Serializable {
    public List<Photo> photos;
    public int id;
    public Photo cover;
    public String name;
}
