/*
 * Checks under Robolectric that the package's launch intent targets MainActivity, that the
 * manifest gives it the splash theme, and that a created instance ends in AppTheme while the app
 * label comes from the app_name string.
 */
package com.jaldenia.app;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void hostLaunchesMainActivityInSplashThemeThenAppTheme() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager packageManager = context.getPackageManager();
        Intent launch = packageManager.getLaunchIntentForPackage("com.jaldenia.app");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // Flag 0 reads the theme declared in the manifest, not the one set at runtime.
        assertEquals(R.style.Theme_App_SplashScreen, packageManager.getActivityInfo(launch.getComponent(), 0).theme);
        // setup() drives create, start and resume, so the setTheme call in onCreate has already
        // run.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals(R.style.AppTheme, activity.getThemeResId());
        assertEquals(context.getString(R.string.app_name), context.getApplicationInfo().loadLabel(packageManager).toString());
    }
}
