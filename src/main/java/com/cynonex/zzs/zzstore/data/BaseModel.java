/*
 * Serializable response envelope with timestamp, request id, code, status and message, all with
 * Lombok accessors; the nested ErrorMessage pairs an Integer code with an untyped message.
 */
package com.cynonex.zzs.zzstore.data;

import java.io.Serializable;

import lombok.Data;

@Data
public class BaseModel implements Serializable {
   private Object timestamp;
   private String requestId="";
   private int code;
   private int status;
   private String message="";

   @Data
   public static class ErrorMessage{
      private  Integer code;
      private Object message;

   }
}
