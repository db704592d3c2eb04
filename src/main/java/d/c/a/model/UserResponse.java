/*
 * Wraps one UserData, returned by getUserData, as a response record.
 */
package d.c.a.model;

import com.lj250.bt.base.AuditRecord;

public class UserResponse extends AuditRecord {
	private UserData userData;

	public UserData getUserData() {
		return userData;
	}
}
