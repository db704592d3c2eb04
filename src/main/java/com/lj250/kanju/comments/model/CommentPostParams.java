/*
 * Serializable parameters for posting a comment. Only extId, userId, longDes and functionType have
 * setters, so the other fields stay null unless filled some other way. functionType is a String
 * here, unlike the FavoriteType in CommentItem.
 */
package com.lj250.kanju.comments.model;

import java.io.Serializable;

public class CommentPostParams implements Serializable {

    private String extId;
    private String userId;
    private String commentId;
    private String userName;
    private String imOpenId;
    private String headerUrl;
    private String longDes;
    private String functionType;

    public void setExtId(String extId) {
        this.extId = extId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setLongDes(String longDes) {
        this.longDes = longDes;
    }

    public void setFunctionType(String functionType) {
        this.functionType = functionType;
    }


}
