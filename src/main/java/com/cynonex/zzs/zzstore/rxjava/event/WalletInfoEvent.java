/*
 * Reports an outcome as an int state plus a tip text and an int icon value, which default to
 * STATE_FAIL, empty text and 0. Equality and hashing cover all three fields.
 */
package com.cynonex.zzs.zzstore.rxjava.event;

public class WalletInfoEvent {

    public static final int STATE_FAIL = 0;
    public static final int STATE_SUCCESS = 1;

    /**
     * An instance made with no arguments therefore reads as a failure until setState changes it.
     */
    private int state = STATE_FAIL;
    private String tips = "";
    private int tipsIcon = 0;

    public WalletInfoEvent() {

    }

    /**
     * Values are stored as given: state is not checked against the two constants, and tips may be
     * null.
     */
    public WalletInfoEvent(int state, String tips, int tipsIcon) {
        this.state = state;
        this.tips = tips;
        this.tipsIcon = tipsIcon;
    }

    @Override
    public String toString() {
        return "WalletInfoEvent(state=" + this.getState() + ", tips=" + this.getTips() + ", tipsIcon=" + this.getTipsIcon() + ")";
    }

    /**
     * State and icon are compared as ints and tips by String.equals, with null tips matching only
     * null tips.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof WalletInfoEvent)) return false;
        final WalletInfoEvent other = (WalletInfoEvent) o;
        if (!other.canEqual((Object) this)) return false;
        if (this.getState() != other.getState()) return false;
        final Object this$tips = this.getTips();
        final Object other$tips = other.getTips();
        if (this$tips == null ? other$tips != null : !this$tips.equals(other$tips)) return false;
        if (this.getTipsIcon() != other.getTipsIcon()) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof WalletInfoEvent;
    }

    /**
     * For the default instance, state 0, empty tips hashing to 0 and icon 0 give ((1*59)*59)*59 =
     * 205379.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getState();
        final Object $tips = this.getTips();
        result = result * PRIME + ($tips == null ? 43 : $tips.hashCode());
        result = result * PRIME + this.getTipsIcon();
        return result;
    }

    public int getState() {
        return this.state;
    }

    public String getTips() {
        return this.tips;
    }

    public int getTipsIcon() {
        return this.tipsIcon;
    }

    public void setState(final int state) {
        this.state = state;
    }

    public void setTips(final String tips) {
        this.tips = tips;
    }

    public void setTipsIcon(final int tipsIcon) {
        this.tipsIcon = tipsIcon;
    }
}
