/*
 * Plain record of an account name, a description and a numeric special_id, each set and read
 * without checks.
 */
package com.app.taoxin.tbkmodel;

public class SpecialData{
    private String account_name;
    private String desc;
    /**
     * Primitive long, so an unset id reads as 0 rather than null.
     */
    private long special_id;
    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }
    public String getAccount_name() {
        return account_name;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
    public String getDesc() {
        return desc;
    }

    public void setSpecial_id(long special_id) {
        this.special_id = special_id;
    }
    public long getSpecial_id() {
        return special_id;
    }

}
