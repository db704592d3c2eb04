/*
 * Holds the courses shown together in one home feed row. HomeMultiTypeAdapter maps this class, and
 * its subclass CourseListItem, to the GridCellView row type.
 */
package com.lj250.kanju.h.model;

import com.lj250.bt.base.AuditRecord;
import com.lj250.kanju.model.Course;

import java.util.List;

public class CourseRowItem extends AuditRecord {
    public List<Course> courseList;

    public CourseRowItem(){

    }

    public List<Course> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<Course> courseList) {
        this.courseList = courseList;
    }
}
