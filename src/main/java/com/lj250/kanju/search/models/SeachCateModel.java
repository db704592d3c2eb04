/*
 * Describes one category block of the search page: the heading keyword, the keywords listed under
 * it and whether its delete area is visible. SeachCateView.bindModel reads all three, so
 * seachKeyModel and seachKeyModelList must be set before the model is bound.
 */
package com.lj250.kanju.search.models;

import java.io.Serializable;
import java.util.List;

public class SeachCateModel implements Serializable {

    public SeachKeyModel seachKeyModel;
    public List<SeachKeyModel> seachKeyModelList;
    public boolean isShowDeleteBtn;

    public List<SeachKeyModel> getSeachKeyModelList() {
        return seachKeyModelList;
    }

    public void setSeachKeyModel(SeachKeyModel seachKeyModel) {
        this.seachKeyModel = seachKeyModel;
    }

    public void setSeachKeyModelList(List<SeachKeyModel> seachKeyModelList) {
        this.seachKeyModelList = seachKeyModelList;
    }

    public void setShowDeleteBtn(boolean showDeleteBtn) {
        isShowDeleteBtn = showDeleteBtn;
    }
}
