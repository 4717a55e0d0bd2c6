/*
 * Base fragment that inflates the subclass's layout, binds it with ButterKnife, runs initData then
 * initView, and reads the stored user's key and school code. It also counts visible seconds: a
 * visible hint restarts a counter on a background thread, and a hidden hint stops it and zeroes
 * the count. The first visible hint after onActivityCreated triggers initFirstData once.
 */
package cn.com.pridenia.evaluation.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.pridenia.evaluation.request.webservice.UtilService;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.util.ToastUtil;

public abstract class BaseFragment extends Fragment {
    public String TAG = getClass().getSimpleName();

    protected UtilService utilService;


    String userKey, schoolCode;

    /**
     * Seconds added by the timer thread since the last startTime; sendTime and SendTimeObserver
     * set it back to 0.
     */
    int browseTime = 0;

    volatile boolean isSendTime = false;

    /**
     * A worker loops only while this still refers to it, so a newer startTime call or onDestroy
     * retires the old thread after its current sleep, without interrupting it.
     */
    private volatile Thread timeThread;

    protected BaseActivity mActivity;

    /**
     * 根布局
     */
    protected View mRootView;

    Unbinder unbinder;
    /**
     * While true, setUserVisibleHint stops before initFirstData; onActivityCreated clears it and
     * replays the current hint, so a true hint set before creation then runs initFirstData once.
     */
    public boolean canExcute = true;


    public boolean isFirstExcute = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The resume and pause hooks fire only when the fragment is already resumed, but the timer
        // starts or stops either way.
        if (isVisibleToUser) {
            if (isResumed()) {
                onMyResume();
            }
            startTime();
        } else {
            if (isResumed()) {
                onMyPause();
            }
            sendTime();
        }
        if (canExcute) {
            return;
        }
        if (isVisibleToUser && isFirstExcute) {
            isFirstExcute = false;
            initFirstData();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (canExcute) {
            canExcute = false;
            // The replay also calls startTime again when the fragment is visible, restarting the
            // count from 0.
            setUserVisibleHint(getUserVisibleHint());
        }
    }

    public void initFirstData() {
    }

    /**
     * Resets the count and starts a new thread that adds one per second until isSendTime becomes
     * true. Each call starts a new thread and the previous one stops.
     */
    public void startTime() {
        isSendTime = false;
        browseTime = 0;
        //统计浏览时间，每秒加一
        timeThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    if (!isSendTime && timeThread == Thread.currentThread()) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        browseTime = browseTime + 1;
                    } else {
                        break;
                    }

                }

            }
        });
        timeThread.start();
    }

    public void sendTime() {
        // The worker sees this flag at its next check and leaves the loop; the count is zeroed,
        // not kept.
        isSendTime = true;

        browseTime = 0;
    }

    /**
     * 布局
     *
     * @return layout id
     */
    protected abstract int initFragmentLayout();

    /**
     * 初始化
     */
    protected abstract void initData();

    /**
     * 初始化
     */
    protected abstract void initView();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mActivity = (BaseActivity) getActivity();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null parent means the container's layout params are not applied to the inflated root.
        mRootView = LayoutInflater.from(container.getContext()).inflate(initFragmentLayout(), null);
        unbinder = ButterKnife.bind(this, mRootView);
        initData();
        initView();
        // Read after initData and initView, so those methods cannot rely on these fields on the
        // first view creation.
        userKey = SharedPreUtil.getUser().getUserKey();
        schoolCode = SharedPreUtil.getUser().getSchoolCode();
        return mRootView;
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    public void onMyResume() {
        // Only when CustomApplication.isDeBug is set: shows and logs the class name on each
        // visible hint that arrives while resumed.
        if (CustomApplication.isDeBug) {
            ToastUtil.show(TAG);
            Log.e(TAG, "onMyResume: " + TAG);
        }

    }

    public void onMyPause() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // A running timer thread then fails its identity check and stops.
        timeThread = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

}
