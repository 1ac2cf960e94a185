/*
 * Keeps a SpecGridAdapter and a GridPopupWindows together; without equals or toString, instances
 * compare by identity.
 */
package com.cynonex.zzs.zzstore.data.info;

import com.cynonex.zzs.zzstore.adapter.SpecGridAdapter;
import com.cynonex.zzs.zzstore.widget.window.GridPopupWindows;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class SpecHolderInfo {
    private SpecGridAdapter specGridAdapter = null;

    private GridPopupWindows popupWindows = null;
}
