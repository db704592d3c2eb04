/*
 * Holds one course entry of a catalog listing: catalog and course ids, name, image URL,
 * description, update progress, score and insert time, all kept as strings. Fields are filled
 * either all at once through the eight-argument constructor, or one by one through the no-argument
 * constructor and the setters.
 */
package d.c.a.model;

import com.lj250.bt.base.AuditRecord;

public class CourseItem extends AuditRecord {
	public String catalogId;
	// 课程id
	public String courseId;
	// 课程名称
	public String name;
	// 图片URL
	public String imageUrl;
	// 课程描述
	public String shortDes;
	// 更新进度
	public String updCount;
	// 评分
	private String vodScore;
	// 插入时间
	public String insertTime;

	/**
	 * Arguments are assigned in the order given. Because all eight are Strings, swapping two at a
	 * call site still compiles but stores the values in the wrong fields.
	 */
	public CourseItem(String catalogId, String courseId, String name,
			String imageUrl, String shortDes, String updCount, String vodScore,
			String insertTime) {
		this.catalogId = catalogId;
		this.courseId = courseId;
		this.name = name;
		this.imageUrl = imageUrl;
		this.shortDes = shortDes;
		this.updCount = updCount;
		this.vodScore = vodScore;
		this.insertTime = insertTime;
	}

	public String getCatalogId() {
		return catalogId;
	}

	public String getCourseId() {
		return courseId;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getInsertTime() {
		return insertTime;
	}

	public String getName() {
		return name;
	}

	public String getShortDes() {
		return shortDes;
	}

	public String getUpdCount() {
		return updCount;
	}

	public String getVodScore() {
		return vodScore;
	}

	public void setCatalogId(String catalogId) {
		this.catalogId = catalogId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setInsertTime(String insertTime) {
		this.insertTime = insertTime;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setShortDes(String shortDes) {
		this.shortDes = shortDes;
	}

	public void setUpdCount(String updCount) {
		this.updCount = updCount;
	}

	public void setVodScore(String vodScore) {
		this.vodScore = vodScore;
	}

	public CourseItem() {

	}
}
