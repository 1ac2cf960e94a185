/*
 * Carries an int code and an activity name string, which default to 0 and empty text, with
 * equality and hashing over both fields.
 */
package com.cynonex.zzs.zzstore.rxjava.event;

public class WxShareEvent {

    private int code = 0;

    private String activityName = "";

    @Override
    public String toString() {
        return "WxShareEvent(code=" + this.getCode() + ", activityName=" + this.getActivityName() + ")";
    }

    /**
     * The code is checked first as an int, then the names by String.equals, where a null name
     * matches only another null name.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof WxShareEvent)) return false;
        final WxShareEvent other = (WxShareEvent) o;
        if (!other.canEqual((Object) this)) return false;
        if (this.getCode() != other.getCode()) return false;
        final Object this$activityName = this.getActivityName();
        final Object other$activityName = other.getActivityName();
        if (this$activityName == null ? other$activityName != null : !this$activityName.equals(other$activityName))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof WxShareEvent;
    }

    /**
     * Default values give 1*59+0 = 59, then 59*59 plus the empty string's hash of 0, which is
     * 3481.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getCode();
        final Object $activityName = this.getActivityName();
        result = result * PRIME + ($activityName == null ? 43 : $activityName.hashCode());
        return result;
    }

    public void setCode(final int code) {
        this.code = code;
    }

    public void setActivityName(final String activityName) {
        this.activityName = activityName;
    }

    public int getCode() {
        return this.code;
    }

    public String getActivityName() {
        return this.activityName;
    }

    public WxShareEvent() {
    }

    /**
     * Values are stored without checks, so a null name stays null instead of falling back to the
     * empty default.
     */
    public WxShareEvent(final int code, final String activityName) {
        this.code = code;
        this.activityName = activityName;
    }
}
