/*
 * Describes one product both as a Room row in the product table and as a Gson object built from
 * the keys named by @SerializedName. Identity rests on productUrl: it is the Room primary key and
 * the only field that equals and hashCode use. It must therefore be set before an instance is
 * stored, compared or put in a hash-based collection.
 */
package com.calrelia.comparephones.data.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Entity(tableName = "product")
public class Product implements Serializable {

    /**
     * Despite its name, id is not the primary key; Room keys rows on productUrl.
     */
    private int id;

    @SerializedName("id_store")
    private int idStore;

    @SerializedName("id_sub_category")
    private int idSubCategory;

    @SerializedName("name_ar")
    private String nameAr;

    @SerializedName("picture_list_url")
    private String pictureListUrl;

    private String name;
    private String description;

    @SerializedName("is_new_product")
    private int isNewProduct;

    @SerializedName("is_special_product")
    private int isSpecialProduct;

    @SerializedName("is_hot_product")
    private int isHotProduct;

    @SerializedName("is_trending_product")
    private int isTrendingProduct;

    @SerializedName("is_favorite")
    private int isFavorite;

    @PrimaryKey
    @NonNull
    @SerializedName("product_url")
    private String productUrl;

    @SerializedName("product_aff_url")
    private String productAffUrl;

    @SerializedName("nbr_user_click")
    private int nbrUserClick;
    /**
     * price, discount and old_price stay Strings exactly as sent; nothing here parses them as
     * numbers.
     */
    private String price;
    private String discount;
    @SerializedName("old_price")
    private String oldPrice;
    /**
     * rating is a boxed Float, so it can be null when its key is absent, unlike the int fields,
     * which default to 0.
     */
    private Float rating;

    @SerializedName("rating_count")
    private String ratingCount;
    private String store;

    /**
     * Room and Gson both build instances through this empty constructor and then fill the fields:
     * Room through the setters, Gson by reflection.
     */
    public Product() {
    }

    /**
     * Two products are equal when their URLs match, whatever their other fields hold. For example,
     * two objects with the same productUrl but prices "100" and "90" are equal and hash alike, so
     * a HashSet keeps only the first one added. The exact-class check means a subclass instance is
     * not equal to a plain Product.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        Product product = (Product) obj;
        return this.getProductUrl().equals(product.getProductUrl());
    }

    public String getDescription() {
        return description;
    }

    public String getDiscount() {
        return discount;
    }

    public int getId() {
        return id;
    }

    public int getIdStore() {
        return idStore;
    }

    public int getIdSubCategory() {
        return idSubCategory;
    }

    public int getIsFavorite() {
        return isFavorite;
    }

    public int getIsHotProduct() {
        return isHotProduct;
    }

    public int getIsNewProduct() {
        return isNewProduct;
    }

    public int getIsSpecialProduct() {
        return isSpecialProduct;
    }

    public int getIsTrendingProduct() {
        return isTrendingProduct;
    }

    public String getName() {
        return name;
    }

    public String getNameAr() {
        return nameAr;
    }

    public int getNbrUserClick() {
        return nbrUserClick;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public String getPictureListUrl() {
        return pictureListUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getProductAffUrl() {
        return productAffUrl;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public Float getRating() {
        return rating;
    }

    public String getRatingCount() {
        return ratingCount;
    }

    public String getStore() {
        return store;
    }

    /**
     * Consistent with equals because both use productUrl alone.
     */
    @Override
    public int hashCode() {
        return productUrl.hashCode();
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdStore(int idStore) {
        this.idStore = idStore;
    }

    public void setIdSubCategory(int idSubCategory) {
        this.idSubCategory = idSubCategory;
    }

    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setIsHotProduct(int isHotProduct) {
        this.isHotProduct = isHotProduct;
    }

    public void setIsNewProduct(int isNewProduct) {
        this.isNewProduct = isNewProduct;
    }

    public void setIsSpecialProduct(int isSpecialProduct) {
        this.isSpecialProduct = isSpecialProduct;
    }

    public void setIsTrendingProduct(int isTrendingProduct) {
        this.isTrendingProduct = isTrendingProduct;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameAr(String nameAr) {
        this.nameAr = nameAr;
    }

    public void setNbrUserClick(int nbrUserClick) {
        this.nbrUserClick = nbrUserClick;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setPictureListUrl(String pictureListUrl) {
        this.pictureListUrl = pictureListUrl;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductAffUrl(String productAffUrl) {
        this.productAffUrl = productAffUrl;
    }

    /**
     * Changing productUrl on an object already held in a HashSet or HashMap changes its hash, so
     * the collection can no longer find it. For Room, a new URL means a different row.
     */
    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public void setRating(Float rating) {
        this.rating = rating;
    }

    public void setRatingCount(String ratingCount) {
        this.ratingCount = ratingCount;
    }

    public void setStore(String store) {
        this.store = store;
    }
}
