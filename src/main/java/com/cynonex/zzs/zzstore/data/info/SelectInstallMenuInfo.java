/*
 * Holds the state of one install-menu tab: its selection flag, its adapter and views, its index,
 * and the paging counters current and size, which start at 1 and 15. Lombok generates the
 * accessors.
 */
package com.cynonex.zzs.zzstore.data.info;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.adapter.SelectInstallAdapter;

import lombok.Data;

@Data
public class SelectInstallMenuInfo {
    private String id;
    private boolean      isSelect = false;
    private SelectInstallAdapter adapter = null;
    private LinearLayout         llMenuSelectInstall = null;
    private TextView tvName  = null;
    private View sign        = null;
    private int  index       = 0;

    private int current = 1;
    private int size    = 15;
}
