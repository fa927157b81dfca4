/*
 * Bundles the options of one product filter (a rating switch, a price range, a discount value and
 * a list of stores to leave out) into a mutable holder with no logic of its own.
 */
package com.calrelia.comparephones.data.model;

import java.util.List;

public class FilterObject {

    private boolean ratingUpToFour;
    private int minPrice;
    private int maxPrice;
    private int discount;
    private List<String> excludeStoreList;

    /**
     * Stores the list reference as given, not a copy, so later changes by the caller show through
     * getExcludeStoreList. Nothing checks that minPrice is below maxPrice or puts bounds on
     * discount.
     */
    public FilterObject(boolean ratingUpToFour, int minPrice, int maxPrice, int discount, List<String> excludeStoreList) {
        this.ratingUpToFour = ratingUpToFour;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.discount = discount;
        this.excludeStoreList = excludeStoreList;
    }

    public int getDiscount() {
        return discount;
    }

    public List<String> getExcludeStoreList() {
        return excludeStoreList;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public boolean isRatingUpToFour() {
        return ratingUpToFour;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setExcludeStoreList(List<String> excludeStoreList) {
        this.excludeStoreList = excludeStoreList;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public void setRatingUpToFour(boolean ratingUpToFour) {
        this.ratingUpToFour = ratingUpToFour;
    }
}
