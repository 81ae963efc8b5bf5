/*
 * Holds token details: an access token and a refresh token with their type, lifetimes and validity
 * values, w1, w2, r1 and r2 expiry and validity numbers, and user id, open uid and nick strings.
 * Every field has a plain getter and setter with no checks and no computed values, so no relation
 * between lifetimes, such as one being shorter than another, is kept here.
 */
package com.app.taoxin.tbkmodel;

public class UserInfoRespone{
    /**
     * expire_time is a stored number, not computed from expires_in; any such sum is left to the
     * caller.
     */
    private long expire_time;
    private String token_type;
    /**
     * Token strings are held in plain fields and returned as is by their getters.
     */
    private String access_token;
    private String taobao_open_uid;
    private long w1_expires_in;
    private long w1_valid;
    private String refresh_token;
    /**
     * Declared int, unlike the long w1, r1 and r2 lifetimes, so its range tops out at 2147483647.
     */
    private int w2_expires_in;
    private long w2_valid;
    private long r1_expires_in;
    private long r2_expires_in;
    private long r2_valid;
    private long r1_valid;
    /**
     * taobao_user_id is a String while the lifetimes are long, so the id is never treated as a
     * number here.
     */
    private String taobao_user_id;
    /**
     * expires_in, re_expires_in and refresh_token_valid_time are long primitives, so any left
     * unset read as 0, the same value as a real zero lifetime.
     */
    private long expires_in;
    private long re_expires_in;
    private long refresh_token_valid_time;
    private String taobao_user_nick;
    /**
     * Accessors are not in field order; each pairs with the field of the same name.
     */
    public void setW1_expires_in(long w1_expires_in) {
        this.w1_expires_in = w1_expires_in;
    }
    public long getW1_expires_in() {
        return w1_expires_in;
    }

    public void setRefresh_token_valid_time(long refresh_token_valid_time) {
        this.refresh_token_valid_time = refresh_token_valid_time;
    }
    public long getRefresh_token_valid_time() {
        return refresh_token_valid_time;
    }

    public void setTaobao_user_nick(String taobao_user_nick) {
        this.taobao_user_nick = taobao_user_nick;
    }
    public String getTaobao_user_nick() {
        return taobao_user_nick;
    }

    public void setRe_expires_in(long re_expires_in) {
        this.re_expires_in = re_expires_in;
    }
    public long getRe_expires_in() {
        return re_expires_in;
    }

    public void setExpire_time(long expire_time) {
        this.expire_time = expire_time;
    }
    public long getExpire_time() {
        return expire_time;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }
    public String getToken_type() {
        return token_type;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
    public String getAccess_token() {
        return access_token;
    }

    public void setTaobao_open_uid(String taobao_open_uid) {
        this.taobao_open_uid = taobao_open_uid;
    }
    public String getTaobao_open_uid() {
        return taobao_open_uid;
    }

    public void setW1_valid(long w1_valid) {
        this.w1_valid = w1_valid;
    }
    public long getW1_valid() {
        return w1_valid;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }
    public String getRefresh_token() {
        return refresh_token;
    }

    public void setW2_expires_in(int w2_expires_in) {
        this.w2_expires_in = w2_expires_in;
    }
    public int getW2_expires_in() {
        return w2_expires_in;
    }

    public void setW2_valid(long w2_valid) {
        this.w2_valid = w2_valid;
    }
    public long getW2_valid() {
        return w2_valid;
    }

    public void setR1_expires_in(long r1_expires_in) {
        this.r1_expires_in = r1_expires_in;
    }
    public long getR1_expires_in() {
        return r1_expires_in;
    }

    public void setR2_expires_in(long r2_expires_in) {
        this.r2_expires_in = r2_expires_in;
    }
    public long getR2_expires_in() {
        return r2_expires_in;
    }

    public void setR2_valid(long r2_valid) {
        this.r2_valid = r2_valid;
    }
    public long getR2_valid() {
        return r2_valid;
    }

    public void setR1_valid(long r1_valid) {
        this.r1_valid = r1_valid;
    }
    public long getR1_valid() {
        return r1_valid;
    }

    public void setTaobao_user_id(String taobao_user_id) {
        this.taobao_user_id = taobao_user_id;
    }
    public String getTaobao_user_id() {
        return taobao_user_id;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }
    public long getExpires_in() {
        return expires_in;
    }

}
