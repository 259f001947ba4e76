/*
 * Serializable photo record pairing an integer id with a file path.
 */
package cn.finalteam.galleryfinal.model;

import java.io.Serializable;

public final class Photo implements Serializable {
    public int id;
    public String path;
}
