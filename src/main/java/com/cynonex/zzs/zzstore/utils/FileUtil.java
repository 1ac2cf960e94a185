/*
 * Saves a bitmap as a JPEG file and takes the extension from a file name; OSSUtil uses the
 * extension for upload names, and ScreenShootUtil uses the save for screenshots.
 */
package com.cynonex.zzs.zzstore.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件读写
 */
public class FileUtil {

    /**
     * 把图片以 JPEG 保存到 path, 返回是否成功
     */
    public static boolean saveImageToSdcard(String path, Bitmap bitmap) {
        File file = new File(path);
        // Missing parent folders are created first, or opening the stream would fail with an
        // IOException and the method would return false; the mkdirs result is not checked.
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting; try-with-resources closes the stream after
            // the flush.
            boolean ok = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return ok;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 扩展名(不含点), 没有时为空串
     */
    public static String getFileExtension(File file) {
        String name = file.getName();
        int index = name.lastIndexOf('.');
        // Splits at the last dot: "a.tar.gz" gives "gz", while "name." and a name with no dot both
        // give an empty string.
        return index < 0 ? "" : name.substring(index + 1);
    }
}
