/*
 * Wraps the list of FocusItem entries; it stays null until setFocusList assigns one.
 */
package app.home.focus.model;

import com.lj250.bt.base.AuditRecord;

import java.util.List;

public class FocusList extends AuditRecord {

	private List<FocusItem> focusList;

	public List<FocusItem> getFocusList() {
		return focusList;
	}

	public void setFocusList(List<FocusItem> focusList) {
		this.focusList = focusList;
	}
}
