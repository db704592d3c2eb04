/*
 * Holds a verification code and its id as a Serializable; only the code has a getter.
 */
package d.c.a.model;

import java.io.Serializable;

public class VerificationCode implements Serializable {
	private String code;
	private String verificationCodeId;

	public VerificationCode() {

	}

	public String getCode() {
		return code;
	}
}
