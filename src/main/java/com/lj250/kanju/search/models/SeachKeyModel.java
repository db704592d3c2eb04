/*
 * Carries one search keyword with its id, display name and course. hotKeyId has no getter and is
 * read through the public field.
 */
package com.lj250.kanju.search.models;

import java.io.Serializable;

public class SeachKeyModel implements Serializable{

    public String hotKeyId;
    public String name;
    public String courseId;

    public String getCourseId() {
        return courseId;
    }

    public String getName() {
        return name;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setHotKeyId(String hotKeyId) {
        this.hotKeyId = hotKeyId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
