/* Stand-in for XUpdate (com.github.xuexiangjys:XUpdate, not served): what a parser reads from the update answer. */
package com.xuexiang.xupdate.entity;

/** A version on offer: whether it is newer, its name and notes, and where to download it (code and size unread). */
public class UpdateEntity {
    private boolean hasUpdate;
    private String versionName;
    private String updateContent;
    private String downloadUrl;

    public boolean isHasUpdate() {
        return hasUpdate;
    }

    public UpdateEntity setHasUpdate(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
        return this;
    }

    /**
     * The version code is dropped here, unlike XUpdate, whose UpdateEntity keeps it for
     * getVersionCode.
     */
    public UpdateEntity setVersionCode(int versionCode) {
        return this;
    }

    public String getVersionName() {
        return versionName;
    }

    public UpdateEntity setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public UpdateEntity setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
        return this;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public UpdateEntity setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    /** Size of the download in KB. */
    public UpdateEntity setSize(long size) {
        return this;
    }
}
