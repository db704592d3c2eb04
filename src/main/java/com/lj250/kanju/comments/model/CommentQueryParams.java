/*
 * Paged comment query that adds an extId and a String functionType to the paging fields inherited
 * from PageQuery.
 */
package com.lj250.kanju.comments.model;

import com.lj250.bt.base.PageQuery;

public class CommentQueryParams extends PageQuery {

    private String extId;
    private String functionType;

    public void setExtId(String extId) {
        this.extId = extId;
    }

    public void setFunctionType(String functionType) {
        this.functionType = functionType;
    }

}
