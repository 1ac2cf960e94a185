/*
 * Presenter for the store's red-envelope screens: it creates envelopes, shows an envelope's
 * details and claim list, ends envelopes, lists them, and shows a view count. Each request method
 * gets a token through RxUtil.getToken, calls the envelope or commodity service, and composes
 * token-expiry handling, scheduling and lifecycle binding in that order before updating the view.
 * Which widgets a method touches depends on which EnvelopeContract view subtype the presenter was
 * built with. The create flow runs in a fixed order: envelopeConfig loads the fee rate and default
 * greeting and wires the inputs. Its submit button confirms and calls createEnvelope, which stores
 * the new id in envelopeId and calls envelopePrePay to start payment.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.Urls;
import com.cynonex.zzs.zzstore.dagger.contract.EnvelopeContract;
import com.cynonex.zzs.zzstore.data.PageBean;
import com.cynonex.zzs.zzstore.data.model.EnvelopeConfig;
import com.cynonex.zzs.zzstore.data.model.EnvelopeDetail;
import com.cynonex.zzs.zzstore.data.model.EnvelopeDetailList;
import com.cynonex.zzs.zzstore.data.model.EnvelopeList;
import com.cynonex.zzs.zzstore.data.model.EnvelopePrePay;
import com.cynonex.zzs.zzstore.data.model.StoreInfoM;
import com.cynonex.zzs.zzstore.data.send.CreateEnvelopeSend;
import com.cynonex.zzs.zzstore.data.send.EnvelopeDetailListSend;
import com.cynonex.zzs.zzstore.data.send.EnvelopeListSend;
import com.cynonex.zzs.zzstore.data.send.EnvelopeSelectCountSend;
import com.cynonex.zzs.zzstore.data.send.ProductListSend;
import com.cynonex.zzs.zzstore.ui.activity.account.StoreInfoActivity;
import com.cynonex.zzs.zzstore.ui.activity.envelope.ShareEnvelopeActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.ArithUtil;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.utils.SpannableStringUtil;
import com.cynonex.zzs.zzstore.utils.WeChatUtil;
import com.cynonex.zzs.zzstore.widget.dialog.SelfDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import android.support.transition.Fade;
import android.support.transition.TransitionManager;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The subscribe calls below return Disposables that are never kept. The network chains are tied to
 * the activity through bindToLifecycle instead, so the lint warning about unused results is
 * suppressed for the whole class.
 */
@SuppressLint("CheckResult")
public class EnvelopePresenter implements EnvelopeContract.Presenter {

    /**
     * The only screen this presenter drives. Each public method checks its subtype with
     * instanceof, so a presenter built for one screen ignores the calls meant for another.
     */
    private EnvelopeContract.View view;
    /**
     * 红包id
     */
    private String envelopeId = "";

    /**
     * Holds the view only. No request starts until one of the public methods is called.
     */
    public EnvelopePresenter(EnvelopeContract.View view) {
        this.view = view;
    }

    /**
     * 手续费优化,计算向上取整,保留两位小数
     *
     * @return 手续费
     */
    public static double getChargeFee(double countMoney, double charge) {
        // Rounds the fee up to the next hundredth by scaling by 100, taking the ceiling and
        // scaling back. For example, a total of 12.34 at a charge of 0.006 gives 0.07404, which
        // becomes 7.404, then 8, then 0.08. An exact 10.00 at 0.006 stays at 0.06.
        return ArithUtil.div(Math.ceil(ArithUtil.mul(ArithUtil.mul(countMoney, charge), 100)), 100);
    }

    /**
     * 获取总的金额
     */
    private double getCountMoney(boolean isFlag, double countMoney, double num) {
        double sum;
        // When isFlag is true, the entered money is already the total. Otherwise it is the amount
        // per envelope and is multiplied by the count; for example, 2.50 with num 4 gives 10.00.
        if (isFlag) {
            sum = countMoney;
        } else {
            sum = (ArithUtil.mul(countMoney, num));
        }
        return sum;
    }

    /**
     * 手续费处理
     *
     * @param countMoney 总金额
     * @param num        总个数
     */
    private void optPoundage(EnvelopeContract.CreateEnvelopeView createEnvelopeView, double countMoney, double num, String poundage, EnvelopeConfig.PayloadBean payload) {
        // The count hint is cleared first, so a range shown for an earlier invalid input does not
        // stay visible once the input becomes valid.
        createEnvelopeView.getTvNumTips().setText("");
        // Amount of a single envelope in hundredths. For example, a total of 10 split over num 4
        // gives 2.5, which becomes 250. The payload min and max are compared in this unit; they
        // are divided by 100 when shown in the tips below.
        double money = (ArithUtil.mul(ArithUtil.div(countMoney, num), 100));
        //条件成立
        if (money >= payload.getMin() && money <= payload.getMax()) {
            // Selected marks the submit button as active. The submit handler itself decides
            // whether to go on by looking at whether llTips has children.
            createEnvelopeView.getBtnSubmit().setSelected(true);
            // Removing all tip views here is what lets the submit handler proceed. Any child left
            // in llTips blocks submission and has its text shown as a toast.
            createEnvelopeView.getLlTips().removeAllViews();
            // The fee is charged on the whole total, not per envelope, and is shown next to the
            // rate string passed in as poundage.
            double fee = EnvelopePresenter.getChargeFee(countMoney, payload.getCharge());
            createEnvelopeView.getTvPoundage().setText(AppUtil.getSymbolMoney("额外扣除手续费", fee + "(" + poundage + ")"));
            createEnvelopeView.getEtCountMoney().setTextColor(AppUtil.getColorId(view.getSupportActivity(), R.color.black));
            createEnvelopeView.getEtNum().setTextColor(AppUtil.getColorId(view.getSupportActivity(), R.color.black));
        } else {
            createEnvelopeView.getBtnSubmit().setSelected(false);
            createEnvelopeView.getEtCountMoney().setTextColor(AppUtil.getColorId(view.getSupportActivity(), R.color.red));
            createEnvelopeView.getEtNum().setTextColor(AppUtil.getColorId(view.getSupportActivity(), R.color.red));

            // Only when the total is entered directly does the hint show which envelope counts
            // would fit the limits. The bounds use integer division of the total in hundredths by
            // the max and the min.
            if (createEnvelopeView.isFlag()) {
                String tips;
                int max = (int) (ArithUtil.mul(countMoney, 100)) / payload.getMax();
                int min = (int) (ArithUtil.mul(countMoney, 100)) / payload.getMin();
                // Example: a total of 10 is 1000 hundredths; with min 100 and max 500, max becomes
                // 2 and min becomes 10. Since 1000 is at least twice the min, the hint reads
                // "3~10".
                if (ArithUtil.mul(countMoney, 100) >= payload.getMin() * 2 && ArithUtil.mul(countMoney, 100) % payload.getMax() >= 0) {
                    tips = (max + 1) + "~" + (min);
                } else {
                    // When the total is below twice the minimum, only the min-based count is
                    // shown. For example, 150 hundredths with min 100 gives "1".
                    if (ArithUtil.mul(countMoney, 100) < payload.getMin() * 2) {
                        tips = min + "";
                    } else {
                        tips = (max) + "~" + (min);
                    }
                }
                createEnvelopeView.getTvNumTips().setText(tips + "");
            } else {
                createEnvelopeView.getTvNumTips().setText("");
            }
            // Adds at most one message and names the bound that was broken, in display units; a
            // min of 100 is shown as 1.0. This child view is what later blocks the submit button.
            if (money < payload.getMin()) {
                createEnvelopeView.addTips("单个红包金额不得低于" + ArithUtil.div(payload.getMin(), 100) + "");
            } else if (money > payload.getMax()) {
                createEnvelopeView.addTips("单个红包金额不得高于" + ArithUtil.div(payload.getMax(), 100) + "");
            }
            // In the invalid case, only the rate string is shown, with no computed fee.
            createEnvelopeView.getTvPoundage().setText(poundage);
        }
    }

    /**
     * 预计金额
     */
    private void optPreMoney(EnvelopeContract.CreateEnvelopeView createEnvelopeView, EnvelopeConfig.PayloadBean payload, String poundage) {
        // Called only when both fields are non-empty. Text that is not a number makes parseDouble
        // throw, and the exception reaches the error handler of the text-change subscription that
        // called this method.
        double countMoney = Double.parseDouble(createEnvelopeView.getEtCountMoney().getText().toString());
        // The count goes through BigDecimal and toBigInteger, so any fraction is dropped before it
        // is used as an int.
        BigDecimal decimal = new BigDecimal(createEnvelopeView.getEtNum().getText().toString());
        double sum = getCountMoney(createEnvelopeView.isFlag(), countMoney, decimal.toBigInteger().intValue());

        // The total is scaled to hundredths and truncated to an integer string. For example, a
        // total of 10.5 gives "1050".
        StringBuilder result = new StringBuilder(new BigDecimal(sum * 100).toBigInteger() + "");

        // dotIndex is the position before the last two digits, or 0 when the number has at most
        // two digits. For example, "1050" gives 2 and "50" gives 0. The insert below places its
        // text at that position.
        int dotIndex = result.length() - 2;
        if (dotIndex <= 0) {
            dotIndex = 0;
            result = new StringBuilder("" + result);
        }
        result.insert(dotIndex, "");
        // The preview amount is shown through getSymbolMoney at the font_36 size.
        createEnvelopeView.getTvPreMoney().setText(AppUtil.getSymbolMoney("", result.toString(), view.getSupportActivity().getResources().getDimensionPixelSize(R.dimen.font_36)));

        // The total is passed, not the entered value. optPoundage then divides it by the count to
        // get the per-envelope amount, which in per-envelope mode is just the entered value again.
        optPoundage(createEnvelopeView, sum, decimal.toBigInteger().intValue(), poundage, payload);
    }

    public void commodityList(int current, int size, int state, int saleState) {
        // Only the list screen reacts to this call.
        if (!(view instanceof EnvelopeContract.EnvelopeListView)) {
            return;
        }
        // The request filters products by delete flag and sale state, and pages them with current
        // and size.
        ProductListSend send = new ProductListSend();
        send.setDelFlag(state);
        send.setProductState(saleState);
        PageBean pageBean = new PageBean();
        pageBean.setCurrent(current);
        pageBean.setSize(size);
        send.setPage(pageBean);

        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().productList(token, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .filter(list -> {
                    if (list == null) {
                        return false;
                    }
                    if (list.getPayload() == null) {
                        return false;
                    }
                    return true;
                })
                .subscribe(list -> {
                    // When the records are null or empty, a dialog is shown whose confirm button
                    // opens StoreInfoActivity. When there are records, nothing happens.
                    if (list.getPayload().getRecords() == null) {
                        SelfDialog dialog = new SelfDialog(view.getSupportActivity());
                        dialog.setTitle("");
                        dialog.setMessage("", false);
                        dialog.setYesOnclickListener("", () -> {
                            dialog.dismiss();
                            StoreInfoActivity.launch(view.getSupportActivity());
                        });
                        dialog.setNoOnclickListener("", dialog::dismiss);
                        dialog.show();
                    } else {
                        if (list.getPayload().getRecords().size() > 0) {

                        } else {
                            SelfDialog dialog = new SelfDialog(view.getSupportActivity());
                            dialog.setTitle("");
                            dialog.setMessage("", false);
                            dialog.setYesOnclickListener("", () -> {
                                dialog.dismiss();
                                StoreInfoActivity.launch(view.getSupportActivity());
                            });
                            dialog.setNoOnclickListener("", dialog::dismiss);
                            dialog.show();
                        }

                    }
                }, Throwable::printStackTrace);
    }

    /**
     * 创建红包
     */
    public void createEnvelope(EnvelopeConfig.PayloadBean payload) {
        // Reads the form, builds the create request and posts it. Amounts are sent in hundredths.
        if (!(view instanceof EnvelopeContract.CreateEnvelopeView)) {
            return;
        }
        // Login info is read before the try block but only used inside it. A missing value
        // therefore ends in the generic toast instead of a request.
        StoreInfoM.PayloadBean storeInfo = AppApplication.getAppComponent().getLoginInfo();
        EnvelopeContract.CreateEnvelopeView createEnvelopeView = (EnvelopeContract.CreateEnvelopeView) view;
        CreateEnvelopeSend send = new CreateEnvelopeSend();
        // An empty greeting falls back to the field's hint, which envelopeConfig sets to the
        // configured default wish.
        String remark = StringUtil.isEmpty(createEnvelopeView.getEtRemark().getText().toString()) ?
                createEnvelopeView.getEtRemark().getHint().toString().trim() : createEnvelopeView.getEtRemark().getText().toString();
        send.setRedGreeting(remark);
        // Type 1 is sent when the total is entered directly, and type 2 when the amount per
        // envelope is entered.
        send.setRedType(createEnvelopeView.isFlag() ? 1 : 2);
        try {
            send.setStoreId(storeInfo.getId());
            // Empty fields stop the call with a toast before any parsing happens.
            if (StringUtil.isEmpty(createEnvelopeView.getEtCountMoney().getText().toString())) {
                //金额为空
                Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
                return;
            }
            if (StringUtil.isEmpty(createEnvelopeView.getEtNum().getText().toString())) {
                //个数为空
                Toast.makeText(view.getSupportActivity(), "请输入红包个数", Toast.LENGTH_SHORT).show();
                return;
            }
            // Input that does not parse throws, is caught below and shown as a toast, and no
            // request is sent.
            double countMoney = Double.parseDouble(createEnvelopeView.getEtCountMoney().getText().toString().trim());
            int num = Integer.parseInt(createEnvelopeView.getEtNum().getText().toString());
            // Example: per-envelope mode with 2.50 and 4 gives money 10.00. At a charge of 0.006
            // the fee is 0.06, so the request carries chargeFee 6.0, totalFee 1000.0 and totalNums
            // 4.
            double money = getCountMoney(createEnvelopeView.isFlag(), countMoney, num);
            double chargeFee = getChargeFee(money, payload.getCharge());
            send.setChargeFee(ArithUtil.mul(chargeFee, 100));
            send.setTotalNums(num);
            send.setTotalFee(ArithUtil.mul(money, 100));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(view.getSupportActivity(), "请输入正确的红包金额和个数", Toast.LENGTH_SHORT).show();
            return;
        }
        // This progress dialog stays open across both requests. It is dismissed only on a null
        // response, on an error, or when envelopePrePay finishes.
        AppUtil.showTipsProgress(view.getSupportActivity(), "");
        RxUtil.getToken(token -> AppApplication.getAppComponent().getEnvelopeService().createEnvelope(token, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .filter(envelope -> {
                    // The null check dismisses the progress dialog itself, because a filtered-out
                    // item never reaches subscribe or the error handler.
                    if (envelope == null || envelope.getPayload() == null) {
                        AppUtil.dismissTipsProgress();
                        return false;
                    }
                    return true;
                })
                .subscribe(envelope -> {
                    //红包创建成功
                    //开始进入微信支付
                    envelopeId = envelope.getPayload().getId();
                    // The id is stored before payment starts, so getEnvelopeId can return it while
                    // the payment is running.
                    envelopePrePay(envelopeId);
                }, throwable -> {
                    AppUtil.dismissTipsProgress();
                    throwable.printStackTrace();
                });
    }

    /**
     * 红包配置
     */
    public void envelopeConfig() {
        // Must run before the form is usable. The listeners for count, amount, preview and submit
        // are all attached only after the config response arrives, and each uses its payload.
        if (!(view instanceof EnvelopeContract.CreateEnvelopeView)) {
            return;
        }
        EnvelopeContract.CreateEnvelopeView createEnvelopeView = (EnvelopeContract.CreateEnvelopeView) view;
        RxUtil.getToken(token -> AppApplication.getAppComponent().getEnvelopeService().envelopeConfig(token))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(resp -> {
                    //请求成功
                    //展示手续费
                    EnvelopeConfig.PayloadBean payload = resp.getPayload();
                    //格式化手续费
                    String poundage = ArithUtil.mul(payload.getCharge(), 100) + "";
                    // The charge is shown as a percentage. For example, a charge of 0.006 gives
                    // "0.6%".
                    poundage = poundage + "%";
                    createEnvelopeView.getTvPoundage().setText(poundage);
                    //默认祝福语
                    String defWish = payload.getWish();
                    // The text is cleared and the default wish goes into the hint, so
                    // createEnvelope and preview use the default unless the user types a greeting.
                    createEnvelopeView.getEtRemark().setHint(defWish);
                    createEnvelopeView.getEtRemark().setText("");
                    createEnvelopeView.getEtRemark().clearFocus();

                    //计算总金额
                    String finalPoundage = poundage;
                    //红包个数
                    RxTextView.textChanges(createEnvelopeView.getEtNum())
                            .subscribe(num -> {
                                // A leading zero is deleted from the count. The deletion fires
                                // another text-change event with the new text, while this run goes
                                // on with the old value.
                                if (!StringUtil.isEmpty(num.toString()) && num.toString().startsWith("0")) {
                                    //删除第一位就不是0了,但还会走回来
                                    createEnvelopeView.getEtNum().getText().delete(0, 1);
                                }
                                //个数有效
                                if (StringUtil.isEmpty(num.toString()) || Double.parseDouble(num.toString()) == 0) {

                                } else {
                                    //不为空
                                    if (!StringUtil.isEmpty(createEnvelopeView.getEtCountMoney().getText().toString())) {
                                        //预计多少
                                        optPreMoney(createEnvelopeView, payload, finalPoundage);
                                        return;
                                    }
                                }
                                // A count that is empty or zero, or an empty amount, shows 0.00 as
                                // the preview.
                                createEnvelopeView.getTvPreMoney().setText(AppUtil.getSymbolMoney("", "0.00", view.getSupportActivity().getResources().getDimensionPixelSize(R.dimen.font_36)));
                            }, Throwable::printStackTrace);
                    // Like the count listener, textChanges emits the current text when it
                    // subscribes, so the preview is computed once when the listeners are attached.
                    RxTextView.textChanges(createEnvelopeView.getEtCountMoney())
                            .subscribe(text -> {
                                AppUtil.verifyDelete(text.toString(), createEnvelopeView.getEtCountMoney());
                                // The preview is recomputed only when both fields hold text.
                                // Otherwise it shows 0.00.
                                if (StringUtil.isEmpty(createEnvelopeView.getEtCountMoney().getText().toString())
                                        || StringUtil.isEmpty(createEnvelopeView.getEtNum().getText().toString())) {

                                } else {
                                    //预计多少
                                    optPreMoney(createEnvelopeView, payload, finalPoundage);
                                    return;
                                }
                                createEnvelopeView.getTvPreMoney().setText(AppUtil.getSymbolMoney("", "0.00", view.getSupportActivity().getResources().getDimensionPixelSize(R.dimen.font_36)));
                            }, Throwable::printStackTrace);
                    // throttleFirst passes the first click and drops any further clicks for one
                    // second, so a fast double tap opens one preview.
                    RxView.clicks(createEnvelopeView.getTvPreview())
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe(o -> {
                                //预览
                                StoreInfoM.PayloadBean storeInfo = AppApplication.getAppComponent().getLoginInfo();
                                // The share page address is built with URL-encoded store name,
                                // logo and greeting, the store id, an empty envelope id, the typed
                                // count, and a preview flag of "1". An empty greeting falls back
                                // to the default wish, both in the address and in the last
                                // argument.
                                String remark = createEnvelopeView.getEtRemark().getText().toString().trim();
                                ShareEnvelopeActivity.launch(view.getSupportActivity(), "", String.format("https://m.shop.example/wechat/shareRedPacket.html?logoname=%s&logourl=%s&storeid=%s&greeting=%s&redpackageid=%s&redpackagenum=%s&ispreview=%s",
                                        Urls.encodeQueryValue(storeInfo.getStoreName()), Urls.encodeQueryValue(storeInfo.getStoreLogo()), storeInfo.getId(),
                                        Urls.encodeQueryValue(StringUtil.isEmpty(remark) ? payload.getWish() : remark), "", createEnvelopeView.getEtNum().getText().toString().trim(), "1"), StringUtil.isEmpty(remark) ? payload.getWish() : remark);
                            });
                    //提交
                    RxView.clicks(createEnvelopeView.getBtnSubmit())
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(o -> {
                                // Any child in llTips means an amount is out of range. Its tvTips
                                // text is shown as a toast and submission stops.
                                if (createEnvelopeView.getLlTips().getChildCount() > 0) {
                                    TextView tvTips = createEnvelopeView.getLlTips().findViewById(R.id.tvTips);
                                    Toast.makeText(view.getSupportActivity(), tvTips.getText().toString(), Toast.LENGTH_SHORT).show();
                                    return;

                                }
                                // These checks repeat createEnvelope's empty checks, so the
                                // confirm dialog appears only for a filled form.
                                if (StringUtil.isEmpty(createEnvelopeView.getEtCountMoney().getText().toString())) {
                                    //金额为空
                                    Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                if (StringUtil.isEmpty(createEnvelopeView.getEtNum().getText().toString())) {
                                    //个数为空
                                    Toast.makeText(view.getSupportActivity(), "请输入红包个数", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                SelfDialog dialog = new SelfDialog(view.getSupportActivity());
                                dialog.setMessage("红包创建后,不设期限,直到领完为止", false);
                                dialog.setTitle("");
                                dialog.setYesOnclickListener("", () -> {
                                    dialog.dismiss();
                                    // The create request is sent only after the user confirms in
                                    // the dialog.
                                    createEnvelope(payload);
                                });
                                dialog.setYesTextColor(R.color.blue);
                                dialog.setNoOnclickListener("", dialog::dismiss);
                                dialog.show();
                            });
                }, Throwable::printStackTrace);
    }

    /**
     * 红包详情
     */
    public void envelopeDetail(String orderId) {
        // Any screen can request details, but only EnvelopeDetailView is filled in. The error
        // handler acts only for EnvelopeListView.
        RxUtil.getToken(token -> AppApplication.getAppComponent().getEnvelopeService().envelopeDetail(token, orderId))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(resp -> {
                    EnvelopeDetail.PayloadBean payload = resp.getPayload();
                    if (view instanceof EnvelopeContract.EnvelopeDetailView) {
                        EnvelopeContract.EnvelopeDetailView detailView = (EnvelopeContract.EnvelopeDetailView) view;

                        // getRedType returns a boxed number, and type 1 selects the first label.
                        // The total fee arrives in hundredths and is divided by 100; 1000 is shown
                        // as 10.0.
                        SpannableStringBuilder spanValue = SpannableStringUtil
                                .getBuilder(payload.getRedType().intValue() == 1 ? "" : "")
                                .append("")
                                .setForegroundColor(AppUtil.getColorId(view.getSupportActivity(), R.color.black))
                                .append("")
                                .setTextSize(view.getSupportActivity().getResources().getDimensionPixelOffset(R.dimen.symbol_money_size))
                                .setForegroundColor(AppUtil.getColorId(view.getSupportActivity(), R.color.orange_trans))
                                .append(String.valueOf(ArithUtil.div(payload.getTotalFee(), 100)))
                                .setForegroundColor(AppUtil.getColorId(view.getSupportActivity(), R.color.orange_trans))
                                .create();

                        detailView.getTvValue().setText(spanValue);

                        SpannableStringBuilder spanTime = SpannableStringUtil
                                .getBuilder("红包创建时间: ")
                                .append(payload.getCreateDate())
                                .setForegroundColor(AppUtil.getColorId(view.getSupportActivity(), R.color.black))
                                .create();
                        detailView.getTvTime().setText(spanTime);

                        SpannableStringBuilder spanRemark = SpannableStringUtil
                                .getBuilder("")
                                .append(payload.getRedGreeting())
                                .setForegroundColor(AppUtil.getColorId(view.getSupportActivity(), R.color.black))
                                .create();
                        detailView.getTvRemark().setText(spanRemark);

                        // Shows claimed over total, for example "3/10".
                        SpannableStringBuilder spanUse = SpannableStringUtil
                                .getBuilder("领取红包用户: ")
                                .append(payload.getSendedNums() + "/"+payload.getTotalNums())
                                .setForegroundColor(AppUtil.getColorId(view.getSupportActivity(), R.color.black))
                                .create();
                        detailView.getTvUser().setText(spanUse);

                        // The tips banner is inflated without a parent and only added to llTips in
                        // the two final states below.
                        View tips = LayoutInflater.from(view.getSupportActivity()).inflate(R.layout.layout_envelope_tips, null);
                        LinearLayout llTipsParent = tips.findViewById(R.id.llTipsParent);
                        TextView tvTips = tips.findViewById(R.id.tvTips);
                        // The right bar button is visible by default. It is hidden for SUCCESS and
                        // FINISH, which also get a grey banner.
                        detailView.getBtnBarRight().setVisibility(View.VISIBLE);
                        if ("SUCCESS".equals(payload.getState())) {
                            detailView.getBtnBarRight().setVisibility(View.INVISIBLE);
                            llTipsParent.setBackgroundColor(AppUtil.getColorId(view.getSupportActivity(), R.color.content_grey));
                            tvTips.setTextColor(AppUtil.getColorId(view.getSupportActivity(), R.color.white));
                            tvTips.setText("");
                        } else if ("FINISH".equals(payload.getState())) {
                            detailView.getBtnBarRight().setVisibility(View.INVISIBLE);
                            llTipsParent.setBackgroundColor(AppUtil.getColorId(view.getSupportActivity(), R.color.content_grey));
                            tvTips.setTextColor(AppUtil.getColorId(view.getSupportActivity(), R.color.white));
                            tvTips.setText("");
                        } else {
                            // Any other state returns early. The button stays visible and any
                            // banner already in llTips stays unchanged.
                            return;
                        }
                        // Earlier banners are removed first, so repeated loads keep at most one.
                        detailView.getLlTips().removeAllViews();
                        detailView.getLlTips().addView(tips);
                    }
                }, throwable -> {
                    if (view instanceof EnvelopeContract.EnvelopeListView) {
                        EnvelopeContract.EnvelopeListView envelopeListVIew = (EnvelopeContract.EnvelopeListView) view;
                        envelopeListVIew.getSwipeContainer().finishRefresh();
                        envelopeListVIew.getSwipeContainer().finishLoadMore();
                    }
                });
    }

    /**
     * 红包详情列表
     */
    public void envelopeDetailList(String orderId, int current, int size) {
        // Requests one page of claim records for the envelope, with sendState fixed at 3.
        EnvelopeDetailListSend send = new EnvelopeDetailListSend();
        PageBean pageBean = new PageBean();
        pageBean.setCurrent(current);
        pageBean.setSize(size);
        send.setPage(pageBean);
        send.setRedPackageId(orderId);
        send.setSendState(3);
        RxUtil.getToken(token -> AppApplication.getAppComponent().getEnvelopeService().envelopeDetailList(token, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(resp -> {
                    if (view instanceof EnvelopeContract.EnvelopeDetailView) {
                        EnvelopeContract.EnvelopeDetailView detailView = (EnvelopeContract.EnvelopeDetailView) view;
                        List<EnvelopeDetailList.PayloadBean.RecordsBean> records = resp.getPayload().getRecords();
                        if (records != null && records.size() > 0) {
                            // Page 1 replaces the adapter data and later pages append, so
                            // refreshing always starts from page 1.
                            if (current == 1) {
                                detailView.getAdapter().refreshData(records);
                            } else {
                                detailView.getAdapter().addData(records);
                            }
                            detailView.getIvNone().setVisibility(View.GONE);
                        } else {
                            // An empty page shows the empty image only when the adapter holds no
                            // rows, so an empty later page keeps the rows already loaded.
                            if (detailView.getAdapter().getData().size() == 0) {
                                TransitionManager.beginDelayedTransition(detailView.getFlEnvelope(), new Fade());
                                detailView.getIvNone().setVisibility(View.VISIBLE);
                            }
                        }
                        // Both refresh and load-more are finished, whichever one started the
                        // request.
                        detailView.getSwipeContainer().finishRefresh();
                        detailView.getSwipeContainer().finishLoadMore();
                    }
                }, throwable -> {
                    // On error, the empty image is shown whether or not rows are already loaded.
                    if (view instanceof EnvelopeContract.EnvelopeDetailView) {
                        EnvelopeContract.EnvelopeDetailView detailView = (EnvelopeContract.EnvelopeDetailView) view;
                        detailView.getSwipeContainer().finishRefresh();
                        detailView.getSwipeContainer().finishLoadMore();
                        TransitionManager.beginDelayedTransition(detailView.getFlEnvelope(), new Fade());
                        detailView.getIvNone().setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * 结束红包
     */
    public void envelopeEnd(String orderId) {
        // The progress dialog is dismissed in both the success and error paths.
        AppUtil.showProgress(view.getSupportActivity());
        RxUtil.getToken(token -> AppApplication.getAppComponent().getEnvelopeService().envelopeEnd(token, orderId))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(resp -> {
                    AppUtil.dismissProgress();
                    if (view instanceof EnvelopeContract.EnvelopeDetailView) {
                        //关闭
                        view.getSupportActivity().setResult(Activity.RESULT_OK);
                        view.getSupportActivity().finish();
                    }
                }, throwable -> {
                    AppUtil.dismissProgress();
                    if (view instanceof EnvelopeContract.EnvelopeDetailView) {
                        EnvelopeContract.EnvelopeDetailView detailView = (EnvelopeContract.EnvelopeDetailView) view;
                    }
                });
    }

    /**
     * 红包列表
     */
    public void envelopeList(int current, int size) {
        // Pages through the envelopes of the logged-in store, whose id is read from login info
        // when the request is built.
        EnvelopeListSend send = new EnvelopeListSend();
        PageBean pageBean = new PageBean();
        pageBean.setCurrent(current);
        pageBean.setSize(size);
        send.setPage(pageBean);
        send.setStoreId(AppApplication.getAppComponent().getLoginInfo().getId());
        RxUtil.getToken(token -> AppApplication.getAppComponent().getEnvelopeService().envelopeList(token, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(resp -> {
                    if (view instanceof EnvelopeContract.EnvelopeListView) {
                        EnvelopeContract.EnvelopeListView listView = (EnvelopeContract.EnvelopeListView) view;
                        // Refresh and load-more are finished before the records are checked, so
                        // the spinner stops even on an empty page.
                        listView.getSwipeContainer().finishRefresh();
                        listView.getSwipeContainer().finishLoadMore();
                        List<EnvelopeList.PayloadBean.RecordsBean> records = resp.getPayload().getRecords();
                        if (records != null && records.size() > 0) {
                            // Page 1 replaces the rows and later pages append to them.
                            if (current == 1) {
                                listView.getAdapter().refreshData(records);
                            } else {
                                listView.getAdapter().addData(records);
                            }
                            // A non-empty result shows the envelope list and hides the scroll
                            // view.
                            listView.getLlEnvelope().setVisibility(View.VISIBLE);
                            listView.getScrollView().setVisibility(View.GONE);
                        } else {
                            // An empty page 1 shows the scroll view in place of the list. An empty
                            // later page leaves the list as it is and shows a toast saying there
                            // is no next page.
                            if (current == 1) {
                                listView.getLlEnvelope().setVisibility(View.GONE);
                                listView.getScrollView().setVisibility(View.VISIBLE);
                            } else {
                                Toast.makeText(view.getSupportActivity(), "没有下一页了", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }, throwable -> {
                    if (view instanceof EnvelopeContract.EnvelopeListView) {
                        EnvelopeContract.EnvelopeListView listView = (EnvelopeContract.EnvelopeListView) view;
                        listView.getSwipeContainer().finishRefresh();
                        listView.getSwipeContainer().finishLoadMore();
                    }
                });
    }

    /**
     * 红包列表只有一个时查询商品
     */
    public void envelopeListOne(int current, int size) {
        // Sends the same list request as envelopeList but updates no widgets. It only checks the
        // record count, and errors are ignored.
        EnvelopeListSend send = new EnvelopeListSend();
        PageBean pageBean = new PageBean();
        pageBean.setCurrent(current);
        pageBean.setSize(size);
        send.setPage(pageBean);
        send.setStoreId(AppApplication.getAppComponent().getLoginInfo().getId());
        RxUtil.getToken(token -> AppApplication.getAppComponent().getEnvelopeService().envelopeList(token, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(resp -> {
                    if (view instanceof EnvelopeContract.EnvelopeListView) {
                        List<EnvelopeList.PayloadBean.RecordsBean> records = resp.getPayload().getRecords();
                        // When the store has exactly one envelope, commodityList runs with delete
                        // flag 1 and sale state 1, using the same paging values.
                        if (records != null && records.size() == 1) {
                            //当列表只有一个的时候就判断是否有商品
                            commodityList(current, size, 1, 1);
                        }
                    }
                }, throwable -> {

                });
    }

    /**
     * 预支付
     */
    public void envelopePrePay(String id) {
        // Ends the create flow: the progress dialog opened in createEnvelope is dismissed here, on
        // both success and error.
        RxUtil.getToken(token -> AppApplication.getAppComponent().getEnvelopeService().envelopePrePay(token, id))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(resp -> {
                    AppUtil.dismissTipsProgress();
                    EnvelopePrePay.PayloadBean payload = resp.getPayload();
                    WeChatUtil wxUtil = WeChatUtil.getInstance(view.getSupportActivity());
                    // The seven prepay fields from the response are passed unchanged to
                    // WeChatUtil.wxPay.
                    wxUtil.wxPay(payload.getAppId(),
                            payload.getPartnerId(),
                            payload.getPrepayId(),
                            payload.getNonceStr(),
                            payload.getTimestampX(),
                            payload.getPackageX(),
                            payload.getSign());
                }, throwable -> {
                    AppUtil.dismissTipsProgress();
                    throwable.printStackTrace();
                });
    }

    /**
     * 查询浏览数量
     */
    public void envelopeSelectCount() {
        // The count request carries the store id and type "1".
        EnvelopeSelectCountSend send = new EnvelopeSelectCountSend();
        send.setStoreId(AppApplication.getAppComponent().getLoginInfo().getId());
        send.setType("1");
        RxUtil.getToken(token -> AppApplication.getAppComponent().getEnvelopeService().envelopeSelectCount(token, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(resp -> {
                    if (view instanceof EnvelopeContract.EnvelopeListView) {
                        EnvelopeContract.EnvelopeListView listView = (EnvelopeContract.EnvelopeListView) view;
                        // The payload is shown as text in blue, followed by the appended text in
                        // black.
                        listView.getTvViewingCount().setText(SpannableStringUtil.getBuilder(resp.getPayload() + "")
                                .setForegroundColor(AppUtil.getColorId(view.getSupportActivity(), R.color.blue))
                                .append("")
                                .setForegroundColor(AppUtil.getColorId(view.getSupportActivity(), R.color.black))
                                .create());
                    }
                }, throwable -> {
                    if (view instanceof EnvelopeContract.EnvelopeListView) {
                        EnvelopeContract.EnvelopeListView listView = (EnvelopeContract.EnvelopeListView) view;
                    }
                });
    }

    /**
     * Returns the id of the last envelope created by this presenter, or "" if createEnvelope has
     * not yet succeeded.
     */
    public String getEnvelopeId() {
        return envelopeId;
    }
}
