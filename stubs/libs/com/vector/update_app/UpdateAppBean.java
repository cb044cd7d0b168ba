package com.vector.update_app;

/**
 * Replacement of com.vector.update_app's UpdateAppBean (not served by a registry): only what
 * this app calls. What the app's parseJson makes of the server's version answer.
 */
public class UpdateAppBean {

    /** "Yes" when there is a newer version */
    private String update;
    private String newVersion;
    private String apkFileUrl;
    private String updateLog;
    /** true: the update is forced, the dialog can not be closed without updating */
    private boolean constraint;

    public UpdateAppBean setUpdate(String update) {
        this.update = update;
        return this;
    }

    public UpdateAppBean setNewVersion(String newVersion) {
        this.newVersion = newVersion;
        return this;
    }

    public UpdateAppBean setApkFileUrl(String apkFileUrl) {
        this.apkFileUrl = apkFileUrl;
        return this;
    }

    public UpdateAppBean setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
        return this;
    }

    public UpdateAppBean setConstraint(boolean constraint) {
        this.constraint = constraint;
        return this;
    }

    boolean isUpdate() {
        return "Yes".equals(update);
    }

    String getNewVersion() {
        return newVersion;
    }

    String getApkFileUrl() {
        return apkFileUrl;
    }

    String getUpdateLog() {
        return updateLog;
    }

    boolean isConstraint() {
        return constraint;
    }
}
