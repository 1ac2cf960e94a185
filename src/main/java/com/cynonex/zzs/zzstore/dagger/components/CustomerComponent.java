/*
 * Declares one inject method that takes the customer-management screen and returns that same type.
 */
package com.cynonex.zzs.zzstore.dagger.components;

import com.cynonex.zzs.zzstore.dagger.annotations.ActivityScope;
import com.cynonex.zzs.zzstore.ui.activity.CustomerManagementActivity;

@ActivityScope
public interface CustomerComponent {
    CustomerManagementActivity inject(CustomerManagementActivity customerManagementActivity);
}
