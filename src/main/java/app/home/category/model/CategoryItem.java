/*
 * Data holder for one category cell: a drawable resource id, a title id and name, and a show-more
 * flag that the header holder reads to reveal its more area.
 */
package app.home.category.model;

import com.lj250.bt.base.AuditRecord;

public class CategoryItem extends AuditRecord {

	/**
	 * Stays 0 until set, as the show-more flag stays false.
	 */
	private int imgResourceId;

	private boolean isShowMore;

	private String titleId;

	private String titleName;

	public int getImgResourceId() {
		return imgResourceId;
	}

	public String getTitleId() {
		return titleId;
	}

	public String getTitleName() {
		return titleName;
	}

	public boolean isShowMore() {
		return isShowMore;
	}

	public void setImgResourceId(int imgResourceId) {
		this.imgResourceId = imgResourceId;
	}

	public void setIsShowMore(boolean showMore) {
		isShowMore = showMore;
	}

	public void setTitleId(String titleId) {
		this.titleId = titleId;
	}

	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}
}
