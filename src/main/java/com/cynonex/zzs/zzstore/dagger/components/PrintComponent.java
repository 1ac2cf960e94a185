/*
 * Declares injection entry points for the print screens plus the order detail screen;
 * DaggerPrintComponent implements it.
 */
package com.cynonex.zzs.zzstore.dagger.components;

import com.cynonex.zzs.zzstore.dagger.annotations.ActivityScope;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailActivity;
import com.cynonex.zzs.zzstore.ui.activity.print.AddPrintActivity;
import com.cynonex.zzs.zzstore.ui.activity.print.PrintDetailActivity;
import com.cynonex.zzs.zzstore.ui.activity.print.PrintMineActivity;
import com.cynonex.zzs.zzstore.ui.activity.print.PrintSettingsActivity;

@ActivityScope
public interface PrintComponent {
    PrintMineActivity inject(PrintMineActivity printMineActivity);

    /**
     * DaggerPrintComponent injects nothing into PrintSettingsActivity; the call only returns it.
     */
    PrintSettingsActivity inject(PrintSettingsActivity printSettingsActivity);

    PrintDetailActivity inject(PrintDetailActivity printDetailActivity);

    AddPrintActivity inject(AddPrintActivity addPrintActivity);

    /**
     * Shared with OrderComponent; here the screen gets an OrderDetailPresenter built from the
     * module's order-detail view.
     */
    OrderDetailActivity inject(OrderDetailActivity orderDetailActivity);

}
