/*
 * Comparator for news records that sorts them by sortNo, highest first.
 */
package com.cynonex.zzs.zzstore.data.comparator;

import com.cynonex.zzs.zzstore.data.model.NewsList;

import java.util.Comparator;

//消息排序，按照 sortNo 降序排列
public class NewsSortComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        NewsList.PayloadBean.RecordsBean news1 = (NewsList.PayloadBean.RecordsBean) o1;
        NewsList.PayloadBean.RecordsBean news2 = (NewsList.PayloadBean.RecordsBean) o2;
        // sortNo 5 against 3 returns 3 - 5 = -2, which puts 5 first.
        return news2.getSortNo() - news1.getSortNo();
    }
}
