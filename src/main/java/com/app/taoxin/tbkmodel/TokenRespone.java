/*
 * Outer wrapper whose only content is a Top_auth_token_create_response; the token text is read via
 * getTop_auth_token_create_response then getToken_result.
 */
package com.app.taoxin.tbkmodel;

public class TokenRespone{
    private Top_auth_token_create_response top_auth_token_create_response;
    public void setTop_auth_token_create_response(Top_auth_token_create_response top_auth_token_create_response) {
        this.top_auth_token_create_response = top_auth_token_create_response;
    }
    public Top_auth_token_create_response getTop_auth_token_create_response() {
        return top_auth_token_create_response;
    }

}
