/*
 * Request record holding a cell phone, an email, a code type and an app type. cellPhone has no
 * setter, unlike the other three fields.
 */
package d.c.a.model;

import com.lj250.bt.base.AuditRecord;

public class VerifyRequest extends AuditRecord {
	private String cellPhone;
	private String email;
	private String codeType;
	private String appType;
	
	public void setAppType(String appType) {
		this.appType = appType;
	}

	public void setCodeType(String codeType) {
		this.codeType = codeType;
	}

	public void setEmail(String email) {
		this.email = email;
	}
}
