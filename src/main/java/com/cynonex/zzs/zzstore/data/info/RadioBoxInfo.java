/*
 * Models one selectable row that is either a payment option or a coupon, according to type, with
 * Lombok generating accessors, equals and toString. When payloadBean is set, its coupon info
 * drives both the price maths in getTotalAmount and the label text built by the instance
 * getCouponStr overloads. Both branch on whether couponType equals "DISCOUNT", which applies a
 * rate multiplier, or otherwise treat the coupon as a fixed amount off. Without payloadBean the
 * total is returned unchanged and the label is just the title. The static overload formats any
 * coupon without needing an instance.
 */
package com.cynonex.zzs.zzstore.data.info;

import android.text.SpannableStringBuilder;

import com.cynonex.zzs.zzstore.data.model.GetProductCoupon;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.ArithUtil;
import com.cynonex.zzs.zzstore.utils.SpannableStringUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class RadioBoxInfo {

    public static final int TYPE_2 = 2;

    /**
     * Builds the label straight from a coupon and returns an empty builder when couponInfo is
     * null. For DISCOUNT the leading figure is the passed amount; for any other type it is the
     * coupon's own amount. The rate is multiplied by 10 and printed with String.valueOf, so a rate
     * of 0.8 appears as 8.0.
     */
    public  static  SpannableStringBuilder getCouponStr(BigDecimal amount, GetProductCoupon.PayloadBean.CouponInfoBean couponInfo ){
        if(couponInfo == null){
            return new SpannableStringBuilder("");
        }
        SpannableStringBuilder ssb;
        if ("DISCOUNT".equals(couponInfo.getCouponType())) {
            ssb = SpannableStringUtil.getBuilder("-").append(AppUtil.getSymbolMoney(amount)).append("(满")
                    .append(String.valueOf(couponInfo.getOverAmount())).append("打")
                    .append(String.valueOf(ArithUtil.mul(couponInfo.getDiscountRate().doubleValue(), 10)))
                    .append("折)").create();
        } else {
            ssb = SpannableStringUtil.getBuilder("-").append(AppUtil.getSymbolMoney(couponInfo.getAmount())).append("(满")
                    .append(String.valueOf(couponInfo.getOverAmount())).append("减")
                    .append(String.valueOf(couponInfo.getAmount())).append(")").create();
        }
        return ssb;
    }
    /**
     * 标题
     */
    private String  title;
    private String  dictCode;
    private boolean isSelect = false;

    /**
     * 优惠券对象
     */
    private GetProductCoupon.PayloadBean payloadBean;

    /**
     * 1:支付方式  2.优惠券
     */
    private int type;

    /** 判断使用来优惠券后的总费用 **/
    public double getTotalAmount(double amount){
        // Starting from the input means a row without a coupon returns amount unchanged.
        double totalAmount = amount;
        if(payloadBean != null){
            GetProductCoupon.PayloadBean.CouponInfoBean couponInfo = this.payloadBean.getCouponInfo();
            // DISCOUNT multiplies by the rate, so 100 × 0.8 = 80; any other type subtracts the
            // fixed amount, so 100 − 20 = 80.
            if("DISCOUNT".equals(this.payloadBean.getCouponInfo().getCouponType())) {
                totalAmount = amount*couponInfo.getDiscountRate();
            }else {
                totalAmount = amount-couponInfo.getAmount().doubleValue();
            }
        }
        return totalAmount;
    }

    /**
     * The DISCOUNT saving is computed here as ArithUtil.sub(amount, ArithUtil.mul(amount, rate)),
     * so 100 at rate 0.8 shows as a minus figure of 20, followed by the threshold and the rate ×
     * 10. Every number string passes through ValidatorUtil.subZeroAndDot before it is appended.
     */
    public SpannableStringBuilder getCouponStr(Double amount){
        if(payloadBean != null){
            SpannableStringBuilder ssb;
            GetProductCoupon.PayloadBean.CouponInfoBean couponInfo = this.payloadBean.getCouponInfo();
            if ("DISCOUNT".equals(this.payloadBean.getCouponInfo().getCouponType())) {
                double money =  ArithUtil.sub(amount, ArithUtil.mul(amount,couponInfo.getDiscountRate()));
                ssb = SpannableStringUtil.getBuilder("-").append(AppUtil.getSymbolMoney(money)).append("(满")
                        .append(ValidatorUtil.subZeroAndDot(String.valueOf(couponInfo.getOverAmount()))).append("打")
                        .append(ValidatorUtil.subZeroAndDot(Double.toString(ArithUtil.mul(couponInfo.getDiscountRate().doubleValue(), 10))))
                        .append("折)").create();
            } else {
                // A fixed-amount coupon shows its amount twice: once as the leading minus figure
                // and again after 减.
                ssb = SpannableStringUtil.getBuilder("-").append(AppUtil.getSymbolMoney(couponInfo.getAmount())).append("(满")
                        .append(ValidatorUtil.subZeroAndDot(String.valueOf(couponInfo.getOverAmount()))).append("减")
                        .append(ValidatorUtil.subZeroAndDot(Double.toString(couponInfo.getAmount())))
                        .append(")").create();
            }
            return ssb;
        }else{
            // Without a coupon the row's label is its plain title.
            return new SpannableStringBuilder(title);
        }
    }

    /**
     * Uses the same layout as the Double overload, but the DISCOUNT figure is amount minus the
     * supplied totalCouponAmount rather than being recomputed from the rate. For example, 100 and
     * 80 give 20.
     */
    public SpannableStringBuilder getCouponStr(BigDecimal amount, BigDecimal totalCouponAmount){
        if(payloadBean != null){
            SpannableStringBuilder ssb;
            GetProductCoupon.PayloadBean.CouponInfoBean couponInfo = this.payloadBean.getCouponInfo();
            if ("DISCOUNT".equals(this.payloadBean.getCouponInfo().getCouponType())) {
                double money =  ArithUtil.sub(amount.doubleValue(), totalCouponAmount.doubleValue());
                ssb = SpannableStringUtil.getBuilder("-").append(AppUtil.getSymbolMoney(money)).append("(满")
                        .append(ValidatorUtil.subZeroAndDot(String.valueOf(couponInfo.getOverAmount()))).append("打")
                        .append(ValidatorUtil.subZeroAndDot(Double.toString(ArithUtil.mul(couponInfo.getDiscountRate().doubleValue(), 10))))
                        .append("折)").create();
            } else {
                ssb = SpannableStringUtil.getBuilder("-").append(AppUtil.getSymbolMoney(couponInfo.getAmount())).append("(满")
                        .append(ValidatorUtil.subZeroAndDot(String.valueOf(couponInfo.getOverAmount()))).append("减")
                        .append(ValidatorUtil.subZeroAndDot(Double.toString(couponInfo.getAmount().doubleValue())))
                        .append(")").create();
            }
            return ssb;
        }else{
            return new SpannableStringBuilder(title);
        }

    }

}
