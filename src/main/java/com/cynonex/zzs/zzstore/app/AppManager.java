/*
 * Tracks open activities on a stack in creation order. currentActivity, hasActivity and
 * finishOther first prune entries that are finishing or destroyed, so currentActivity gives the
 * newest live one, or null when none is left. finishAllActivity finishes every tracked entry and
 * empties the stack. Only activities passed to addActivity are seen.
 */
package com.cynonex.zzs.zzstore.app;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

/**
 * Keeps the open activities in the order they were created; finished ones are dropped on the next
 * look-up.
 */
public class AppManager {

    private final Stack<Activity> activityStack = new Stack<>();

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public Activity currentActivity() {
        removeFinished();
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    public boolean hasActivity(Class<?> cls) {
        removeFinished();
        for (Activity activity : activityStack) {
            // Matches the exact class, so a subclass of cls does not count.
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 关闭除指定类以外的所有Activity
     */
    public void finishOther(Class<?> cls) {
        removeFinished();
        for (Activity activity : activityStack) {
            // Activities finished here stay on the stack until the next pruning call removes them.
            if (!activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : activityStack) {
            activity.finish();
        }
        activityStack.clear();
    }

    private void removeFinished() {
        Iterator<Activity> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity.isFinishing() || activity.isDestroyed()) {
                iterator.remove();
            }
        }
    }
}
