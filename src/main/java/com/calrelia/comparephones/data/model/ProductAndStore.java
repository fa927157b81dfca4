/*
 * Wraps one of four payloads with the viewType that picks its layout. Each constructor sets
 * exactly one payload, so the other three getters return null and a reader must switch on
 * getViewType first. The overload is chosen by argument type, so the viewType passed has to agree
 * with the payload.
 */
package com.calrelia.comparephones.data.model;

import android.view.View;

/**
 * One row of ProductListAdapterNew. viewType 0 is a product, 1 a store, 2 a store title and 3 an
 * ad view.
 */
public class ProductAndStore {

    private final int viewType;
    private Product product;
    private Store store;
    private String storeTitle;
    private View ad;

    public ProductAndStore(int viewType, Product product) {
        this.viewType = viewType;
        this.product = product;
    }

    public ProductAndStore(int viewType, Store store) {
        this.viewType = viewType;
        this.store = store;
    }

    public ProductAndStore(int viewType, String storeTitle) {
        this.viewType = viewType;
        this.storeTitle = storeTitle;
    }

    public ProductAndStore(int viewType, View ad) {
        this.viewType = viewType;
        this.ad = ad;
    }

    public int getViewType() {
        return viewType;
    }

    public Product getProduct() {
        return product;
    }

    public Store getStore() {
        return store;
    }

    public String getStoreTitle() {
        return storeTitle;
    }

    public View getAd() {
        return ad;
    }
}
