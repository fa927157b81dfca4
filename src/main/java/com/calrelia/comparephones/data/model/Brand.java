/*
 * Gson fills id and brand by field name and isSelected from the key is_selected. The selection is
 * an int flag, not a boolean, and is the only field with a setter.
 */
package com.calrelia.comparephones.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * A phone brand of the home page's brand list.
 */
public class Brand {

    private int id;
    private String brand;
    @SerializedName("is_selected")
    private int isSelected;

    public int getId() {
        return id;
    }

    public String getBrand() {
        return brand;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }
}
