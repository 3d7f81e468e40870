/*
 * Robolectric tests that walk the generated resource classes by reflection. They check that each
 * drawable and raw id resolves under the app's package name, and that the manifest's icon and
 * banner point at the expected drawables.
 */
package com.jalverel.WallCatRun;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    @Test
    public void everyDrawableIdResolves() throws Exception {
        for (Field f : R.drawable.class.getFields()) {
            // Resource ids are static int fields, so passing null reads them without an instance.
            int id = f.getInt(null);
            assertNotNull(res.getDrawable(id, null));
            assertEquals("com.jalverel.WallCatRun:drawable/" + f.getName(), res.getResourceName(id));
        }
    }

    @Test
    public void everyRawIdOpens() throws Exception {
        for (Field f : R.raw.class.getFields()) {
            int id = f.getInt(null);
            try (InputStream in = res.openRawResource(id)) {
                // A read of -1 would mean the raw resource is empty; this requires at least one
                // byte.
                assertTrue(in.read() >= 0);
            }
            assertEquals("com.jalverel.WallCatRun:raw/" + f.getName(), res.getResourceName(id));
        }
        // The id one past corona_map_view is expected not to resolve.
        assertThrows(Resources.NotFoundException.class, () -> res.openRawResource(R.raw.corona_map_view + 1));
    }

    @Test
    public void manifestSetsIconAndBanner() {
        assertEquals(R.drawable.icon, context.getApplicationInfo().icon);
        assertEquals(R.drawable.banner, context.getApplicationInfo().banner);
    }
}
