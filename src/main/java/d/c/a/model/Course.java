/*
 * Holds a course record: id, name, description, image and web URLs, sale price, and a text view id
 * and type. Only name, textViewId and textViewType have accessors here, and name can only be set.
 */
package d.c.a.model;

import com.lj250.bt.base.AuditRecord;
import com.lj250.kanju.config.TextViewType;

public class Course extends AuditRecord {
	private String courseId;
	// 课程名称
	private String name;
	// 课程描述
	private String shortDes;
	private String imageUrl;
	private String webUrl;
	// 售价
	private String proSalePrice;
	private String textViewId;
	private TextViewType textViewType;
	
	public String getTextViewId() {
		return this.textViewId;
	}

	public TextViewType getTextViewType() {
		return this.textViewType;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setTextViewId(String textViewId) {
		this.textViewId = textViewId;
	}

	public void setTextViewType(TextViewType textViewType) {
		this.textViewType = textViewType;
	}
}
