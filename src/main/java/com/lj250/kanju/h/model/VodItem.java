/*
 * An entry for the letter-indexed list, with a name, image URL, grouping letter and short
 * description. LetterIndexAdapter groups entries by the upper-cased first character of vodLetter
 * and throws when that letter is null or empty.
 */
package com.lj250.kanju.h.model;

import com.lj250.bt.base.AuditRecord;

public class VodItem extends AuditRecord {

    private String name;
    private String imageUrl;
    private String vodLetter;
    private String shortDes;

    public VodItem() {
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getVodLetter() {
        return vodLetter;
    }

    public void setVodLetter(String vodLetter) {
        this.vodLetter = vodLetter;
    }
}
