/*
 * Checks that the application's start-up ran to the end under Robolectric. The singleton must be
 * the running Application, and its cache database must be open and empty. UMConfigure must report
 * initialised, and Glide's view tag id must be set.
 */
package com.example.jlyxh.e_commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.request.target.ViewTarget;
import com.example.jlyxh.e_commerce.base.AppContext;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AppContextTest {

    @Test
    public void onCreateRunsWhole() throws Exception {
        AppContext app = AppContext.getInstance();
        assertSame(RuntimeEnvironment.getApplication(), app);
        assertSame(app, AppContext.applicationContext);
        assertTrue(app.getDb().isOpen());
        assertTrue(app.getDb().getPath().endsWith("cache.db"));
        assertEquals(0, app.getDaoSession().getTwpdaCacheEntityDao().count());
        assertTrue(UMConfigure.getInitStatus());
        // tagId is a private static field of ViewTarget, so it is read by reflection with a null
        // receiver. Equality with R.id.glide_tag shows that start-up handed that id to Glide.
        Field tagId = ViewTarget.class.getDeclaredField("tagId");
        tagId.setAccessible(true);
        assertEquals(R.id.glide_tag, tagId.get(null));
        // 最后一步：文字识别替身回复 onError，应用提示取 token 失败
        assertTrue(Ui.idleUntil(() -> "licence方式获取token失败".equals(App.toast()), 5_000));
    }
}
