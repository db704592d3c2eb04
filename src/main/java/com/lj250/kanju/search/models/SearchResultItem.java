package com.lj250.kanju.search.models;

import com.lj250.bt.base.AuditRecord;

/**
 * One search hit with a keyword id, a course id and a display name. The no-argument constructor
 * leaves all three null. The other takes them in the order hotKeyId, courseId, name, which is not
 * HotKeyModel's argument order.
 */
public class SearchResultItem extends AuditRecord{
    public String hotKeyId;
    public String courseId;
    public String name;

    public SearchResultItem(){

    }

    public SearchResultItem(String hotKeyId,String courseId,String name){
        this.hotKeyId=hotKeyId;
        this.courseId=courseId;
        this.name=name;
    }
    public String getCourseId() {
        return courseId;
    }

    public String getHotKeyId() {
        return hotKeyId;
    }

    public String getName() {
        return name;
    }
}
