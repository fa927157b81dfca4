/*
 * Carries one phone as Gson decodes it for the compare screens: name, brand, price, image, a
 * selection flag and eighteen spec strings, all but battery mapped from prefixed JSON keys. price
 * and isSelected are the only fields with setters, so a screen can change them after decoding.
 * bDimensions, pChipset and pCpu are public and have no getter, so callers read those fields
 * directly.
 */
package com.calrelia.comparephones.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A phone of the compare screens with its specs. Serializable so it can travel in Intent extras;
 * list-like specs (battery, chipset, CPU, dimensions, main camera) separate their items with ";;".
 */
public class ProductCompare implements Serializable {

    private int id;
    private String name;
    private String brand;
    /**
     * Text rather than a number; setPrice can replace it after decoding.
     */
    private String price;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("is_selected")
    private int isSelected;

    /**
     * Has no SerializedName, so Gson matches the key battery by field name.
     */
    private String battery;
    /**
     * Public like pChipset and pCpu and read directly; its items are separated by ";;".
     */
    @SerializedName("b_dimensions")
    public String bDimensions;
    @SerializedName("b_sim")
    private String bSim;
    @SerializedName("b_weight")
    private String bWeight;
    @SerializedName("d_resolution")
    private String dResolution;
    @SerializedName("d_size")
    private String dSize;
    @SerializedName("d_type")
    private String dType;
    @SerializedName("f_sensors")
    private String fSensors;
    @SerializedName("m_card_slot")
    private String mCardSlot;
    @SerializedName("m_internal")
    private String mInternal;
    @SerializedName("mc_single")
    private String mcSingle;
    @SerializedName("mc_features")
    private String mcFeatures;
    @SerializedName("mc_video")
    private String mcVideo;
    @SerializedName("p_chipset")
    public String pChipset;
    @SerializedName("p_cpu")
    public String pCpu;
    @SerializedName("p_os")
    private String pOs;
    @SerializedName("sc_single")
    private String scSingle;
    @SerializedName("sc_video")
    private String scVideo;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBrand() {
        return brand;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public String getBattery() {
        return battery;
    }

    public String getbSim() {
        return bSim;
    }

    public String getbWeight() {
        return bWeight;
    }

    public String getdResolution() {
        return dResolution;
    }

    public String getdSize() {
        return dSize;
    }

    public String getdType() {
        return dType;
    }

    public String getfSensors() {
        return fSensors;
    }

    public String getmCardSlot() {
        return mCardSlot;
    }

    public String getmInternal() {
        return mInternal;
    }

    public String getMcSingle() {
        return mcSingle;
    }

    public String getMcFeatures() {
        return mcFeatures;
    }

    public String getMcVideo() {
        return mcVideo;
    }

    public String getpOs() {
        return pOs;
    }

    public String getScSingle() {
        return scSingle;
    }

    public String getScVideo() {
        return scVideo;
    }
}
