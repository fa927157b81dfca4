/*
 * Describes a device user for a registration payload: the current push registration id under
 * gcm_regid and the previous one under old_gcm_regid, plus the language, vrs and country strings.
 */
package com.calrelia.comparephones.data.model.datamodel;

import com.google.gson.annotations.SerializedName;

public class User {

	@SerializedName("gcm_regid")
	private String gcmRegId;
	/**
	 * Sending the old id next to the new one lets the receiving side match a re-registered device
	 * to its earlier record.
	 */
	@SerializedName("old_gcm_regid")
	private String oldGcmRegId;
	private String lang;
	private String vrs;
	private String country;

	public User(String gcmRegId, String oldGcmRegId, String lang, String vrs,
			String country) {
		this.gcmRegId = gcmRegId;
		this.oldGcmRegId = oldGcmRegId;
		this.lang = lang;
		this.vrs = vrs;
		this.country = country;
	}

	public String getCountry() {
		return country;
	}

	public String getGcmRegId() {
		return gcmRegId;
	}

	public String getLang() {
		return lang;
	}

	public String getOldGcmRegId() {
		return oldGcmRegId;
	}

	public String getVrs() {
		return vrs;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setGcmRegId(String gcmRegId) {
		this.gcmRegId = gcmRegId;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	public void setOldGcmRegId(String oldGcmRegId) {
		this.oldGcmRegId = oldGcmRegId;
	}

	public void setVrs(String vrs) {
		this.vrs = vrs;
	}
}
