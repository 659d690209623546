/*
 * Robolectric tests check resource identifiers against what the runtime resources report: each
 * field in the nested classes of both R classes must name itself, the app label must be app_name,
 * and the loading layout's image must animate eight frames.
 */
package com.elmelix.k.ht;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.widget.ImageView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (Class<?> r : new Class<?>[] {R.class, com.elmelix.k.ht.resources.R.class}) {
            for (Class<?> type : r.getClasses()) {
                for (Field f : type.getFields()) {
                    // Both classes expect the same package prefix, so a field app_name in nested
                    // class string must read "com.elmelix.k.ht:string/app_name".
                    String name = "com.elmelix.k.ht:" + type.getSimpleName() + "/" + f.getName();
                    // getInt(null) reads a static int field; an id the resources lack makes
                    // getResourceName throw instead of failing the comparison.
                    assertEquals(name, app.getResources().getResourceName(f.getInt(null)));
                }
            }
        }
    }

    @Test
    public void labelIsAppName() {
        assertEquals(R.string.app_name, app.getApplicationInfo().labelRes);
    }

    @Test
    public void loadingViewHoldsEightFrames() {
        ImageView img = LayoutInflater.from(app).inflate(R.layout.qk_game_view_loading, null).findViewById(R.id.qk_img_loading);
        // The cast throws if the image's drawable is not an AnimationDrawable.
        assertEquals(8, ((AnimationDrawable) img.getDrawable()).getNumberOfFrames());
    }
}
