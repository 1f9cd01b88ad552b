/*
 * Swaps the activity's theme during creation; no content view is set here.
 */
package com.jaldenia.app;

import android.app.Activity;
import android.os.Bundle;

/** The launcher activity: started in the splash theme, it runs in AppTheme. Its screens come from the JS bundle. */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must precede super.onCreate so window setup already uses AppTheme.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
    }
}
