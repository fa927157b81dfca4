/*
 * Plain holder for one currency (name, code, country code and a double rate) with accessors and no
 * conversion logic.
 */
package com.calrelia.comparephones.data.model;

public class MyCurrency {
    private String currency_name;
    private String code;
    private String code_country;
    private double rate;

    public String getCode() {
        return code;
    }

    public String getCode_country() {
        return code_country;
    }

    public String getCurrency_name() {
        return currency_name;
    }

    public double getRate() {
        return rate;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCode_country(String code_country) {
        this.code_country = code_country;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    /**
     * Returns only currency_name, so anything that renders the object as text, such as an adapter,
     * shows just the name. It returns null if the name was never set.
     */
    @Override
    public String toString() {
        return this.currency_name;
    }
}
