/*
 * Sets up process-wide services once per app launch. MultiDex is installed in attachBaseContext,
 * before onCreate. onCreate then publishes the instance in static fields, installs the crash
 * handler, opens the greenDAO database, and initialises Umeng analytics, the Glide view tag and
 * Baidu OCR. The static block registers default SmartRefreshLayout header and footer factories
 * when the class loads, so they are set before any refresh layout is built. getInstance,
 * applicationContext and getDaoSession return null until onCreate has run.
 */
package com.example.jlyxh.e_commerce.base;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.support.multidex.MultiDex;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.bumptech.glide.request.target.ViewTarget;
import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.util.CrashHandler;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import greendao.DaoMaster;
import greendao.DaoSession;
import greendao.MySQLiteOpenHelper;

/**
 * 全局的上下文
 */
public class AppContext extends Application {

    /**
     * Assigned in onCreate, so it stays null until the framework has created the Application.
     */
    private static AppContext mApplication;

    // 获取到主线程的上下文
    public static volatile Context applicationContext;

    private DaoMaster mDaoMaster;

    private DaoSession mDaoSession;

    private MySQLiteOpenHelper mHelper;

    private SQLiteDatabase db;

    static {
        //设置全局刷新头部
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            // Runs for each refresh layout that has no header of its own, and also sets that
            // layout's primary colours to gray and white.
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // 全局设置主题颜色
                layout.setPrimaryColorsId(R.color.gray, android.R.color.white);

                // 指定为经典Header
                return new ClassicsHeader(context);
            }
        });

        //设置全局刷新尾部
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    /**
     * Only reads the field written in onCreate; the lock does not delay callers until that write
     * happens.
     */
    public static synchronized AppContext getInstance() {
        return mApplication;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // MultiDex must be installed here, before onCreate, so that classes in secondary dex files
        // can be loaded later in startup.
        super.attachBaseContext(base);
        //分包
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //返回当前对象
        mApplication = this;
        // Set after mApplication, so static readers of either field see a value once onCreate has
        // passed this point.
        applicationContext=getApplicationContext();
        //初始化CrashHandler
        CrashHandler.getInstance().init(this);
        //数据库
        setDatabase();

        //友盟统计
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", "Umeng_commerce", 1, "");
        // AUTO lets Umeng record page views itself, without manual page start and end calls.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        //添加Glide的tag
        ViewTarget.setTagId(R.id.glide_tag);

        //OCR
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                // 调用成功，返回AccessToken对象
                result.getAccessToken();
            }
            @Override
            public void onError(OCRError error) {
                // 调用失败，返回OCRError对象
                error.printStackTrace();
                ToastUtil.showShort("licence方式获取token失败");
            }
        }, getApplicationContext());

    }

    private void setDatabase(){
        // The "cache.db" database is opened writable during startup, so getDb and getDaoSession
        // always refer to the same connection.
        mHelper = new MySQLiteOpenHelper(this, "cache.db", null);
        db = mHelper.getWritableDatabase();
        // 注意：该数据库连接属于 DaoMaster，所以多个 Session 指的是相同的数据库连接。
        mDaoMaster = new DaoMaster(db);
        // DaoSession的获得
        mDaoSession = mDaoMaster.newSession();
    }

    /**
     * All callers share this single session, which is created once in setDatabase.
     */
    public DaoSession getDaoSession(){
        return mDaoSession;
    }

    public SQLiteDatabase getDb(){
        return db;
    }

}
