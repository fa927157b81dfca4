/*
 * Plain holder for the four product category lists (phones, tablets, accessories, cases), filled
 * from JSON by Gson using the snake_case keys on each field; a key missing from the JSON leaves
 * its list null.
 */
package com.calrelia.comparephones.data.model.datamodel;

import com.calrelia.comparephones.data.model.SubCategory;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryDataModel {

	/**
	 * Fields start as null rather than empty lists, so callers of the getters must handle null
	 * when the response lacks a category.
	 */
	@SerializedName("cat_phones")
	public List<SubCategory> catPhones = null;
	@SerializedName("cat_tablets")
	public List<SubCategory> catTablets = null;
	@SerializedName("cat_accessories")
	public List<SubCategory> catAccessories = null;
	@SerializedName("cat_cases")
	public List<SubCategory> catCases = null;

	public List<SubCategory> getCatAccessories() {
		return catAccessories;
	}

	public List<SubCategory> getCatCases() {
		return catCases;
	}

	public List<SubCategory> getCatPhones() {
		return catPhones;
	}

	public List<SubCategory> getCatTablets() {
		return catTablets;
	}

	public void setCatAccessories(List<SubCategory> catAccessories) {
		this.catAccessories = catAccessories;
	}

	public void setCatCases(List<SubCategory> catCases) {
		this.catCases = catCases;
	}

	public void setCatPhones(List<SubCategory> catPhones) {
		this.catPhones = catPhones;
	}

	public void setCatTablets(List<SubCategory> catTablets) {
		this.catTablets = catTablets;
	}

}
