package com.vector.update_app;

import java.util.Map;

/**
 * Replacement of com.vector.update_app's HttpManager (not served by a registry): the network
 * access the app gives UpdateAppManager for the version check. The callback may come on any
 * thread.
 */
public interface HttpManager {

    /**
     * GET of url with params as the query string.
     */
    void asyncGet(String url, Map<String, String> params, Callback callBack);

    /**
     * POST of params as a form to url.
     */
    void asyncPost(String url, Map<String, String> params, Callback callBack);

    interface Callback {

        /**
         * The body of the answer.
         */
        void onResponse(String result);

        void onError(String error);
    }
}
