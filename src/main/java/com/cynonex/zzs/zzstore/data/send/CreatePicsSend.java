/*
 * Request body whose picUrl field is a list of picture URL strings.
 */
package com.cynonex.zzs.zzstore.data.send;

import java.util.List;

import lombok.Data;

@Data
public class CreatePicsSend {
    private List<String> picUrl;
}
