/*
 * Holds error details: timestamp, status, error text, request path and a nested code-and-message
 * bean.
 */
package com.cynonex.zzs.zzstore.data.info;

import lombok.Data;

@Data
public class ExceptionEntity {

    private String timestamp;
    private int status;
    private String error;
    private String path;
    private MessageBean message;

    /**
     * This is a non-static inner class, so each instance needs an enclosing ExceptionEntity.
     */
    @Data
    public class MessageBean {

        private int code;
        private String message;

        /**
         * Lombok skips its generated toString because this one is present.
         */
        @Override
        public String toString() {
            return "ExceptionEntity.MessageBean(code=" + this.getCode() + ", message=" + this.getMessage() + ")";
        }
    }
}
