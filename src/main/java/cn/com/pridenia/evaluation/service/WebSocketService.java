/*
 * Keeps a STOMP-over-WebSocket connection for the cached user and bridges it to local broadcasts.
 * Intents with ACTION_WEB_SOCKET_IN are sent to the room named in their extras. Frames from the
 * three subscribed topics are rebroadcast with ACTION_WEB_SOCKET_OUT, carrying the room and the
 * payload. onStartCommand builds the room paths from the user code and then connects. Screen-off
 * disconnects, while unlocking or a network change with connectivity available reconnects. The
 * static room strings and isConnected flag are shared with any code that reads them.
 */
package cn.com.pridenia.evaluation.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.IBinder;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.util.BroadcastUtil;
import cn.com.pridenia.evaluation.util.CacheUtil;
import cn.com.pridenia.evaluation.util.NetworkUtil;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import ua.naiksoftware.stomp.Stomp;
import ua.naiksoftware.stomp.client.StompClient;

public class WebSocketService extends Service {
    public static final String TAG = "WebSocketService";
    public static final String ACTION_WEB_SOCKET_IN = "WEB_SOCKET_ACTION_IN";
    public static final String ACTION_WEB_SOCKET_OUT = "WEB_SOCKET_ACTION_OUT";
    public static final String WEB_SOCKET_ROOM = "WEB_SOCKET_ROOM";
    public static final String WEB_SOCKET_MSG = "WEB_SOCKET_MSG";
    /**
     * Static flag written by the lifecycle subscription in initStomp and cleared in onDestroy; the
     * retry timer reads it.
     */
    public static boolean isConnected = true;

    public static String PUBLIC_ROOM_RCV; //共有接收地址
    public static String PRIVATE_ROOM_RCV;// 专有接收地址
    public static String PRIVATE_ROOM_SEND;//  专有发送地址
    public static String ROOM_RECONNECT; //重连地址

    private LocalBroadcastManager broadcastManager;
    boolean isServiceDestroyed;

    /**
     * Hold the subscriptions created by initSubscribe for the reconnect, public and private
     * topics.
     */
    Disposable initSub, msgSub, sysSub;

    private Handler handler = new Handler();
    /**
     * Stops startTimer from posting a second retry loop while one is already scheduled.
     */
    boolean isTimerRunning;//定时器正在运行状态

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String room = intent.getStringExtra(WEB_SOCKET_ROOM);
            String msg = intent.getStringExtra(WEB_SOCKET_MSG);
            sendEchoViaStomp(room, msg);
        }
    };

    /**
     * Unlike the static flag, this asks the current client directly.
     */
    public boolean isConnected() {
        return mStompClient != null && mStompClient.isConnected();
    }

    private StompClient mStompClient;


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Rooms must be set before connectStomp, because initSubscribe subscribes to these
        // strings.
        initRoom();
        connectStomp();
        isServiceDestroyed = false;
        // START_STICKY asks the system to recreate the service after it is killed; the intent
        // argument is not read here.
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initBroadcastManager();
        isServiceDestroyed = false;
        // 注册广播接收器
        IntentFilter getScreenFilter = new IntentFilter(); // 1. 设置接收广播的类型
        getScreenFilter.addAction(Intent.ACTION_SCREEN_OFF);
        getScreenFilter.addAction(Intent.ACTION_SCREEN_ON);
        getScreenFilter.addAction(Intent.ACTION_USER_PRESENT);
        lockScreenReceiver = new LockScreenReceiver();
        // Both system receivers registered here are unregistered in onDestroy.
        registerReceiver(lockScreenReceiver,getScreenFilter);  // 2. 动态注册:调用Context的registerReceiver（）方法
        registerReceiver(networkChangeReceiver,new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private void initBroadcastManager() {
        broadcastManager = LocalBroadcastManager.getInstance(this);
        broadcastManager.registerReceiver(receiver, new IntentFilter(ACTION_WEB_SOCKET_IN));
    }

    private void initRoom() {
        PUBLIC_ROOM_RCV = "/topic/system";
        // Example: a user code of A1 gives /topic/user/A1, /app/user/A1 and /app/initData/A1.
        PRIVATE_ROOM_RCV = "/topic/user/" + CacheUtil.getUser().getCode();
        PRIVATE_ROOM_SEND = "/app/user/" + CacheUtil.getUser().getCode();
        ROOM_RECONNECT = "/app/initData/" + CacheUtil.getUser().getCode();
    }

    @Override
    public void onDestroy() {
        isServiceDestroyed = true;
        disconnectStomp();
        isConnected = false;
        broadcastManager.unregisterReceiver(receiver);
        unregisterReceiver(lockScreenReceiver);
        unregisterReceiver(networkChangeReceiver);
    }

    public void disconnectStomp() {
        // Disconnect only when the client exists and is connected or connecting.
        if (mStompClient != null && (mStompClient.isConnected() || mStompClient.isConnecting())) {
            mStompClient.disconnect();
        }
    }

    class LockScreenReceiver extends BroadcastReceiver {
        @Override
        //接收广播的特定动作后，自动调用
        public void onReceive(Context context, Intent intent) {
            //接收广播的动作
            String action = intent.getAction();
            // ACTION_SCREEN_ON is registered but falls through to default, so only screen-off and
            // unlock act.
            switch (action){
                case Intent.ACTION_SCREEN_OFF: //锁屏断开链接
                    mStompClient.disconnect();
                    break;
                case Intent.ACTION_USER_PRESENT: //解锁重新链接
                    // reconnectStomp checks connectivity first and shows a toast instead of
                    // connecting when offline.
                    reconnectStomp();
                    break;
                default:break;
            }
        }
    }

    private void initStomp() {
        // Without a stored user no client is built.
        if(SharedPreUtil.getUser() == null){
            return;
        }
        String userId = SharedPreUtil.getUser().getId();
        Map<String, String> nativeHeaders = new HashMap<String, String>();
        nativeHeaders.put("userId",userId);

        // OkHttp sends a WebSocket ping every second, so a dead socket is detected quickly.
        OkHttpClient client = new OkHttpClient.Builder()
                .pingInterval(1, TimeUnit.SECONDS)
                .build();
        // The userId header goes with the STOMP connect frame.
        mStompClient = Stomp.over(Stomp.ConnectionProvider.OKHTTP, HttpMethods.WEBSOCKET_URL, nativeHeaders, client);
        mStompClient.lifecycle().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(lifecycleEvent ->
            isConnected = true
        ,(it)->{it.printStackTrace();});
    }

    private void startTimer() {
        if(!isTimerRunning){
            isTimerRunning = true;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Retries every 1.5 seconds while the flag says disconnected and the network
                    // is up; otherwise the loop ends and clears isTimerRunning so it can be
                    // started again.
                    if (!isConnected && NetworkUtil.isNetworkAvailable()) {
                        reconnectStomp();
                        handler.postDelayed(this, 1500);

                    }else {
                        isTimerRunning = false;
                    }
                }
            });
        }
    }

    public void connectStomp() {
        // Skipping an active or pending client keeps repeated network broadcasts from building
        // duplicate clients.
        if (mStompClient != null && (mStompClient.isConnected() || mStompClient.isConnecting())) {
            return;
        }
        // Each connect builds a new client and attaches the topic subscriptions before connect is
        // called.
        initStomp();
        initSubscribe();
        mStompClient.connect();
    }

    private void reconnectStomp() {
        if (NetworkUtil.isNetworkAvailable()) {
            connectStomp();
        }else{
            ToastUtil.show("无网络连接");
        }
    }

    private void initSubscribe() {
        initSub = subscribe(ROOM_RECONNECT);
        sysSub =subscribe(PUBLIC_ROOM_RCV);
        msgSub = subscribe(PRIVATE_ROOM_RCV);
    }

    public Disposable subscribe(String room) {
        return mStompClient.topic(room).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                topicMessage -> {
                    Intent rcvIntent = new Intent(ACTION_WEB_SOCKET_OUT);
                    rcvIntent.putExtra(WEB_SOCKET_ROOM, room);
                    rcvIntent.putExtra(WEB_SOCKET_MSG, topicMessage.getPayload());
                    // Messages on the reconnect room are broadcast after a 2000 ms delay; all
                    // others go out at once.
                    if(room.equals(ROOM_RECONNECT)){
                        handler.postDelayed(()-> BroadcastUtil.sendBroadcast(rcvIntent),2000);
                    }else {
                        BroadcastUtil.sendBroadcast(rcvIntent);
                    }
                }
        );
    }

    public void sendEchoViaStomp(String roomId, String msg) {
        // Fire-and-forget send; a failure is only printed.
        mStompClient
                .send(roomId, msg)
                .subscribe(() -> {}, throwable -> throwable.printStackTrace());
    }


    private void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    BroadcastReceiver lockScreenReceiver;

    private BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(NetworkUtil.isNetworkAvailable()){
                connectStomp();
            }
        }
    };
}
