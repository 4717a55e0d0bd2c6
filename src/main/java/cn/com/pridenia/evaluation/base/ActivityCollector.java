/*
 * Keeps a process-wide stack of live BaseActivity instances so any code can reach the top screen,
 * close several screens at once, or log out. BaseActivity.onCreate pushes each instance at the
 * front and onDestroy removes it, so index 0 is the newest activity still alive. The pop methods
 * finish activities from the front. exitApp wipes the stack, clears the saved user and book
 * choices, stops WebSocketService and reopens LoginActivity without auto-login.
 */
package cn.com.pridenia.evaluation.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.com.pridenia.evaluation.activity.signup.LoginActivity;
import cn.com.pridenia.evaluation.service.WebSocketService;
import cn.com.pridenia.evaluation.util.SharedPreUtil;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;

import java.util.LinkedList;

public class ActivityCollector {

    public static final String TAG = "ActivityCollector";
    /**
     * Index 0 is the most recently created activity; the order comes from addActivity always
     * inserting at the front.
     */
    private static LinkedList<BaseActivity> activityList = new LinkedList<>();

    public static void addActivity(BaseActivity activity) {
        activityList.addFirst(activity);
    }


    public static void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    public static void goBack() {
        goBack(1);
    }

    public static void goBack(Integer i) {
        // A null count behaves like goBack(), closing one screen.
        if (i == null) {
            i = 1;
        }
        // Pops and finishes from the front until i reaches zero or the list empties; goBack(2)
        // with three entries finishes the two newest and leaves one.
        while (i != 0 && !(activityList.size() <= 0)) {
            Activity pop = activityList.getFirst();
            activityList.remove(0);
            // The entry is already off the list, so the activity's own onDestroy later finds
            // nothing to remove.
            if (!pop.isFinishing()) {
                pop.finish();
            }
            i--;
        }
    }

    /**
     * Removing at index 1 shifts the next entry into 1, so i stays put while up to count entries
     * below the top are finished; with [A,B,C,D] and count 2, B and C are finished and removed,
     * then A is finished but stays listed until its onDestroy.
     */
    public static void skipCount(int count) {
        int i = 1;
        while (i < activityList.size() && count > 0) {
            activityList.get(i).finish();
            activityList.remove(i);
            count--;
        }
        activityList.get(0).finish();
    }

    /**
     * Throws NoSuchElementException when no activity is registered.
     */
    public static BaseActivity getFirst() {
        return activityList.getFirst();
    }

    public static void finishAll() {
        Stream.of(activityList).forEach(new Consumer<BaseActivity>() {
            @Override
            public void accept(BaseActivity activity) {
                activity.finish();
            }
        });
        // Cleared here because the finished activities' onDestroy removals come later.
        activityList.clear();
    }


    public static void exitApp(Context context) {
        finishAll();
        SharedPreUtil.saveUser(null);
        SharedPreUtil.getInstance().putString("bookList", null);
        SharedPreUtil.getInstance().putString("selectBookID", null);
        context.stopService(new Intent(context, WebSocketService.class));
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("autoLogin", false);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static int getActivityCount() {
        return activityList.size();
    }

    public static void getActivityName() {
        Stream.of(activityList).forEach(activity -> Log.e(TAG, "getActivityName: " + activity.getClass().getSimpleName()));
    }
}
