/*
 * Keeps one process-wide list of activities so that screens can be finished singly or all at once.
 * Callers get the shared instance from getInstance, register each screen with add, and later call
 * close or closeAll; both remove the screens from the list as well as finishing them.
 */
package com.example.jlyxh.e_commerce.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 界面管理：登记的界面可单个关闭或全部关闭
 */
public class ActivityControl {

    private static ActivityControl instance;

    /**
     * Has no duplicates, because add checks contains before appending.
     */
    private final List<Activity> activities = new ArrayList<>();

    private ActivityControl() {
    }

    public static synchronized ActivityControl getInstance() {
        if (instance == null) {
            instance = new ActivityControl();
        }
        return instance;
    }

    /**
     * 登记界面
     */
    public void add(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /**
     * 关闭并移除一个界面
     */
    public void close(Activity activity) {
        activities.remove(activity);
        // The activity is removed from the list even when it is already finishing; finish is only
        // skipped so it is not called a second time.
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * 关闭全部登记的界面
     */
    public void closeAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
