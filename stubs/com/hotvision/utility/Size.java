// Stand-in for the hotvision face SDK's Size: a frame's width and height in pixels.
package com.hotvision.utility;

public class Size {

    public int width;
    public int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
