/*
 * Request body holding a bank name, card number, cardholder and an image URL.
 */
package com.cynonex.zzs.zzstore.data.send;

import lombok.Data;

@Data
public class AddBankSend {
    private String bankName;
    private String cardNumber;
    private String cardholder;
    private String imagurl;
}
