package com.cynonex.zzs.zzstore.data.send;

import lombok.Data;
import lombok.ToString;

/**
 * 版本更新
 */
@Data
@ToString
public class CheckVersionSend {

    private int appType;//app 类型

    private String appVersion;//版本号

    /**
     * Defaults to STORE, so callers need not set it; the setter can still override it.
     */
    private String platformType = "STORE";  //平台
}
