/*
 * Declares injection entry points for the four red-envelope activity screens, under activity
 * scope.
 */
package com.cynonex.zzs.zzstore.dagger.components;

import com.cynonex.zzs.zzstore.dagger.annotations.ActivityScope;
import com.cynonex.zzs.zzstore.ui.activity.envelope.CreateEnvelopeActivity;
import com.cynonex.zzs.zzstore.ui.activity.envelope.EnvelopeDetailActivity;
import com.cynonex.zzs.zzstore.ui.activity.envelope.EnvelopeListActivity;
import com.cynonex.zzs.zzstore.ui.activity.envelope.ShareEnvelopeActivity;

/**
 * 红包活动部分
 */
@ActivityScope
public interface EnvelopeComponent {
    /**
     * Each method returns the instance passed in, so a caller can inject and keep using the same
     * reference in one expression.
     */
    EnvelopeListActivity inject(EnvelopeListActivity envelopeListActivity);

    EnvelopeDetailActivity inject(EnvelopeDetailActivity envelopeDetailActivity);

    CreateEnvelopeActivity inject(CreateEnvelopeActivity createEnvelopeActivity);

    ShareEnvelopeActivity inject(ShareEnvelopeActivity shareEnvelopeActivity);
}
