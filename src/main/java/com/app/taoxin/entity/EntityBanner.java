/*
 * Serializable pair of an image URL list and an int zutuNum, set through the constructor or the
 * setters with no checks.
 */
package com.app.taoxin.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class EntityBanner implements Serializable {
    /**
     * Held by reference, so later edits to the caller's list show through getImageUrls.
     */
    private ArrayList<String> imageUrls;

    private int zutuNum;

    public EntityBanner(){}

    public EntityBanner(ArrayList<String> imageUrls, int zutuNum) {
        this.imageUrls = imageUrls;
        this.zutuNum = zutuNum;
    }

    public ArrayList<String> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(ArrayList<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public int getZutuNum() {
        return zutuNum;
    }

    public void setZutuNum(int zutuNum) {
        this.zutuNum = zutuNum;
    }
}
