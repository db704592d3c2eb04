/*
 * Paged request for one course id on top of PageQuery.
 */
package com.lj250.kanju.model;

import com.lj250.bt.base.PageQuery;

public class CourseRequest extends PageQuery {
    private String courseId;

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
