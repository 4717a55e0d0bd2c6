/*
 * A bound service that counts down a number of seconds on one background thread and reports each
 * remaining second, then the timeout, to a single listener. start fills countTime and surplusTime
 * and creates the ticking thread only when none exists. The thread calls the synchronized
 * countDown once per second, passes each non-negative result to onTimeBeat, and once the count is
 * spent calls onTimeOut and asks finishThread whether it may stop. resetStart can refill the count
 * while the thread keeps running. Clients get the instance through the binder returned by onBind.
 */
package cn.com.pridenia.evaluation.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import cn.com.pridenia.evaluation.util.LogSwitchUtils;

/**
 * 计时服务
 * */
public class LimitedTimeService extends Service {
    private static final String KEY_COUNTTIME = "countTime";
    private static final String KEY_SURPLUSTIME = "surplusTime";
    int countTime = 60;
    int surplusTime;
    Thread timeThread;

    @Override
    public void onCreate() {
        LogSwitchUtils.tLoge("onCreate","服务启动");
        super.onCreate();
    }
  // 开始计时
    public synchronized void start(int countTime) {
        // A countdown still in progress is never restarted by start; callers must use resetStart
        // to change it mid-count.
        if(surplusTime > 0){
            return;
        }
        this.countTime = countTime;
        this.surplusTime = countTime;
        // The reference is cleared by finishThread when the count ends, so a later start builds a
        // fresh thread.
        if (timeThread == null) {
            timeThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (true) {
                        // Example with start(3): beats 2, 1 and 0 arrive about one second apart,
                        // then countDown returns -1 and the timeout path runs.
                        int beat = countDown();
                        if (beat >= 0) {
                            LogSwitchUtils.tLoge("run",beat);
                            if (timeOutListener!=null){
                                timeOutListener.onTimeBeat(beat);
                            }
                        } else if(timeOutListener!=null){
                            timeOutListener.onTimeOut();
                            // finishThread re-checks surplusTime under the lock, so a resetStart
                            // made just before this point keeps the loop alive instead of ending
                            // it.
                            if (finishThread()) {
                                break;
                            }
                        }
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            timeThread.start();
        }else{
            // The thread is still running and picks up the new surplusTime.
        }
    }
  // 重置计时
    public synchronized void resetStart(int countTime){
        // Unlike start, there is no guard, so this overwrites a running count, and the existing
        // thread continues from the new value.
        this.countTime = countTime;
        this.surplusTime = countTime;
    }
    public int getCountTime(){
        return this.countTime;
    }
    public synchronized int getSurplusTime(){
        return this.surplusTime;
    }
    private synchronized int countDown() {
        if (surplusTime > 0) {
            return --surplusTime;
        }
        return -1;
    }
    private synchronized boolean finishThread() {
        if (surplusTime > 0) {
            return false;
        }
        timeThread = null;
        return true;
    }
    TimeOutListener timeOutListener;

    public void setTimeOutListener(TimeOutListener timeOutListener) {
        this.timeOutListener = timeOutListener;
    }

    public interface TimeOutListener{
        void onTimeOut();
        void onTimeBeat(int surplusTime);
    }

    BindService bindService;

    @Override
    public IBinder onBind(Intent intent) {
        // The binder is created once and handed to every client that binds.
        if (bindService == null) {
            bindService = new BindService(this);
        }
        return bindService;
    }

    public class BindService extends Binder {
        LimitedTimeService service;

        public BindService(LimitedTimeService service) {
            this.service = service;
        }

        public LimitedTimeService getLimitService() {
            return service;
        }
    }
}
