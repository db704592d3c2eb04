/*
 * Wraps a single TextViewType so that a search view type can be passed around as an AuditRecord.
 * The value is private and reached only through its getter and setter.
 */
package com.lj250.kanju.search.models;

import com.lj250.bt.base.AuditRecord;
import com.lj250.kanju.config.TextViewType;

public class SearchTypeModel extends AuditRecord{

    private TextViewType textViewType;

    public TextViewType getTextViewType() {
        return textViewType;
    }

    public void setTextViewType(TextViewType textViewType) {
        this.textViewType = textViewType;
    }
}
