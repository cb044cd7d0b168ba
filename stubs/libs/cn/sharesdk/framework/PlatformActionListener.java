/*
 * Plain stand-in for cn.sharesdk.framework.PlatformActionListener (ShareSDK, a share service that
 * can't be had here). The stand-in Platform only ever answers through onError.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {

    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
