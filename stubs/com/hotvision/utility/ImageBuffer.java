// Stand-in for the hotvision face SDK's ImageBuffer: a YUV frame (NV21 or I420) in a byte array.
package com.hotvision.utility;

import android.graphics.Bitmap;

public class ImageBuffer {

    public static final int HVII_NV21 = 1;
    public static final int HVII_I420 = 2;

    private byte[] data;
    private int format;
    private int width;
    private int height;
    private int stride;

    public void AttachByteArray(byte[] data, int format, int width, int height, int stride) {
        this.data = data;
        this.format = format;
        this.width = width;
        this.height = height;
        this.stride = stride;
    }

    public void DetachByteArray(byte[] data) {
        if (this.data == data) this.data = null;
    }

    public void Release() {
        data = null;
    }

    public int getWidth() {
        return data == null ? 0 : width;
    }

    public int getHeight() {
        return data == null ? 0 : height;
    }

    /** The brightness (Y) of one pixel, 0 to 255. */
    public int luma(int x, int y) {
        return data[y * stride + x] & 0xff;
    }

    public Bitmap ToBitmap() {
        int[] pixels = new int[width * height];
        int chroma = stride * height;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int u;
                int v;
                if (format == HVII_NV21) {
                    int i = chroma + (y / 2) * stride + (x & ~1);
                    v = data[i] & 0xff;
                    u = data[i + 1] & 0xff;
                } else {
                    int i = (y / 2) * (stride / 2) + x / 2;
                    u = data[chroma + i] & 0xff;
                    v = data[chroma + chroma / 4 + i] & 0xff;
                }
                pixels[y * width + x] = argb(luma(x, y), u - 128, v - 128);
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public static ImageBuffer FromBitmap(Bitmap bitmap, int format) {
        int w = bitmap.getWidth() & ~1;
        int h = bitmap.getHeight() & ~1;
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        byte[] yuv = new byte[w * h * 3 / 2];
        int chroma = w * h;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = pixels[y * w + x];
                int r = (c >> 16) & 0xff;
                int g = (c >> 8) & 0xff;
                int b = c & 0xff;
                yuv[y * w + x] = (byte) clamp((77 * r + 150 * g + 29 * b) >> 8);
                if ((x & 1) == 0 && (y & 1) == 0) {
                    int u = clamp(((-43 * r - 85 * g + 128 * b) >> 8) + 128);
                    int v = clamp(((128 * r - 107 * g - 21 * b) >> 8) + 128);
                    if (format == HVII_NV21) {
                        int i = chroma + (y / 2) * w + x;
                        yuv[i] = (byte) v;
                        yuv[i + 1] = (byte) u;
                    } else {
                        int i = (y / 2) * (w / 2) + x / 2;
                        yuv[chroma + i] = (byte) u;
                        yuv[chroma + chroma / 4 + i] = (byte) v;
                    }
                }
            }
        }
        ImageBuffer buffer = new ImageBuffer();
        buffer.AttachByteArray(yuv, format, w, h, w);
        return buffer;
    }

    private static int argb(int y, int u, int v) {
        int r = clamp(y + (359 * v >> 8));
        int g = clamp(y - ((88 * u + 183 * v) >> 8));
        int b = clamp(y + (454 * u >> 8));
        return 0xff000000 | (r << 16) | (g << 8) | b;
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : (value > 255 ? 255 : value);
    }
}
