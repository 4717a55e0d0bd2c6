/*
 * Common base for the app's screens that ties each activity to ActivityCollector, the WebSocket
 * command relay, network-change hooks and shared photo, video and recording flows. While resumed
 * it listens on the local broadcast bus for WebSocketService messages and login or password
 * failures. Commands are decoded into Command and routed by the cached user's identity; the
 * student path opens or closes WaitActivity, TeacherControlActivity and ChartStatsActivity.
 * Outgoing messages go out as local broadcasts or over HTTP through UtilService. The static
 * popuView and recordDialog hold one image popup and one recorder shared by every activity and
 * used by the permission and activity-result handlers.
 */
package cn.com.pridenia.evaluation.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.com.pridenia.evaluation.activity.signup.ForgetPasswordActivity;
import cn.com.pridenia.evaluation.activity.signup.LoginActivity;
import cn.com.pridenia.evaluation.activity.student.ChartStatsActivity;
import cn.com.pridenia.evaluation.activity.student.TeacherControlActivity;
import cn.com.pridenia.evaluation.activity.student.WaitActivity;
import cn.com.pridenia.evaluation.command.Command;
import cn.com.pridenia.evaluation.customview.ShowImgPopuView;
import cn.com.pridenia.evaluation.customview.commonprogressView.DownloadTask;
import cn.com.pridenia.evaluation.dialog.LoadingDialog;
import cn.com.pridenia.evaluation.dialog.RecordDialog;
import cn.com.pridenia.evaluation.dialog.UtilAlertDialog;
import cn.com.pridenia.evaluation.javabean.User;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.webservice.UtilService;
import cn.com.pridenia.evaluation.service.WebSocketService;
import cn.com.pridenia.evaluation.util.BroadcastUtil;
import cn.com.pridenia.evaluation.util.CacheUtil;
import cn.com.pridenia.evaluation.util.GsonUtil;
import cn.com.pridenia.evaluation.util.LogSwitchUtils;
import cn.com.pridenia.evaluation.util.NetworkUtil;
import cn.com.pridenia.evaluation.util.PermissionUtil;
import cn.com.pridenia.evaluation.util.SystemUtil;
import cn.com.pridenia.evaluation.util.ToastUtil;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressLint("Registered")
public class BaseActivity extends AppCompatActivity {

    public String TAG = getClass().getSimpleName();
    public static final int REQUEST_CODE_EXTERNAL_PERMISSION = 200;
    public static final int KEY_IMG_POPU = 3;
    public static final int KEY_VIDEO_POPU = 4;
    public static final int KEY_CUT = 0x67;
    /**
     * Static, so the popup set by setImgPopu on any activity is the one every activity's result
     * and permission handlers act on.
     */
    public static ShowImgPopuView popuView;
    /**
     * Built in onCreate, so the loading methods below only work after it.
     */
    LoadingDialog loadingDialog;
    private LocalBroadcastManager broadcastManager;
    public int orientation;
    /**
     * Key and uptime of the last launch attempt seen by checkDouble.
     */
    private String activityJumpTag;
    private long clickTime;
    /**
     * Sticky CONNECTIVITY_ACTION intent returned when registering in onStart; while non-null, the
     * next onReceive is that replay and not a real change.
     */
    private Intent sticky;

    public static RecordDialog recordDialog;
    public static boolean isLastPermission;

    public static void setLastPermission(boolean lastPermission) {
        isLastPermission = lastPermission;
    }

    public void setRecordDialog(RecordDialog recordDialog) {
        // Writes the static field, so the last dialog set by any activity is the one startRecord
        // is called on.
        this.recordDialog = recordDialog;
    }

    /**
     * Task the student is following; kept per instance, so each new activity starts at null and
     * accepts its first task without asking.
     */
    private String currTaskId;

    public boolean isCheck = false;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Flips on each configuration change delivered here, so its value only tracks whether that
        // count is odd.
        isCheck = !isCheck;
    }

    MyBroadcastReceiver broadcastReceiver = new BaseActivity.MyBroadcastReceiver();

    class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The first delivery after onStart is the replay of the current state; clearing sticky
            // skips it so the hooks fire only on later changes.
            if (sticky != null) {
                sticky = null;
            } else {
                // No-network is checked first, then Wi-Fi before cellular, so exactly one hook
                // runs per change.
                if (!NetworkUtil.isNetworkAvailable()) {
                    onNetworkUnavailable();
                } else if (NetworkUtil.isWifi()) {
                    switchToWifi();
                } else if (NetworkUtil.isCellular()) {
                    switchToCellular();
                }
            }

        }
    }

    /**
     * Empty hooks for subclasses, called from the connectivity receiver on the main thread.
     */
    protected void switchToWifi() {

    }

    protected void switchToCellular() {

    }

    protected void onNetworkUnavailable() {

    }


    BroadcastReceiver receiver = new BroadcastReceiver() {//老师发送广播，在此处接收

        @Override
        public void onReceive(Context context, Intent intent) {
            // 拿出 WebSocketService 转发的数据
            String msg_room = intent.getStringExtra("WEB_SOCKET_ROOM");
            String msg_content = intent.getStringExtra("WEB_SOCKET_MSG");
            LogSwitchUtils.tLoge("onReceive", msg_content);
            // A null result or a command without a name is dropped by the check below.
            final Command command = GsonUtil.gson.fromJson(msg_content, Command.class);
            if (command != null && command.getCommand() != null) {
                // 根据命令的不同，进行不同的处理

                if (CacheUtil.getUser().getIdentity() == User.TEACHER) {
                    onTeacherCommand(msg_room, command);
                } else {
                    onStudentCommand(msg_room, command);
                }
            }
        }
    };

    BroadcastReceiver loginFailReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Skipped on the login screen itself so a failure there does not open another
            // LoginActivity.
            if (!(BaseActivity.this instanceof LoginActivity)) {
                LoginActivity.launchActivity(BaseActivity.this, intent.getStringExtra("message"));
            }
        }
    };

    BroadcastReceiver passwordReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Skipped on the reset screen itself so it is not opened again on top of itself.
            if (!(BaseActivity.this instanceof ForgetPasswordActivity)) {
                ForgetPasswordActivity.activityStart(BaseActivity.this, true);
            }
        }
    };

    /**
     * Hook for subclasses; resolveCommand passes TASK_END, INIT_TOOLS_DATA, TASK_UPDATE_RESULT and
     * EXERCISE_CHANGE_NEXT here under the conditions in its switch.
     */
    protected void onReceiveMsg(Command command) {
    }

    /**
     * Teacher accounts receive commands only through this hook; the base ignores them.
     */
    protected void onTeacherCommand(String msg_room, Command command) {

    }

    protected void onStudentCommand(String msg_room, Command command) {
        // Only the waiting and live-task screens guard against switching tasks; other screens take
        // the command at once.
        if ((this instanceof WaitActivity) || (this instanceof TeacherControlActivity)) {
            // Asks only when a task is tracked and the command names a different one; with current
            // task 7, incoming 8 prompts, while incoming 7 or a null id goes straight through.
            if (currTaskId != null && command.getTaskId() != null && !command.getTaskId().equals(currTaskId)) {
                // A missing or blank teacher name is shown as 未知 in the prompt.
                String teacherName = command.getTeacherName() != null && !command.getTeacherName().trim().isEmpty() ? command.getTeacherName().trim() : "未知";
                UtilAlertDialog userOut = new UtilAlertDialog(this, "来自" + teacherName + "老师的课堂活动,确定要加入吗?");
                // Confirm adopts the new task before resolving it; cancel keeps the old task and
                // drops the command.
                userOut.setOnConfirmListener(dialog -> {
                    currTaskId = command.getTaskId();
                    resolveCommand(msg_room, command);
                }).setClickCancelListener(dialog -> {
                }).show();
            } else {
                currTaskId = command.getTaskId();
                resolveCommand(msg_room, command);
            }
        } else {
            currTaskId = command.getTaskId();
            resolveCommand(msg_room, command);
        }
    }

    private void resolveCommand(String msg_room, Command command) {
        LogSwitchUtils.tLoge("resolveCommand", command.getCommand());
        // Commands act only when they come from the private receive room or the reconnect room.
        if (msg_room.equals(WebSocketService.PRIVATE_ROOM_RCV) || msg_room.equals(WebSocketService.ROOM_RECONNECT)) {
            switch (command.getCommand()) {
                // Opens the waiting screen and replies STUDENT_READY to the sending teacher,
                // echoing task and org ids with the student's code and id; a WaitActivity
                // receiving it again does nothing.
                case "TASK_NEW":
                    if (!(this instanceof WaitActivity)) {
                        Intent intent = new Intent(this, WaitActivity.class);
                        startActivity(intent);
                        Command waitForClass = new Command();
                        waitForClass.setTeacherCode(command.getTeacherCode());
                        waitForClass.setStudentCode(CacheUtil.getUser().getCode());
                        waitForClass.setCommand("STUDENT_READY");
                        waitForClass.setTaskId(command.getTaskId());
                        waitForClass.setOrgId(command.getOrgId());
                        waitForClass.setUserId(CacheUtil.getUser().getId());
                        // Goes to the private send room and is dropped with a toast if the socket
                        // is down.
                        this.sendMsg(waitForClass);
                    }
                    break;

                case "TASK_START":
                    // The waiting screen closes itself, and any screen other than the live one
                    // then opens the task.
                    if (this instanceof WaitActivity) {
                        finish();
                    }
                    if (!(this instanceof TeacherControlActivity)) {
                        // For doType 0, results already matching a nonzero count lead to the
                        // statistics; resultNumber 30 with count 30 opens ChartStatsActivity,
                        // while 0 of 0 or 12 of 30 opens TeacherControlActivity.
                        if (command.getDoType() == 0) {
                            int resultNumber = command.getResultNumber();
                            if (resultNumber == command.getCount() && resultNumber != 0) {
                                ChartStatsActivity.launchActivity(BaseActivity.this, command.getTaskId(), command.getOrgId(), command.getTaskTitle());
                            } else {
                                TeacherControlActivity.launchActivity(BaseActivity.this, command);
                            }
                        } else {
                            TeacherControlActivity.launchActivity(BaseActivity.this, command);
                        }
                    }
                    break;
                case "TASK_END":
                    // Only the live screen is told; a waiting screen just closes and other screens
                    // ignore it.
                    if (this instanceof TeacherControlActivity) {
                        onReceiveMsg(command);
                    } else {
                        if (this instanceof WaitActivity) {
                            finish();
                        }
                    }
                    break;
                case "INIT_TOOLS_DATA":
                    // Forwarded to every screen's hook, unlike the other cases.
                    onReceiveMsg(command);
                    break;
                case "TASK_UPDATE_RESULT":
                    if (this instanceof TeacherControlActivity) {
                        onReceiveMsg(command);
                    }
                    break;
                case "EXERCISE_CHANGE_NEXT":
                    // Screens outside the live task jump into it, and a waiting screen also closes
                    // behind it.
                    if (this instanceof TeacherControlActivity) {
                        onReceiveMsg(command);
                    } else {
                        TeacherControlActivity.launchActivity(BaseActivity.this, command);
                        if (this instanceof WaitActivity) {
                            finish();
                        }
                    }
                    break;
            }
        } else if (msg_room.equals(WebSocketService.PUBLIC_ROOM_RCV)) {
            // public room messages are not handled here
        }
    }

    public final void showLoadingView() {
        // The isShowing checks make repeated show or hide calls harmless.
        if (!loadingDialog.isShowing()) {
            loadingDialog.startLoading();
        }
    }

    public final void setLoginText(String text) {
        // Unlike the show and hide methods, this one tolerates a call before onCreate.
        if (loadingDialog != null) {
            loadingDialog.setLoginText(text);
        }
    }

    public final void hideLoadingView() {
        if (loadingDialog.isShowing()) {
            loadingDialog.stopLoading();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The three local receivers live only between onResume and onPause; setRegister(false)
        // before onResume keeps a screen off the bus, and the flag must not change between the two
        // calls so register and unregister stay paired.
        if (isRegister) {
            broadcastManager.registerReceiver(receiver, new IntentFilter("WEB_SOCKET_ACTION_OUT"));
            broadcastManager.registerReceiver(loginFailReceiver, new IntentFilter("LoginFail"));
            broadcastManager.registerReceiver(passwordReceiver, new IntentFilter("changePasswordFail"));
        }

    }

    boolean isRegister = true;

    protected void setRegister(boolean isRegister) {
        this.isRegister = isRegister;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isRegister) {
            broadcastManager.unregisterReceiver(receiver);
            broadcastManager.unregisterReceiver(loginFailReceiver);
            broadcastManager.unregisterReceiver(passwordReceiver);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // registerReceiver returns the current sticky connectivity intent, which is also delivered
        // to the receiver right away; keeping it lets onReceive skip that replay.
        sticky = registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the registration in onStart.
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pushed first so ActivityCollector.getFirst returns this screen during the rest of setup
        // and in later static calls.
        ActivityCollector.addActivity(this);
        if (CustomApplication.isPad(this)) {
            //设置为传感器方向
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
        } else {
            //设置为竖屏模式
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        if (CustomApplication.isDeBug) {
            // Debug builds show the class name of every screen as it opens.
            ToastUtil.show(TAG);
            Log.e(TAG, "onCreate: " + TAG);
        }
        // Read once at creation; nothing in this class updates it on later rotations.
        orientation = this.getResources().getConfiguration().orientation;
        // Must exist before onResume registers the local receivers.
        broadcastManager = LocalBroadcastManager.getInstance(this);
        loadingDialog = new LoadingDialog(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate so the stack only holds live screens.
        ActivityCollector.removeActivity(this);
    }

    public void sendMsg(String room, Object msg) {
        // When the socket is down the message is dropped after a toast; nothing is queued.
        if (!WebSocketService.isConnected) {
            ToastUtil.show("web socket未连接");
        } else {
            String s = new Gson().toJson(msg);
            // The action and extra keys mirror those the receiver above reads from
            // WEB_SOCKET_ACTION_OUT.
            Intent intent = new Intent("WEB_SOCKET_ACTION_IN");
            intent.putExtra("WEB_SOCKET_ROOM", room);
            intent.putExtra("WEB_SOCKET_MSG", s);
            BroadcastUtil.sendBroadcast(intent);
        }
    }

    private class WebSocketNotConnectedException extends RuntimeException {
        WebSocketNotConnectedException(String s) {
            super(s);
        }
    }

    public void sendMsg(Object msg) {
        // Defaults to the private send room.
        sendMsg(WebSocketService.PRIVATE_ROOM_SEND, msg);
    }

    protected UtilService utilService;

    public void setSendMsg(Command command, RxObserver<HttpResult> subscriber) {
        // Created lazily on first use and reused by this activity.
        if (utilService == null) {
            utilService = HttpMethods.createService(UtilService.class);
        }
        if (command != null) {
            // Stamps the logged-in user's code; a null command is passed on to addCommand
            // unchanged.
            command.setUserCode(CacheUtil.getUser().getUserCode());
        }
        Observable<HttpResult> observable = utilService.addCommand(command);
        // The request runs on the IO scheduler and the subscriber's callbacks run on the main
        // thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogSwitchUtils.tLoge("onActivityResult", requestCode);
        // A camera shot is expected at SystemUtil.imgPath; if no file was written, the path is
        // reset to empty so it is not reused.
        if (requestCode == KEY_IMG_POPU && popuView != null) {
            File file = new File(SystemUtil.imgPath);
            if (file.exists()) {
                popuView.photImgFile(SystemUtil.imgPath);
            } else {
                SystemUtil.imgPath = "";
            }

        }
        try {
            if (requestCode == KEY_VIDEO_POPU && data != null && data.getData() != null) {
                Uri videoUri = data.getData();
                try (AssetFileDescriptor fileDescriptor = getContentResolver().openAssetFileDescriptor(videoUri, "r");
                     FileInputStream inputStream = fileDescriptor.createInputStream()) {
                    SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd_HHmmss");

                    //保存到自己的存储卡用来播放
                    String path = ActivityCollector.getFirst().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + df.format(new Date()) + ".mp4";

                    File file = new File(path);

                    try (FileOutputStream finalOutputStream = new FileOutputStream(file)) {
                        byte[] bytes = new byte[1024];
                        int bytesRead;
                        // read returns -1 at end of stream, ending the loop; each pass writes only
                        // the bytes read, so a 2500-byte video goes in chunks of 1024, 1024 and
                        // 452.
                        while ((bytesRead = inputStream.read(bytes)) > 0) {
                            finalOutputStream.write(bytes, 0, bytesRead);
                        }
                    }

                    if (popuView != null) {
                        popuView.photImgFile(path);
                    }
                }
            }
        } catch (IOException e) {
            // Any open, read or write failure is logged and reported with a toast instead of
            // crashing.
            Log.e(TAG, "onActivityResult: ", e);
            ToastUtil.show("视频读取失败");
        }

        if (requestCode == KEY_CUT && popuView != null && data != null) {
            // The cropped image's path comes back in the file_path extra.
            String filePath = data.getStringExtra("file_path");
            popuView.resultImgFile(filePath);
        }
        if (requestCode == REQUEST_CODE_EXTERNAL_PERMISSION) {
            // Reached when the install-permission screen returns; the downloaded package is passed
            // to the installer whatever the result code.
            String filePath = DownloadTask.DOWNLOAD_FILE;
            String fileName = "evaluationApp.apk";
            File DownLoadFile = new File(filePath, fileName);
            DownloadTask.install(this, DownLoadFile);
        }
    }


    public void setImgPopu(ShowImgPopuView popuView) {
        // Writes the static field shared by all activities.
        this.popuView = popuView;
    }

    /**
     * Static, so it acts on the top activity from ActivityCollector and the shared popuView and
     * recordDialog; permissions and grantResults must be non-empty and of equal length.
     */
    public static void checkThePermission(String[] permissions, int[] grantResults) {
        List<String> requestPermissions = new ArrayList<>();
        List<Integer> requestResults = new ArrayList<>();
        BaseActivity activity = ActivityCollector.getFirst();
        ContextCompat.checkSelfPermission(activity, permissions[0]);
        for (int j = 0; j < permissions.length; j++) {
            boolean granted = PermissionUtil.checkPermission(permissions[j], grantResults[j]);
            if (!granted) {
                requestPermissions.add(permissions[j]);
                requestResults.add(grantResults[j]);
            }
        }
        if (requestPermissions.size() == 0) {
            // With all granted, the last permission picks the action: storage opens the album,
            // camera takes a shot, audio starts recording; other permissions do nothing.
            switch (permissions[permissions.length - 1]) {
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    //图片
                    popuView.album();
                    break;
                case Manifest.permission.CAMERA:
                    //相机
                    popuView.shot();
                    break;
                case Manifest.permission.RECORD_AUDIO:
                    //录音
                    recordDialog.startRecord();
                    break;
            }
        } else {
            // Otherwise, if PermissionUtil allows asking now, only the denied permissions are
            // requested again, with the last grant result passed along.
            if (PermissionUtil.checkPermissionDuration(true)) {
                String[] strings = new String[requestPermissions.size()];
                PermissionUtil.requestPermissions(requestPermissions.toArray(strings), grantResults[grantResults.length - 1]);
            }
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        // Activity.startActivity also routes through here, so every launch from this screen is
        // debounced by checkDouble.
        if (checkDouble(intent)) {
            super.startActivityForResult(intent, requestCode, options);
        }

    }

    public Boolean checkDouble(Intent intent) {
        Boolean b = true;
        String className;
        if (intent.getComponent() != null) {
            className = intent.getComponent().getClassName();
        } else {
            if (intent.getAction() != null) {
                className = intent.getAction();
            } else {
                // Intents with neither component nor action always pass and leave the stored key
                // untouched.
                return true;
            }
        }
        // Blocks a repeat of the same key within 500 ms of the previous attempt; the time is
        // refreshed even when blocked, so taps at 0, 400, 800 and 1400 ms launch only at 0 and
        // 1400.
        if (className.equals(activityJumpTag) && clickTime >= SystemClock.uptimeMillis() - 500) {
            b = false;
        }
        activityJumpTag = className;
        clickTime = SystemClock.uptimeMillis();
        return b;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // an interrupted request delivers empty results; treat it as denied
        int firstResult = grantResults.length >= 1 ? grantResults[0] : PackageManager.PERMISSION_DENIED;
        // Request code 200 is storage for the album, 300 the camera and 100 audio recording; a
        // grant runs that action on the shared popup or recorder if one is set.
        if (requestCode == REQUEST_CODE_EXTERNAL_PERMISSION) {
            if (grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (popuView != null) {
                    popuView.album();
                }
            } else {
                // A denial hands the message, request code and first result to PermissionUtil.
                PermissionUtil.requestPermisson(Manifest.permission.WRITE_EXTERNAL_STORAGE, "没有存储权限，暂时不能获取手机存储内容", requestCode, firstResult);
            }
        } else if (requestCode == 300) {
            if (grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (popuView != null) {
                    popuView.shot();
                }
            } else {
                PermissionUtil.requestPermisson(Manifest.permission.WRITE_EXTERNAL_STORAGE, "没有相机权限，暂时不能拍摄照片", requestCode, firstResult);
            }
        } else if (requestCode == 100) {
            if (grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (recordDialog != null) {
                    recordDialog.startRecord();
                }
            } else {
                PermissionUtil.requestPermisson(Manifest.permission.WRITE_EXTERNAL_STORAGE, "没有录音权限，暂时不能录制音频", requestCode, firstResult);
            }
        }
        // The superclass is called last, after the shared actions have run.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
