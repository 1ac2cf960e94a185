/*
 * Holds the store-side view of one order as a plain data tree. The top-level object carries a
 * single payload, which holds order, customer, address, commission and audit fields plus a nested
 * maker record. Lombok's @Data generates the accessors, equals, hashCode and toString, so none of
 * the classes has hand-written logic. Equality on the outer class also compares the fields
 * inherited from BaseModel.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 订单详情(店铺端) 实体类
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class OrderDetailStore extends BaseModel {


    /**
     * The generated getter returns this field exactly as stored, so it stays null until a setter
     * fills it.
     */
    private PayloadBean payload;

    /**
     * This nested class does not extend BaseModel, so its generated equality compares only its own
     * fields.
     */
    @Data
    public static class PayloadBean {

        private String id;


        private String sn;//订单编号


        private String state;


        /**
         * Fields typed Object accept any value, so a caller must check the runtime type before
         * casting.
         */
        private Object cancelType;


        private String orderType;


        private String wxOpenId;//微信openid


        //支付方式
        private Object payWay;
        /**
         * The order total is held as text while commission is a BigDecimal, so arithmetic across
         * the two needs a parse first.
         */
        private String totalMoney;//订单总金额


        /**
         * A boxed Double may be null, and unboxing a null value throws NullPointerException.
         */
        private Double storeRate;


        //商品总金额
        private Object productMoney;


        //分佣总金额
        private BigDecimal commission;


        private Object consumerCommission;//消费者(被分享者)的享有的分销金额


        private Object makerCommission;//分享者的享有的分销金额


        private Object platformCommission;//平台分佣(佣金)


        private Object onlineMakerCommission;


        private Object customerId;//消费者ID


        private String customerName;//消费者


        private String customerPhone;//消费者手机号


        //配送地址
        private Object province;//省


        private Object provinceCode;//省,编号


        private Object city;//市


        private Object cityCode;//市,编号


        private Object area;//区


        private Object areaCode;//区,编号


        private Object street;//街道


        private Object streetCode;//街道,编号


        private String customerAddress;//详细地址


        private Object deliveryWay;


        private String bigOrderId;//大订单ID


        private String shareMakerId;//分享者Id


        private String storeId;//门店ID


        private String storeName;//门店名称


        private String storePhone;//门店电话


        //备注
        private Object remark;


        private Object creator;


        private String modifier;


        private String isCancelByCustomer;


        private Object orderPic;


        private Object storeInfo;//门店信息


        private String platform;

        private Object onlineMakerPhone;

        private Object makerPhone;//分享者手机号

        //创客信息
        private MakerInfoBean makerInfo;


        private Object responseBody;

        private Object product;

        private Object expressDelivery;


        private Object bill;

        //------------公共字段--------------

        private String createDate;
        private String updateDate;


        //操作者Id
        private Object createBy;
        private String updateBy;


        /**
         * The version is kept as text here and is never compared or incremented in this class.
         */
        private String version;

        //逻辑删除标记
        private String delFlag;


        /**
         * The getter hands back the stored list itself, so changes made through it alter this
         * object.
         */
        private List<String> pics;


        /**
         * The maker record declares its own audit fields instead of inheriting them.
         */
        @Data
        public static class MakerInfoBean {

            private String createDate;

            private Object updateDate;

            private Object createBy;


            private Object updateBy;

            private String version;


            private String id;

            private String name;

            private String phone;

            private String accountId;

            private Object account;

            private Object openId;//微信id


            private Object auditStatus;//认证状态


            /**
             * Both totals are strings, so summing or comparing them requires parsing.
             */
            private String orderTotal;//该客户下的全部订单


            private String commissionTotal;//该客户获得的全部分销佣金


            private Object superId;//上级推荐人id


            private Object superIdCtDate;//推荐关系修改时间


            private Object userWallet;


            private Object userProhibitWithdrawal;


        }

    }
}
