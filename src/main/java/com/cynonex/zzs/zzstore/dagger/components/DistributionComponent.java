/*
 * Declares injection entry points for the four logistics screens, all under activity scope.
 */
package com.cynonex.zzs.zzstore.dagger.components;

import com.cynonex.zzs.zzstore.dagger.annotations.ActivityScope;
import com.cynonex.zzs.zzstore.ui.activity.distribution.DistributionActivity;
import com.cynonex.zzs.zzstore.ui.activity.distribution.DistributionDetailActivity;
import com.cynonex.zzs.zzstore.ui.activity.distribution.LoseGoodActivity;
import com.cynonex.zzs.zzstore.ui.activity.distribution.OnlineDistributionActivity;

/**
 * 物流部分
 */
@ActivityScope
public interface DistributionComponent {
    /**
     * Each method returns the same activity it receives after injection, so the call can sit
     * inside a larger expression.
     */
    DistributionActivity inject(DistributionActivity distributionActivity);

    DistributionDetailActivity inject(DistributionDetailActivity distributionDetailActivity);

    OnlineDistributionActivity inject(OnlineDistributionActivity onlineDistributionActivity);

    LoseGoodActivity inject(LoseGoodActivity loseGoodActivity);
}
