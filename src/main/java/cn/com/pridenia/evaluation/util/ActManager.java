/*
 * Keeps weak references to the activities passed to addActivity and lets callers finish every live
 * activity of one class. getAppManager lazily creates the single shared instance. finishActivity
 * walks the list once, dropping entries that were collected, are finishing or are destroyed, and
 * finishing and removing exact class matches.
 */
package cn.com.pridenia.evaluation.util;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * 教师端页面栈（BaseTeacherActivity 创建时加入），用于按类关闭某个已打开的页面。
 * 只存弱引用且无人调用移除：已销毁或正在结束的页面在下次遍历时丢弃，不会被再次 finish
 */
public class ActManager {

    private static ActManager instance;
    private final LinkedList<WeakReference<Activity>> activityStack = new LinkedList<>();

    private ActManager() {
    }

    public static synchronized ActManager getAppManager() {
        if (instance == null) {
            instance = new ActManager();
        }
        return instance;
    }

    /**
     * Adding the same activity twice stores two entries. The first match is finished and removed;
     * the second is then seen as finishing and is dropped without a second finish call.
     */
    public void addActivity(Activity activity) {
        activityStack.add(new WeakReference<>(activity));
    }

    /**
     * 结束栈中所有该类的页面
     */
    public void finishActivity(Class<?> cls) {
        Iterator<WeakReference<Activity>> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next().get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                iterator.remove();
            } else if (activity.getClass().equals(cls)) {
                activity.finish();
                iterator.remove();
            }
        }
    }
}
