/*
 * Receives the startup payload that Gson parses from JSON, with one field per top-level key, each
 * a list of model objects. No constructor is declared, so Gson uses the implicit one and leaves a
 * list null when its key is missing. The getters pass those nulls to callers unchanged.
 */
package com.calrelia.comparephones.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InitData {

    /**
     * common_code_param arrives as a JSON array, so the settings come as a list of CommonCodeParam
     * even when the server sends just one.
     */
    @SerializedName("common_code_param")
    private List<CommonCodeParam> commonCodeParamList;

    @SerializedName("store_list")
    private List<Store> storeList;

    @SerializedName("brand_list")
    private List<Brand> brandList;

    @SerializedName("list_new_product")
    private List<Product> listNewProduct;

    /**
     * related_2_products and related_6_products are separate lists. The digits are only part of
     * the key names, and no list size is enforced here.
     */
    @SerializedName("related_2_products")
    private List<Product> related2Products;

    @SerializedName("related_6_products")
    private List<Product> related6Products;

    /**
     * The key product_list_by_brand fills productCompareList, while product_compares fills
     * productCompares. Both hold ProductCompare but come from different keys, so the similar
     * getter names must not be swapped.
     */
    @SerializedName("product_list_by_brand")
    private List<ProductCompare> productCompareList;

    @SerializedName("product_compares")
    private List<ProductCompare> productCompares;

    public List<Brand> getBrandList() {
        return brandList;
    }

    public List<CommonCodeParam> getCommonCodeParamList() {
        return commonCodeParamList;
    }

    public List<Product> getListNewProduct() {
        return listNewProduct;
    }

    public List<ProductCompare> getProductCompareList() {
        return productCompareList;
    }

    public List<ProductCompare> getProductCompares() {
        return productCompares;
    }

    public List<Product> getRelated2Products() {
        return related2Products;
    }

    public List<Product> getRelated6Products() {
        return related6Products;
    }

    public List<Store> getStoreList() {
        return storeList;
    }

    public void setBrandList(List<Brand> brandList) {
        this.brandList = brandList;
    }

    public void setCommonCodeParamList(List<CommonCodeParam> commonCodeParamList) {
        this.commonCodeParamList = commonCodeParamList;
    }

    public void setListNewProduct(List<Product> listNewProduct) {
        this.listNewProduct = listNewProduct;
    }

    public void setProductCompareList(List<ProductCompare> productCompareList) {
        this.productCompareList = productCompareList;
    }

    public void setProductCompares(List<ProductCompare> productCompares) {
        this.productCompares = productCompares;
    }

    public void setRelated2Products(List<Product> related2Products) {
        this.related2Products = related2Products;
    }

    public void setRelated6Products(List<Product> related6Products) {
        this.related6Products = related6Products;
    }

    public void setStoreList(List<Store> storeList) {
        this.storeList = storeList;
    }
}
