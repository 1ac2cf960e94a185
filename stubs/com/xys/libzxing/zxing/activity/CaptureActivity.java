// Stand-in for libzxing's CaptureActivity (not served by Maven Central; scanning needs a camera): hands back under "result" the text a test puts in scanResult or in the launching intent's "result" extra, else RESULT_CANCELED.
package com.xys.libzxing.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    public static String scanResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String result = getIntent().hasExtra("result") ? getIntent().getStringExtra("result") : scanResult;
        if (result != null) {
            setResult(RESULT_OK, new Intent().putExtra("result", result));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
