/*
 * Keeps one shared registry of activities: a list that addActivity, hasActivity, finishActivity
 * and finishAll work on, and a separate weak reference to the current activity. Only
 * setCurrentActivity writes that reference and only getTopActivity reads it, so the top activity
 * is never taken from the list.
 */
package app.util;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ActivityStack {

    public WeakReference<Activity> activityRef;

    public static ActivityStack getInstance() {
        return instance;
    }

    public List<Activity> activities = new ArrayList<>();
    public static ActivityStack instance = new ActivityStack();

    public void addActivity(Activity activity) {
        // Duplicates are skipped, so an activity appears at most once in the list.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public Activity getTopActivity(){
        if (activityRef != null) {
            return activityRef.get();
        }
        return null;
    }

    public boolean hasActivity(Class c) {
        for (int i = 0; i < activities.size(); i++) {
            // Matches by canonical class name, so any instance of the class counts.
            if (activities.get(i).getClass().getCanonicalName().equals(c.getCanonicalName()))
                return true;
        }
        return false;
    }

    public void finishAll() {
        for (Activity activity : activities) {
            activity.finish();
        }
    }

    public  void finishActivity(Activity activity){
        if (activities.contains(activity)){
            activities.remove(activity);
            activity.finish();
        }
    }

    public void setCurrentActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }
}
