/*
 * Holds one store as Gson decodes it, mapping snake_case JSON keys to fields behind read-only
 * getters. The adapters find a store by name through AppUtils.getStoreByName and load
 * getStoreLogoUrl with Glide; the two affiliate links and the display country are kept as plain
 * strings.
 */
package com.calrelia.comparephones.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * An online store whose offers the app lists; displayCountry is a country code or "ALL".
 */
public class Store {

    private int id;
    private String name;
    @SerializedName("store_logo_url")
    private String storeLogoUrl;
    @SerializedName("search_aff_link")
    private String searchAffLink;
    @SerializedName("aff_link_by_sub_cat")
    private String affLinkBySubCat;
    @SerializedName("display_country")
    private String displayCountry;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStoreLogoUrl() {
        return storeLogoUrl;
    }

    public String getSearchAffLink() {
        return searchAffLink;
    }

    public String getAffLinkBySubCat() {
        return affLinkBySubCat;
    }

    public String getDisplayCountry() {
        return displayCountry;
    }
}
