/*
 * Response envelope with a message and code strings around a PagedVodResult payload, which getData
 * exposes.
 */
package com.lj250.kanju.h.model;

import com.lj250.bt.base.AuditRecord;

public class ApiResponse extends AuditRecord {

    private String message;
    private String code;
    private String codeKey;
    private String codeSign;
    private PagedVodResult data;

    public PagedVodResult getData() {
        return data;
    }
}
