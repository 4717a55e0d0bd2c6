/*
 * Runs the waiting room before a teacher starts a task: it loads the task's students, announces
 * the task over the socket and shows which students have not yet reported ready. initData reads
 * the org, task and object ids, starts two requests, builds the list adapter and registers a
 * socket listener. The student request fills taskUsers and allUsers, sets the counter and sends
 * TASK_NEW; the exercise request builds idList and typeList and enables start. STUDENT_READY and
 * STUDENT_OFLINE messages update userCodeSet and move students out of or back into taskUsers.
 * start() sends TASK_START and opens the next screen; forward() and the back key confirm, send
 * TASK_END when connected and return to TeacherMainActivity.
 */
package cn.com.pridenia.evaluation.activity.teacher;

import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.command.Command;
import cn.com.pridenia.evaluation.dialog.UtilAlertDialog;
import cn.com.pridenia.evaluation.fragment.teacher.task.adapter.TaskWaitForAdapter;
import cn.com.pridenia.evaluation.javabean.Exercise;
import cn.com.pridenia.evaluation.javabean.ExerciseGroup;
import cn.com.pridenia.evaluation.javabean.TaskUser;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.teacher.ExerciseGroupService;
import cn.com.pridenia.evaluation.request.teacher.TaskService;
import cn.com.pridenia.evaluation.service.WebSocketService;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class TaskWaitForActivity extends BaseTeacherActivity {

    @BindView(R.id.cont)
    TextView cont;
    @BindView(R.id.studentNameRv)
    RecyclerView studentNameRv;
    @BindView(R.id.start)
    Button start;

    /**
     * Number of students returned by findOrgTaskUsers; it is the denominator of the ready counter
     * and stays fixed after loading.
     */
    int sum;//条数
    /**
     * Codes of students reported ready. Because it is a set, a repeated STUDENT_READY for the same
     * code counts once.
     */
    Set<String> userCodeSet = new HashSet<>();
    TaskWaitForAdapter mAdapter;
    /**
     * List shown by the adapter. It starts with every student, and ready students are removed, so
     * it lists those still waiting.
     */
    LinkedList<TaskUser> taskUsers = new LinkedList<>();
    /** Every student of the task, ready or not: an offline student is found here after leaving taskUsers. */
    List<TaskUser> allUsers = new ArrayList<>();

    /**
     * idList and typeList stay null until getExerciseList succeeds. They are then comma-terminated
     * lists passed to SubjectProcessActivity.
     */
    String objectId, taskId, orgId, idList, typeList;

    /*
     * rxjava网络请求
     * */
    TaskService service;
    ExerciseGroupService exerciseGroupService;

    List<String> userCodeList;

    @Override
    protected int initRootLayout() {
        return R.layout.task_waitfor_fragment;
    }

    @Override
    protected void initView() {
        //不需要方法体
    }

    @Override
    public void onBackPressed() {
        // The back key goes through the same confirmation as the forward button instead of closing
        // the screen directly.
        forward();
    }

    @Override
    protected void initData() {
        // The casts assume these SharedPreUtil keys hold String values.
        orgId = (String) SharedPreUtil.getInstance().getString("toWaitForOrgId");
        taskId = (String) SharedPreUtil.getInstance().getString("toWaitForTaskId");
        objectId = (String) SharedPreUtil.getInstance().getString("toWaitForObjId");

        service = HttpMethods.createService(TaskService.class);
        exerciseGroupService = HttpMethods.createService(ExerciseGroupService.class);

        // The two requests run on the io scheduler and finish in no fixed order. Their callbacks
        // run on the main thread after initData returns.
        getTaskUsers();

        getExerciseList();

        studentNameRv.setLayoutManager(new LinearLayoutManager(this));
        // Every later change to taskUsers is followed by notifyDataSetChanged so the list stays in
        // step.
        mAdapter = new TaskWaitForAdapter(studentNameRv, taskUsers);
        studentNameRv.setAdapter(mAdapter);

        /***准备就绪**/
        setMsgListener(new OnReceiveMsgListener() {
            @Override
            public void onReceiveMsg(Command command) {
                // STUDENT_SUBMIT and unknown commands change nothing, but the counter is still
                // redrawn. For example, with 30 students and two distinct READY codes it reads
                // 2/30.
                switch (command.getCommand()) {
                    case "STUDENT_READY":
                        userCodeSet.add(command.getStudentCode());
                        studentReady(command, true);
                        break;
                    case "STUDENT_OFLINE":
                        userCodeSet.remove(command.getStudentCode());
                        studentReady(command, false);
                        break;
                    case "STUDENT_SUBMIT":

                        break;
                }
                cont.setText("已就位" + userCodeSet.size() + "/" + sum + "人");
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onReceiveMsg(String dataUrl, Command command) {
            }
        });
    }


    /*
     * 学生准备就绪
     * */
    public void studentReady(Command command, boolean isready) {
        // Matches against allUsers, not taskUsers, so a student already removed as ready is still
        // found when reported offline. With duplicate codes the last match wins; with no match
        // user stays null.
        TaskUser user = null;
        for (TaskUser taskUser : allUsers) {
            if (taskUser.getUserCode().equals(command.getStudentCode())) {
                taskUser.setInPlace(isready);
                user = taskUser;
            }
        }
        // A ready student leaves the waiting list. An offline student is added back at the end,
        // and the contains check keeps a repeated offline message from adding a duplicate.
        if (isready) {
            taskUsers.remove(user);
        } else if (user != null && !taskUsers.contains(user)) {
            taskUsers.add(user);
        }
        mAdapter.notifyDataSetChanged();
    }

    public void sendTask() {
        // Without a socket connection the task is not announced, and nothing retries it later.
        if (!WebSocketService.isConnected) {
            ToastUtil.show("当前网络未连接,请检查网络!");
            return;
        }
        Command command = new Command();
        // This is the same key that initData read into objectId.
        command.setObjectId((String) SharedPreUtil.getInstance().getString("toWaitForObjId"));
        command.setOrgId(orgId);
        command.setTaskId(taskId);
        command.setCommand("TASK_NEW");

        command.setTeacherCode(SharedPreUtil.getUser().getCode());
        //发送消息
        setSendMsg(command, new RxObserver<HttpResult>() {
            @Override
            protected void onSuccess(HttpResult result) {
            }
        });
    }

    @OnClick({R.id.forward})
    public void forward() {

        // Both confirm paths open TeacherMainActivity on the task-content fragment and finish. The
        // offline path skips TASK_END and uses the opposite animation pair.
        UtilAlertDialog dialog = new UtilAlertDialog(this, "确认关闭当前活动吗？");
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnConfirmListener(new UtilAlertDialog.ConfirmListener() {
            @Override
            public void confirm(UtilAlertDialog dialog) {

                if (!WebSocketService.isConnected) {
                    ToastUtil.show("当前网络未连接,请检查网络!");
                    BaseTeacherActivity.activityStart(TaskWaitForActivity.this, TeacherMainActivity.class, TeacherMainActivity.KEY_TASK_CONT_FRAGMENT);
                    overridePending(TaskWaitForActivity.this, R.anim.in_from_right, R.anim.out_to_left);
                    finish();
                    return;
                }

                Command command = new Command();
                command.setCommand("TASK_END");
                command.setTaskId(taskId);
                command.setOrgId(orgId);

                // The screen closes right away without waiting for the TASK_END result.
                setSendMsg(command, new RxObserver<HttpResult>() {
                    @Override
                    protected void onSuccess(HttpResult result) {
                    }
                });

                BaseTeacherActivity.activityStart(TaskWaitForActivity.this, TeacherMainActivity.class, TeacherMainActivity.KEY_TASK_CONT_FRAGMENT);
                overridePending(TaskWaitForActivity.this, R.anim.in_from_left, R.anim.out_to_righr);
                finish();
            }
        });

        dialog.setConfirmTextAndCancelText("确定", "取消");
        dialog.show();
    }

    @OnClick({R.id.start})
    public void start() {
        // Taps do nothing until getExerciseList has set this label, which happens only when the
        // task has at least one exercise.
        if (!"开始活动".equals(start.getText().toString().trim())) {
            return;
        }

        if (!WebSocketService.isConnected) {
            ToastUtil.show("当前网络未连接,请检查网络!");
            return;
        }
        Command command = new Command();
        command.setCommand("TASK_START");
        command.setOrgId(orgId);
        command.setTaskId(taskId);
        setSendMsg(command, new RxObserver<HttpResult>() {
            @Override
            protected void onSuccess(HttpResult result) {
                // The next screen is chosen only after the server accepts TASK_START. Type 1 opens
                // SubjectProcessActivity with the id and type lists, and any other value opens
                // TaskDataStaActivity with the chart path stored under toTaskDataUrl. On failure a
                // toast is shown and the screen stays open.
                if (((Integer) SharedPreUtil.getInstance().getString("toWaitForType")).intValue() == 1) {
                    SharedPreUtil.getInstance().putString("TLookSubType", 1);
                    SubjectProcessActivity.activityStart(TaskWaitForActivity.this,
                            SubjectProcessActivity.class, taskId, orgId, idList, 1, typeList, false, false);
                    overridePending(TaskWaitForActivity.this, R.anim.in_from_right, R.anim.out_to_left);
                } else {
                    SharedPreUtil.getInstance().putString("toTaskDataUrl", "#/showActiveChart/");
                    activityStart(TaskWaitForActivity.this, TaskDataStaActivity.class);
                    overridePending(TaskWaitForActivity.this, R.anim.in_from_right, R.anim.out_to_left);
                }
                finish();
            }

            @Override
            protected void onFailed(int ErrorCode) {
                ToastUtil.show("网络异常,请重试!");
            }
        });
    }


    public void getExerciseList() {
        //查询任务字段信息

        exerciseGroupService.getExerciseList(objectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<ExerciseGroup>>() {

                    @Override
                    protected void onSuccess(HttpResult<ExerciseGroup> result) {
                        List<Exercise> exerciseList = result.getResult().getExerciseList();
                        // The lists are rebuilt from empty. For exercises with ids a, b and c,
                        // idList becomes "a,b,c," with a trailing comma. A null or empty list
                        // leaves both strings empty and the start label unchanged.
                        idList = "";
                        typeList = "";
                        if (exerciseList != null && exerciseList.size() > 0) {
                            for (Exercise exercise : exerciseList) {
                                idList += exercise.getId() + ",";
                                typeList += exercise.getType() + ",";
                            }
                            start.setText("开始活动");
                        }
                    }
                });
    }

    /***
     * 查询任务的学生列表，成功后发送新任务消息
     * */
    public void getTaskUsers() {
        service.findOrgTaskUsers(orgId, taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<LinkedList<TaskUser>>>() {
                    @Override
                    public void onSuccess(HttpResult<LinkedList<TaskUser>> value) {
                        // Both lists get the same students, but taskUsers later shrinks as
                        // students get ready while allUsers keeps everyone for lookups.
                        taskUsers.addAll(value.getResult());
                        allUsers.addAll(value.getResult());
                        userCodeList = new ArrayList<>();
                        for (TaskUser user : taskUsers) {
                            userCodeList.add(user.getUserCode());
                        }

                        sum = taskUsers.size();
                        // The counter starts at zero because no ready messages have been counted
                        // yet for these students.
                        cont.setText("已就位" + "0" + "/" + sum + "人");

                        // TASK_NEW is sent only once the student list is known, so ready replies
                        // can be matched against allUsers.
                        sendTask();
                        // This guard covers a callback that arrives before the adapter exists.
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
