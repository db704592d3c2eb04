/*
 * A plain holder with a getter and setter per field and no checks, so each field stays null until
 * it is set and the setters accept any value, null included.
 */
package com.lj250.kanju.download.model;

/**
 * One file of an episode's download queue: its url, the file name and the directory it is saved
 * in. DownloadCatalogActivity fills the list, RootApplication holds it and DownQueueService
 * downloads it.
 */
public class DownloadItem {

    private String url;
    private String name;
    private String savePath;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }
}
