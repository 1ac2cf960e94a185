// Stand-in for ImageSelector's camera (not served by Maven Central; the camera is a device): hands back under "result" the path a test puts in photoPath, else RESULT_CANCELED.
package com.yuyh.library.imgsel.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ISCameraActivity extends Activity {

    public static final String INTENT_RESULT = "result";
    public static String photoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (photoPath != null) {
            setResult(RESULT_OK, new Intent().putExtra(INTENT_RESULT, photoPath));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
