package com.vector.update_app.listener;

/**
 * Replacement of com.vector.update_app's ExceptionHandler (not served by a registry): receives
 * what goes wrong while the update check parses the server's answer.
 */
public interface ExceptionHandler {

    void onException(Exception e);
}
