/*
 * Holds one hot search keyword record: its id, display name, the course it belongs to and its
 * insert time kept as a string, on top of the fields of AuditRecord. Values arrive through the
 * four-argument constructor or the setters, and the public fields can also be read or written
 * directly.
 */
package com.lj250.kanju.search.models;

import com.lj250.bt.base.AuditRecord;

public class HotKeyModel extends AuditRecord{

    public String hotKeyId;
    public String name;
    public String courseId;
    public String insertTime;

    public HotKeyModel(){

    }

    public HotKeyModel(String hotKeyId,String name,String courseId,String insertTime){
        this.hotKeyId=hotKeyId;
        this.name=name;
        this.courseId=courseId;
        this.insertTime=insertTime;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getHotKeyId() {
        return hotKeyId;
    }

    public String getInsertTime() {
        return insertTime;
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

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public void setName(String name) {
        this.name = name;
    }
}
