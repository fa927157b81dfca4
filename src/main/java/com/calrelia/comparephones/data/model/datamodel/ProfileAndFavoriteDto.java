/*
 * Combines the same profile fields as Profile with one Product, so a single Gson payload can send
 * a user's identity together with a favorite product nested under the "product" key.
 */
package com.calrelia.comparephones.data.model.datamodel;

import com.calrelia.comparephones.data.model.Product;
import com.google.gson.annotations.SerializedName;

public class ProfileAndFavoriteDto {

	private String name;
	private String mail;
	@SerializedName("gcm_regid")
	private String gcmRegid;
	/**
	 * lang, vrs and country have no getters or setters; they are set only through the constructor
	 * and still appear in the JSON, because Gson reads private fields directly.
	 */
	private String lang;
	private String vrs;
	private String country;
	@SerializedName("product")
	private Product product;

	/**
	 * As in Profile, the email argument fills the "mail" field; product is stored as given and
	 * serialized as a nested object.
	 */
	public ProfileAndFavoriteDto(String name, String email, String gcmRegId,
			String lang, String vrs, String country, Product product) {
		this.name = name;
		this.mail = email;
		this.gcmRegid = gcmRegId;
		this.lang = lang;
		this.vrs = vrs;
		this.country = country;
		this.product = product;
	}

	public String getGcmRegid() {
		return gcmRegid;
	}

	public String getMail() {
		return mail;
	}

	public String getName() {
		return name;
	}

	public Product getProduct() {
		return product;
	}

	public void setGcmRegid(String gcmRegid) {
		this.gcmRegid = gcmRegid;
	}

	public void setMail(String mail) {
		this.mail = mail;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setProduct(Product product) {
		this.product = product;
	}

}
