/*
 * Plain stand-in for cn.sharesdk.wechat.friends.Wechat (ShareSDK's WeChat platform, a share
 * service that can't be had here). Nothing is shared; see Platform.share.
 */
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    public Wechat() {
    }
}
