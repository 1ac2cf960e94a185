/*
 * Wraps one PageBean so an address list request carries paging settings.
 */
package com.cynonex.zzs.zzstore.data.send;

import com.cynonex.zzs.zzstore.data.PageBean;

import lombok.Data;

/**
 * 分页查询地址列表发送实体类
 */
@Data
public class UserAddressPageSend {
    private PageBean page;
}
