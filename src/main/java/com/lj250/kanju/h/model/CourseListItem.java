package com.lj250.kanju.h.model;

import com.lj250.kanju.model.Course;

import java.util.List;

/**
 * Wraps the recommended course list as a single feed row; the adapter shows it as a course grid row.
 */
public class CourseListItem extends CourseRowItem {

    public CourseListItem(){
    }

    public void setCourseList(List<Course> courseList) {
        this.courseList = courseList;
    }
}
