package com.vector.update_app;

/**
 * Replacement of com.vector.update_app's UpdateCallback (not served by a registry): only what
 * this app calls. The app's side of UpdateAppManager.checkNewApp, called on the main thread.
 */
public abstract class UpdateCallback {

    /**
     * Turns the server's answer into an UpdateAppBean.
     */
    protected abstract UpdateAppBean parseJson(String json);

    /**
     * The bean says "Yes": there is a newer version.
     */
    protected abstract void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager);

    /**
     * Before the request is sent.
     */
    public abstract void onBefore();

    /**
     * The request has answered (or failed).
     */
    public abstract void onAfter();

    /**
     * No newer version, or the check failed; error says why.
     */
    public abstract void noNewApp(String error);
}
