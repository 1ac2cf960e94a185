/*
 * Provides one app-wide event bus on a serialized PublishRelay. post may be called from any
 * thread. Subscribers get only events posted after they subscribe. A relay never terminates, so an
 * error thrown by a subscriber does not close the bus.
 */
package com.cynonex.zzs.zzstore.rxjava;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

import io.reactivex.Observable;

public class RxBus {

    private static volatile RxBus instance;

    private final Relay<Object> mBus = PublishRelay.create().toSerialized();

    public static RxBus getDefault() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    // The instance comes from the Holder class, so the RxBus is created when
                    // Holder is first loaded.
                    instance = Holder.BUS;
                }
            }
        }
        return instance;
    }

    private static class Holder {
        private static final RxBus BUS = new RxBus();
    }

    public boolean hasObservers(){
        return mBus.hasObservers();
    }
    public void post(Object obj){
        mBus.accept(obj);
    }

    public Observable<Object> toObservable() {
        return mBus;
    }

    public <T> Observable<T> toObservable(Class<T> eventTpe) {
        // ofType both filters and casts. Only events that are instances of eventTpe or its
        // subclasses pass, so each distinct event class forms its own channel.
        return mBus.ofType(eventTpe);
    }

}
