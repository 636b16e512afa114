/*
 * Reports whether path names an existing regular file; null and directories give false.
 */
package com.valsaria.vocoder.utils;

import java.io.File;

/** The build's file helper: {@link #isFile} tells whether a file is there. */
public final class FileUtils {
    private FileUtils() {
    }

    public static boolean isFile(String path) {
        return path != null && new File(path).isFile();
    }
}
