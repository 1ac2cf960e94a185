/*
 * Wraps a single count held as text rather than as a number, with equality and hashing based on
 * that string.
 */
package com.cynonex.zzs.zzstore.rxjava.event;

public class ShopCarNumber {

    private String num;

    /**
     * The string is stored without parsing, so "01" and "1" are unequal, and null is allowed.
     */
    public ShopCarNumber(String num) {
        this.num = num;
    }

    @Override
    public String toString() {
        return "ShopCarNumber(num=" + this.getNum() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ShopCarNumber)) return false;
        final ShopCarNumber other = (ShopCarNumber) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$num = this.getNum();
        final Object other$num = other.getNum();
        if (this$num == null ? other$num != null : !this$num.equals(other$num)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ShopCarNumber;
    }

    /**
     * A null num hashes to 1*59+43 = 102; otherwise the result is 59 plus the string's own hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $num = this.getNum();
        result = result * PRIME + ($num == null ? 43 : $num.hashCode());
        return result;
    }

    public String getNum() {
        return this.num;
    }

    public void setNum(final String num) {
        this.num = num;
    }
}
