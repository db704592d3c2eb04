/*
 * Pairs a User with a list of Favorite records; User.saveUserData reads both.
 */
package d.c.a.model;

import com.lj250.bt.base.AuditRecord;
import java.util.List;

public class UserData extends AuditRecord {

	private User user;
	private List<Favorite> favorites;

	public List<Favorite> getFavorites() {
		return favorites;
	}

	public User getUser() {
		return user;
	}
}
