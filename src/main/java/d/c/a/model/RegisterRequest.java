/*
 * Collects account fields such as contact details, verification code, old and new password,
 * register type and device info. Only nine of its eighteen fields have setters here.
 */
package d.c.a.model;

import com.lj250.bt.base.AuditRecord;

public class RegisterRequest extends AuditRecord {
	private String userId;
	private String uniqueKey;
	private String imOpenId;
	private String deviceInfo;
	/**
	 * registerType and codeType are plain strings here, while User holds registerType as a
	 * RegisterType object.
	 */
	private String registerType;
	private String codeType;
	private String cellPhone;
	private String email;
	private String verCode;
	private String oldPwd;
	private String password;
	private String region;
	private String name;
	private String headerUrl;
	private String money;
	private String score;
	private String nickname;
	private String telePhone;

	public void setCodeType(String codeType) {
		this.codeType = codeType;
	}

	public void setDeviceInfo(String deviceInfo) {
		this.deviceInfo = deviceInfo;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setHeaderUrl(String headerUrl) {
		this.headerUrl = headerUrl;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOldPwd(String oldPwd) {
		this.oldPwd = oldPwd;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setRegisterType(String registerType) {
		this.registerType = registerType;
	}

	public void setVerCode(String verCode) {
		this.verCode = verCode;
	}

}
