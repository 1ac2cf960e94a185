/*
 * Injection entry points for the main activity and its two fragments.
 */
package com.cynonex.zzs.zzstore.dagger.components;

import com.cynonex.zzs.zzstore.dagger.annotations.ActivityScope;
import com.cynonex.zzs.zzstore.ui.MainActivity;
import com.cynonex.zzs.zzstore.ui.fragment.MainMeFragment;
import com.cynonex.zzs.zzstore.ui.fragment.MainWorkFragment;

/**
 * mainactivity dagger component
 */
@ActivityScope
public interface MainComponent {
    MainActivity inject(MainActivity mainActivity);

    /**
     * The fragment methods return nothing, unlike inject(MainActivity), so their calls cannot be
     * chained.
     */
    void inject(MainWorkFragment mainWorkFragment);

    void inject(MainMeFragment mainMeFragment);


}
