/*
 * Plain stand-in for com.mob.MobSDK (MobTech share/sign-in service, which can't be had here).
 * Nothing is sent anywhere: the privacy-policy answer is accepted and ignored.
 */
package com.mob;

public class MobSDK {

    private MobSDK() {
    }

    /**
     * 提交隐私协议授权结果：没有 MobTech 服务可通知，什么也不做
     */
    public static void submitPolicyGrantResult(boolean granted) {
    }
}
