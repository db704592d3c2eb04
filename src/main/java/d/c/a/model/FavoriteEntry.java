/*
 * A flat, string-only form of a favorite for PlainSerializable. Fields are only written here,
 * through setters, and functionType is a plain string rather than a FavoriteType.
 */
package d.c.a.model;

import com.lj250.bt.base.PlainSerializable;

public class FavoriteEntry extends PlainSerializable {
	private String extId;
	private String favoriteId;
	private String shortDes;
	private String userId;
	private String functionType;

	public FavoriteEntry() {

	}

	public void setExtId(String extId) {
		this.extId = extId;
	}

	public void setFunctionType(String functionType) {
		this.functionType = functionType;
	}

	public void setShortDes(String courseName) {
		this.shortDes = courseName;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
