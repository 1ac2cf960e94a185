/*
 * Event holding two long byte counts, total and bytesLoaded, which are set through the
 * constructor. @Data still adds setters for both.
 */
package com.cynonex.zzs.zzstore.rxjava.event;

import lombok.Data;

/**
 * 文件下载进度
 */
@Data
public class FileLoadEvent {
    private long total;
    private long bytesLoaded;

    public FileLoadEvent(long total, long bytesLoaded) {
        this.total = total;
        this.bytesLoaded = bytesLoaded;
    }
}
