/*
 * One page of comments: the items plus the offset, limit and total that place this page within the
 * full set.
 */
package com.lj250.kanju.comments.model;

import java.io.Serializable;
import java.util.List;

public class CommentListResult implements Serializable {

    public List<CommentItem> items;
    public int offset;
    public int limit;
    public int total;

    public List<CommentItem> getItems() {
        return items;
    }
}
