/*
 * Drives the printer screens by turning view input into print-service requests and writing the
 * replies back to the view. Every request follows one chain: RxUtil.getToken hands a token to the
 * service call, then the token-expiry check, scheduler setup and activity lifecycle binding are
 * applied before subscribing. All methods share the single view field, and several cast it to
 * PrintContract.MineView or PrintContract.DetailView, so each must be called from a view
 * implementing the matching interface. In the error handlers only an ApiException produces a toast
 * with its message; other errors show none.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.Toast;

import com.google.gson.Gson;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.dagger.contract.PrintContract;
import com.cynonex.zzs.zzstore.data.PageBean;
import com.cynonex.zzs.zzstore.data.model.PrintList;
import com.cynonex.zzs.zzstore.data.model.SpeedAuIn;
import com.cynonex.zzs.zzstore.data.send.CreatePrintSend;
import com.cynonex.zzs.zzstore.data.send.PrintListSend;
import com.cynonex.zzs.zzstore.data.send.PrintTestSend;
import com.cynonex.zzs.zzstore.data.send.UpdatePrintSend;
import com.cynonex.zzs.zzstore.rxjava.exception.ApiException;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.utils.TipsUtil;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("CheckResult")
public class PrintPresenter implements PrintContract.Presenter {
    /**
     * The view given at construction; every method reads its activity for toasts, the progress
     * dialog, lifecycle binding and the result and finish calls.
     */
    private PrintContract.View view;

    public PrintPresenter(PrintContract.View v) {
        this.view = v;
    }

    /**
     * Remark and machineCode are required; code, machineKey and printerModel are copied into the
     * request as given, even when empty. On success the activity finishes with RESULT_OK, so the
     * activity that started it receives that result.
     */
    public void createPrint(String remark, String code, String machineCode, String machineKey, String printerModel) {
        // The progress dialog is shown before validation, so each early return below must dismiss
        // it first or it would stay on screen.
        AppUtil.showProgress(view.getSupportActivity());
        if (StringUtil.isEmpty(remark)) {
            AppUtil.dismissProgress();
            Toast.makeText(view.getSupportActivity(), "请填写备注", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtil.isEmpty(machineCode)) {
            AppUtil.dismissProgress();
            Toast.makeText(view.getSupportActivity(), "请填写打印机终端号", Toast.LENGTH_SHORT).show();
            return;
        }
        CreatePrintSend createPrintSend = new CreatePrintSend();
        createPrintSend.setRemark(remark);
        createPrintSend.setCode(code);
        createPrintSend.setMachineCode(machineCode);
        createPrintSend.setMachineKey(machineKey);
        createPrintSend.setPrinterModel(printerModel);

        // The lambda receives the token from RxUtil.getToken and returns the service call,
        // capturing the request object built above.
        RxUtil.getToken(token -> AppApplication.getAppComponent().getPrintService().createPrint(token, createPrintSend))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(model -> {
                    AppUtil.dismissProgress();
                    Toast.makeText(view.getSupportActivity(), "添加成功", Toast.LENGTH_SHORT).show();
                    // The result is set before finish so the starting activity sees RESULT_OK.
                    view.getSupportActivity().setResult(Activity.RESULT_OK);
                    view.getSupportActivity().finish();
                }, throwable -> {
                    // The dialog is dismissed first on every failure, whatever the error type.
                    AppUtil.dismissProgress();
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        Toast.makeText(view.getSupportActivity(), apiException.message, Toast.LENGTH_SHORT).show();
                    }
                    throwable.printStackTrace();
                });
    }

    /**
     * Deletes a printer by id; success closes the activity with RESULT_OK and no toast, while a
     * failure leaves the activity open.
     */
    public void deletePrint(String printId) {
        AppUtil.showProgress(view.getSupportActivity());
        RxUtil.getToken(token -> AppApplication.getAppComponent().getPrintService().deletePrint(token, printId))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(model -> {
                    AppUtil.dismissProgress();
                    view.getSupportActivity().setResult(Activity.RESULT_OK);
                    view.getSupportActivity().finish();
                }, throwable -> {
                    AppUtil.dismissProgress();
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        Toast.makeText(view.getSupportActivity(), apiException.message, Toast.LENGTH_SHORT).show();
                    }
                    throwable.printStackTrace();
                });
    }

    /**
     * Loads one page of printers for the logged-in store's id; current equal to 1 is treated as
     * the first page, which replaces the adapter data, and any other page is appended.
     */
    public void printList(int current, int size) {
        // The cast runs at once, so calling this from a view that is not a MineView throws
        // ClassCastException before any request is sent.
        PrintContract.MineView mineView = (PrintContract.MineView) view;
        PrintListSend sincereSend = new PrintListSend();
        sincereSend.setStoreId(AppApplication.getAppComponent().getLoginInfo().getId());
        PageBean pageBean = new PageBean();
        pageBean.setCurrent(current);
        pageBean.setSize(size);
        sincereSend.setPage(pageBean);

        RxUtil.getToken(token -> AppApplication.getAppComponent().getPrintService().printList(token, sincereSend))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(printList -> {
                    // Both the refresh and the load-more indicators are stopped, since this one
                    // method serves pull-to-refresh and load-more alike.
                    mineView.getSwipeContainer().finishRefresh();
                    mineView.getSwipeContainer().finishLoadMore();
                    List<PrintList.PayloadBean.RecordsBean> recordsBeans = printList.getPayload().getRecords();

                    if (current == 1) {
                        mineView.getAdapter().refreshData(recordsBeans);
                    } else {
                        mineView.getAdapter().addData(recordsBeans);
                    }
                    // The first argument is true when the page came back shorter than requested:
                    // size 10 with 7 records passes true, size 10 with 10 records passes false.
                    // Both callbacks are left empty.
                    mineView.getAdapter().initFooterView(size > printList.getPayload().getRecords().size(), view.getSupportActivity().getString(R.string.at_footer), new RecyclerViewAdapter.FooterViewCallBack() {
                        @Override
                        public void showAdditionalCrew() {

                        }

                        @Override
                        public void hideAdditionalCrew() {

                        }
                    });
                }, throwable -> {
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        Toast.makeText(view.getSupportActivity(), apiException.message, Toast.LENGTH_SHORT).show();
                    }
                    // Indicators are stopped on failure too, otherwise the spinner would keep
                    // running.
                    mineView.getSwipeContainer().finishRefresh();
                    mineView.getSwipeContainer().finishLoadMore();
                    // An error on the first page empties the list. It also shows
                    // the network-anomaly view, whose click reruns onRefresh.
                    if (current == 1) {
                        mineView.getAdapter().refreshData(new ArrayList<>());
                        AppUtil.initNetworkAnomaly(mineView.getCustom(), view -> mineView.onRefresh());
                    }
                    throwable.printStackTrace();
                });
    }

    /**
     * Fetches one printer by id and fills the detail view's four text fields from the payload; the
     * DetailView cast runs before the request is sent.
     */
    public void selectPrint(String printId) {
        PrintContract.DetailView detailView = (PrintContract.DetailView) view;

        RxUtil.getToken(token -> AppApplication.getAppComponent().getPrintService().selectPrint(token, printId))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(printDetail -> {
                    detailView.getTvMachineCode().setText(printDetail.getPayload().getMachineCode());
                    detailView.getTvMachineKey().setText(printDetail.getPayload().getMachineKey());
                    detailView.getTvPrinterModel().setText(printDetail.getPayload().getPrinterModel());
                    detailView.getTvTitle().setText(printDetail.getPayload().getRemark());
                }, throwable -> {
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        Toast.makeText(view.getSupportActivity(), apiException.message, Toast.LENGTH_SHORT).show();
                    }
                    throwable.printStackTrace();
                });
    }

    /**
     * Sends machineCode and machineKey to the service, then parses the payload with Gson into
     * SpeedAuIn. A non-null error code is turned into a message by TipsUtil.getPrintTips; a null
     * error or a parse failure shows a fixed toast instead.
     */
    public void speedAu(String machineCode, String machineKey) {
        PrintContract.MineView mineView = (PrintContract.MineView) view;

        RxUtil.getToken(token -> AppApplication.getAppComponent().getPrintService().speedAu(token, machineCode, machineKey))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(baseModel -> {

                    try {
                        // Parsing and the error lookup sit inside the try, so a malformed payload,
                        // or a null result from fromJson, lands in the catch rather than in the
                        // stream's error handler.
                        SpeedAuIn speedAuIn = new Gson().fromJson(baseModel.getPayload(), SpeedAuIn.class);
                        if (speedAuIn.getError() != null) {
                            Toast.makeText(view.getSupportActivity(), TipsUtil.getPrintTips(speedAuIn.getError().intValue()), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(view.getSupportActivity(), "添加失败", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(view.getSupportActivity(), "添加失败", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                    // This runs after the try/catch, so the list reloads whatever the parse
                    // outcome.
                    mineView.getSwipeContainer().autoRefresh();
                }, throwable -> {
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        Toast.makeText(view.getSupportActivity(), apiException.message, Toast.LENGTH_SHORT).show();
                        throwable.printStackTrace();
                    }

                });
    }

    /**
     * Asks the server to print on the given printer using the fixed template code PRINTER_TEST;
     * the progress dialog covers the request and is dismissed on both outcomes.
     */
    public void testPrint(String printerId) {
        AppUtil.showProgress(view.getSupportActivity());
        PrintTestSend printTestSend = new PrintTestSend();
        printTestSend.setPrinterId(printerId);
        printTestSend.setTempletCode("PRINTER_TEST");
        RxUtil.getToken(token -> AppApplication.getAppComponent().getPrintService().testPrint(token, printTestSend))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(baseModel -> {
                    AppUtil.dismissProgress();
                    Toast.makeText(view.getSupportActivity(), "打印成功", Toast.LENGTH_SHORT).show();
                }, throwable -> {
                    AppUtil.dismissProgress();
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        Toast.makeText(view.getSupportActivity(), apiException.message, Toast.LENGTH_SHORT).show();
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Unlike createPrint, nothing is required here. Each text field is sent only when StringUtil.isEmpty
     * returns false for it, and is otherwise left unset in the request. version is always sent.
     */
    public void updatePrint(String printId, String remark, String machineCode, String machineKey, String printerModel, int version) {
        UpdatePrintSend updatePrintSend = new UpdatePrintSend();
        if (!StringUtil.isEmpty(remark)) {
            updatePrintSend.setRemark(remark);
        }
        if (!StringUtil.isEmpty(machineCode)) {
            updatePrintSend.setMachineCode(machineCode);
        }
        if (!StringUtil.isEmpty(machineKey)) {
            updatePrintSend.setMachineKey(machineKey);
        }
        if (!StringUtil.isEmpty(printerModel)) {
            updatePrintSend.setPrinterModel(printerModel);
        }
        updatePrintSend.setVersion(version);

        RxUtil.getToken(token -> AppApplication.getAppComponent().getPrintService().updatePrint(token, printId, updatePrintSend))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(update -> {
                    Toast.makeText(view.getSupportActivity(), "修改成功", Toast.LENGTH_SHORT).show();
                    PrintContract.DetailView detailView = (PrintContract.DetailView) view;
                    // The view stores the version that was sent, not a value from the response.
                    // The DetailView cast happens only here, inside the success handler, so
                    // sending the request itself works with any view.
                    detailView.setVersion(version);
                }, throwable -> {
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        Toast.makeText(view.getSupportActivity(), apiException.message, Toast.LENGTH_SHORT).show();
                    }
                    throwable.printStackTrace();
                });
    }
}
