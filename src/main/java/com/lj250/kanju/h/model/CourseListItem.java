package com.lj250.kanju.h.model;

import com.lj250.bt.base.AuditRecord;
import com.lj250.kanju.model.Course;

import java.util.List;

/**
 * Wraps the recommended course list as a single feed row.
 */
public class CourseListItem extends AuditRecord {
    public List<Course> courseList;

    public CourseListItem(){
    }

    public void setCourseList(List<Course> courseList) {
        this.courseList = courseList;
    }
}
