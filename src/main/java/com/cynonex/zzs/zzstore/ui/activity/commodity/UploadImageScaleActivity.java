/*
 * Shows one image, passed in as bytes, in a black ImageView that closes on tap. When a path is
 * given, it also writes the image to that file. The bytes are decoded by BitmapUtil.bytes2Bimap
 * and the file is written by FileUtil.saveImageToSdcard, both on the main thread during onCreate.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.cynonex.zzs.zzstore.utils.BitmapUtil;
import com.cynonex.zzs.zzstore.utils.FileUtil;

/**
 * 按屏幕宽度显示传入的图片("image_bitmap_src"), 并保存到 "file_path"(有值时); 点击关闭
 */
public class UploadImageScaleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Together with FIT_CENTER, adjusting the view bounds keeps the image's aspect ratio as it
        // is scaled to fit.
        imageView.setAdjustViewBounds(true);
        imageView.setOnClickListener(v -> finish());
        setContentView(imageView);

        Bitmap bitmap = BitmapUtil.bytes2Bimap(getIntent().getByteArrayExtra("image_bitmap_src"));
        String filePath = getIntent().getStringExtra("file_path");
        // Missing, empty or undecodable bytes leave the view blank and skip the save, even when a
        // path was given.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            if (filePath != null) {
                FileUtil.saveImageToSdcard(filePath, bitmap);
            }
        }
    }
}
