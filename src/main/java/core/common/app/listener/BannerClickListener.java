/*
 * One callback serves all feed taps; receivers tell them apart only by actionCode, the item always
 * being an AuditRecord.
 */
package core.common.app.listener;

import com.lj250.bt.base.AuditRecord;

/**
 * Tap callback of the home feed holders. actionCode is the source of the tap: 1 and 2 a course
 * in a grid, 3 a category "more", 4 a channel, 5 a banner slide.
 */
public interface BannerClickListener {
	void onItemAction(AuditRecord item, int actionCode);
}
