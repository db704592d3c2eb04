/*
 * Describes an image: id, type, URL, name, description, width, height and a linked external id.
 * Only the URL has a getter.
 */
package d.c.a.model;

import com.lj250.bt.base.AuditRecord;

public class ImageInfo extends AuditRecord {
	private String imageId;
	private ImageType imageType;
	private String imageUrl;
	private String name;
	private String description;
	private Integer width;
	private Integer height;
	private String extId;

	public String getImageUrl() {
		return imageUrl;
	}

}
