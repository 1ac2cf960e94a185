/*
 * Request body holding a phone number, a validation code and the new password.
 */
package com.cynonex.zzs.zzstore.data.send;

import lombok.Data;

@Data
public class ValidatePasswordSend {
    private String phone;
    private String validateCode;
    private String newPassword;
}
