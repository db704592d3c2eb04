/*
 * Pairs one Catagory with its courses. HomeItemsBuilder turns each pair into a title row and a
 * capped course row, and skips whichever part is null.
 */
package com.lj250.kanju.h.model;

import com.lj250.bt.base.AuditRecord;
import com.lj250.kanju.catagory.model.Catagory;
import com.lj250.kanju.model.Course;

import java.util.List;

public class CategoryCoursesItem extends AuditRecord {
    private Catagory catagory;
    private List<Course> courses;

    public CategoryCoursesItem(){

    }

    public Catagory getCatagory() {
        return catagory;
    }

    public List<Course> getCourses() {
        return courses;
    }
}
