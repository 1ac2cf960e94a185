/*
 * Uploads local images to the configured OSS bucket on a background thread. createImageName gives
 * each object its name, so the same local path always maps to the same name, and addresses that
 * start with http keep their last path segment. upload() sends the files one after another and
 * records per-image state when ImageInfo items are given. It then posts one overall result to the
 * main thread.
 */
package com.cynonex.zzs.zzstore.utils;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.Config;
import com.cynonex.zzs.zzstore.data.ImageInfo;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传图片到 OSS. 对象名由本地路径算出(createImageName), 上传结果在主线程回调
 */
public class OSSUtil {

    public interface Callback {
        void onSuccess();

        void onFailure();
    }

    /**
     * Bound to the main looper, so callbacks run on the UI thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * 本地路径对应的对象名: 路径的 MD5 + 扩展名; 网络地址取最后一段
     */
    public static String createImageName(String path) {
        if (path == null || path.isEmpty()) {
            return "";
        }
        if (path.startsWith("http")) {
            // For ".../a/b.jpg" this gives "b.jpg".
            return path.substring(path.lastIndexOf('/') + 1);
        }
        String extension = FileUtil.getFileExtension(new File(path));
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(path.getBytes("UTF-8"));
            // %032x zero-pads the positive BigInteger, so the name always has 32 hex digits, even
            // when the digest starts with zero bytes.
            String name = String.format("%032x", new BigInteger(1, digest));
            return extension.isEmpty() ? name : name + "." + extension;
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void uploadImage(String path, Callback callback) {
        List<String> paths = new ArrayList<>();
        paths.add(path);
        upload(paths, null, callback);
    }

    /**
     * 上传列表中的本地图片(跳过"添加"占位项和网络图片), 并记录每项的 uploadState
     */
    public static void uploadImages(List<? extends ImageInfo> imageInfos, Callback callback) {
        List<String> paths = new ArrayList<>();
        List<ImageInfo> infos = new ArrayList<>();
        for (ImageInfo info : imageInfos) {
            // Skips the add placeholder, null URLs and anything starting with http; paths and
            // infos stay index-aligned for upload().
            if (!info.isAdd() && info.getUrl() != null && !info.getUrl().startsWith("http")) {
                paths.add(info.getUrl());
                infos.add(info);
            }
        }
        upload(paths, infos, callback);
    }

    private static void upload(List<String> paths, List<ImageInfo> infos, Callback callback) {
        // The client is fetched on the calling thread before the worker starts.
        OSS oss = AppApplication.getAppComponent().getOSS();
        new Thread(() -> {
            boolean success = true;
            for (int i = 0; i < paths.size(); i++) {
                boolean uploaded;
                // A failed file is logged and marked, and the loop goes on with the rest instead
                // of stopping.
                try {
                    oss.putObject(new PutObjectRequest(Config.BUCKET_NAME, createImageName(paths.get(i)), paths.get(i)));
                    uploaded = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    uploaded = false;
                }
                if (infos != null) {
                    // uploadState is set on the worker thread, before the result is posted.
                    infos.get(i).setUploadState(uploaded ? ImageInfo.UPLOAD_SUCCESS : ImageInfo.UPLOAD_FAILURE);
                }
                // One failure makes the whole batch fail; an empty list leaves success true, so
                // onSuccess is called.
                success &= uploaded;
            }
            if (callback != null) {
                // Copied into an effectively final local so the lambda can use it.
                boolean result = success;
                HANDLER.post(() -> {
                    if (result) {
                        callback.onSuccess();
                    } else {
                        callback.onFailure();
                    }
                });
            }
        }).start();
    }
}
