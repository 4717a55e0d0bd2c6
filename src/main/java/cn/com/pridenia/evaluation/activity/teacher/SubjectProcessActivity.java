/*
 * Runs a teacher through a list of exercises, one question at a time. The launching Intent
 * supplies the task, org, comma-separated exercise ids and types. Each question shows on one of
 * two pages of a non-swiping ViewPager, and moving between questions slides a bitmap snapshot of
 * the old page out while the new page slides in. In live mode (taskType false) advancing sends
 * EXERCISE_CHANGE_NEXT or TASK_END through setSendMsg and moves on only after a successful reply;
 * in review mode (taskType true) the two bottom buttons step backwards and forwards locally. A
 * slide-in side menu, filled from the exercise list fetched by objectId, lets the teacher revisit
 * any question up to currNumber, after which toNext offers a way back to the live question. The
 * activity also animates a tapped web image into a full-screen resizable view and hosts a text
 * panel that fills in answers through a LookSubjectAdapter holder.
 */
package cn.com.pridenia.evaluation.activity.teacher;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.CustomApplication;
import cn.com.pridenia.evaluation.base.NoSlidViewPager;
import cn.com.pridenia.evaluation.command.Command;
import cn.com.pridenia.evaluation.customview.MyResizableImageView;
import cn.com.pridenia.evaluation.dialog.UtilAlertDialog;
import cn.com.pridenia.evaluation.fragment.teacher.res.adapter.ExerciseGroupAdapter;
import cn.com.pridenia.evaluation.fragment.teacher.res.adapter.LookSubjectAdapter;
import cn.com.pridenia.evaluation.fragment.teacher.task.LookSubjectFragment;
import cn.com.pridenia.evaluation.fragment.teacher.task.SimSubjectFragment;
import cn.com.pridenia.evaluation.javabean.Exercise;
import cn.com.pridenia.evaluation.javabean.ExerciseGroup;
import cn.com.pridenia.evaluation.javabean.ShowWebImageBean;
import cn.com.pridenia.evaluation.javabean.User;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.teacher.ExerciseGroupService;
import cn.com.pridenia.evaluation.service.WebSocketService;
import cn.com.pridenia.evaluation.util.ButtonUtil;
import cn.com.pridenia.evaluation.util.LogSwitchUtils;
import cn.com.pridenia.evaluation.util.MediaUtil;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.util.SoftKeyBoardListener;
import cn.com.pridenia.evaluation.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class SubjectProcessActivity extends BaseTeacherActivity {

    @BindView(R.id.toNext)
    TextView toNext;
    @BindView(R.id.showEditText)
    LinearLayout showEditText;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.showAnswer)
    TextView showAnswer;
    @BindView(R.id.resizableView)
    MyResizableImageView resizableView;
    @BindView(R.id.tempView)
    ImageView tempView;
    @BindView(R.id.imageLayout)
    FrameLayout imageLayout;
    @BindView(R.id.noVp)
    NoSlidViewPager noVp;
    @BindView(R.id.tempImgView)
    ImageView tempImgView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.forward)
    LinearLayout forward;
    @BindView(R.id.menu)
    LinearLayout menu;
    @BindView(R.id.buttonCount)
    LinearLayout buttonCount;
    @BindView(R.id.dataCount)
    FrameLayout dataCount;
    @BindView(R.id.monLayout)
    FrameLayout monLayout;
    @BindView(R.id.subjectMenu)
    LinearLayout subjectMenu;
    @BindView(R.id.menuTitle)
    TextView menuTitle;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.menuRv)
    RecyclerView menuRv;

    /**
     * Key read in getExerciseList to fetch the menu's exercise list; it stays null unless
     * "toWaitForObjId" is stored in SharedPreUtil.
     */
    String objectId;
    String orgId;
    String url;
    String taskId;
    /**
     * Comma-separated exercise ids and matching types; loadView splits them into exerciseIdList
     * and types, which are indexed by the 1-based question number minus one.
     */
    String idList;
    String typeList;
    String [] exerciseIdList;
    String [] types;

    ExerciseGroupService service;

    /**
     * Screen size in the current orientation; initData fills it and onConfigurationChanged swaps
     * the two values, and it is the target area for the image zoom.
     */
    int viewWidth;
    int viewHeight;
    /**
     * Height of the toolbar, read after layout, added to the image's y offset because the web page
     * sits below the toolbar.
     */
    int toolbarHeight;
    /**
     * Size of the image being zoomed, as taken from ShowWebImageBean.getW/getH.
     */
    int webImgWidth;
    int webImgHeight;
    /**
     * Count persisted under "TLookSubType" and sent as the command number; in live mode it is
     * raised by one for each EXERCISE_CHANGE_NEXT, and when it equals number the next press ends
     * the task.
     */
    int currCount;
    /**
     * Total number of questions, the length of exerciseIdList.
     */
    int number;
    /**
     * 1-based number of the question the class has reached; the menu allows jumps only to numbers
     * at or below it.
     */
    int currNumber;
    /**
     * 1-based number of the question on screen, which differs from currNumber after a jump from
     * the menu.
     */
    int menuSelectNumber;
    /**
     * Geometry of the image zoom animation; showImageAnimation fills it when opening and swaps
     * start and end when closing, so closing replays the opening in reverse.
     */
    float startZoom;
    float endZoom;
    float startX;
    float startY;
    float endX;
    float endY;
    /**
     * True for review mode, where showAnswer acts as "previous" and toNext moves forward without
     * sending anything.
     */
    boolean taskType;
    boolean isShowResizable;
    boolean isShowBack;
    boolean isShowMenu;
    /**
     * Set while a review-mode slide is running so further prev/next taps are ignored; only the
     * slide's end listener in to() clears it.
     */
    boolean isLoad;
    /**
     * True while the screen shows a question other than currNumber, so toNext reads "back to
     * question N" and returns there instead of advancing.
     */
    boolean toPass;
    boolean isShowAnswer;

    /**
     * Display type from "toWaitForType"; in live mode a value of 0 hides buttonCount.
     */
    int type;

    /**
     * Snapshot of the outgoing page used by the slide animation in to(); it is recycled when the
     * animation ends.
     */
    Bitmap tempBitmap;

    View decorView;

    LinkedList<Exercise> menuList;

    ShowWebImageBean imageInfo;

    /**
     * Row that receives the text typed in the edit panel when sendMsg runs.
     */
    LookSubjectAdapter.LookSubjectHolder holder;

    MediaUtil mediaUtil;

    ExerciseGroupAdapter mMenuAdapter;

    Fragment currentFragment;
    FragmentPagerAdapter mAdapter;
    private FragmentManager fragmentManager;

    /**
     * Holds the two pages: key 0 is the LookSubjectFragment, used for type "2" questions, and key
     * 1 is the SimSubjectFragment for all other types.
     */
    SparseArray fragmentList;

    String backFillText;

    /**
     * 上次点击时间
     */
    long clickTime;

    /**
     * 点击间隔及图片动画时长
     */
    long duration = 500;

    /**
     * Starts this activity with the extras that initData reads back under the same keys, and plays
     * a slide-in-from-right transition.
     */
    public static void activityStart(BaseActivity activity, Class activityClass, String taskId, String orgId, String idList, int currNumber, String typeList, boolean taskType, boolean isShowBack) {
        Intent localIntent = new Intent(activity, activityClass);
        localIntent.putExtra("taskId", taskId);
        localIntent.putExtra("orgId", orgId);
        localIntent.putExtra("idList", idList);
        localIntent.putExtra("currNumber", currNumber);
        localIntent.putExtra("typeList", typeList);
        localIntent.putExtra("taskType", taskType);
        localIntent.putExtra("isShowBack", isShowBack);
        activity.startActivity(localIntent);
        activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    /**
     * Sets defaults before injection; type starts at 1 so buttonCount stays visible unless
     * "toWaitForType" says otherwise.
     */
    public SubjectProcessActivity() {
        fragmentList = new SparseArray<>();
        menuList = new LinkedList<>();
        isLoad = false;
        tempBitmap = null;
        isShowAnswer = false;
        type = 1;
    }

    @Override
    protected void initData() {
        // In landscape the application's height and width are assigned crosswise, so viewWidth is
        // always the horizontal extent for the zoom math.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            viewWidth = CustomApplication.getHeight();
            viewHeight = CustomApplication.getWidth();
        } else {
            viewWidth = CustomApplication.getWidth();
            viewHeight = CustomApplication.getHeight();
        }
        showLoadingView();
        taskType = getIntent().getBooleanExtra("taskType", false);
        taskId = getIntent().getStringExtra("taskId");
        orgId = getIntent().getStringExtra("orgId");
        idList = getIntent().getStringExtra("idList");
        menuSelectNumber = currNumber = getIntent().getIntExtra("currNumber", 0);
        typeList = getIntent().getStringExtra("typeList");
        isShowBack = getIntent().getBooleanExtra("isShowBack", false);
        // Both values come from SharedPreUtil as Object; each field keeps its default when nothing
        // is stored.
        Object socketResultTemp = SharedPreUtil.getInstance().getString("toWaitForObjId");
        if (socketResultTemp != null) {
            objectId = (String) socketResultTemp;
        }
        Object toWaitForType = SharedPreUtil.getInstance().getString("toWaitForType");
        if (toWaitForType != null) {
            type = (int) toWaitForType;
        }
        // The toolbar has no height until it is laid out, so the height is read in a posted
        // runnable; toolbarHeight is 0 until that runs.
        toolbar.post(new Runnable() {
            @Override
            public void run() {
                toolbarHeight = toolbar.getHeight();
            }
        });
        // loadView needs the Intent values read above, and initMenu must create mMenuAdapter
        // before getExerciseList's reply calls notifyDataSetChanged on it.
        loadView();
        initMenu();
        getExerciseList();
    }

    /**
     * Sets up the side menu list; mMenuAdapter shares menuList, so later edits to that list only
     * need notifyDataSetChanged.
     */
    private void initMenu() {
        menuRv.setLayoutManager(new LinearLayoutManager(this));
        mMenuAdapter = new ExerciseGroupAdapter(menuRv, menuList);
        mMenuAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View viewHolder, int position) {
                LogSwitchUtils.tLoge("onItemClick", position + ":::" + currNumber + ":::" + menuSelectNumber);
                // Menu jumps are blocked while the socket is down.
                if (!WebSocketService.isConnected) {
                    ToastUtil.show("当前网络未连接,请检查网络!");
                    return;
                }
                // position is 0-based and question numbers are 1-based; tapping the question
                // already shown only closes the menu, and any other number up to currNumber closes
                // it and then jumps there. For example, with currNumber 3, tapping position 4
                // (question 5) does nothing and the menu stays open.
                int number = position + 1;
                if (number == menuSelectNumber) {
                    setMonData(-1);
                    return;
                }
                if (number <= currNumber) {
                    setMonData(number);
                }
            }
        });
        menuRv.setAdapter(mMenuAdapter);
    }

    /**
     * Builds the two-page adapter, opens the page for the current question, and registers the
     * socket and keyboard listeners.
     */
    public void loadView() {
        // back and menu are exclusive: the back button is shown only when the caller asks for it,
        // otherwise the side-menu toggle is shown.
        back.setVisibility(isShowBack ? View.VISIBLE : View.GONE);
        menu.setVisibility(isShowBack ? View.GONE : View.VISIBLE);

        Object taskTypeTemp = SharedPreUtil.getInstance().getString("TLookSubType");
        if (taskTypeTemp != null) {
            currCount = (int) taskTypeTemp;
        }
        types = typeList.split(",");
        exerciseIdList = idList.split(",");
        number = exerciseIdList.length;
        fragmentManager = getSupportFragmentManager();
        fragmentList = new SparseArray<>();
        List<Fragment> fragments = fragmentManager.getFragments();
        // When the FragmentManager already holds fragments, as after the activity is recreated,
        // they are reused by class into their fixed slots; otherwise both pages are created fresh,
        // the SimSubjectFragment starting at currNumber.
        if (fragments != null && fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof LookSubjectFragment) {
                    fragmentList.put(0, fragment);
                }
                if (fragment instanceof SimSubjectFragment) {
                    fragmentList.put(1, fragment);
                }
            }
        } else {
            fragmentList.put(0, new LookSubjectFragment());
            fragmentList.put(1, SimSubjectFragment.NewSimSubjectFragment(taskId, orgId, currNumber));
        }
        // Page selection is done in code; the adapter only serves the two fixed fragments and
        // refreshes the bottom bar whenever a page becomes primary.
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return (Fragment) fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                // currentFragment is updated here and in to(), and every other method dispatches
                // on its class.
                currentFragment = (Fragment) object;
                if (taskType) {
                    buttonCount.setVisibility(View.VISIBLE);
                } else {
                    if (type == 0) {
                        buttonCount.setVisibility(View.GONE);
                    } else {
                        buttonCount.setVisibility(View.VISIBLE);
                    }
                }
                // The bar follows currNumber, not menuSelectNumber, so types[currNumber - 1]
                // decides whether the answer button shows; types "8" and "9" and any
                // LookSubjectFragment page hide it.
                LogSwitchUtils.tLoge("setPrimaryItemtype", types[currNumber - 1] + ":::" + currNumber);
                forward.setVisibility(View.VISIBLE);
                // In review mode showAnswer becomes the "previous" button and the close-activity
                // control is hidden.
                if (taskType) {
                    showAnswer.setText("上一题");
                    forward.setVisibility(View.GONE);
                } else {
                    if (currentFragment instanceof LookSubjectFragment
                            || "8".equals(types[currNumber - 1])
                            || "9".equals(types[currNumber - 1])) {
                        showAnswer.setVisibility(View.GONE);
                        line.setVisibility(View.GONE);
                    } else {
                        showAnswer.setVisibility(View.VISIBLE);
                        line.setVisibility(View.VISIBLE);
                    }
                    LogSwitchUtils.tLoge("setPrimaryItem", toPass);
                    // After a menu jump the next button offers a return to question currNumber; on
                    // the last counted question it reads "end activity", otherwise "next".
                    if (toPass) {
                        toNext.setText("回到第" + currNumber + "题");
                    } else {
                        if (currCount == number) {
                            toNext.setText("结束活动");
                        } else {
                            toNext.setText("下一题");
                        }
                    }
                }
                super.setPrimaryItem(container, position, object);
            }

            // POSITION_NONE makes the ViewPager treat every page as changed whenever the adapter
            // is notified, so pages are always rebuilt rather than kept.
            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        };
        noVp.setAdapter(mAdapter);
        // Type "2" goes to page 0 with the question number; any other type goes to page 1 with a
        // hash route built from task, org and exercise id, plus flags for answer display and
        // teacher identity.
        if (Integer.valueOf(types[currNumber - 1]) == 2) {
            ((LookSubjectFragment) fragmentList.get(0)).setCurrNumber(currNumber);
            noVp.setCurrentItem(0);
        } else {
            url = "#/showOneExerciseChart/" + taskId + "/" + orgId + "/" + exerciseIdList[currNumber - 1] + "?" + "showAnswer=" + taskType + "&isTeacher=" + (SharedPreUtil.getUser().getIdentity() == User.TEACHER);
            ((SimSubjectFragment) fragmentList.get(1)).setUrl(url, currNumber);
            noVp.setCurrentItem(1);
        }
        setViewPagerScroller();
        setMsgListener(new OnReceiveMsgListener() {
            @Override
            public void onReceiveMsg(String msg, Command command) {
            }

            @Override
            public void onReceiveMsg(Command command) {
                if (command.getCommand().equals("TASK_STUDENT_SUBMIT")) {
                    if (currentFragment instanceof SimSubjectFragment) {
                        ((SimSubjectFragment) currentFragment).refresh();
                    } else {
                        ((LookSubjectFragment) currentFragment).exerciseOrgTaskResult(false);
                    }
                }
            }
        });
        mediaUtil = MediaUtil.getInstance();
        // Closing the soft keyboard by any means also hides the answer entry panel.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                showEditText.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Runs fullscreen, wires the zoomed image's touch and click callbacks, and sets the initial
     * button colours and title.
     */
    @Override
    protected void initView() {
        decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        resizableView.setMyTouchListener(new MyResizableImageView.MyTouchListener() {
            @Override
            public void onTouch() {
                // A touch hides the system bars again if they have become visible.
                if (decorView.getSystemUiVisibility() == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
            }

            @Override
            public void onClick() {
                long time = new Date().getTime();
                // Clicks closer together than duration are ignored, which stops a click from
                // reversing the zoom before its 500 ms animation ends.
                if (time - clickTime > duration) {
                    clickTime = time;
                    if (isShowResizable) {
                        LogSwitchUtils.tLoge("onClick", clickTime);
                        showImageAnimation(false);
                        isShowResizable = false;
                    }
                }
            }
        });
        // In review mode the button colours dim "previous" on the first question and "next" on the
        // last.
        if (taskType) {
            if (currNumber == 1) {
                showAnswer.setTextColor(getResources().getColor(R.color.white_40));
            } else {
                showAnswer.setTextColor(getResources().getColor(R.color.pure_white));
            }
            if (currNumber == number) {
                toNext.setTextColor(getResources().getColor(R.color.white_40));
            } else {
                toNext.setTextColor(getResources().getColor(R.color.pure_white));
            }
        }
        title.setText("题" + currNumber + "/" + number);
    }

    @Override
    protected int initRootLayout() {
        return R.layout.subject_process_activity;
    }

    /**
     * Audio playing from the current question is paused and its source cleared when the activity
     * leaves the screen.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mediaUtil.isPlaying()) {
            mediaUtil.pause();
            mediaUtil.emptyDateSource();
        }
    }

    /**
     * Asks for confirmation and ends the task; with no socket it returns to the teacher's task tab
     * instead, otherwise it sends TASK_END with currCount and opens the ranking screen after a
     * successful send.
     */
    @OnClick(R.id.forward)
    public void forward() {
        UtilAlertDialog utilAlertDialog = new UtilAlertDialog(this, "确认关闭当前活动吗？");
        utilAlertDialog.setCanceledOnTouchOutside(true);
        utilAlertDialog.setOnConfirmListener(new UtilAlertDialog.ConfirmListener() {
            @Override
            public void confirm(UtilAlertDialog utilAlertDialog) {
                if (!WebSocketService.isConnected) {
                    ToastUtil.show("当前网络未连接,请检查网络!");
                    activityStart(SubjectProcessActivity.this, TeacherMainActivity.class, TeacherMainActivity.KEY_TASK_CONT_FRAGMENT);
                    overridePending(SubjectProcessActivity.this, R.anim.in_from_right, R.anim.out_to_left);
                    return;
                }
                Command command = new Command();
                command.setCommand("TASK_END");
                command.setNumber(currCount);
                command.setTaskId(taskId);
                command.setOrgId(orgId);
                setSendMsg(command, new RxObserver<HttpResult>() {
                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        TaskRankingActivity.activityStart(SubjectProcessActivity.this, TaskRankingActivity.class, taskId, orgId, true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
            }
        });
        utilAlertDialog.setConfirmTextAndCancelText("确定", "取消");
        utilAlertDialog.show();
    }

    @OnClick(R.id.monLayout)
    public void monLayout() {
        setMonData(-1);
    }

    /**
     * Closes the side menu and resets the answer toggle; a position other than -1 makes the close
     * animation jump to that question when it ends.
     */
    public void setMonData(int position) {
        isShowMenu = false;
        isShowAnswer = false;
        showAnswer.setText("显示答案");
        // The menu is closed by animating from its full width back to 0.
        showMenu(subjectMenu.getWidth(), 0, position);
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    /**
     * Toggles the side menu; before opening it marks which row is on screen and which rows are
     * reachable, i.e. numbers at or below currNumber.
     */
    @OnClick(R.id.menu)
    public void menu() {
        int width = subjectMenu.getWidth();
        int start;
        int end;
        if (isShowMenu) {
            start = width;
            end = 0;
        } else {
            start = 0;
            end = width;
        }
        // Opening stops 5 px short of the full width; for a 400 px menu it animates from 0 to 395.
        if (!isShowMenu) {
            end -= 5;
        }
        monLayout.setVisibility(isShowMenu ? View.GONE : View.VISIBLE);
        menuTitle.setText("题" + menuSelectNumber + "/" + number);
        for (int i = 0; i < menuList.size(); i++) {
            Exercise exerciseObj = menuList.get(i);
            exerciseObj.setSelect(i + 1 == menuSelectNumber);
            exerciseObj.setPass(i + 1 <= currNumber);
        }
        mMenuAdapter.notifyDataSetChanged();
        showMenu(start, end, -1);
        isShowMenu = !isShowMenu;
    }

    /**
     * Slides dataCount by animating its scroll offset; a scroll of -value moves the content value
     * pixels to the right, which uncovers the menu.
     */
    public void showMenu(final int start, int width, final int position) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, width);
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A jump is made only after the menu has closed; it is shown without the slide,
                // and toPass records whether the target is a question other than currNumber.
                if (position != -1) {
                    if (currentFragment instanceof SimSubjectFragment) {
                        ((SimSubjectFragment) currentFragment).setIndex(position);
                    }
                    toPass = position != currNumber;
                    to(position, position > menuSelectNumber, false);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int currentValue = (int) valueAnimator.getAnimatedValue();
                dataCount.scrollTo(currentValue * -1, 0);
            }
        });
        // On closing, the dim overlay is removed immediately rather than at the end of the slide.
        if (width == 0) {
            monLayout.setVisibility(View.GONE);
        }
        valueAnimator.setDuration(300);
        valueAnimator.start();
    }

    /**
     * Shows question number (1-based) on the matching page and updates colours and title; with
     * isAnimation the old page is snapshotted first so it can slide out as the new content slides
     * in.
     */
    public void to(int number, boolean isForward, boolean isAnimation) {
        menuSelectNumber = number;
        // Only the animated path hides the loading view again, in the slide's end listener; the
        // jump from the menu, which passes false, leaves it showing.
        showLoadingView();
        if (isAnimation) {
            // The drawing cache is copied into a new bitmap before caching is turned off, so the
            // snapshot outlives the cache.
            noVp.setDrawingCacheEnabled(true);
            noVp.buildDrawingCache();
            tempBitmap = Bitmap.createBitmap(noVp.getDrawingCache());
            noVp.setDrawingCacheEnabled(false);
            if (tempBitmap != null) {
                tempImgView.setImageBitmap(tempBitmap);
                tempImgView.setVisibility(View.VISIBLE);
            }
        }
        // The same fragment instance is reused for every question of its type; it is reset and
        // reloaded, and the pager switches page only when the other type was on screen.
        if (Integer.valueOf(types[number - 1]) == 2) {
            LookSubjectFragment lookSubjectFragment = (LookSubjectFragment) fragmentList.get(0);
            lookSubjectFragment.setCurrNumber(number);
            lookSubjectFragment.initNumber();
            lookSubjectFragment.emptyRv();
            if (currentFragment instanceof LookSubjectFragment) {
                lookSubjectFragment.exerciseOrgTaskResult(true);
            } else {
                lookSubjectFragment.exerciseOrgTaskResult(true);
                noVp.setCurrentItem(0);
            }
            lookSubjectFragment.initListData();
            currentFragment = lookSubjectFragment;
        } else {
            // Same route format as in loadView, but built for the target question instead of
            // currNumber.
            url = "#/showOneExerciseChart/" + taskId + "/" + orgId + "/" + exerciseIdList[number - 1] + "?" + "showAnswer=" + taskType + "&isTeacher=" + (SharedPreUtil.getUser().getIdentity() == User.TEACHER);
            SimSubjectFragment simSubjectFragment = (SimSubjectFragment) fragmentList.get(1);
            simSubjectFragment.setUrl(url, number);
            if (currentFragment instanceof SimSubjectFragment) {
                simSubjectFragment.upWebView();
            } else {
                simSubjectFragment.upWebView();
                noVp.setCurrentItem(1);
            }
            currentFragment = simSubjectFragment;
        }
        if (number == 1) {
            showAnswer.setTextColor(getResources().getColor(R.color.white_40));
        } else {
            showAnswer.setTextColor(getResources().getColor(R.color.pure_white));
        }
        // Next is dimmed on the last question only in review mode; in live mode it stays white so
        // the task can be ended.
        if (number == this.number && taskType) {
            toNext.setTextColor(getResources().getColor(R.color.white_40));
        } else {
            toNext.setTextColor(getResources().getColor(R.color.pure_white));
        }
        // Positions are fractions of the parent width: going forward the snapshot moves from 0 to
        // -1 (out left) while the pager comes from 1 to 0 (in from right); going back both
        // directions flip.
        if (isAnimation) {
            float foreStart = 1.0F;
            float foreEnd = 0.0F;
            float backStart = 0.0F;
            float backEnd = -1.0F;
            if (!isForward) {
                backStart = 0.0F;
                backEnd = 1.0F;
                foreStart = -1.0F;
                foreEnd = 0.0F;
            }
            TranslateAnimation backAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, backStart, Animation.RELATIVE_TO_PARENT, backEnd, Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT, 0.0F);
            backAnimation.setDuration(300);
            backAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                // The snapshot is dropped and recycled here, and isLoad cleared so the next
                // prev/next tap is accepted.
                @Override
                public void onAnimationEnd(Animation animation) {
                    tempImgView.setVisibility(View.GONE);
                    tempImgView.setImageBitmap(null);
                    tempBitmap.recycle();
                    isLoad = false;
                    hideLoadingView();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            TranslateAnimation foreAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, foreStart, Animation.RELATIVE_TO_PARENT, foreEnd, Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT, 0.0F);
            foreAnimation.setDuration(300);
            tempImgView.startAnimation(backAnimation);
            noVp.startAnimation(foreAnimation);
        }
        title.setText("题" + number + "/" + this.number);
    }

    /**
     * Back first stops audio, then is throttled by duration, then closes the topmost overlay: the
     * zoomed image, then the page's enlarged image, then the list's popup; only when none is open
     * does it leave the activity.
     */
    @Override
    public void onBackPressed() {
        if (mediaUtil.isPlaying()) {
            mediaUtil.pause();
            mediaUtil.emptyDateSource();
        }
        long time = new Date().getTime();
        if (time - clickTime > duration) {
            clickTime = time;
            if (isShowResizable) {
                isShowResizable = false;
                showImageAnimation(false);
            } else {
                if (currentFragment instanceof SimSubjectFragment && ((SimSubjectFragment) currentFragment).isShowEnlargeImgView()) {
                    ((SimSubjectFragment) currentFragment).dismissEnlargeImgView();
                    return;
                }
                // On the list page, super is called only when its adapter exists and no popup is
                // open.
                if (currentFragment instanceof LookSubjectFragment) {
                    if (((LookSubjectFragment) currentFragment).mAdapter != null) {
                        if (((LookSubjectFragment) currentFragment).mAdapter.isShowPopup()) {
                            ((LookSubjectFragment) currentFragment).mAdapter.dismiss();
                            ((LookSubjectFragment) currentFragment).mAdapter.setShowPopup(false);
                            return;
                        } else {
                            super.onBackPressed();
                        }
                    }
                } else {
                    super.onBackPressed();
                }
            }
        }
    }

    /**
     * After the socket reconnects the page on screen reloads its data the same way as on a student
     * submission.
     */
    @Override
    protected void reconnect() {
        if (currentFragment != null) {
            if (currentFragment instanceof SimSubjectFragment) {
                ((SimSubjectFragment) currentFragment).refresh();
            } else {
                ((LookSubjectFragment) currentFragment).exerciseOrgTaskResult(false);
            }
        }
    }

    /**
     * Handles the next button in three cases: returning from a menu jump to currNumber, advancing
     * the live task through the server, or stepping forward locally in review mode.
     */
    @OnClick(R.id.toNext)
    public void ret(View v) {
        if (ButtonUtil.isFastDoubleClick(v.getId())) {
            return;
        }
        // Returning to the live question clears the answer toggle, points the web page back at
        // currNumber and slides forward to it.
        if (toPass) {
            if (!WebSocketService.isConnected) {
                ToastUtil.show("当前网络未连接,请检查网络!");
                return;
            }
            toPass = false;
            isShowAnswer = false;
            showAnswer.setText("显示答案");
            if (currentFragment instanceof SimSubjectFragment) {
                ((SimSubjectFragment) currentFragment).setIndex(currNumber);
            }
            to(currNumber, true, true);
        } else {
            if (!taskType) {
                if (!WebSocketService.isConnected) {
                    ToastUtil.show("当前网络未连接,请检查网络!");
                    return;
                }
                Command command = new Command();
                // On the last question TASK_END is sent and the ranking screen is opened at once
                // without waiting for the reply; otherwise currCount is raised and persisted
                // before EXERCISE_CHANGE_NEXT is sent.
                if (currCount == number) {
                    command.setCommand("TASK_END");
                    TaskRankingActivity.activityStart(this, TaskRankingActivity.class, taskId, orgId, true);
                } else {
                    currCount++;
                    SharedPreUtil.getInstance().putString("TLookSubType", currCount);
                    command.setCommand("EXERCISE_CHANGE_NEXT");
                }
                // The id uses the already-raised count: with currCount 2 it becomes 3 and sends
                // exerciseIdList[2], the third exercise.
                command.setExerciseId(exerciseIdList[currCount - 1]);
                command.setNumber(currCount);
                command.setTaskId(taskId);
                command.setOrgId(orgId);
                setSendMsg(command, new RxObserver<HttpResult>() {
                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        // currNumber advances only after the server accepts; it is clamped at
                        // number, so after TASK_END on the last question it stays put and no slide
                        // runs.
                        currNumber++;
                        if (currNumber > number) {
                            currNumber = number;
                            return;
                        }
                        to(currNumber, true, true);
                        if (currNumber == number) {
                            toNext.setTextColor(getResources().getColor(R.color.pure_white));
                            toNext.setText("结束活动");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed(int status) {
                        ToastUtil.show("网络异常,请重试!");
                    }
                });
            } else {
                // Review mode moves forward without the server, and does nothing on the last
                // question or while a slide is still running.
                if (currNumber == number) {
                    return;
                }
                if (isLoad) {
                    return;
                }
                isLoad = true;
                currNumber++;
                to(currNumber, true, true);
            }
        }
        // Any audio from the question being left is stopped.
        if (mediaUtil.isPlaying()) {
            mediaUtil.pause();
            mediaUtil.emptyDateSource();
        }
    }

    /**
     * Loads the exercise list for objectId off the main thread and replaces menuList's contents in
     * place, so the adapter holding that list sees the new rows.
     */
    public void getExerciseList() {
        service = HttpMethods.createService(ExerciseGroupService.class);
        service.getExerciseList(objectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<ExerciseGroup>>() {
                    @Override
                    public void onSuccess(HttpResult<ExerciseGroup> t) {
                        menuList.clear();
                        menuList.addAll(t.getResult().getExerciseList());
                        for (Exercise e : menuList) {
                            // Each row is flagged as menu data before the adapter redraws.
                            e.setMenuData(true);
                        }
                        mMenuAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * In review mode this button steps back one question, ignored on question 1 or during a slide;
     * in live mode it toggles answer display on the web page only, and does nothing on the list
     * page.
     */
    @OnClick(R.id.showAnswer)
    public void showAnswer() {
        if (taskType) {
            if (mediaUtil.isPlaying()) {
                mediaUtil.pause();
                mediaUtil.emptyDateSource();
            }
            if (currNumber == 1) {
                return;
            }
            if (isLoad) {
                return;
            }
            isLoad = true;
            currNumber--;
            to(currNumber, false, true);
        } else {
            LogSwitchUtils.tLoge("showAnswer", isShowAnswer);
            if (currentFragment instanceof SimSubjectFragment) {
                if (!isShowAnswer) {
                    ((SimSubjectFragment) currentFragment).isShowAnswer(true);
                    showAnswer.setText("隐藏答案");
                } else {
                    ((SimSubjectFragment) currentFragment).isShowAnswer(false);
                    showAnswer.setText("显示答案");
                }
                isShowAnswer = !isShowAnswer;
            }
        }
    }

    /**
     * Replaces the ViewPager's private scroller through reflection with one that reuses
     * ViewPager's own interpolator but forces every page scroll to 600 ms; if either field is not
     * found the default scroller stays.
     */
    private void setViewPagerScroller() {
        // 关键, 自定义一个Scroller添加给mViewPager
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);// 必须设置可访问, private
            Field sInterpolator = ViewPager.class.getDeclaredField("sInterpolator");
            sInterpolator.setAccessible(true);
            Scroller mMyScroller = new Scroller(SubjectProcessActivity.this, (Interpolator) sInterpolator.get(null)) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    super.startScroll(startX, startY, dx, dy, 600);// 固定翻页滑动时长
                }
            };
            mScroller.set(noVp, mMyScroller);
        } catch (NoSuchFieldException e) {
        } catch (IllegalAccessException e) {
        }
    }

    /**
     * Opens the answer panel for a row: the existing text is filled in, the cursor is put at its
     * end, and the soft keyboard is toggled open; holder and backFillText are kept for sendMsg.
     */
    public void showEditText(String backFillText, LookSubjectAdapter.LookSubjectHolder holder) {
        this.holder = holder;
        this.backFillText = backFillText;
        showEditText.setVisibility(View.VISIBLE);
        editText.setText(backFillText);
        if (backFillText != null && backFillText.length() > 0) {
            editText.setSelection(backFillText.length());
        }
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @OnClick(R.id.emptyLayout)
    public void emptyLayout() {
        hideEditText();
    }

    /**
     * Hides the keyboard and sends the trimmed text to the saved row, unless it is empty or equal
     * to the text the panel was opened with.
     */
    @OnClick(R.id.sendMsg)
    public void sendMsg() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        String text = editText.getText().toString().trim();
        if (text.equals(backFillText)) {
            return;
        }
        if (!"".equals(text)) {
            holder.updateExerciseResultText(text);
        }
    }

    /**
     * Opens a tapped web image in the zoom view unless a click came within duration; tempView
     * carries the bitmap through the animation while resizableView receives it for later
     * interaction.
     */
    public void setResizableViewBitmap(ShowWebImageBean showWebImageBean, Bitmap bitmap) {
        long time = new Date().getTime();
        if (time - clickTime > duration) {
            clickTime = time;
            imageInfo = showWebImageBean;
            isShowResizable = true;
            // A view that already holds a drawable is passed back to initImage before the new
            // bitmap is set.
            if (resizableView.getDrawable() != null) {
                resizableView.initImage(resizableView.getDrawable());
            }
            tempView.setImageBitmap(bitmap);
            resizableView.setImageBitmap(bitmap);
            webImgWidth = showWebImageBean.getW();
            webImgHeight = showWebImageBean.getH();
            showImageAnimation(true);
        }
    }

    /**
     * Recomputes the zoom geometry from the image's dp position in imageBean, using the same fit
     * rule as showImageAnimation.
     */
    public void resizeData(ShowWebImageBean imageBean) {
        imageInfo.setX1(imageBean.getDpX1());
        imageInfo.setY1(imageBean.getDpY1());
        startX = imageInfo.getX1();
        startY = imageInfo.getY1() + toolbarHeight;
        startZoom = 1;
        LogSwitchUtils.tLoge("resizeData", viewWidth + ":::" + webImgWidth);
        // The image is fitted to the screen by its limiting side; because the scale pivots on the
        // image centre, the scaled image overhangs by (zoom*w - w)/2, which is added back to align
        // it. Example: a 1080x1920 view and a 540x300 image give ratio 1.8 >= 0.5625, so zoom 2,
        // endX 270, and endY 150 + 660 = 810, which places the 600 px tall result at y 660,
        // centred.
        if ((float) webImgWidth / webImgHeight >= (float) viewWidth / viewHeight) {
            endZoom = (float) viewWidth / webImgWidth;
            endX = (endZoom * webImgWidth - webImgWidth) / 2;
            endY = (endZoom * webImgHeight - webImgHeight) / 2 + (viewHeight - endZoom * webImgHeight) / 2;
        } else {
            endZoom = (float) viewHeight / webImgHeight;
            endX = (endZoom * webImgWidth - webImgWidth) / 2 + (viewWidth - endZoom * webImgWidth) / 2;
            endY = (endZoom * webImgHeight - webImgHeight) / 2;
        }
        LogSwitchUtils.tLoge("showImageAnimation111", startX + ":::" + endX + "::" + startY + "::" + endY + "::" + startZoom + ":::" + endZoom + ":::" + CustomApplication.getWidthToHeightRatio());
    }

    /**
     * Animates tempView between the image's place in the page and its fitted full-screen place
     * while the backdrop fades; opening computes the geometry and closing swaps start and end to
     * replay it in reverse.
     */
    public void showImageAnimation(final boolean show) {
        float fromAlpha = 1;
        float toAlpha = 0;
        if (show) {
            fromAlpha = 0;
            toAlpha = 1;
            imageLayout.setVisibility(View.VISIBLE);
            startX = imageInfo.getX1();
            startY = imageInfo.getY1() + toolbarHeight;
            startZoom = 1;
            if ((float) webImgWidth / webImgHeight >= (float) viewWidth / viewHeight) {
                endZoom = (float) viewWidth / webImgWidth;
                endX = (endZoom * webImgWidth - webImgWidth) / 2;
                endY = (endZoom * webImgHeight - webImgHeight) / 2 + (viewHeight - endZoom * webImgHeight) / 2;
            } else {
                endZoom = (float) viewHeight / webImgHeight;
                endX = (endZoom * webImgWidth - webImgWidth) / 2 + (viewWidth - endZoom * webImgWidth) / 2;
                endY = (endZoom * webImgHeight - webImgHeight) / 2;
            }
        } else {
            // Closing uses the values left by the last opening, so opening must run before
            // closing.
            float translate = endX;
            endX = startX;
            startX = translate;
            translate = endY;
            endY = startY;
            startY = translate;
            float scale = endZoom;
            endZoom = startZoom;
            startZoom = scale;
        }
        AlphaAnimation alphaAnimation = new AlphaAnimation(fromAlpha, toAlpha);
        LogSwitchUtils.tLoge("showImageAnimation", startX + ":::" + endX + "::" + startY + "::" + endY + "::" + startZoom + ":::" + endZoom + ":::" + CustomApplication.getWidthToHeightRatio());
        // The pivot is the image centre, webImgWidth / 2 and webImgHeight / 2.
        ScaleAnimation scaleAnimation = new ScaleAnimation(startZoom, endZoom, startZoom, endZoom, Animation.ABSOLUTE, webImgWidth / 2, Animation.ABSOLUTE, webImgHeight / 2);
        // Scale and translate share one set so they run together for duration ms; the fade runs on
        // the container at the same time.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, startX, Animation.ABSOLUTE, endX, Animation.ABSOLUTE, startY, Animation.ABSOLUTE, endY);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // During the animation only the plain tempView is visible; at the end either
                // resizableView takes over (open) or the whole layer is hidden (close).
                tempView.setVisibility(View.VISIBLE);
                resizableView.setVisibility(View.GONE);
                if (show) {
                    imageLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                LogSwitchUtils.tLoge("initImageEnd", endX + ":::" + endY + ":::" + endZoom);
                tempView.setVisibility(View.GONE);
                if (show) {
                    resizableView.setVisibility(View.VISIBLE);
                } else {
                    imageLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(translateAnimation);
        animationSet.setDuration(duration);
        alphaAnimation.setDuration(duration);
        tempView.startAnimation(animationSet);
        imageLayout.startAnimation(alphaAnimation);
    }

    /**
     * On rotation the view size and the image size are swapped, with XOR swaps that need no
     * temporary, and an open zoom on the web page asks that page to resize the image once the
     * current animation time has passed.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        resizableView.verticalSwitch();
        viewWidth ^= viewHeight;
        viewHeight ^= viewWidth;
        viewWidth ^= viewHeight;
        webImgWidth ^= webImgHeight;
        webImgHeight ^= webImgWidth;
        webImgWidth ^= webImgHeight;
        if (currentFragment instanceof SimSubjectFragment) {
            resizableView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isShowResizable) {
                        ((SimSubjectFragment) currentFragment).resizeImg(imageInfo.getSrc());
                    }
                }
            }, duration);
        }
        // startX, the image's horizontal start, is divided by the application's width-to-height
        // ratio on turning to landscape and multiplied by it on turning to portrait.
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            startX /= CustomApplication.getWidthToHeightRatio();
        } else if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            startX *= CustomApplication.getWidthToHeightRatio();
        }
    }

    /**
     * Hides the answer panel, removes any key listener on the field, and closes the soft keyboard.
     */
    public void hideEditText() {
        showEditText.setVisibility(View.GONE);
        editText.setOnKeyListener(null);
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Total question count, read by the fragments hosted here.
     */
    public int getNumber() {
        return number;
    }

    public String getIdList() {
        return idList;
    }

    public String[] getExerciseIdList() {
        return exerciseIdList;
    }

    public String[] getTypes() {
        return types;
    }

    public String getTypeList() {
        return typeList;
    }

    public int getType() {
        return type;
    }

    public boolean isTaskType() {
        return taskType;
    }

    public String getOrgId() {
        return orgId;
    }

    /**
     * Returns taskId.
     */
    public String getTask() {
        return taskId;
    }

    public int getCurrCount() {
        return currCount;
    }

    /**
     * The question the task has reached, which can differ from the one shown after a menu jump.
     */
    public int getCurrNumber() {
        return currNumber;
    }

    public boolean isShowAnswer() {
        return isShowAnswer;
    }
}
