/*
 * Serializable wrapper around a single course id.
 */
package com.lj250.kanju.model;

import java.io.Serializable;

public class CourseIdHolder implements Serializable {

    public String courseId;

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
