/*
 * Wraps the ChannelItem list that the channel holders bind; it stays null until set.
 */
package app.home.channel.model;

import com.lj250.bt.base.AuditRecord;

import java.util.List;

public class ChannelList extends AuditRecord {

	private List<ChannelItem> channelList;

	public List<ChannelItem> getChannelList() {
		return channelList;
	}

	public void setChannelList(List<ChannelItem> channelList) {
		this.channelList = channelList;
	}
}
