/*
 * A record with no data, whose class alone makes HomeMultiTypeAdapter create an AdvNativeCellView
 * row.
 */
package com.lj250.kanju.h.model;

import com.lj250.bt.base.AuditRecord;

public class NavAdvItem extends AuditRecord {
    public NavAdvItem(){}
}
