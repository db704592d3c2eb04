/*
 * Names the kinds of rows in the catalog and home lists. Since adapters use ordinals as view
 * types, moving or inserting a constant renumbers every later type.
 */
package app.common.core.constant;

/**
 * RecyclerView view types of the catalog and home adapters; each adapter uses the ordinal.
 */
public enum ItemType {
    ITEM_TYPE_CELL_HEADER,
    ITEM_TYPE_CELL_CATALOG,
    ITEM_TYPE_CELL_EMPTY_HEADER,
    ITEM_TYPE_TITLE,
    ITEM_TYPE_COURSE,
    ITEM_TYPE_NAVADV,
    ITEM_TYPE_PRENEXT,
    ITEM_TYPE_FOCUSE,
    ITEM_TYPE_CHANNEL,
    ITEM_TYPE_HOME_REM_ZAOSHI_TWO
}
