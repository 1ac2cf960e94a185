/*
 * Plain holder of the bizType, tag, id, title, content, url and dataType strings, with no BaseInfo
 * parent.
 */
package com.cynonex.zzs.zzstore.data.info;

import lombok.Data;

@Data
public class ReveiverInfo {
    private String bizType;
    private String tag;
    private String id;
    private String title;
    private String content;
    private String url;
    private String dataType;
}
