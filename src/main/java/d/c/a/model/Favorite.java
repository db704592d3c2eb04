/*
 * Stores a favorite, which links a user id to an external object id along with a short description
 * and a type. Static helpers wrap DbManager to add, look up, test, remove and replace favorites.
 * Every lookup passes the key to queryOne as the pair extId then userId. The match is used only
 * through its favoriteId, which removal hands to clearByType.
 */
package d.c.a.model;

import com.lj250.bt.base.AuditRecord;
import com.lj250.kanju.data.DbManager;
import java.util.List;

public class Favorite extends AuditRecord {
	private String userId;
	private String extId;
	private String shortDes;
	private String favoriteId;
	/**
	 * User.saveUserData reads this field's name to route favorites, so it must be set on any
	 * favorite passed in there.
	 */
	private FavoriteType functionType;

	/**
	 * 清除所有收藏
	 */
	public static void clearFavorites() {
		// This clears every stored favorite; replaceFavorites and User.clearUser
		// rely on that.
		DbManager.getInstance().clearByType(new Favorite(), null);
	}

	/**
	 * 移出收藏
	 * 
	 * @param userId
	 *            用户id
	 * @param extId
	 *            收藏对象id
	 */
	public static void removeFavorite(String extId, String userId) {
		// The lookup key is the pair extId, userId, in that order.
		Object result = DbManager.getInstance().queryOne(new Favorite(),
				new String[] { extId, userId });
		// When no favorite matches, nothing happens; otherwise the match's favoriteId is passed to
		// clearByType.
		if (result != null) {
			Favorite favorite = (Favorite) result;
			DbManager.getInstance().clearByType(new Favorite(),
					favorite.getFavoriteId());
		}
	}

	/**
	 * 保存收藏
	 * 
	 * @param favorite
	 */
	public static void addFavorite(Favorite favorite) {
		DbManager.getInstance().saveOne(favorite);
	}

	/**
	 * 获取收藏Id
	 * 
	 * @param userId
	 *            用户Id
	 * @param extId
	 *            收藏对象Id
	 * @return 收藏Id
	 */
	public static String findFavoriteId(String extId, String userId) {
		Object result = DbManager.getInstance().queryOne(new Favorite(),
				new String[] { extId, userId });
		// Returns null both when nothing matches and when the match has no favoriteId, so callers
		// cannot tell these cases apart.
		return result != null ? ((Favorite) result).getFavoriteId() : null;
	}

	/**
	 * 判断是否为收藏
	 * 
	 * @param userId
	 *            用户Id
	 * @param extId
	 *            收藏对象Id
	 */
	public static boolean isFavorite(String extId, String userId) {
		// Runs the same query as findFavoriteId but only tests for a match, so a match whose
		// favoriteId is null still counts as a favorite.
		return DbManager.getInstance().queryOne(new Favorite(),
				new String[] { extId, userId }) != null;
	}

	/**
	 * 用给定列表替换全部收藏
	 * 
	 * @param favorites
	 */
	public static void replaceFavorites(List<Favorite> favorites) {
		// The clear runs before saveAll, so the given list is written after the old records are
		// dropped. The clear also happens when the list is empty.
		clearFavorites();
		DbManager.getInstance().saveAll(new Favorite(), favorites);
	}

	/**
	 * The name argument is stored in shortDes; the class has no separate name field.
	 */
	public Favorite(String favoriteId, String userId, String extId,
			String name, FavoriteType functionType) {
		this.favoriteId = favoriteId;
		this.userId = userId;
		this.extId = extId;
		this.shortDes = name;
		this.functionType = functionType;
	}

	public Favorite() {

	}

	public String getExtId() {
		return extId;
	}

	public String getFavoriteId() {
		return favoriteId;
	}

	public FavoriteType getFunctionType() {
		return functionType;
	}

	public String getShortDes() {
		return shortDes;
	}

	public String getUserId() {
		return userId;
	}

	public void setExtId(String extId) {
		this.extId = extId;
	}

	public void setFavoriteId(String favoriteId) {
		this.favoriteId = favoriteId;
	}

	public void setFunctionType(FavoriteType functionType) {
		this.functionType = functionType;
	}

	public void setShortDes(String shortDes) {
		this.shortDes = shortDes;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
