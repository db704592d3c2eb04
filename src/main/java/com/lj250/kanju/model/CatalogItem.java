/*
 * One catalog entry holding content fields plus client-side UI state. cellType picks the row kind
 * in CatalogAdapter, and the selection and download fields drive both download rows. Every field
 * is public and most also have accessors. SelectCatalogCellView reads the fields directly while
 * DownloadCatalogCellView uses the getters, so logic added to an accessor would not reach every
 * view.
 */
package com.lj250.kanju.model;

import com.lj250.bt.base.AuditRecord;
import d.c.a.model.ItemSource;
import d.c.a.model.ItemTag;

/**
 * 课程目录条目
 */
public class CatalogItem extends AuditRecord {

    /**
     * Identifiers are kept as strings; nothing here parses or checks them.
     */
    public String catalogId;
    public String courseId;

    public String parentId;

    /**
     * 课次名称
     */
    public String name;

    /**
     * Three separate media addresses; nothing in this class chooses among them.
     */
    public String mp3Url;

    public String mp4Url;

    public String m3u8Url;

    /**
     * 原始链接
     */
    public String webUrl;

    /**
     * 试听地址
     */
    public String tryUrl;

    /**
     * 时长
     */
    public String timeLength;
    /**
     * Only a getter reads this; no view shown here displays it.
     */
    public String imageUrl;
    /**
     * 课时大小，M
     */
    public String fileSize;
    /**
     * Read through its getter only; no setter exists.
     */
    public String courseTimerId;
    /**
     * 课程是否排序
     */
    public boolean sortCourse;
    /**
     * 老师ID
     */
    public String teacherId;
    /**
     * 老师姓名
     */
    public String teacherName;
    public String dayName;
    public String startTime;
    /**
     * 课程难度
     */
    public ItemTag level;
    /**
     * 收费模式
     */
    public ItemSource payWay;


    /**
     * 0 catalog row, 1 header, 2 blank header; other values fall back to the header type in
     * CatalogAdapter.
     */
    public int cellType;
    /**
     * Picks the checked or unchecked image in SelectCatalogCellView, and only for rows neither
     * downloaded nor pending.
     */
    public boolean isSelected;
    /**
     * Shows "已下载" in the selection row and "立即播放" in the download row when downloadIndex is not
     * positive.
     */
    public boolean isDownloaded;
    /**
     * With it true the progress bar gets status 2 whatever the progress.
     */
    public boolean isDownloading;
    /**
     * A positive value is passed straight to the bar's setProgress and makes status 1 or 2.
     */
    public int downloadProgress;
    /**
     * A positive value marks the item as pending: "正在下载" in the selection row and a visible bar in
     * the download row.
     */
    public int downloadIndex;
    /**
     * Neither constructor sets this and it has no accessor, so it stays false until assigned
     * directly.
     */
    public boolean isCurrentPlaying;


    /**
     * Sets every field except isCurrentPlaying, in declaration order; many adjacent String
     * parameters mean a swap still compiles.
     */
    public CatalogItem(String catalogId, String courseId, String parentId, String name, String mp3Url, String mp4Url, String m3u8Url, String webUrl, String tryUrl, String timeLength, String imageUrl, String fileSize, String courseTimerId, boolean sortCourse, String teacherId, String teacherName, String dayName, String startTime, ItemTag level, ItemSource payWay, int cellType, boolean isSelected, boolean isDownloaded, boolean isDownloading, int downloadProgress, int downloadIndex) {
        this.catalogId = catalogId;
        this.courseId = courseId;
        this.parentId = parentId;
        this.name = name;
        this.mp3Url = mp3Url;
        this.mp4Url = mp4Url;
        this.m3u8Url = m3u8Url;
        this.webUrl = webUrl;
        this.tryUrl = tryUrl;
        this.timeLength = timeLength;
        this.imageUrl = imageUrl;
        this.fileSize = fileSize;
        this.courseTimerId = courseTimerId;
        this.sortCourse = sortCourse;
        this.teacherId = teacherId;
        this.teacherName = teacherName;
        this.dayName = dayName;
        this.startTime = startTime;
        this.level = level;
        this.payWay = payWay;
        this.cellType = cellType;
        this.isSelected = isSelected;
        this.isDownloaded = isDownloaded;
        this.isDownloading = isDownloading;
        this.downloadProgress = downloadProgress;
        this.downloadIndex = downloadIndex;
    }

    /**
     * CatalogAdapter reads the new value the next time it asks for this position's view type.
     */
    public void setCellType(int cellType) {
        this.cellType = cellType;
    }

    public String getCatalogId() {
        return catalogId;
    }

    /**
     * Setting 0 or below makes the views fall back to the isDownloaded state.
     */
    public void setDownloadIndex(int downloadIndex) {
        this.downloadIndex = downloadIndex;
    }

    public int getCellType() {
        return cellType;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setDownloaded(boolean downloaded) {
        isDownloaded = downloaded;
    }

    public String getCourseTimerId() {
        return courseTimerId;
    }

    public void setDownloadProgress(int downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public String getDayName() {
        return dayName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getDownloadIndex() {
        return downloadIndex;
    }

    public int getDownloadProgress() {
        return downloadProgress;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isDownloaded() {
        return isDownloaded;
    }

    public boolean isDownloading() {
        return isDownloading;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public ItemTag getLevel() {
        return level;
    }

    public String getM3u8Url() {
        return m3u8Url;
    }

    public void setDownloading(boolean downloading) {
        isDownloading = downloading;
    }

    public String getMp3Url() {
        return mp3Url;
    }

    public String getMp4Url() {
        return mp4Url;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getName() {
        return name;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public String getParentId() {
        return parentId;
    }

    public ItemSource getPayWay() {
        return payWay;
    }

    public boolean isSortCourse() {
        return sortCourse;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTimeLength() {
        return timeLength;
    }

    public String getTryUrl() {
        return tryUrl;
    }

    /**
     * Leaves strings null, flags false and numbers 0, so cellType 0 makes a default item a catalog
     * row.
     */
    public CatalogItem() {
    }
}
