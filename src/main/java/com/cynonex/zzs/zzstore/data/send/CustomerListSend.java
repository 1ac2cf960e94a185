/*
 * Wraps a single PageBean so a customer list request carries paging.
 */
package com.cynonex.zzs.zzstore.data.send;

import com.cynonex.zzs.zzstore.data.PageBean;

import lombok.Data;

@Data
public class CustomerListSend {
    private PageBean page;
}
