/*
 * Builds advance and sales sincere requests from the view's SincereInfo and posts them to the
 * order service through the token, expiry, scheduler and lifecycle chain. addAdvanceSincere posts
 * an advance record; addSalesSincere posts a sales record and returns three checkbox flags plus
 * the new record's id to the starting activity. Both refuse to send when no amount is entered, and
 * both finish the activity with RESULT_OK on success.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.widget.Toast;

import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.dagger.contract.SincereContract;
import com.cynonex.zzs.zzstore.data.info.SincereInfo;
import com.cynonex.zzs.zzstore.data.send.AdvanceSincereSend;
import com.cynonex.zzs.zzstore.data.send.SalesSincereSend;
import com.cynonex.zzs.zzstore.utils.RxUtil;

@SuppressLint("CheckResult")
public class SincerePresenter implements SincereContract.Presenter {
    private SincereContract.View view;

    public SincerePresenter(SincereContract.View v) {
        this.view = v;
    }

    /**
     * Copies the SincereInfo fields into the request, sending getId as orderDepositId.
     */
    public void addAdvanceSincere() {
        AdvanceSincereSend sincereSend = new AdvanceSincereSend();
        SincereInfo sincereInfo = view.getSincereInfo();
        // Amount is the only field checked: a null amount shows a toast and sends nothing, while
        // other null fields are copied into the request unchanged.
        if (sincereInfo.getAmount() == null) {
            Toast.makeText(view.getSupportActivity(), "请输入价钱", Toast.LENGTH_SHORT).show();
            return;
        }
        sincereSend.setClient(sincereInfo.getClient());
        sincereSend.setPhone(sincereInfo.getPhone());
        sincereSend.setPayItem(sincereInfo.getPayItem());
        sincereSend.setPayWay(sincereInfo.getPayWay());
        sincereSend.setAddress(sincereInfo.getAddress());
        sincereSend.setAmount(sincereInfo.getAmount());
        sincereSend.setOrderDepositId(sincereInfo.getId());
        sincereSend.setPayItem(sincereInfo.getPayItem());

        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().advanceSincere(token, sincereSend))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .filter(advanceSincere -> advanceSincere != null && advanceSincere.getPayload() != null)
                .subscribe(advanceSincere -> {
                    view.getSupportActivity().setResult(view.getSupportActivity().RESULT_OK);
                    view.getSupportActivity().finish();
                }, throwable -> {
                    throwable.printStackTrace();
                    // Every error, whether API or not, gets the same fixed toast after being
                    // logged.
                    Toast.makeText(view.getSupportActivity(), "提交失败", Toast.LENGTH_SHORT).show();
                });


    }

    /**
     * The three booleans are not sent to the server; they travel back to the starting activity in
     * the result intent.
     */
    public void addSalesSincere(boolean cbComplete, boolean cbPrintSalesOrder, boolean cbPrintReceipt) {
        SalesSincereSend sincereSend = new SalesSincereSend();
        SincereInfo sincereInfo = view.getSincereInfo();
        if (sincereInfo.getAmount() == null) {
            Toast.makeText(view.getSupportActivity(), "请输入价钱", Toast.LENGTH_SHORT).show();
            return;
        }
        sincereSend.setClient(sincereInfo.getClient());
        sincereSend.setPhone(sincereInfo.getPhone());
        sincereSend.setPayItem(sincereInfo.getPayItem());
        sincereSend.setPayWay(sincereInfo.getPayWay());
        sincereSend.setAddress(sincereInfo.getAddress());
        sincereSend.setAmount(sincereInfo.getAmount());
        // getId is sent as orderId here, unlike orderDepositId in addAdvanceSincere.
        sincereSend.setOrderId(sincereInfo.getId());
        sincereSend.setStoreId(sincereInfo.getStoreId());

        RxUtil.getToken(token -> AppApplication.getAppComponent().getOrderService().salesSincere(token, sincereSend))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(salesSincere -> {
                    // The extras go onto the intent that started this activity, which is then
                    // returned with RESULT_OK; cbPrintReceipt_id carries the id from the response
                    // payload.
                    Intent intent = view.getSupportActivity().getIntent();
                    intent.putExtra("cbComplete", cbComplete);
                    intent.putExtra("cbPrintSalesOrder", cbPrintSalesOrder);
                    intent.putExtra("cbPrintReceipt", cbPrintReceipt);
                    intent.putExtra("cbPrintReceipt_id", salesSincere.getPayload().getId());
                    view.getSupportActivity().setResult(view.getSupportActivity().RESULT_OK, intent);
                    view.getSupportActivity().finish();
                }, throwable -> {
                    throwable.printStackTrace();
                    Toast.makeText(view.getSupportActivity(), "提交失败", Toast.LENGTH_SHORT).show();
                });

    }
}
