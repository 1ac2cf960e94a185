package com.cynonex.zzs.zzstore.data.model;

import lombok.Data;

/**
 * Not a BaseModel: saved as "token_info" and read back as RefreshToken, so the keys are the same.
 */
@Data
public class Login {

    private String access_token;
    private String token_type;
    private String refresh_token;
    private int expires_in;
    private String scope;
    private String jti;

}
