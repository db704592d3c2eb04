/*
 * Base record for the named lookup types, holding an int code, a name and a text. Only name is
 * settable here, and code has no accessor.
 */
package d.c.a.model;

import com.lj250.bt.base.AuditRecord;

public class NamedText extends AuditRecord {
	private int code;
	private String name;
	private String text;

	public NamedText() {
		
	}
	
	public  String getName() {
		return name;
	}

	public String getText() {
		return text;
	}

	public void setName(String name) {
		this.name = name;
	}

}
