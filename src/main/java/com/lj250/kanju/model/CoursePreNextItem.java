/*
 * Marker with no fields whose class alone makes CatalogAdapter show a previous/next cell.
 */
package com.lj250.kanju.model;

import com.lj250.bt.base.AuditRecord;

public class CoursePreNextItem extends AuditRecord {
}
