/*
 * Holds a request_id and a token_result string, both kept as raw text with no parsing, and is the
 * single field inside TokenRespone.
 */
package com.app.taoxin.tbkmodel;

public class Top_auth_token_create_response{
    private String request_id;
    private String token_result;
    public void setToken_result(String token_result) {
        this.token_result = token_result;
    }
    public String getToken_result() {
        return token_result;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }
    public String getRequest_id() {
        return request_id;
    }
}
