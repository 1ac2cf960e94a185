/*
 * Carries a target source, a type and a nested body of three string ids; every field stays null
 * until it is set.
 */
package com.cynonex.zzs.zzstore.data.send;

import lombok.Data;

@Data
public class MiniProgramBySceneSend {

    /**
     * 投放源
     */
    private String targetSource;

    /**
     * 类型
     */
    private String type;

    /**
     * 请求体
     */
    private BodyBean body;

    /**
     * 请求体内容
     */
    @Data
    public static class BodyBean {

        private String id;

        private String makerId;

        private String storeId;
    }
}
