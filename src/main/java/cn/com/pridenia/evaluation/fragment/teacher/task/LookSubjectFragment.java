/*
 * Shows one exercise of a teacher's task: the question rendered in a WebView, summary figures
 * (correct rate or average stars, average time, participation) and a two-column grid of student
 * answers beside a list of tags. exerciseOrgTaskResult reads the task, org and exercise ids from
 * the host SubjectProcessActivity and fetches the exercise off the main thread. It then either
 * reloads the page or refreshes the widgets directly. After a page load, onPageFinished pushes the
 * question HTML to the page, and the page's loadFinish callback runs upDataUi on the UI thread.
 * The running totals correctNumber and starNumber are shared by upDataUi and the adapter callbacks
 * that adjust them as answers are marked.
 */
package cn.com.pridenia.evaluation.fragment.teacher.task;

import android.net.Uri;
import android.util.ArrayMap;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.WebUtilActivity;
import cn.com.pridenia.evaluation.activity.teacher.SubjectProcessActivity;
import cn.com.pridenia.evaluation.activity.teacher.adpater.ReasonAdapter;
import cn.com.pridenia.evaluation.base.BaseFragment;
import cn.com.pridenia.evaluation.customview.EmptyLayout;
import cn.com.pridenia.evaluation.customview.MsgDiaLog;
import cn.com.pridenia.evaluation.customview.ShowTimeView;
import cn.com.pridenia.evaluation.customview.StickyNavLayout;
import cn.com.pridenia.evaluation.customview.videoView.VideoBusiness;
import cn.com.pridenia.evaluation.customview.videoView.VideoController;
import cn.com.pridenia.evaluation.fragment.teacher.res.adapter.LookSubjectAdapter;
import cn.com.pridenia.evaluation.javabean.Exercise;
import cn.com.pridenia.evaluation.javabean.ExerciseResult;
import cn.com.pridenia.evaluation.javabean.SolveDiscuss;
import cn.com.pridenia.evaluation.javabean.Tag;
import cn.com.pridenia.evaluation.javabean.TestUrl;
import cn.com.pridenia.evaluation.javabean.UserAnswer;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.teacher.ExerciseGroupService;
import cn.com.pridenia.evaluation.util.GsonUtil;
import cn.com.pridenia.evaluation.util.LogSwitchUtils;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.web.BaseWebView;
import cn.com.pridenia.evaluation.web.WebInterface;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class LookSubjectFragment extends BaseFragment {


    @BindView(R.id.webView)
    BaseWebView webView;

    @BindView(R.id.correctRate)
    TextView correctRate;
    @BindView(R.id.correctCont)
    TextView correctCont;
    @BindView(R.id.correctCount)
    LinearLayout correctCount;

    @BindView(R.id.levelRate)
    TextView levelRate;
    @BindView(R.id.leverCont)
    TextView leverCont;

    @BindView(R.id.starCount)
    LinearLayout starCount;

    @BindView(R.id.useTime)
    TextView useTime;
    @BindView(R.id.time)
    ShowTimeView time;

    @BindView(R.id.partake)
    TextView partake;
    @BindView(R.id.peopleNumber)
    TextView peopleNumber;

    @BindView(R.id.reasonRv)
    RecyclerView reasonRv;
    @BindView(R.id.lookSubjectRv)
    RecyclerView lookSubjectRv;
    @BindView(R.id.studentDataCount)
    LinearLayout studentDataCount;
    @BindView(R.id.emptyLayout)
    EmptyLayout emptyLayout;

    /**
     * Grid adapter over studentList; it reports marking changes and video playback back to this
     * fragment through UpDataListener.
     */
    public LookSubjectAdapter mAdapter;
    @BindView(R.id.stickyNavLayout)
    StickyNavLayout stickyNavLayout;

    /**
     * Backs reasonAdapter; filled from the exercise tags in upDataUi and cleared together with the
     * student list.
     */
    LinkedList<Tag> tagList = new LinkedList<>();

    ReasonAdapter reasonAdapter;
    /**
     * Exercise ids of the task, taken from the host activity and indexed by currNumber - 1 unless
     * the array holds a single id.
     */
    String[] exerciseIdList;

    //题目
    Exercise exercise;
    String orgId;
    String taskId;
    //学生回答列表
    LinkedList<ExerciseResult> studentList = new LinkedList<>();
    /**
     * 1-based position of the shown exercise within the task; a value below 1 makes
     * exerciseOrgTaskResult return before any request.
     */
    int currNumber;
    ExerciseGroupService service;
    /**
     * Number of responding users from the last fetched exercise, used as the divisor of both
     * averages.
     */
    int userCount;
    /**
     * Count of correct answers; upDataUi and upDataResult only change it by one at a time, and
     * initNumber is its only reset.
     */
    double correctNumber = 0d;
    /**
     * Sum of star levels; upDataUi and upDataLevel add to it, and initNumber resets it to zero.
     */
    double starNumber = 0d;
    /**
     * Set just before a page load so onPageFinished injects the question HTML once; cleared after
     * injection so later finish events do nothing.
     */
    boolean isLoadFirst;
    String questionHtml;
    /**
     * Copied from the host activity; when true, upDataUi and emptyRv clear the lists before they
     * are refilled.
     */
    boolean taskType;
    /**
     * Holds each answer id as both key and value, so a repeated upDataUi call skips answers
     * already in studentList.
     */
    Map<String, String> addStudentId = new ArrayMap<>();
    int doType;
    /**
     * 0 shows the correct-rate block; any other value shows the star block instead.
     */
    int resultType;

    public void setCurrNumber(int currNumber) {
        this.currNumber = currNumber;
    }

    @Override
    protected void initData() {
        stickyNavLayout.setTopMove(true);
        stickyNavLayout.initUi();
        stickyNavLayout.setMoveAnima(false);
        emptyLayout.setText("学生暂未提交答案!");
        // The same service instance is handed to the adapter below, so both use one client.
        service = HttpMethods.createService(ExerciseGroupService.class);
        lookSubjectRv.setLayoutManager(new GridLayoutManager(mActivity, 2, RecyclerView.VERTICAL, false));
        mAdapter = new LookSubjectAdapter(lookSubjectRv, studentList, service, mActivity);
        mAdapter.setUpDataListener(new LookSubjectAdapter.UpDataListener() {
            @Override
            public void upDataResult(boolean isRight) {
                if (isRight) {
                    // Example: correctNumber 3 and userCount 8, marking one answer right gives 4 /
                    // 8 * 100 = 50, shown as "50%".
                    correctNumber++;
                } else {
                    // A wrong mark at zero returns before the text update, so the count never
                    // drops below zero.
                    if (correctNumber == 0) return;
                    correctNumber--;
                }
                int rate = (int) (correctNumber / userCount * 100);
                correctCont.setText(rate + "%");
            }

            @Override
            public void upDataLevel(int level) {
                starNumber += level;
                // Adding 0.5 before the int cast rounds half up: starNumber 13 and userCount 4
                // give 3.25 + 0.5 = 3.75, shown as "3".
                leverCont.setText((int) (starNumber / userCount + 0.5) + "");
            }

            @Override
            public void onPlayComplete(int nextPosition) {
                // The next item is looked up by adapter position. If it is off screen, no holder
                // is found and playback stops there.
                RecyclerView.ViewHolder holder = lookSubjectRv.findViewHolderForAdapterPosition(nextPosition + 1);
                if (holder != null) {
                    // The cast expects every holder in the grid to be a LookSubjectHolder.
                    LookSubjectAdapter.LookSubjectHolder lookSubjectHolder = (LookSubjectAdapter.LookSubjectHolder) holder;
                    lookSubjectHolder.media();
                }
            }

            @Override
            public void onPlayVideo(String uri_path) {
                Uri uri = Uri.parse(uri_path);
                // The listener is built on the first video and reused; its back() releases the
                // player and closes the dialog.
                if (videoListener == null) {
                    videoListener = new VideoController.VideoListener() {
                        @Override
                        public void back() {
                            if (mVideoBusiness != null) {
                                mVideoBusiness.release();
                            }
                            videoDiaLog.dismiss();
                        }
                    };
                }
                // videoView and videoController come from the dialog layout set up in initDialog,
                // so that must have run first.
                mVideoBusiness.initVideo(videoView, videoController, uri, videoListener);
                videoController.playVideo();
                videoDiaLog.show();
            }
        });
        lookSubjectRv.setAdapter(mAdapter);

        reasonRv.setLayoutManager(new LinearLayoutManager(mActivity));
        reasonAdapter = new ReasonAdapter(reasonRv, tagList);
        reasonAdapter.setOnItemClickListener((view, position) -> {
            // Deselects and hides every tag except the clicked one, which keeps its own state, so
            // at most one tag stays selected.
            for (int i = 0; i < tagList.size(); i++) {
                Tag tag = tagList.get(i);
                if (i != position) {
                    tag.setSelect(false);
                    tag.setShow(false);
                }
            }
            reasonAdapter.notifyDataSetChanged();
        });
        reasonRv.setAdapter(reasonAdapter);

        mVideoBusiness = new VideoBusiness(mActivity);

        // Exposes JsCall to the page's script under the name callmobile, making loadFinish and
        // toTools callable from JavaScript.
        webView.addJavascriptInterface(new JsCall(), "callmobile");
        // The first fetch also loads the page, so the widgets are filled only after the page
        // reports back through loadFinish.
        exerciseOrgTaskResult(true);
    }

    @Override
    protected int initFragmentLayout() {
        return R.layout.look_subject_fragment;
    }

    /**
     * Methods called by the page's script; they run on a WebView background thread, not the UI
     * thread.
     */
    class JsCall extends WebInterface {
        @JavascriptInterface
        public void loadFinish(final String str) {
            //接受一下html页面的对象信息（string）
            if ("".equals(str)) {
                return;
            }
            // Posted to the view because upDataUi touches views and must run on the UI thread.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    // Uses the exercise field last set by exerciseOrgTaskResult.
                    upDataUi(exercise);
                    mActivity.hideLoadingView();
                }
            });
        }

        @JavascriptInterface
        public void toTools(String json) {
            LogSwitchUtils.tLoge("toTools", json);
            // The page's JSON is parsed into a TestUrl and handed to WebUtilActivity to open.
            TestUrl testUrl = GsonUtil.gson.fromJson(json, TestUrl.class);
            WebUtilActivity.activityStart(mActivity, testUrl);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    MsgDiaLog videoDiaLog;
    private VideoBusiness mVideoBusiness;
    VideoController videoController;
    VideoView videoView;

    /**
     * The dialog hands its inflated layout to customLayoutEvent, which fills videoView and
     * videoController; both are null before that.
     */
    private void initDialog() {
        videoDiaLog = new MsgDiaLog(mActivity, R.layout.play_video_layout, new MsgDiaLog.CustomListener() {
            @Override
            public void customLayoutEvent(View view) {
                videoView = view.findViewById(R.id.videoView);
                videoController = view.findViewById(R.id.videoController);
            }

            @Override
            public void previous() {
            }
        });
        videoDiaLog.setScale(1.0f);
    }

    @Override
    protected void initView() {
        initDialog();
        // The summary labels use 14 sp, and the time view's caption is set smaller than its
        // digits.
        correctRate.setTextSize(14.0f);
        correctCont.setTextSize(14.0f);

        levelRate.setTextSize(14.0f);
        leverCont.setTextSize(14.0f);

        useTime.setTextSize(14.0f);
        time.setTextSize(10.0f);
        time.setNumberSize(14.0f);

        partake.setTextSize(14.0f);
        peopleNumber.setTextSize(14.0f);
    }

    @OnClick(R.id.numberSort)
    public void numberSort(View view) {
        if (studentList != null && studentList.size() > 0) {
            // Sorts in place by number in ascending order, e.g. 5 - 2 = 3 puts number 2 before 5;
            // the grid then redraws all items.
            studentList.sort(new Comparator<ExerciseResult>() {
                @Override
                public int compare(ExerciseResult c1, ExerciseResult c2) {
                    return c1.getNumber() - c2.getNumber();
                }
            });
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * With upDataWeb true the page is reloaded and the widgets refresh later through loadFinish;
     * with false they refresh at once from the new result.
     */
    public void exerciseOrgTaskResult(boolean upDataWeb) {
        // Returns the sticky layout to the top so the new exercise starts unscrolled.
        stickyNavLayout.scrollTo(0, 0);
        if (mActivity instanceof SubjectProcessActivity) {
            SubjectProcessActivity subjectProcessActivity = (SubjectProcessActivity) mActivity;
            exerciseIdList = subjectProcessActivity.getExerciseIdList();
            taskId = subjectProcessActivity.getTask();
            orgId = subjectProcessActivity.getOrgId();
            taskType = subjectProcessActivity.isTaskType();
        }
        if (currNumber < 1) return;
        String exerciseId;
        // A single-id list is used whatever currNumber is; otherwise currNumber 3 selects index 2.
        if (exerciseIdList.length == 1) {
            exerciseId = exerciseIdList[0];
        } else {
            exerciseId = exerciseIdList[currNumber - 1];
        }
        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // where the views are touched.
        service.exerciseOrgTaskResult(taskId, orgId, 1, exerciseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<Exercise>>() {
                    @Override
                    protected void onSuccess(HttpResult<Exercise> result) {
                        // Only status 1 is acted on; any other status leaves the shown exercise
                        // unchanged.
                        if (result.getStatus() == 1) {
                            exercise = result.getResult();
                            if (upDataWeb) {
                                isLoadFirst = true;
                                upWebView(exercise);
                            } else {
                                upDataUi(exercise);
                            }
                        }
                    }
                });
    }

    /**
     * Clears and redraws both lists, but only when taskType is true.
     */
    public void emptyRv() {
        if (taskType) {
            studentList.clear();
            tagList.clear();
            addStudentId.clear();
            reasonAdapter.notifyDataSetChanged();
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears the same data as emptyRv unconditionally and without notifying the adapters.
     */
    public void initListData() {
        studentList.clear();
        tagList.clear();
        addStudentId.clear();
    }

    private void upDataUi(Exercise exercise) {
        if (taskType) {
            studentList.clear();
            tagList.clear();
            addStudentId.clear();
        }
        doType = exercise.getDoType();
        resultType = exercise.getResultType();
        // Without an adapter nothing below runs, including the counts and summary texts.
        if (mAdapter != null) {
            userCount = exercise.getUserCount();
            mAdapter.setDoType(doType);
            mAdapter.setType(taskType);
            mAdapter.setResultType(resultType);
            if (resultType == 0) {
                correctCount.setVisibility(View.VISIBLE);
                starCount.setVisibility(View.GONE);
            } else {
                correctCount.setVisibility(View.GONE);
                starCount.setVisibility(View.VISIBLE);
            }
            mAdapter.setCurrNumber(currNumber);
            reasonAdapter.setCount(userCount);
            List<Tag> tags = exercise.getTags();
            if (tags != null) {
                tagList.addAll(tags);
            }
            reasonAdapter.notifyDataSetChanged();

            List<ExerciseResult> exerciseResultList = exercise.getExerciseResultList();
            if (exerciseResultList != null) {
                for (ExerciseResult exerciseResult : exerciseResultList) {
                    UserAnswer userAnswer = exerciseResult.getUserAnswer();
                    // An answer is listed only when it has a user answer and its id is not yet
                    // recorded; a missing key yields null, so the equals test fails and the answer
                    // is added.
                    if (userAnswer != null && !exerciseResult.getId().equals(addStudentId.get(exerciseResult.getId()))) {
                        List<SolveDiscuss> solveDiscusses = exerciseResult.getUserAnswer().getSolveList();
                        double timeCount = 0d;
                        // Sums the durations of files attached to the solve entries, treating
                        // entries without a file or duration as zero: durations 12 and 30 give 42.
                        if (solveDiscusses.size() != 0) {
                            for (SolveDiscuss solveDiscuss : solveDiscusses) {
                                if (solveDiscuss.getFile() != null && solveDiscuss.getFile().getDuration() != null) {
                                    timeCount += solveDiscuss.getFile().getDuration();
                                }
                            }
                        }
                        exerciseResult.setTimeCount(timeCount);
                        studentList.add(exerciseResult);
                        addStudentId.put(exerciseResult.getId(), exerciseResult.getId());
                    }
                    // Totals are counted for every answer that has a user answer, including ones
                    // already listed, so repeating this without initNumber counts them again.
                    if (userAnswer == null) {
                        continue;
                    }
                    // A result of 1 counts as correct.
                    if (userAnswer.getResult() == 1) {
                        correctNumber++;
                    }
                    starNumber += userAnswer.getLevel();
                }
            }
            // Either the student data block or the empty layout is shown, never both.
            studentDataCount.setVisibility(studentList.size() > 0 ? View.VISIBLE : View.GONE);
            emptyLayout.setVisibility(studentList.size() > 0 ? View.GONE : View.VISIBLE);
            int rate = (int) (correctNumber / userCount * 100);
            correctCont.setText(rate + "%");
            leverCont.setText((int) (starNumber / userCount + 0.5) + "");
            time.setTime(exercise.getAverUseTime());
            // Shown as responding users over the sum count, e.g. "12/30".
            peopleNumber.setText(userCount + "/" + exercise.getSumCount());
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Resets both running totals; upDataUi only adds to them.
     */
    public void initNumber() {
        starNumber = 0d;
        correctNumber = 0d;
    }

    /**
     * Loads the exercise page with the stored user's teacher flag and sets a client that injects
     * questionHtml once the page finishes; without a WebView nothing happens.
     */
    private void upWebView(Exercise exercise) {
        if (webView != null) {
            questionHtml = exercise.getQuestionHtml();
            webView.loadUrl(BaseWebView.baseUrl + "#/showExercise?isTeacher=" + SharedPreUtil.getUser().isTeacher());
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    if (webView != null && isLoadFirst) {
                        // The page's setHtml function receives the question HTML, after which the
                        // page calls back through loadFinish.
                        webView.callJsFunc("setHtml", questionHtml);
                        isLoadFirst = false;
                    }
                }
            });
        }
    }

    /**
     * 视频播放监听
     */
    public VideoController.VideoListener videoListener;


}
