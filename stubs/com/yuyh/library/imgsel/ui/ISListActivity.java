// Stand-in for ImageSelector's gallery (not served by Maven Central; the gallery is a device): hands back under "result" the paths a test puts in pickedPaths (at most maxNum), else RESULT_CANCELED.
package com.yuyh.library.imgsel.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

public class ISListActivity extends Activity {

    public static final String INTENT_RESULT = "result";
    public static ArrayList<String> pickedPaths;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (pickedPaths != null && !pickedPaths.isEmpty()) {
            int max = getIntent().getIntExtra("maxNum", pickedPaths.size());
            ArrayList<String> result = new ArrayList<>(pickedPaths.subList(0, Math.min(max, pickedPaths.size())));
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(INTENT_RESULT, result));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
