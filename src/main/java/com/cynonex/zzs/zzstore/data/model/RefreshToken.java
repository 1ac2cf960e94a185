package com.cynonex.zzs.zzstore.data.model;

import lombok.Data;

/**
 * Not a BaseModel: field names match the token response keys one to one, snake_case included.
 */
@Data
public class RefreshToken {

    /**
     * access_token : ACCESS_TOKEN_PLACEHOLDER
     * token_type : bearer
     * refresh_token : REFRESH_TOKEN_PLACEHOLDER
     * expires_in : 7199
     * scope : read
     * jti : JTI_PLACEHOLDER
     */

    private String access_token;
    private String token_type;
    private String refresh_token;
    /**
     * Lifetime in seconds as in OAuth 2.0, so 7199 is just under two hours.
     */
    private int expires_in;
    private String scope;
    private String jti;

}
