package cn.com.pridenia.evaluation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.com.pridenia.evaluation.base.ActivityCollector;
import cn.com.pridenia.evaluation.util.CacheUtil;
import cn.com.pridenia.evaluation.util.SharedPreUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * Does the host's part for the app under Robolectric, as Android would: starts the launcher
 * activity from the manifest, then every activity and service the app starts, binds services to
 * their connections, stops them, delivers activity results and new intents, destroys finished
 * activities and runs the main looper while the app talks to the backend. A person's part (taps,
 * typing) comes from the caller.
 */
public class AppHost {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Service> services = new ArrayList<>();
    /** Services started and not stopped, and the service each bound connection holds: Android ends one neither started nor bound. */
    private final java.util.Set<Service> started = new java.util.HashSet<>();
    private final Map<ServiceConnection, Service> bound = new HashMap<>();
    /** Robolectric records a bind among the started services too: these entries are binds, not starts. */
    private final List<String> bindRecords = new ArrayList<>();
    private final List<ShadowActivity.IntentForResult> forResult = new ArrayList<>();
    private final List<Activity> forResultParent = new ArrayList<>();
    /** Activities stopped under a newer one: finishing one of them only destroys it. */
    private final java.util.Set<Activity> stopped = new java.util.HashSet<>();

    /**
     * Robolectric runs the tests of a class in one JVM, where Android would give each start a new
     * process: the app's process-wide singletons and caches start empty again here.
     */
    public AppHost() {
        ReflectionHelpers.setStaticField(SharedPreUtil.class, "s_SharedPreUtil", null);
        ((Map<?, ?>) ReflectionHelpers.getStaticField(SharedPreUtil.class, "cacheMap")).clear();
        SharedPreUtil.initSharedPreference(app);
        ReflectionHelpers.setStaticField(CacheUtil.class, "user", null);
        ((List<?>) ReflectionHelpers.getStaticField(ActivityCollector.class, "activityList")).clear();
        // an earlier test's activities stay registered for the app's broadcasts unless the manager starts anew
        ReflectionHelpers.setStaticField(androidx.localbroadcastmanager.content.LocalBroadcastManager.class, "mInstance", null);
        // a bind to a service of the manifest is recorded with its component, for bind() to find
        try {
            for (ServiceInfo s : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services) {
                ComponentName cn = new ComponentName(s.packageName, s.name);
                shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent().setComponent(cn), cn, null);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the launcher activity that the manifest names. */
    public Activity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(intent);
        return top();
    }

    /** Runs the app for the given time of its clock, in steps, letting network threads answer. */
    public void run(long millis) {
        for (long done = 0; done <= millis; done += 100) {
            follow();
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        follow();
    }

    /** Waits (up to 20 s of real time) until the top activity is of the given class. */
    public boolean runUntil(Class<? extends Activity> cls) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            run(200);
            if (top() != null && top().getClass() == cls) return true;
        }
        return false;
    }

    public Activity top() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (!a.isFinishing()) return a;
        }
        return null;
    }

    /** The dialog on top of the screen, if one is showing. */
    public Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** The view with this id name: in the showing dialog first, then on the top activity. */
    public View find(String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        View v = dialog() != null ? dialog().findViewById(id) : null;
        if (v == null && top() != null) v = top().findViewById(id);
        if (v == null) throw new IllegalArgumentException("no view '" + idName + "' on " + describe());
        return v;
    }

    public void click(String idName) {
        find(idName).performClick();
        run(300);
    }

    public void type(String idName, String text) {
        ((TextView) find(idName)).setText(text);
        run(100);
    }

    public void back() {
        top().onBackPressed();
        run(300);
    }

    public String describe() {
        Activity a = top();
        return (a == null ? "no activity" : a.getClass().getSimpleName()) + (dialog() != null ? " + dialog" : "");
    }

    /** Draws the top activity and any showing dialog over it into a PNG file. */
    public File screenshot(File file) throws Exception {
        View root = top().getWindow().getDecorView();
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        if (dialog() != null) {
            View d = dialog().getWindow().getDecorView();
            canvas.drawColor(0x88000000);
            canvas.save();
            canvas.translate(Math.max(0, (w - d.getWidth()) / 2f), Math.max(0, (h - d.getHeight()) / 2f));
            d.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private void follow() {
        // Robolectric keeps one queue of started-for-result intents for the whole app: the newest
        // activity is the one that started them
        if (!stack.isEmpty()) {
            Activity starter = stack.get(stack.size() - 1).get();
            ShadowActivity.IntentForResult r;
            while ((r = shadowOf(starter).getNextStartedActivityForResult()) != null) {
                forResult.add(r);
                forResultParent.add(starter);
            }
        }
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) start(next);
        for (ServiceConnection c : new ArrayList<>(shadowOf(app).getBoundServiceConnections())) {
            if (!bound.containsKey(c)) bind(c);
        }
        while ((next = shadowOf(app).getNextStartedService()) != null) {
            if (!bindRecords.remove(next.getComponent().getClassName())) startService(next);
        }
        while ((next = shadowOf(app).getNextStoppedService()) != null) {
            for (Service s : new ArrayList<>(services)) {
                if (s.getClass().getName().equals(next.getComponent().getClassName()) && started.remove(s)) release(s);
            }
        }
        for (ServiceConnection c : new ArrayList<>(bound.keySet())) {
            if (shadowOf(app).getBoundServiceConnections().contains(c)) continue;
            Service s = bound.remove(c);
            if (!bound.containsValue(s)) s.onUnbind(new Intent(app, s.getClass()));
            release(s);
        }
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (c.get().isFinishing()) finish(c);
        }
    }

    /** An intent crosses processes as a parcel, as Android sends it (a List extra comes back an ArrayList). */
    private static Intent parcelled(Intent intent) {
        android.os.Parcel p = android.os.Parcel.obtain();
        try {
            intent.writeToParcel(p, 0);
            p.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(p);
        } finally {
            p.recycle();
        }
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        intent = parcelled(intent);
        try {
            ComponentName cn = intent.getComponent();
            ActivityInfo info = app.getPackageManager().getActivityInfo(cn, 0);
            Activity shown = top();
            if (shown != null && shown.getClass().getName().equals(cn.getClassName()) && !shown.isFinishing()
                    && info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP) {
                stackOf(shown).newIntent(intent);
                return;
            }
            for (int i = 0; i < stack.size(); i++) {
                Activity a = stack.get(i).get();
                if (a.getClass().getName().equals(cn.getClassName()) && !a.isFinishing()
                        && info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
                    for (int j = stack.size() - 1; j > i; j--) stack.get(j).get().finish();
                    follow();
                    stack.get(i).newIntent(intent).resume();
                    return;
                }
            }
            Activity before = top();
            ActivityController<? extends Activity> c = Robolectric.buildActivity(
                    (Class<? extends Activity>) Class.forName(cn.getClassName()), intent).setup();
            stack.add(c);
            if (before != null && !before.isFinishing()) {
                stackOf(before).pause().stop();
                stopped.add(before);
            }
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("not an activity of the manifest: " + intent, e);
        }
    }

    private ActivityController<? extends Activity> stackOf(Activity a) {
        for (ActivityController<? extends Activity> c : stack) if (c.get() == a) return c;
        return null;
    }

    private void finish(ActivityController<? extends Activity> c) {
        Activity a = c.get();
        stack.remove(c);
        int i = forResultParent.size() - 1;
        for (; i >= 0; i--) {
            if (forResult.get(i).intent.getComponent() != null
                    && forResult.get(i).intent.getComponent().getClassName().equals(a.getClass().getName())) break;
        }
        if (i >= 0) {
            Activity parent = forResultParent.remove(i);
            Intent requested = forResult.remove(i).intent;
            shadowOf(parent).receiveResult(requested, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        }
        if (!a.isDestroyed()) {
            if (stopped.remove(a)) c.destroy();
            else c.pause().stop().destroy();
        }
        Activity top = top();
        if (top != null && stackOf(top) != null && stopped.remove(top)) stackOf(top).restart().resume();
    }

    private void startService(Intent intent) {
        Service s = service(intent);
        started.add(s);
        s.onStartCommand(intent, 0, 0);
    }

    /** The running service the intent names, created if none runs. */
    @SuppressWarnings("unchecked")
    private Service service(Intent intent) {
        try {
            Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            for (Service s : services) {
                if (s.getClass() == cls) return s;
            }
            Service s = Robolectric.buildService(cls, intent).create().get();
            services.add(s);
            return s;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Hands a connection the binder of the service it bound, as Android does. Robolectric has by
     * then called it with the component alone (the binder of a service that did not yet run).
     */
    private void bind(ServiceConnection c) {
        Object called = ((Map<?, ?>) ReflectionHelpers.getField(Shadow.extract(ShadowInstrumentation.getInstrumentation()),
                "serviceConnectionDataForServiceConnection")).get(c);
        ComponentName cn = called == null ? null : ReflectionHelpers.getField(called, "componentNameForBindService");
        if (cn == null) return; // not called back yet
        Intent intent = new Intent().setComponent(cn);
        bindRecords.add(cn.getClassName());
        Service s = service(intent);
        bound.put(c, s);
        c.onServiceConnected(cn, s.onBind(intent));
    }

    /** Destroys a service that is neither started nor bound any more. */
    private void release(Service s) {
        if (started.contains(s) || bound.containsValue(s)) return;
        s.onDestroy();
        services.remove(s);
    }
}
