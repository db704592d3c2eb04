/*
 * Data record for one channel entry: id, name, image and web URLs, three level ids, and typed
 * action, function, location and display fields. Here only the name and the two URLs can be read,
 * and only the id and name can be set.
 */
package app.home.channel.model;

import com.lj250.bt.base.AuditRecord;

import d.c.a.model.FavoriteType;
import d.c.a.model.ItemCategory;
import d.c.a.model.ItemMode;

public class ChannelItem extends AuditRecord {

	private ItemCategory actionType;

	private String channelId;

	private FavoriteType functionType;

	private String imageUrl;

	private String levelOneId;

	private String levelThreeId;

	private String levelTwoId;

	private String name;

	private FavoriteType showLocation;

	private ItemMode showType;

	private String webUrl;

	public String getImageUrl() {
		return imageUrl;
	}

	public String getName() {
		return name;
	}

	public String getWebUrl() {
		return webUrl;
	}

	public void setChannelId(String channelId){
		this.channelId = channelId;
	}

	public void setName(String name){
		this.name = name;
	}
}
