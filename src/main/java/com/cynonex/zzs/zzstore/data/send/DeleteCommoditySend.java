/*
 * Holds a deletion flag and a version number as plain ints, with hand-written accessors instead of
 * Lombok; both are 0 until set.
 */
package com.cynonex.zzs.zzstore.data.send;

public class DeleteCommoditySend {
    /**
     * delFlag : 1
     * version : 3
     */
    private int delFlag;
    private int version;

    public int getDelFlag() {
        return delFlag;
    }

    public int getVersion() {
        return version;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
