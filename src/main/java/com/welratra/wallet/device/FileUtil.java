package com.welratra.wallet.device;

import java.io.File;

/**
 * File helpers for clearing the app's data.
 */
public final class FileUtil {

    private FileUtil() {
    }

    /**
     * Deletes the file, or the folder with everything in it. A null or missing file is left alone;
     * returns whether nothing of it is left.
     */
    public static boolean deleteRecursively(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursively(child);
                }
            }
        }
        return file.delete();
    }
}
