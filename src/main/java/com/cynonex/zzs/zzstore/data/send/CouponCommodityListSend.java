package com.cynonex.zzs.zzstore.data.send;

import com.cynonex.zzs.zzstore.data.PageBean;

import java.util.List;

import lombok.Data;
import lombok.ToString;

    /**
     * Every field starts as null, including page and both lists. The sort codes are held as
     * String, so they travel as text rather than numbers.
     */
    @Data
    @ToString
    public class CouponCommodityListSend {
        /**
         * 小类id
         */
        private String categoryId;
        /**
         * 所属类目
         */
        private String sysCategoryId;
        /**
         * 商铺id
         */
        private String storeId;
        /**
         * 商铺体验id
         */
        private String shopExperience;
        /**
         * 名称
         */
        private String name;
        /**
         * 分页
         */
        private PageBean page;
        /**
         * 1.综合降序 2. 综合升序 3. 销量降序 4. 销量升序 5. 价格降序 6. 价格升序
         */
        private String sortType;
        /**
         * 1.综合降序 2. 综合升序 3. 销量降序 4. 销量升序 5. 价格降序 6. 价格升序与上面参数只能选其一
         */
        private String sequenceType;
        /**
         * 标签,0:新品,1:特卖,2:热卖,3:积分兑换
         */
        private List<String> labelIds;
        /**
         * 只要不全为空，默认取这个,数据下标越小，排序优先级越高
         */
        private List<SortBodyBean> sortBody;

        /**
         * Static, so entries can be built without an outer instance. Each entry carries its own
         * sortType and sequenceType pair.
         */
        @Data
        @ToString
        public static class SortBodyBean {
            /**
             * 1.综合降序 2. 综合升序 3. 销量降序 4. 销量升序 5. 价格降序 6. 价格升序
             */
            private String sortType;
            /**
             * 1.综合降序 2. 综合升序 3. 销量降序 4. 销量升序 5. 价格降序 6. 价格升序
             */
            private String sequenceType;
        }
    }
