/*
 * Carries a user's profile (name, mail, country, push registration id, language and the vrs value)
 * as a Gson-serializable object; only the registration id gets a custom key, gcm_regid, and every
 * other field is written under its own name.
 */
package com.calrelia.comparephones.data.model.datamodel;

import com.google.gson.annotations.SerializedName;

public class Profile {

	private String name;
	private String mail;
	private String country;
	@SerializedName("gcm_regid")
	private String gcmRegid;
	private String lang;
	private String vrs;

	/**
	 * Argument order differs from field order: the email argument lands in the field serialized as
	 * "mail", and country comes last, after vrs. Callers must pass values in this order.
	 */
	public Profile(String name, String email, String gcmRegId, String lang,
			String vrs, String country) {
		this.name = name;
		this.mail = email;
		this.gcmRegid = gcmRegId;
		this.lang = lang;
		this.vrs = vrs;
		this.country = country;
	}

	public String getCountry() {
		return country;
	}

	public String getGcmRegid() {
		return gcmRegid;
	}

	public String getLang() {
		return lang;
	}

	public String getMail() {
		return mail;
	}

	public String getName() {
		return name;
	}

	public String getVrs() {
		return vrs;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setGcmRegid(String gcmRegid) {
		this.gcmRegid = gcmRegid;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	public void setMail(String mail) {
		this.mail = mail;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setVrs(String vrs) {
		this.vrs = vrs;
	}

}
