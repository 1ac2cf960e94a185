/*
 * Carries an address record together with an int state, which default to no record and STATE0.
 * Three constructors cover the empty case, the state-only case and both values, and equality and
 * hashing use the record and the state together.
 */
package com.cynonex.zzs.zzstore.rxjava.event;

import com.cynonex.zzs.zzstore.data.model.UserAddressPage;

public class ShippingAddressEvent {

    /**
     * Named values for the state; the field, constructors and setter accept any int, not only
     * these three.
     */
    public static final int STATE0 = 0;
    public static final int STATE1 = 1;
    public static final int STATE2 = 2;

    private UserAddressPage.PayloadBean.RecordsBean recordsBean = null;

    private int state = STATE0;

    public ShippingAddressEvent() {}

    public ShippingAddressEvent(UserAddressPage.PayloadBean.RecordsBean recordsBean, int state) {
        this.recordsBean = recordsBean;
        this.state = state;
    }

    /**
     * Leaves the record null, so getRecordsBean returns null for events made this way.
     */
    public ShippingAddressEvent(int state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "ShippingAddressEvent(recordsBean=" + this.getRecordsBean() + ", state=" + this.getState() + ")";
    }

    /**
     * The record is compared by its own equals, with null matching only null, and the state by int
     * value, so the same record with STATE1 and with STATE2 gives unequal events.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ShippingAddressEvent)) return false;
        final ShippingAddressEvent other = (ShippingAddressEvent) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$recordsBean = this.getRecordsBean();
        final Object other$recordsBean = other.getRecordsBean();
        if (this$recordsBean == null ? other$recordsBean != null : !this$recordsBean.equals(other$recordsBean))
            return false;
        if (this.getState() != other.getState()) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ShippingAddressEvent;
    }

    /**
     * The state is added as a raw int: with a null record, STATE0 gives (1*59+43)*59+0 = 6018 and
     * STATE2 gives 6020.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $recordsBean = this.getRecordsBean();
        result = result * PRIME + ($recordsBean == null ? 43 : $recordsBean.hashCode());
        result = result * PRIME + this.getState();
        return result;
    }

    public UserAddressPage.PayloadBean.RecordsBean getRecordsBean() {
        return this.recordsBean;
    }

    public int getState() {
        return this.state;
    }

    public void setRecordsBean(final UserAddressPage.PayloadBean.RecordsBean recordsBean) {
        this.recordsBean = recordsBean;
    }

    public void setState(final int state) {
        this.state = state;
    }
}
