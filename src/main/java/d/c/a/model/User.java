/*
 * Holds a user's profile and keeps it, along with that user's favorites, in storage through
 * DbManager. saveUserData saves the user, then splits the favorites into categories and course
 * favorites and replaces each stored set. getCurrentUser and hasUser both read the list that
 * loadAll returns for User. clearUser removes favorites before the user rows.
 */
package d.c.a.model;

import app.util.CollectionUtils;
import com.lj250.bt.base.AuditRecord;
import com.lj250.kanju.catagory.model.Catagory;
import com.lj250.kanju.data.DbManager;
import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName : User
 */

public class User extends AuditRecord {
	private String userId;
	private String loginId;
	private String imOpenId;
	private String uniqueKey;
	/**
	 * money and score are held as strings; nothing here parses them.
	 */
	private String money;
	private String score;
	private String name;
	private String region;
	private String nickname;
	private String password;
	private String cellPhone;
	private String telePhone;
	private String email;
	private String headerUrl;
	private String shareCode;
	private String deviceInfo;
	/**
	 * registerType, userType and agentLevel are NamedText subtypes, not strings.
	 */
	private RegisterType registerType;
	private UserType userType;
	private AgentLevel agentLevel;

	/**
	 * 清除用户信息
	 */
	public static void clearUser() {
		// Favorites are cleared first, so if that call throws, the user record stays stored.
		Favorite.clearFavorites();
		DbManager.getInstance().clearByType(new User(), null);
	}

	/**
	 * 获取当前用户信息
	 * 
	 * @return User
	 */
	public static User getCurrentUser() {
		// The unchecked cast assumes loadAll returns a List of User for a User prototype. With
		// several stored users, the first element of that list is returned.
		List<User> users = (List<User>) DbManager.getInstance()
				.loadAll(new User());
		return CollectionUtils.isNotEmpty(users) ? users.get(0) : null;
	}

	/**
	 * 判别是否有用户信息
	 */
	public static boolean hasUser() {
		// Uses the same load and the same emptiness test as getCurrentUser, so the two agree on
		// whether a stored user exists.
		List<User> users = (List<User>) DbManager.getInstance()
				.loadAll(new User());
		return CollectionUtils.isNotEmpty(users);
	}

	/**
	 * 保存用户信息 保存用户以及用户的收藏
	 * 
	 * @param userData
	 */
	public static void saveUserData(UserData userData) {
		// The user is saved first and unconditionally; a null userData throws here before any
		// favorite is touched.
		DbManager.getInstance().saveOne(userData.getUser());
		List<Favorite> favorites = userData.getFavorites();
		// A null or empty favorites list skips everything below, leaving the stored categories and
		// favorites as they were.
		if (CollectionUtils.isNotEmpty(favorites)) {
			List<Catagory> catagories = new ArrayList<Catagory>();
			List<Favorite> courses = new ArrayList<Favorite>();
			for (Favorite favorite : favorites) {
				// Each favorite needs a non-null functionType with a non-null name, or this call
				// throws. Only the exact name FA_CATE goes to categories; every other name,
				// including a different casing, goes to course favorites.
				if (favorite.getFunctionType().getName()
						.equals("FA_CATE")) {
					// A category favorite becomes a selected Catagory, with extId as its id and
					// shortDes as its name. The Favorite object itself is not saved.
					Catagory catagory = new Catagory();
					catagory.setCatagoryId(favorite.getExtId());
					catagory.setName(favorite.getShortDes());
					catagory.setSelected(true);
					catagories.add(catagory);
				} else {
					courses.add(favorite);
				}
			}
			// Categories are cleared and rewritten only when at least one FA_CATE favorite
			// arrived. For example, three course favorites and no FA_CATE ones leave the stored
			// categories untouched.
			if (CollectionUtils.isNotEmpty(catagories)) {
				DbManager.getInstance().clearByType(new Catagory(),
						null);
				DbManager.getInstance().saveAll(new Catagory(), catagories);
			}
			// Likewise, favorites are replaced only when course favorites exist, so a payload
			// holding only categories keeps the old favorites.
			if (CollectionUtils.isNotEmpty(courses)) {
				Favorite.replaceFavorites(courses);
			}
		}
	}

	/**
	 * Saves only the user, without touching favorites or categories, unlike saveUserData.
	 */
	public static void saveUser(User user) {
		DbManager.getInstance().saveOne(user);
	}

	/**
	 * 构造函数
	 */
	public User(String userId, String loginId, String imOpenId,
			String uniqueKey, String money, String score, String name,
			String region, String nickname, String password, String cellPhone,
			String telePhone, String email, String headerUrl, String shareCode,
			String deviceInfo, RegisterType registerType, UserType userType,
			AgentLevel agentLevel) {
		this.userId = userId;
		this.loginId = loginId;
		this.imOpenId = imOpenId;
		this.uniqueKey = uniqueKey;
		this.money = money;
		this.score = score;
		this.name = name;
		this.region = region;
		this.nickname = nickname;
		this.password = password;
		this.cellPhone = cellPhone;
		this.telePhone = telePhone;
		this.email = email;
		this.headerUrl = headerUrl;
		this.shareCode = shareCode;
		this.deviceInfo = deviceInfo;
		this.registerType = registerType;
		this.userType = userType;
		this.agentLevel = agentLevel;
	}

	public User() {

	}

	public AgentLevel getAgentLevel() {
		return agentLevel;
	}

	public String getCellPhone() {
		return cellPhone;
	}

	public String getDeviceInfo() {
		return deviceInfo;
	}

	public String getEmail() {
		return email;
	}

	public String getHeaderUrl() {
		return headerUrl;
	}

	public String getImOpenId() {
		return imOpenId;
	}

	public String getLoginId() {
		return loginId;
	}

	public String getMoney() {
		return money;
	}

	public String getName() {
		return name;
	}

	public String getNickname() {
		return nickname;
	}

	public String getPassword() {
		return password;
	}

	public String getRegion() {
		return region;
	}

	public RegisterType getRegisterType() {
		return registerType;
	}

	public String getScore() {
		return score;
	}

	public String getShareCode() {
		return shareCode;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getTelePhone() {
		return telePhone;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getUniqueKey() {
		return uniqueKey;
	}

	public String getUserId() {
		return userId;
	}

	public UserType getUserType() {
		return userType;
	}

	public void setDeviceInfo(String deviceInfo) {
		this.deviceInfo = deviceInfo;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	public void setImOpenId(String imOpenId) {
		this.imOpenId = imOpenId;
	}

	public void setUniqueKey(String uniqueKey) {
		this.uniqueKey = uniqueKey;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setCellPhone(String cellPhone) {
		this.cellPhone = cellPhone;
	}

	public void setTelePhone(String telePhone) {
		this.telePhone = telePhone;
	}

	public void setHeaderUrl(String headerUrl) {
		this.headerUrl = headerUrl;
	}

	public void setShareCode(String shareCode) {
		this.shareCode = shareCode;
	}

	public void setRegisterType(RegisterType registerType) {
		this.registerType = registerType;
	}

	public void setUserType(UserType userType) {
		this.userType = userType;
	}

	public void setAgentLevel(AgentLevel agentLevel) {
		this.agentLevel = agentLevel;
	}

}
