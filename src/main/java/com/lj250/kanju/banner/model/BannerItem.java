/*
 * Data record for one banner entry, holding its image and web links, three enum-typed kinds, three
 * level ids, an advert id, a short description and a name. Only the two URLs can be read from this
 * class.
 */
package com.lj250.kanju.banner.model;

import com.lj250.bt.base.AuditRecord;

import d.c.a.model.FavoriteType;
import d.c.a.model.ItemCategory;
import d.c.a.model.ItemMode;

public class BannerItem extends AuditRecord {
    private static final long serialVersionUID = -7060210544600464481L;
    private String imageUrl;
    
    private String webUrl;
    private FavoriteType functionType;
    private ItemCategory actionType;
    private ItemMode showType;
    private String levelThreeId;
    private String advertId;
    private String shortDes;
    private String levelOneId;
    private String levelTwoId;
    private String name;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }
}
