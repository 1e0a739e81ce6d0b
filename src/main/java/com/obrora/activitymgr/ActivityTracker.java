package com.obrora.activitymgr;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows every activity of the process through Application.ActivityLifecycleCallbacks: which
 * ones are alive, which one is on top, and how many are started (visible). Listeners get each
 * lifecycle step after the tracker has updated its own state, so a listener asking
 * {@link #isForeground()} from onActivityStop already sees the new state.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Lifecycle steps of any activity of the process, called on the main thread.
     */
    public interface Listener {
        void onActivityCreate(Activity activity);

        void onActivityStart(Activity activity);

        void onActivityResume(Activity activity);

        void onActivityPause(Activity activity);

        void onActivityStop(Activity activity);

        void onActivityDestroyed(Activity activity);
    }

    static class SingleHolder {
        static final ActivityTracker instance = new ActivityTracker();
    }

    public static ActivityTracker get() {
        return SingleHolder.instance;
    }

    Application application;
    /**
     * Living activities, oldest first; an activity moves to the end when it resumes, so the last
     * entry is the one most recently shown.
     */
    final List<WeakReference<Activity>> activities = new ArrayList<>();
    final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    int startedCount = 0;
    int resumedCount = 0;

    ActivityTracker() {
    }

    /**
     * Registers the lifecycle callbacks on app, once. Returns false when app is null; calling it
     * again with the same app does nothing and returns true. An application created again (a host
     * that starts the app anew in the same process) is tracked from then on, from no activities.
     */
    public synchronized boolean beginTrackingIfPossible(Application app) {
        if (app == null) {
            return false;
        }
        if (application == app) {
            return true;
        }
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
            activities.clear();
            startedCount = 0;
            resumedCount = 0;
        }
        application = app;
        app.registerActivityLifecycleCallbacks(this);
        return true;
    }

    /**
     * True once beginTrackingIfPossible has succeeded.
     */
    public synchronized boolean isTracking() {
        return application != null;
    }

    public void registerListener(Listener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterListener(Listener listener) {
        listeners.remove(listener);
    }

    /**
     * The most recently shown activity that is neither finishing nor destroyed, or null when
     * there is none.
     */
    public synchronized Activity tryGetTopActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i).get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    /**
     * True while at least one activity of the process is started, that is, visible.
     */
    public synchronized boolean isForeground() {
        return startedCount > 0;
    }

    public synchronized int getStartedCount() {
        return startedCount;
    }

    public synchronized int getResumedCount() {
        return resumedCount;
    }

    /**
     * True when an activity of the given class name is alive and not finishing.
     */
    public synchronized boolean hasAliveActivity(String className) {
        for (WeakReference<Activity> ref : activities) {
            Activity activity = ref.get();
            if (activity != null && !activity.isFinishing() && activity.getClass().getName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    synchronized void addActivity(Activity activity) {
        removeActivity(activity);
        activities.add(new WeakReference<>(activity));
    }

    synchronized void removeActivity(Activity activity) {
        Iterator<WeakReference<Activity>> it = activities.iterator();
        while (it.hasNext()) {
            Activity a = it.next().get();
            // cleared references are dropped on the way
            if (a == null || a == activity) {
                it.remove();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        addActivity(activity);
        for (Listener l : listeners) {
            l.onActivityCreate(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        synchronized (this) {
            startedCount++;
        }
        for (Listener l : listeners) {
            l.onActivityStart(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        synchronized (this) {
            resumedCount++;
        }
        // the resumed activity becomes the top one
        addActivity(activity);
        for (Listener l : listeners) {
            l.onActivityResume(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        synchronized (this) {
            if (resumedCount > 0) {
                resumedCount--;
            }
        }
        for (Listener l : listeners) {
            l.onActivityPause(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        synchronized (this) {
            if (startedCount > 0) {
                startedCount--;
            }
        }
        for (Listener l : listeners) {
            l.onActivityStop(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        removeActivity(activity);
        for (Listener l : listeners) {
            l.onActivityDestroyed(activity);
        }
    }
}
