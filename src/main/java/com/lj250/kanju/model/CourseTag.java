/*
 * AuditRecord subclass with no fields of its own.
 */
package com.lj250.kanju.model;

import com.lj250.bt.base.AuditRecord;

public class CourseTag extends AuditRecord {
}
