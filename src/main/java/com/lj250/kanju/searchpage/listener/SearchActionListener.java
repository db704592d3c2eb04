/*
 * Callbacks from the search views: a keyword model was chosen, or delete was pressed.
 */
package com.lj250.kanju.searchpage.listener;

import com.lj250.kanju.search.models.SeachKeyModel;

public interface SearchActionListener {
    void itemBtnClicked(SeachKeyModel model, boolean needsResp);
    void delBtnClicked();
}
