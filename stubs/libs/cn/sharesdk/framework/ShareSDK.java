/*
 * Plain stand-in for cn.sharesdk.framework.ShareSDK (a share service that can't be had here).
 * It hands out the stand-in platforms, which share nothing.
 */
package cn.sharesdk.framework;

import cn.sharesdk.wechat.friends.Wechat;

public class ShareSDK {

    private ShareSDK() {
    }

    /**
     * 按名称取分享平台；只有微信好友（Wechat.NAME），其他名称返回 null
     */
    public static Platform getPlatform(String name) {
        if (Wechat.NAME.equals(name)) {
            return new Wechat();
        }
        // Any other name gives null here, unlike ShareSDK, which serves every registered platform.
        return null;
    }
}
