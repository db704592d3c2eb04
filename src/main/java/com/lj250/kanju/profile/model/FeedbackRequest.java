/*
 * Request body for user feedback. The descriptions, feedback type and contact email are filled
 * through setters before the request is sent.
 */
package com.lj250.kanju.profile.model;

import com.lj250.bt.base.AuditRecord;

public class FeedbackRequest extends AuditRecord {
    private String shortDes;
    private String longDes;
    private String emailConect;
    private String feedType;
    private String cellPhone;
    
    public void setEmailConect(String emailConect) {
        this.emailConect = emailConect;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }
    public void setLongDes(String longDes) {
        this.longDes = longDes;
    }

    public void setShortDes(String shortDes) {
        this.shortDes = shortDes;
    }

}
