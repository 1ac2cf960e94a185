/*
 * Declares a view that exposes its host activity, a received-items adapter and a sincere info
 * object, paired with a presenter that adds nothing to BasePresenter.
 */
package com.cynonex.zzs.zzstore.dagger.contract;

import com.cynonex.zzs.zzstore.adapter.ReceivedAdapter;
import com.cynonex.zzs.zzstore.app.BasePresenter;
import com.cynonex.zzs.zzstore.app.BaseView;
import com.cynonex.zzs.zzstore.data.info.SincereInfo;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

public interface SincereContract {
    interface View extends BaseView<Presenter> {
        BaseActivity getSupportActivity();

        ReceivedAdapter getReceivedAdapter();

        SincereInfo getSincereInfo();
    }

    /**
     * Declares nothing beyond BasePresenter.
     */
    interface Presenter extends BasePresenter {
    }
}
