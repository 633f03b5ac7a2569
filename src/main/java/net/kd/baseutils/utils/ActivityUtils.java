package net.kd.baseutils.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map.Entry;
import java.util.Set;

/**
 * Keeps the activities per task id
 */
public class ActivityUtils {

    /**
     * Maps a task id to its activities in the order they were added. The last entry of each list
     * counts as the top.
     */
    private static final HashMap<Integer, ArrayList<Activity>> Tasks = new HashMap<>();

    /**
     * Whether any activity is kept
     * @return
     */
    public static boolean hasActivity() {
        Set<Entry<Integer, ArrayList<Activity>>> ents = Tasks.entrySet();
        for (Entry<Integer, ArrayList<Activity>> ent : ents) {
            ArrayList<Activity> activities = ent.getValue();
            if (activities != null && activities.size() > 0)
                return true;
        }
        return false;
    }


    /**
     * Activities of a task
     * @param taskId
     * @return
     */
    public static ArrayList<Activity> getActivitys(int taskId) {
        // Returns null for an unknown task. The returned list is the stored one, so changing it
        // changes the registry.
        return Tasks.get(taskId);
    }

    /**
     * Adds an activity
     *
     * @param activity
     */
    public static void add(Activity activity) {
        ArrayList<Activity> list = Tasks.get(activity.getTaskId());
        if (list == null) {
            list = new ArrayList<>();
            list.add(activity);
        } else {
            // Adding the same activity twice keeps a single entry at its first position.
            if (!list.contains(activity)) list.add(activity);
        }
        // This is only needed for a new list; for an existing one the same list is stored again.
        Tasks.put(activity.getTaskId(), list);
    }

    /**
     * Removes an activity
     *
     * @param activity
     */
    public static boolean remove(Activity activity) {
        // For an unknown task get returns null. The exception from that is caught and false is
        // returned.
        try {
            ArrayList<Activity> activities = Tasks.get(activity.getTaskId());
            return activities.remove(activity);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Finishes the topmost activity of the given class, only one
     */
    public static void finis(Class<? extends Activity> cls) {
        if (Tasks.size() <= 0) {
            return;
        }

        Set<Entry<Integer, ArrayList<Activity>>> entries = Tasks.entrySet();
        // The label lets a match end both loops, so at most one activity is finished. Tasks are
        // visited in HashMap order, not by recency.
        Loop:
        for (Entry<Integer, ArrayList<Activity>> entry : entries) {
            ArrayList<Activity> activities = entry.getValue();
            if (activities == null) continue;
            int index = activities.size() - 1;
            while (index >= 0) {
                Activity activity = activities.get(index);
                if (activity != null && activity.getClass() == cls) {
                    activity.finish();
                    break Loop;
                }
                index--;
            }
        }
    }


    /**
     * Finishes every kept activity
     */
    public static void finishAll() {
        if (Tasks.size() <= 0) {
            return;
        }

        Set<Entry<Integer, ArrayList<Activity>>> entries = Tasks.entrySet();
        // Each list is scanned from its end, so the topmost activity of each task finishes first.
        for (Entry<Integer, ArrayList<Activity>> entry : entries) {
            ArrayList<Activity> activities = entry.getValue();
            if (activities == null) continue;
            int index = activities.size() - 1;
            while (index >= 0) {
                Activity activity = activities.get(index);
                if (activity != null) {
                    activity.finish();
                }
                index--;
            }
        }
    }


    /**
     * Top activity of a task
     *
     * @param taskId
     * @return
     */
    public static Activity getTop(int taskId) {
        ArrayList<Activity> list = Tasks.get(taskId);
        if (list == null || list.size() <= 0) return null;
        return list.get(list.size() - 1);
    }


    /**
     * Activity below the top of a task
     *
     * @param taskId
     * @return
     */
    public static Activity getLast(int taskId) {
        ArrayList<Activity> list = Tasks.get(taskId);
        // At least two entries are needed; with one activity there is nothing below the top.
        if (list == null || list.size() < 2) return null;
        return list.get(list.size() - 2);
    }

}
