package com.example.jlyxh.e_commerce.base;

import com.bumptech.glide.request.target.ViewTarget;

import java.lang.reflect.Field;

/**
 * The app's Application for tests. Robolectric creates a new Application for every test in one
 * class loader, while a phone creates it once per process: Glide's tag id, which AppContext sets
 * once, is cleared first so that AppContext.onCreate runs whole every time.
 */
public class TestAppContext extends AppContext {
    @Override
    public void onCreate() {
        try {
            for (String name : new String[] {"tagId", "isTagUsedAtLeastOnce"}) {
                Field field = ViewTarget.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, name.equals("tagId") ? null : false);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
