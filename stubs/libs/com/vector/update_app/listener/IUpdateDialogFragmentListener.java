package com.vector.update_app.listener;

import com.vector.update_app.UpdateAppBean;

/**
 * Replacement of com.vector.update_app's IUpdateDialogFragmentListener (not served by a
 * registry): told when the user closes the new-version dialog without updating.
 */
public interface IUpdateDialogFragmentListener {

    void onUpdateNotifyDialogCancel(UpdateAppBean updateAppBean);
}
