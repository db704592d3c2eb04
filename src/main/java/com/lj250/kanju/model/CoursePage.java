/*
 * One page of courses with its total, offset and limit counters.
 */
package com.lj250.kanju.model;

import com.lj250.bt.base.AuditRecord;

import java.util.List;

public class CoursePage extends AuditRecord {
    public List<Course> items;
    public int total;
    public int offset;
    public int limit;

    public List<Course> getItems() {
        return items;
    }
}
