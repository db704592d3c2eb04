/*
 * Holds one comment, the kind of item listed in CommentListResult, on top of AuditRecord. Only the
 * header URL, long description and user name have getters, so the rest of the code can read only
 * those fields.
 */
package com.lj250.kanju.comments.model;

import com.lj250.bt.base.AuditRecord;

import d.c.a.model.FavoriteType;

public class CommentItem extends AuditRecord {

    private String extId;
    private String userId;
    private String commentId;
    private String userName;
    private String imOpenId;
    private String headerUrl;
    private String longDes;
    private FavoriteType functionType;

    public String getHeaderUrl() {
        return headerUrl;
    }

    public String getLongDes() {
        return longDes;
    }

    public String getUserName() {
        return userName;
    }

}
