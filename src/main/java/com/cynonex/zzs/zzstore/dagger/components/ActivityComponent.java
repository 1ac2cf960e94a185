/*
 * Declares two inject overloads, for the activity list and detail screens, each returning its
 * argument's type; Java picks one by the argument's declared type.
 */
package com.cynonex.zzs.zzstore.dagger.components;

import com.cynonex.zzs.zzstore.dagger.annotations.ActivityScope;
import com.cynonex.zzs.zzstore.ui.activity.activity.ActivityDetailActivity;
import com.cynonex.zzs.zzstore.ui.activity.activity.ActivityListActivity;

@ActivityScope
public interface ActivityComponent {
    ActivityListActivity inject(ActivityListActivity activityListActivity);
    ActivityDetailActivity inject(ActivityDetailActivity activityDetailActivity);
}
