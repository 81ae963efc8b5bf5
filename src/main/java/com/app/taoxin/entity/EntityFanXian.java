/*
 * Serializable pair of a storeInfo string and an int price, filled by the constructor or the
 * setters without checks.
 */
package com.app.taoxin.entity;

import java.io.Serializable;

public class EntityFanXian implements Serializable {

    private String storeInfo;

    /**
     * An int, so only whole numbers are stored; any fraction must be rounded before setting.
     */
    private int price;

    public EntityFanXian(){}

    public EntityFanXian(String storeInfo, int price) {
        this.storeInfo = storeInfo;
        this.price = price;
    }

    public String getStoreInfo() {
        return storeInfo;
    }

    public void setStoreInfo(String storeInfo) {
        this.storeInfo = storeInfo;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
