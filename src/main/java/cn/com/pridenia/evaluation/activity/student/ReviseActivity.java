/*
 * Shows exercises in a web view so a student can review and correct answers, or a teacher can
 * review a student's answers. Each launcher picks an ExerciseMode and extras that onCreate reads
 * before the web view is set up. The page calls ExerciseInterFace: confirmRevise switches the prev
 * and next buttons into a revise state (cancel and submit) and builds the error cause dialog from
 * the tags it sends, and doExerciseCount reports how many attempts exist. The isRevise flag,
 * flipped only by toggleNavText, decides whether prev and next page through exercises or cancel
 * and submit a correction. The title, attempt label and button colours are refreshed after each of
 * these changes.
 */
package cn.com.pridenia.evaluation.activity.student;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.WebUtilActivity;
import cn.com.pridenia.evaluation.customview.ReviseHistoryPopup;
import cn.com.pridenia.evaluation.dialog.GridDialog;
import cn.com.pridenia.evaluation.javabean.Exercise;
import cn.com.pridenia.evaluation.javabean.Tag;
import cn.com.pridenia.evaluation.javabean.TestUrl;
import cn.com.pridenia.evaluation.util.CacheUtil;
import cn.com.pridenia.evaluation.util.GsonUtil;
import cn.com.pridenia.evaluation.util.LogSwitchUtils;
import cn.com.pridenia.evaluation.util.SystemUtil;
import cn.com.pridenia.evaluation.util.ToastUtil;
import cn.com.pridenia.evaluation.web.BaseWebView;

import com.annimon.stream.Stream;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ReviseActivity extends BaseExerciseActivity {
    @BindView(R.id.web_view)
    BaseWebView webView;

    @BindView(R.id.tempWebView)
    BaseWebView tempWebView;

    @BindView(R.id.buttonCount)
    LinearLayout buttonCount;

    @BindView(R.id.num)
    TextView titleView;

    @BindView(R.id.history_clock)
    View historyClock;

    @BindView(R.id.history_revise)
    TextView historyRevise;

    @BindView(R.id.prev)
    View prevView;

    @BindView(R.id.next)
    View nextView;

    @BindView(R.id.prev_text)
    TextView prevText;

    @BindView(R.id.next_text)
    TextView nextText;

    /**
     * Number of attempts reported by the page; the history dropdown and clock only appear when it
     * is above 1.
     */
    int reviseCount;
    /**
     * The attempt being shown, counted from 1.
     */
    int currReviseIndex;
    ReviseHistoryPopup reviseHistoryPopup;
    /**
     * True while the buttons act as cancel and submit instead of previous and next.
     */
    boolean isRevise = false;
    boolean isTask;
    ExerciseMode mode;

    GridDialog gridDialog;

    /**
     * Tags from the last confirmRevise call, in the same order as the dialog entries, so a
     * selected position maps straight to a tag.
     */
    List<Tag> tagList;

    View popupContentView;

    /**
     * When set, the title shows this name instead of the exercise counter and the attempt controls
     * stay hidden.
     */
    String name;

    /**
     * Student correction of their own work: no studentId or name is passed, and the exercise id
     * travels under the "orgId" key.
     */
    public static void launchActivity(Context context, String taskId, String doExerciseId, int currIndex) {
        Intent intent = new Intent(context, ReviseActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("orgId", doExerciseId);
        intent.putExtra("index", currIndex);
        intent.putExtra("mode", ExerciseMode.Revise);
        context.startActivity(intent);
    }

    public static void launchActivity(Context context, String taskId, String doExerciseId, String userId, int currIndex) {
        Intent intent = new Intent(context, ReviseActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("orgId", doExerciseId);
        intent.putExtra("index", currIndex);
        intent.putExtra("mode", ExerciseMode.TeacherRevise);
        intent.putExtra("studentId", userId);
        context.startActivity(intent);
    }

    /**
     * Same as the teacher launcher but marked as a task, which hides the buttonCount bar in
     * onCreate.
     */
    public static void launchActivityTask(Context context, String taskOrgId, String doExerciseId, String userId, int currIndex) {
        Intent intent = new Intent(context, ReviseActivity.class);
        intent.putExtra("taskId", taskOrgId);
        intent.putExtra("orgId", doExerciseId);
        intent.putExtra("index", currIndex);
        intent.putExtra("isTask", true);
        intent.putExtra("mode", ExerciseMode.TeacherRevise);
        intent.putExtra("studentId", userId);
        context.startActivity(intent);
    }


    public static void launchActivity(Context context, String taskId, String doExerciseId, String userId, int currIndex, String name) {
        Intent intent = new Intent(context, ReviseActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("orgId", doExerciseId);
        intent.putExtra("index", currIndex);
        intent.putExtra("mode", ExerciseMode.TeacherRevise);
        intent.putExtra("studentId", userId);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }


    /**
     * Passes no "orgId", only the task id and starting index.
     */
    public static void launchActivity(Context context, String taskId, int currIndex) {
        Intent intent = new Intent(context, ReviseActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("index", currIndex);
        intent.putExtra("mode", ExerciseMode.TryDoRevise);
        context.startActivity(intent);
    }

    private void initParams() {
        // Mode has to be read before initWebView, which receives it.
        mode = (ExerciseMode) getIntent().getSerializableExtra("mode");
        name = getIntent().getStringExtra("name");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initParams();
        setContentView(R.layout.homework_review);
        ButterKnife.bind(this);

        isTask = getIntent().getBooleanExtra("isTask", false);
        if (isTask)
            buttonCount.setVisibility(View.GONE);

        // Built before the listener below is attached and before any click can open it.
        reviseHistoryPopup = new ReviseHistoryPopup(this);
        initWebView(webView, new ExerciseInterFace(), mode);

        updateTitle();

        reviseHistoryPopup.setOnItemClickListener(i -> {
            // Popup positions start at 0 while attempts start at 1: tapping the first row shows
            // attempt 1, passed to the page as the string "1".
            currReviseIndex = i + 1;
            webView.callJsFunc("showExerciseResultIndex", currReviseIndex + "");
            updateTitle();
        });

        // At the start isRevise is false, so this greys the prev label when opening on the first
        // exercise.
        if (currIndex == 1) whenAtFirstPage();

    }


    @OnClick(R.id.history_revise)
    public void onClickHistoryRevise() {
        // With one attempt or none there is no history to pick from, so the click is ignored.
        if (reviseCount > 1) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    reviseHistoryPopup.setDoCount(reviseCount);
                    reviseHistoryPopup.showAsDropDown(historyRevise, SystemUtil.dp2px(R.dimen.dp_21), 0);
                }
            });
        }
    }

    private void updateTitle() {
        if (!TextUtils.isEmpty(name)) {
            titleView.setText(name);
            historyClock.setVisibility(View.GONE);
            buttonCount.setVisibility(View.GONE);
            return;
        }

        // For exercise 3 of 10 the counter reads "题3/10".
        titleView.setText("题" + currIndex + "/" + exerciseCount);

        if (reviseCount > 1) {
            historyClock.setVisibility(View.VISIBLE);
            historyRevise.setText("第" + currReviseIndex + "次作答");
        } else {
            // INVISIBLE rather than GONE keeps the clock's space in the layout so the title does
            // not shift.
            historyClock.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.back)
    public void back() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // An open popup is closed first and the back press stops there.
        if (popuView != null && popuView.isShowing()) {
            popuView.dismiss();
            return;
        }

        // Leaving is refused while the current exercise's upload has not finished.
        if (!isCurrIndexUploadSuccess()) {
            showToast();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onGetExerciseCount() {
        Exercise exercise = exerciseList.get(currIndex - 1);
        // Exercises of type 8 or 9 load their tool URL into the second web view; others hide it.
        if (exercise.getType() == 8 || exercise.getType() == 9) {
            tempWebView.setVisibility(View.VISIBLE);
            tempWebView.loadUrl(exercise.getToolUrl());
        } else {
            tempWebView.setVisibility(View.GONE);
        }
        // The count is known once the page has sent it. currIndex is 1-based here, so index 5 of 5
        // is the last exercise.
        if (currIndex == exerciseCount) {
            nextText.setText("返回图表");
        } else {
            nextText.setText("下一题");
        }
        updateTitle();
    }

    /**
     * 切换前一页和下一页的显示文本
     */
    private void toggleNavText() {
        // Leaving revise state restores the labels and greys whichever end the current exercise
        // sits at: at exercise 1 of 5, prev is greyed and next is white.
        if (isRevise) {
            isRevise = false;
            prevText.setText("上一题");
            nextText.setText("下一题");
            if (currIndex == exerciseCount) {
                nextText.setTextColor(getResources().getColor(R.color.white_40));
            } else {
                nextText.setTextColor(getResources().getColor(R.color.white));
            }
            if (currIndex == 1) {
                prevText.setTextColor(getResources().getColor(R.color.white_40));
            } else {
                prevText.setTextColor(getResources().getColor(R.color.white));
            }

        } else {
            // Entering revise state makes both buttons white, because cancel and submit work on
            // every exercise.
            isRevise = true;
            prevText.setText("取消");
            nextText.setText("订正");
            prevText.setTextColor(getResources().getColor(R.color.white));
            nextText.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @OnClick(R.id.prev)
    public void prev() {
        if (!isCurrIndexUploadSuccess()) {
            showToast();
            return;
        }

        // In revise state this button acts as cancel: it leaves revise state and tells the page to
        // drop the correction.
        if (isRevise) {
            toggleNavText();
            webView.callJsFunc("cancelRevise");
        } else {
            prevPage();
            updateTitle();
        }
    }

    @OnClick(R.id.next)
    public void next() {
        if (!isCurrIndexUploadSuccess()) {
            showToast();
            return;
        }

        // In revise state this button submits: it opens the error cause dialog, and the page
        // receives the selection only once the user confirms.
        if (isRevise) {
            gridDialog.show();
            gridDialog.setOnConfirmListener(integers -> {
                List<String> selectString = new ArrayList<>();
                // Selected positions become tag names: positions 0 and 2 send the names of the
                // first and third tags as a JSON array, together with the current user's key.
                Stream.of(integers).forEach(x -> selectString.add(tagList.get(x).getName()));
                webView.callJsFunc("submitErrorCause", CacheUtil.getUser().getUserKey(), GsonUtil.gson.toJson(selectString));
                // A submission adds an attempt and makes it current: with 2 attempts both values
                // become 3.
                currReviseIndex = ++reviseCount;
            });
            // Revise state ends as soon as the dialog opens, before the user confirms.
            toggleNavText();
        } else {
            nextPage();
        }

        updateTitle();
    }

    private void showToast() {
        ToastUtil.show("文件未上传完成！");
    }

    @Override
    protected void whenAtLastPage() {
        // In revise state next is the submit button, so it stays white on the last exercise.
        if (isRevise) {
            nextText.setTextColor(getResources().getColor(R.color.white));
        } else {
            nextText.setTextColor(getResources().getColor(R.color.white_40));
        }
    }

    @Override
    protected void whenNotAtLastPage() {
        nextText.setTextColor(getResources().getColor(R.color.white));
        Exercise exercise = exerciseList.get(currIndex - 1);
        if (exercise.getType() == 8 || exercise.getType() == 9) {
            tempWebView.setVisibility(View.VISIBLE);
            tempWebView.loadUrl(exercise.getToolUrl());
        } else {
            tempWebView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void whenAtFirstPage() {
        // In revise state prev is the cancel button, so it stays white on the first exercise.
        if (isRevise) {
            prevText.setTextColor(getResources().getColor(R.color.white));
        } else {
            prevText.setTextColor(getResources().getColor(R.color.white_40));
        }
    }

    @Override
    protected void whenNotAtFirstPage() {
        prevText.setTextColor(getResources().getColor(R.color.white));
        Exercise exercise = exerciseList.get(currIndex - 1);
        if (exercise.getType() == 8 || exercise.getType() == 9) {
            tempWebView.setVisibility(View.VISIBLE);
            tempWebView.loadUrl(exercise.getToolUrl());
        } else {
            tempWebView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onLastClick() {

    }

    /**
     * Methods the page calls from JavaScript; Android runs them off the main thread, which is why
     * the ones that change views post to handler.
     */
    class ExerciseInterFace extends JsInterFace {

        @JavascriptInterface
        public void sendStatus(String str) {
            // A status of 1 means the correction was saved; any other number shows the failure
            // toast.
            if (Integer.parseInt(str) == 1) {
                ToastUtil.show("订正成功");
            } else {
                ToastUtil.show("订正失败");
            }
        }

        @JavascriptInterface
        public void toTools(String url) {
            // Tool links from the page are ignored unless a correction is in progress; the string
            // is JSON for a TestUrl.
            if (!isRevise) return;
            TestUrl testUrl = GsonUtil.gson.fromJson(url, TestUrl.class);
            WebUtilActivity.activityStart(ReviseActivity.this, testUrl);
        }

        @JavascriptInterface
        public void confirmRevise(String jsonString) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Only switches when not already in revise state, so a repeated call cannot
                    // flip the buttons back.
                    if (!isRevise)
                        toggleNavText();
                    // Each call replaces the tag list and rebuilds the dialog, so the positions
                    // the dialog returns always match the latest tags.
                    tagList = GsonUtil.gson.fromJson(jsonString, new TypeToken<List<Tag>>() {
                    }.getType());
                    initErrorCauseDialog(tagList);
                }
            });

        }

		@JavascriptInterface
        public void doExerciseCount(String doTotal, String currDo) {
            LogSwitchUtils.tLoge("doExerciseCount", "xxx");
            handler.post(() -> {
                // Both values come as decimal strings; "3" and "2" mean three attempts with the
                // second on show.
                reviseCount = Integer.parseInt(doTotal);
                currReviseIndex = Integer.parseInt(currDo);

                updateTitle();
            });

        }
    }


    private void initErrorCauseDialog(List<Tag> tagList) {
        List<String> data = new LinkedList<>();
        Stream.of(tagList).forEach(x -> data.add(x.getName()));
        // A new dialog replaces any earlier one, and its entries follow tagList order.
        gridDialog = new GridDialog(this, data);
    }

}
