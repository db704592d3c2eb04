/*
 * Read-only data record for one focus entry, giving its action category, image URL, name and web
 * URL; the id, level ids, short description and display mode have no accessors.
 */
package app.home.focus.model;

import com.lj250.bt.base.AuditRecord;

import d.c.a.model.ItemCategory;
import d.c.a.model.ItemMode;

public class FocusItem extends AuditRecord {

	private ItemCategory actionType;

	private String focusId;

	private String imageUrl;

	private String levelOneId;

	private String levelThreeId;

	private String levelTwoId;

	private String name;

	private String shortDes;

	private ItemMode showType;

	private String webUrl;

	public ItemCategory getActionType() {
		return actionType;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getName() {
		return name;
	}

	public String getWebUrl() {
		return webUrl;
	}
}
