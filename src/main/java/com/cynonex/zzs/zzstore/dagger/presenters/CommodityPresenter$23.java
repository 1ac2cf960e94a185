/*
 * Dialog binder that passes the captured phone string with the tv_number id to holder.a when the
 * dialog view is bound; $22 later reads tv_number to build the dial Uri.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import com.cynonex.zzs.zzstore.R;

import d.n.a.a.c_2;
import d.n.a.b.a_2;

class CommodityPresenter$23 implements a_2 {
    final CommodityPresenter presenter;
    final String val$phone;

    CommodityPresenter$23(CommodityPresenter commodityPresenter, String str) {
        this.presenter = commodityPresenter;
        this.val$phone = str;
    }

    @Override
    public void bindView(c_2 holder) {
        holder.a(R.id.tv_number, this.val$phone);
    }
}
