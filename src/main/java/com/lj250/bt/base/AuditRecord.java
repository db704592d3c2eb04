/*
 * Serializable record pairing a creation-time string with an ItemStatus audit status, read through
 * getCreateTime.
 */
package com.lj250.bt.base;

import java.io.Serializable;

import d.c.a.model.ItemStatus;

public class AuditRecord implements Serializable {
    public String createTime;
    public ItemStatus auditStatus;

    public String getCreateTime() {
        return this.createTime;
    }
}
