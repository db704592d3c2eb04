/*
 * Serializable description of an app entry in search: its type, display name and related course,
 * set through the setters or the public fields.
 */
package com.lj250.kanju.search.models;

import java.io.Serializable;

public class SearchAppInfo implements Serializable {

    public String appType;
    public String name;
    public String courseId;

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
