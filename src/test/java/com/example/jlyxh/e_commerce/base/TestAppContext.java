/*
 * A test Application that clears the process-wide static state of Glide's ViewTarget and of
 * FileProvider through reflection, then runs the app's normal startup. The clearing must come
 * before super.onCreate(), so the app's own setup finds the fields unset. Any missing field or
 * denied access stops startup with an IllegalStateException.
 */
package com.example.jlyxh.e_commerce.base;

import android.support.v4.content.FileProvider;

import com.bumptech.glide.request.target.ViewTarget;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The app's Application for tests. Robolectric creates a new Application for every test in one
 * class loader, while a phone creates it once per process. What the libraries keep in statics for
 * the process is cleared first: Glide's tag id, which AppContext sets once, so that
 * AppContext.onCreate runs whole every time, and FileProvider's cached roots, which point into the
 * previous test's folders.
 */
public class TestAppContext extends AppContext {
    @Override
    public void onCreate() {
        try {
            set(ViewTarget.class, "tagId", null);
            set(ViewTarget.class, "isTagUsedAtLeastOnce", false);
            // sCache is a static map, so get(null) reads it without an instance; clearing it makes
            // FileProvider load its roots again.
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            // A renamed or removed field in the library surfaces here, before any test code runs.
            throw new IllegalStateException(e);
        }
        // Called last, so AppContext.onCreate sees the cleared statics and sets them again for
        // this test.
        super.onCreate();
    }

    /**
     * Only static fields can be set this way, since null is passed as the target object.
     */
    private static void set(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
