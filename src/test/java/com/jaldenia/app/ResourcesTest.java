/*
 * Checks the generated R class against the packaged resources by reflection, then opens one
 * bundled font and two drawables to confirm that their files decode as the expected kinds.
 */
package com.jaldenia.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.VectorDrawable;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdResolvesToItsTypeAndName() throws Exception {
        int count = 0;
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // Style fields use underscores where resource names use dots, e.g. field
                // Theme_App_SplashScreen maps to style/Theme.App.SplashScreen.
                String name = type.getSimpleName().equals("style") ? field.getName().replace('_', '.') : field.getName();
                assertEquals("com.jaldenia.app:" + type.getSimpleName() + "/" + name,
                        context.getResources().getResourceName(field.getInt(null)));
                count++;
            }
        }
        // Total fields across all nested R classes, so adding or removing any resource changes
        // this number.
        assertEquals(70, count);
    }

    @Test
    public void bundledFontsAndIconsLoad() throws Exception {
        try (InputStream font = context.getResources().openRawResource(
                R.raw.node_modules_expogooglefonts_inter_400regular_inter_400regular)) {
            // TrueType files start with the sfnt version bytes 0,1,0,0.
            assertArrayEquals(new byte[] {0, 1, 0, 0}, font.readNBytes(4));
        }
        // The error asset must decode as a bitmap and the checkmark as a vector.
        assertTrue(context.getDrawable(R.drawable.node_modules_exporouter_assets_error) instanceof BitmapDrawable);
        assertTrue(context.getDrawable(R.drawable.node_modules_exporouter_assets_checkmark) instanceof VectorDrawable);
    }
}
