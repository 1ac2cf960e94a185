/*
 * Click handler for a dialog that offers to dial a phone number. The save button reads the number
 * shown in the tv_number view and opens the phone dialer with it. Both the save and cancel buttons
 * then reach dialog.a(), and clicks on any other view return without it. The number read here is
 * the one that $23 passes to holder.a with the tv_number id.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;

import d.n.a.a.c_2;
import d.n.a.b.b_2;

class CommodityPresenter$22 implements b_2 {
    final CommodityPresenter presenter;
    final CommodityContract.CommodityPurchaseDetailView val$detailView;

    CommodityPresenter$22(CommodityPresenter commodityPresenter, CommodityContract.CommodityPurchaseDetailView commodityPurchaseDetailView) {
        this.presenter = commodityPresenter;
        this.val$detailView = commodityPurchaseDetailView;
    }

    @Override
    public void onViewClick(c_2 holder, View v, d.n.a.b_2 dialog) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                // Cancel does nothing itself but still falls through to dialog.a() after the
                // switch.
                break;
            case R.id.tv_save:
                TextView tvNumber = (TextView) holder.b(R.id.tv_number);
                // The number is read back from the dialog's view text. With text "12345" the Uri
                // is tel:12345. ACTION_DIAL only opens the dialer with the number filled in; it
                // does not place the call.
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + tvNumber.getText().toString()));
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000).
                intent.setFlags(268435456);
                this.val$detailView.getSupportActivity().startActivity(intent);
                break;
            default:
                // return, unlike break, skips dialog.a(), so clicks on other view ids leave the
                // dialog untouched.
                return;
        }
        // Reached only from the cancel and save cases.
        dialog.a();
    }
}
