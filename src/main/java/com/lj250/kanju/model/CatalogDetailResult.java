/*
 * Course data extended with catalog sections and comments; only the section list has a getter.
 */
package com.lj250.kanju.model;

import com.lj250.kanju.comments.model.CommentItem;

import java.util.List;

/**
 * 后台返回实体
 */
public class CatalogDetailResult extends Course {
    public List<CatalogSection> catalogVoList;
    public List<CommentItem> comments;

    public List<CatalogSection> getCatalogVoList() {
        return catalogVoList;
    }
}
