/*
 * Holds a purchase cart as a list of groups keyed by system category id, each group holding its
 * commodities. addInfo and addInfos file items into the matching group or append a new one.
 * Selection flags on items drive totals, id lookups and removal. removeSelect and removeExpired
 * delete items from the shared list and then drop any group left empty.
 */
package com.cynonex.zzs.zzstore.data.info;

import android.content.Context;

import com.cynonex.zzs.zzstore.utils.ArithUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import lombok.Data;

public class PurchaseCarInfo {
    /**
     * Shared, mutable cart state; every method below reads or changes this list itself rather than
     * a copy.
     */
    private ArrayList<PurchaseCarCommodityInfo> infos = new ArrayList<>();

    public PurchaseCarInfo() {
    }

    public PurchaseCarInfo(ArrayList<PurchaseCarCommodityInfo> infos) {
        // Keeps the caller's list itself, so changes made here show up in that list too.
        this.infos = infos;
    }

    /**
     * Puts the item in the first group whose id equals the given id, or builds and appends a new
     * group from id and name. The name is only used for a new group, so two adds under id A give
     * one group holding both items. Existing groups need a non-null id, since equals is called on
     * theirs.
     */
    public ArrayList<PurchaseCarCommodityInfo> addInfo(String id, String name, CommodityInfo info) {
        boolean has = false;
        for (PurchaseCarCommodityInfo p : infos) {
            if (p.getSysCategoryId().equals(id)) {
                ArrayList<CommodityInfo> curInfos = p.getCommodityInfos();
                curInfos.add(info);
                p.setCommodityInfos(curInfos);
                has = true;
                break;
            }
        }
        if (!has) {
            PurchaseCarCommodityInfo purchaseCarCommodityInfo = new PurchaseCarCommodityInfo();
            purchaseCarCommodityInfo.setSysCategoryId(id);
            purchaseCarCommodityInfo.setSysCategoryName(name);
            ArrayList<CommodityInfo> curInfos = purchaseCarCommodityInfo.getCommodityInfos();
            curInfos.add(info);
            purchaseCarCommodityInfo.setCommodityInfos(curInfos);
            infos.add(purchaseCarCommodityInfo);
        }
        return infos;
    }

    /**
     * A null or empty list adds nothing; otherwise each item goes through addInfo in order, all
     * under the same id.
     */
    public ArrayList<PurchaseCarCommodityInfo> addInfos(String id, String name, ArrayList<CommodityInfo> cInfos) {
        if (cInfos != null && cInfos.size() > 0) {
            for (CommodityInfo info : cInfos) {
                addInfo(id, name, info);
            }
        }
        return infos;
    }

    /**
     * Resets the group check flag and every item's select flag, so later sums and lookups see
     * nothing selected.
     */
    public void clearSelect() {
        for (PurchaseCarCommodityInfo p : infos) {
            p.setCheck(false);
            for (CommodityInfo info : p.getCommodityInfos()) {
                info.setSelect(false);
            }
        }
    }

    /**
     * Works on the passed list, not the field, and counts only selected items: each group's
     * selected subset is priced by CommodityInfo.getPurchaseTotalAmount and added to the running
     * total. A null list yields 0.0.
     */
    public Double getAmount(ArrayList<PurchaseCarCommodityInfo> carInfos) {
        double amount = 0.0;
        if (carInfos != null) {
            for (PurchaseCarCommodityInfo carInfo : carInfos) {
                ArrayList<CommodityInfo> cInfos = new ArrayList<>();
                for (CommodityInfo commodityInfo : carInfo.getCommodityInfos()) {
                    if (commodityInfo.isSelect()) {
                        cInfos.add(commodityInfo);
                    }
                }
                amount = ArithUtil.add(CommodityInfo.getPurchaseTotalAmount(cInfos).doubleValue(), amount);
            }
        }
        return amount;
    }

    /**
     * Clears all selection first and returns the field itself.
     */
    public ArrayList<PurchaseCarCommodityInfo> getClearInfos() {
        clearSelect();
        return infos;
    }

    /**
     * Lombok generates accessors; for the boolean field isCheck the setter is setCheck, as
     * clearSelect uses.
     */
    @Data
    public static class PurchaseCarCommodityInfo implements Serializable {

        private String shopCarId;
        private String sysCategoryId;
        private String sysCategoryName = "";
        private boolean isCheck = false;
        private ArrayList<CommodityInfo> commodityInfos = new ArrayList<>();
        private ArrayList<CommodityEditInfo> commodityEditInfos = new ArrayList<>();
    }

    /**
     * Maps each group id to the category ids of its selected items; groups with nothing selected
     * get no key. Example: group A with selected items of categories x and y gives A to [x, y].
     */
    public HashMap<String, ArrayList<String>> getCommodityInfoCategoryId(ArrayList<PurchaseCarCommodityInfo> carInfos) {
        HashMap<String, ArrayList<String>> ids = new HashMap<>();
        for (PurchaseCarCommodityInfo carInfo : carInfos) {
            ArrayList<CommodityInfo> cInfos = carInfo.getCommodityInfos();
            for (CommodityInfo cInfo : cInfos) {
                if (cInfo.isSelect()) {
                    ArrayList<String> cids = new ArrayList<>();
                    if (ids.containsKey(carInfo.getSysCategoryId())) {
                        cids = ids.get(carInfo.getSysCategoryId());
                    }
                    cids.add(cInfo.getCategoryId());
                    ids.put(carInfo.getSysCategoryId(), cids);
                }
            }
        }
        return ids;
    }

    /**
     * Counts units, not lines: every item's num is added whatever its selection, so nums 2 and 3
     * give 5.
     */
    public int getSize() {
        int num = 0;
        for (PurchaseCarCommodityInfo info : infos) {
            for (CommodityInfo cInfo : info.getCommodityInfos()) {
                num += cInfo.getNum().intValue();
            }
        }
        return num;
    }

    public void removeSelect(Context context, ArrayList<CommodityInfo> cInfos) {
        // A null list means remove the currently selected items.
        if (cInfos == null) {
            cInfos = getCommodityInfos(infos);
        }
        for (PurchaseCarCommodityInfo info : infos) {
            for (CommodityInfo cInfo : cInfos) {
                if (info.getCommodityInfos().contains(cInfo)) {
                    info.getCommodityInfos().remove(cInfo);
                }
            }
        }
        // Empty groups are collected first and removed after the loop, since removing from infos
        // while iterating it would throw ConcurrentModificationException.
        ArrayList<PurchaseCarCommodityInfo> rInfo = new ArrayList<>();
        for (PurchaseCarCommodityInfo p : infos) {
            if (p.getCommodityInfos().size() == 0) {
                rInfo.add(p);
            }
        }
        for (PurchaseCarCommodityInfo p : rInfo) {
            infos.remove(p);
        }
    }

    /**
     * Removes every commodity whose record id is in the given list of ids.
     */
    public void removeExpired(Context context, ArrayList<String> carIds) {
        ArrayList<CommodityInfo> temp = new ArrayList<>();
        for (PurchaseCarCommodityInfo p : infos) {
            temp.addAll(p.getCommodityInfos());
        }
        ArrayList<CommodityInfo> delInfo = new ArrayList<>();
        for (CommodityInfo info : temp) {
            for (String id : carIds) {
                if (id != null) {
                    // Ids are parsed as decimals and truncated, so "12.7" matches record id 12; a
                    // non-numeric id throws NumberFormatException.
                    Long id0 = new BigDecimal(id).longValue();
                    if (info.getRecordsBean() != null && id0.equals(info.getRecordsBean().getId())) {
                        delInfo.add(info);
                    }
                }
            }
        }
        removeSelect(context, delInfo);
    }

    /**
     * A null or empty argument falls back to the whole cart; only selected items are returned, in
     * group order.
     */
    public ArrayList<CommodityInfo> getCommodityInfos(ArrayList<PurchaseCarCommodityInfo> carInfos) {
        if (carInfos == null || carInfos.size() <= 0) {
            carInfos = infos;
        }
        ArrayList<CommodityInfo> cInfos = new ArrayList<>();
        for (PurchaseCarCommodityInfo info : carInfos) {
            for (CommodityInfo cInfo : info.getCommodityInfos()) {
                if (cInfo.isSelect()) {
                    cInfos.add(cInfo);
                }
            }
        }
        return cInfos;
    }
}
