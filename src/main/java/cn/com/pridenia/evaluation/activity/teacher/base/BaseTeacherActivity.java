/*
 * Base screen for the teacher side. onCreate inflates the subclass layout, binds views, registers
 * with ActManager, then runs initData before initView. When a stored user exists, onCreate also
 * starts a thread that counts seconds on screen until isSendTime turns true. Socket commands
 * reaching onTeacherCommand go to one optional OnReceiveMsgListener, and a ROOM_RECONNECT command
 * also runs makeTitle. makeTitle saves the task context to SharedPreUtil and opens the wait,
 * exercise or statistics screen, unless a task screen is already showing.
 */
package cn.com.pridenia.evaluation.activity.teacher.base;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.SubjectProcessActivity;
import cn.com.pridenia.evaluation.activity.teacher.TLookSubjectActivity;
import cn.com.pridenia.evaluation.activity.teacher.TaskDataStaActivity;
import cn.com.pridenia.evaluation.activity.teacher.TaskWaitForActivity;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.command.Command;
import cn.com.pridenia.evaluation.javabean.Exercise;
import cn.com.pridenia.evaluation.javabean.ExerciseGroup;
import cn.com.pridenia.evaluation.javabean.User;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.teacher.ExerciseGroupService;
import cn.com.pridenia.evaluation.service.WebSocketService;
import cn.com.pridenia.evaluation.util.ActManager;
import cn.com.pridenia.evaluation.util.LogSwitchUtils;
import cn.com.pridenia.evaluation.util.SharedPreUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Subclasses supply the layout id and the initData and initView hooks; reconnect and initSaveData
 * are optional no-op hooks.
 */
public abstract class BaseTeacherActivity extends BaseActivity {

    /**
     * 所有Intent传值KEY
     */
    public static final String KEY_TASK_ORJ = "TaskOrg";

    /**
     * 用intent跳转 附带内容
     */
    public static final String KEY_TO_WAIT_FOR_TASKID = "toWaitForTaskId";    //转跳到等待界面的任务id
    public static final String KEY_TO_WAIT_FOR_ORGID = "toWaitForOrgId";      //转跳到等待界面的任务班级id
    public static final String KEY_TO_WAIT_FOR_OBJID = "toWaitForObjId";      //转跳到等待界面的任务教材id
    public static final String KEY_TO_WAIT_FOR_DOTYPE = "toWaitForType";          //转跳到等待界面的任务完成状态
    public static final String KEY_TO_WAIT_FOR_DESC = "toWaitForDesc";                 //转跳到等待界面的任务标题
    public static final String KEY_IS_TASK = "isTask";                                               //是否是作业标题的转跳
    public static final String KEY_TASK_LIMIT_TIME="taskLimitTime";//作业总共作答时间
    public static final String KEY_TASK_REMAIN_TIME="taskRemainTime";//作业剩余作答时间
    public static final String KEY_TO_TASK_NUMBER="toTaskNumber";//主界面作业跳转习题界面携带习题数量
    public static final String KEY_TO_TASK_DATA_URL="toTaskDataUrl";//主界面作业跳转数据统计界面携带URL完成状态
    public static final String KEY_TLOOK_SUB_TYPE="TLookSubType";//跳转查看习题页面的类型

    //虚拟软键盘高度
    public static final String KEY_SOFT_KEY_HEIGHT="softKeyHeight";
    public static final String KEY_HAS_LEVEL="hasLevel";//是否有分层

    /**
     * 顶层View
     */
    public View RootView;

    /**
     * The Bundle passed to onCreate, kept for subclasses; Android passes null on a fresh start.
     */
    public Bundle savedInstanceState;

    /**
     * Holds the ButterKnife bindings made in onCreate; they are released in onDestroy.
     */
    Unbinder unbinder;

    //用户密钥
    String userKey;
    //用户学校code
    String schoolCode;
    //用户操作时间
    volatile int browseTime=0;
    //是否已经发送过时间
    volatile boolean isSendTime=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置根布局
        RootView = View.inflate(this, initRootLayout(), null);
        // The content view must be set before ButterKnife.bind, which looks up the annotated views
        // in it.
        setContentView(RootView);
        //如果需要保存状态
        this.savedInstanceState = savedInstanceState;
        //将布局与activity对象绑定，使用注解，初始化view
        unbinder = ButterKnife.bind(this);
        ActManager.getAppManager().addActivity(this);
        //初始化路由参数
        initData();
        //注册所有监听器
        initView();
        // With no stored user the timer thread is never started, so browseTime stays 0 for this
        // screen.
        User user = SharedPreUtil.getUser();
        isSendTime=false;
        browseTime=0;
        if (null!=user){
            this.userKey=user.getUserKey();
            this.schoolCode=user.getSchoolCode();
            // Counts seconds on screen: about once a second browseTime grows by one until
            // isSendTime becomes true, which onStop or SendTimeObserver sets; the fields are
            // volatile so this thread sees writes made on other threads.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (!isSendTime){
                        try {
                            // An interrupt only prints the stack trace and the loop goes on, so
                            // only isSendTime ends this thread.
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // Checked again after the sleep so a stop that came during the sleep does
                        // not add one more second.
                        if (!isSendTime) {
                            browseTime++;
                        }
                        Log.e(TAG, "run: "+browseTime );

                    }
                }
            });
            thread.start();
        }
    }

    /**
     * 页面停止事件，停止计时
     */
    @Override
    protected void onStop() {
        super.onStop();
                // Setting isSendTime ends the counting loop after its current sleep, at most about
                // a second later, and the count is dropped.
                isSendTime=true;
                browseTime=0;
                isSendTime=true;
                browseTime=0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }



    /**
     * Commands other than the private-room one arrive here with their command name; with no
     * listener set they are dropped.
     */
    protected void onReceiveMsg(String cmd, Command command) {
        if (msgListener != null)
            msgListener.onReceiveMsg(cmd, command);
    }

    /**
     * Receives private-room commands from onTeacherCommand and passes them to the listener, if one
     * is set.
     */
    @Override
    protected void onReceiveMsg(Command command) {
        if (msgListener != null)
            msgListener.onReceiveMsg(command);
    }

    /**
     * Only one listener is kept; setMsgListener replaces any earlier one, and null turns
     * forwarding off.
     */
    private OnReceiveMsgListener msgListener;

    public OnReceiveMsgListener getMsgListener() {
        return msgListener;
    }

    public void setMsgListener(OnReceiveMsgListener msgListener) {
        this.msgListener = msgListener;
    }

    /**
     * Gets each command routed through onTeacherCommand: the single-argument form for
     * PRIVATE_ROOM_RCV, the two-argument form for every other command name.
     */
    public interface OnReceiveMsgListener {
        void onReceiveMsg(Command command);

        void onReceiveMsg(String cmd, Command command);
    }

    /**
     * 在initView之前调用，初始化路由携带的参数
     */
    protected abstract void initData();

    /**
     * 获取用于初始化View的布局
     */
    protected abstract int initRootLayout();

    /**
     * 初始化其他 View，监听器和Adapter
     */
    protected abstract void initView();

    /**
     * 用于Activity异常重启时保存数据
     */
    protected void initSaveData(Bundle savedState) {

    }

    /**
     * The listener is notified first; a ROOM_RECONNECT command then also drives makeTitle, which
     * may switch screens.
     */
    @Override
    protected void onTeacherCommand(String cmd, Command command) {
        if (Objects.equals(cmd, WebSocketService.PRIVATE_ROOM_RCV)) {
            onReceiveMsg(command);
        } else {
            onReceiveMsg(cmd, command);
        }
        if (cmd.equals(WebSocketService.ROOM_RECONNECT)) {
            //试题作答不切换
            makeTitle(command);
        }
    }

    /**
     * Called by makeTitle instead of navigating when this activity is already one of the task
     * screens; does nothing unless overridden.
     */
    protected void reconnect() {

    }

    /**
     * These overloads start the target and then apply the slide-in-from-right, slide-out-to-left
     * transition, which must follow startActivity to take effect.
     */
    public static void activityStart(BaseActivity activity, Class ActClass) {
        activity.startActivity(new Intent(activity, ActClass));
        overridePending(activity, R.anim.in_from_right, R.anim.out_to_left);
    }

    public static void activityStart(BaseActivity activity, Class ActClass, int code) {
        Intent intent = new Intent(activity, ActClass);
        intent.putExtra("code", code);
        activity.startActivity(intent);
        overridePending(activity, R.anim.in_from_right, R.anim.out_to_left);
    }

    public static void activityStart(BaseActivity activity, Class ActClass, String str, String data) {
        Intent intent = new Intent(activity, ActClass);
        intent.putExtra(str, data);
        activity.startActivity(intent);
        overridePending(activity, R.anim.in_from_right, R.anim.out_to_left);
    }

    public static void overridePending(BaseActivity activity, int enterAnim, int exitAnim) {
        activity.overridePendingTransition(enterAnim, exitAnim);
    }

    /**
     * 启动另一个Activity 通过map传值
     *
     * @param activity 存活的activity
     * @param ActClass 另一个Activity
     * @param params   其中值集合
     */
    public static void activityStart(BaseActivity activity, Class ActClass, Map<String, Object> params) {
        // Unlike the other overloads, no transition animation is applied here.
        Intent intent = new Intent(activity, ActClass);
        for (String key : params.keySet()) {
            Object value = params.get(key);
            // Null values are skipped, and values of any type not tested below are left out of the
            // intent without notice.
            if (null != value) {
                if (value instanceof String) {
                    intent.putExtra(key, (String) value);
                } else if (value instanceof Integer) {
                    intent.putExtra(key, (Integer) value);
                } else if (value instanceof Boolean) {
                    intent.putExtra(key, (Boolean) value);
                } else if (value instanceof Float) {
                    intent.putExtra(key, (Float) value);
                } else if (value instanceof Double) {
                    intent.putExtra(key, (Double) value);
                } else if (value instanceof Long) {
                    intent.putExtra(key, (Long) value);
                } else if (value instanceof Byte) {
                    intent.putExtra(key, (Byte) value);
                } else if (value instanceof Short) {
                    intent.putExtra(key, (Short) value);
                } else if (value instanceof ArrayList) {
                    // The element type is judged by the first element only: ["a","b"] becomes a
                    // String list extra, [1,2] an Integer list extra, and an empty list or one
                    // holding other types puts nothing.
                    ArrayList arrayList = (ArrayList) value;
                    if (arrayList.size() > 0) {
                        Object o = arrayList.get(0);
                        if (o instanceof String) {
                            intent.putStringArrayListExtra(key, arrayList);
                        } else if (o instanceof Integer) {
                            intent.putIntegerArrayListExtra(key, arrayList);
                        }
                    }
                }
            }
        }
        activity.startActivity(intent);
    }

    /**
     * 探索作业跳转习题界面
     */
    public void getExerciseList(Command command) {
        // Loads the exercise group for the command's objectId on an IO thread and handles the
        // result on the main thread, where the activity can be started.
        HttpMethods.createService(ExerciseGroupService.class)
                .getExerciseList(command.getObjectId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<ExerciseGroup>>() {
                    @Override
                    protected void onSuccess(HttpResult<ExerciseGroup> exerciseGroupHttpResult) {
                        List<Exercise> exerciseList = exerciseGroupHttpResult.getResult().getExerciseList();
                        // A null or empty exercise list ends here without opening any screen.
                        if (exerciseList != null && exerciseList.size() > 0) {
                            // ids and types are built in the same order with a comma after each
                            // entry: exercises with ids 5 and 7 and types 1 and 2 give "5,7," and
                            // "1,2,".
                            String ids = "", types = "";
                            for (Exercise exercise : exerciseList) {
                                ids += exercise.getId() + ",";
                                types += exercise.getType() + ",";
                            }
                            // Opens SubjectProcessActivity with the task and class ids, the joined
                            // lists, and the command number, or 1 when that number is null.
                            SubjectProcessActivity.activityStart(BaseTeacherActivity.this,
                                    SubjectProcessActivity.class,
                                    command.getTaskId(),
                                    command.getOrgId(),
                                    ids,
                                    command.getNumber() == null ? 1 : command.getNumber(),
                                    types, false, false);
                            overridePending(BaseTeacherActivity.this, R.anim.in_from_right, R.anim.out_to_left);
                        }
                    }
                });
    }

    /**
     * 进入作业相关页面
     */
    private synchronized void makeTitle(Command command) {
        // Synchronized on the activity so overlapping reconnect commands run here one at a time.
        LogSwitchUtils.tLoge("makeTitle", command);
        // Only screens outside the four task screens navigate here; a task screen that is already
        // showing handles the command through reconnect instead.
        if (!(this instanceof SubjectProcessActivity) &&
                !(this instanceof TaskWaitForActivity)
                && !(this instanceof TLookSubjectActivity)
                && !(this instanceof TaskDataStaActivity)
        ) {
            //非等待界面跳转到等待界面要保存命令
            SharedPreUtil.getInstance().putString(KEY_TO_WAIT_FOR_TASKID, command.getTaskId());
            // The task context is stored before any screen opens; the wait and statistics screens
            // are started with no intent extras.
            SharedPreUtil.getInstance().putString(KEY_TO_WAIT_FOR_ORGID, command.getOrgId());
            SharedPreUtil.getInstance().putString(KEY_TO_WAIT_FOR_DESC, command.getTaskTitle());
            SharedPreUtil.getInstance().putString(KEY_IS_TASK, true);
            SharedPreUtil.getInstance().putString(KEY_TASK_LIMIT_TIME, command.getLimitTime());
            SharedPreUtil.getInstance().putString(KEY_TASK_REMAIN_TIME, command.getRemainTime());
            // A TASK_NEW command always goes to the wait screen with its do-type; other commands
            // branch on doType.
            if ("TASK_NEW".equals(command.getCommand())) {
                SharedPreUtil.getInstance().putString(KEY_TO_WAIT_FOR_TASKID, command.getTaskId());
                SharedPreUtil.getInstance().putString(KEY_TO_WAIT_FOR_ORGID, command.getOrgId());
                SharedPreUtil.getInstance().putString(KEY_TO_WAIT_FOR_DOTYPE, command.getDoType());
                activityStart(this, TaskWaitForActivity.class);
                overridePending(BaseTeacherActivity.this, R.anim.in_from_right, R.anim.out_to_left);
            } else {
                // doType 1 stores the exercise count and look type, with the type set to 1 when
                // number is null, then loads the exercises and opens SubjectProcessActivity
                // asynchronously; any other doType opens the statistics screen with the chart URL
                // fragment.
                if (command.getDoType() == 1) {
                    SharedPreUtil.getInstance().putString(KEY_TO_TASK_NUMBER, command.getNumber());
                    SharedPreUtil.getInstance().putString(KEY_TLOOK_SUB_TYPE, command.getNumber() != null ? command.getNumber() : 1);
                    getExerciseList(command);
                } else {
                    SharedPreUtil.getInstance().putString(KEY_TO_TASK_DATA_URL, "#/showActiveChart/");
                    activityStart(this, TaskDataStaActivity.class);
                    overridePending(BaseTeacherActivity.this, R.anim.in_from_right, R.anim.out_to_left);
                }
            }
        } else {
            reconnect();
        }
    }
}
