/*
 * Steps through a list of exercises for correction using only two CorrectionFragment pages in a
 * ViewPager, swapping between them instead of creating one page per exercise. The visible page
 * shows the exercise at position, and the other page is preloaded with position + 1.
 * switchFragment advances position and animates to the other page. After 400 ms it reloads the
 * page that is now hidden with the next exercise, and that 400 ms matches the scroll duration
 * forced by setViewPagerScroller. Fragments add to the mastered and not-mastered counters. On
 * leaving, ErrorSummaryActivity is opened if either counter is above zero, and the result carries
 * "isChecked" from both fragments.
 */
package cn.com.pridenia.evaluation.activity.student;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.base.NoSlidViewPager;
import cn.com.pridenia.evaluation.customview.EnlargeImgView;
import cn.com.pridenia.evaluation.customview.ShowImgPopuView;
import cn.com.pridenia.evaluation.dialog.UtilAlertDialog;
import cn.com.pridenia.evaluation.fragment.student.CorrectionFragment;
import cn.com.pridenia.evaluation.javabean.deepeye.UserExamExercise;
import cn.com.pridenia.evaluation.util.ToastUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedList;

public class CorrectionActivity extends BaseTeacherActivity {
    @BindView(R.id.correctionRv)
    NoSlidViewPager correctionRv;
    @BindView(R.id.title)
    TextView title;
    /**
     * Raw SparseArray with exactly two entries, key 0 for displayFragment and key 1 for
     * preloadFragment, so the adapter always reports two pages.
     */
    SparseArray fragmentList;
    LinkedList<UserExamExercise> exerciseList = new LinkedList<>();
    CorrectionFragment displayFragment;
    CorrectionFragment preloadFragment;
    EnlargeImgView enlargeImgView;
    /**
     * Cleared while a page swap is in flight, so switchFragment ignores calls until the delayed
     * reload has finished.
     */
    boolean isLoadComp = true;
    /**
     * Reset to 0 in initData and only increased through addMasteredCount and addNotMasteredCount.
     */
    public int masteredCount;
    public int notMasteredCount;
    /**
     * Set by the adapter's setPrimaryItem and null until the pager has chosen a primary page;
     * back(View) dereferences it without a check.
     */
    CorrectionFragment currentFragment;
    UtilAlertDialog alertDialog;
    ShowImgPopuView showImgPopuView;
    /**
     * Index into exerciseList of the exercise on the visible page.
     */
    int position;
    boolean showMaster;

    public void addNotMasteredCount() {
        notMasteredCount++;
    }

    public void addMasteredCount() {
        masteredCount++;
    }

    public boolean showMaster() {
        return showMaster;
    }

    public ShowImgPopuView getShowImgPopuView() {
        return showImgPopuView;
    }

    public EnlargeImgView getEnlargeImgView() {
        return enlargeImgView;
    }

    /**
     * The list travels as a Serializable extra; the caller gets a result because the activity is
     * started for result, and the screen slides in from the right.
     */
    public static void activityStart(final BaseActivity activity, Class targetActivity, LinkedList<UserExamExercise> exerciseList, boolean showMaster, int position, final int REQUEST_CODE) {
        Intent intent = new Intent(activity, targetActivity);
        intent.putExtra("exerciseList", exerciseList);
        intent.putExtra("position", position);
        intent.putExtra("showMaster", showMaster);
        activity.startActivityForResult(intent, REQUEST_CODE);
        activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    @Override
    public void onBackPressed() {
        // A back press first closes an open enlarged image and only then leaves the screen.
        if (enlargeImgView != null && enlargeImgView.isShowing()) {
            enlargeImgView.dismiss();
            return;
        }

        Intent intent = new Intent();
        // The result reports true if either of the two pages has been checked.
        intent.putExtra("isChecked", displayFragment.isChecked() || preloadFragment.isChecked());
        setResult(RESULT_CANCELED, intent);
        super.onBackPressed();
    }

    @Override
    protected void initView() {
        // Example: with position 0 and 5 exercises the header reads "第1题/共5题".
        title.setText("第" + (position + 1) + "题/共" + exerciseList.size() + "题");
    }

    @Override
    protected int initRootLayout() {
        return R.layout.correction_activity;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        exerciseList.addAll((ArrayList<UserExamExercise>) intent.getSerializableExtra("exerciseList"));

        // The starting exercise index, defaulting to the first one.
        position = intent.getIntExtra("position", 0);

        showMaster = intent.getBooleanExtra("showMaster", false);

        displayFragment = new CorrectionFragment();
        preloadFragment = new CorrectionFragment();
        enlargeImgView = new EnlargeImgView();
        fragmentList = new SparseArray();
        fragmentList.put(0, displayFragment);
        fragmentList.put(1, preloadFragment);
        notMasteredCount = 0;
        masteredCount = 0;
        setViewPagerScroller();

        // Worked numbers for page 0 being current, with a page width of 1000: a page at position
        // -0.25 is shifted by +500 and a page at position 0.25 is shifted by -500. When page 1 is
        // current, only the page at exactly -1 is shifted, by two widths.
        correctionRv.setPageTransformer(true, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                if (correctionRv.getCurrentItem() == 0) {
                    int pageWidth = page.getWidth();
                    if (position < 0 && position > -1) {
                        page.setTranslationX(pageWidth - pageWidth * (1 - Math.abs(position) * 2));
                    } else if (position > 0 && position < 1) {
                        page.setTranslationX(-(Math.abs(position) * pageWidth * 2));
                    } else {
                        page.setTranslationX(0);
                    }
                } else {
                    if (position == -1) {
                        page.setTranslationX(page.getWidth() * 2);
                    }
                }
            }
        });
        // getItemPosition returns POSITION_NONE, so the pager treats every page as changed
        // whenever the data set is notified.
        correctionRv.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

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
                currentFragment = (CorrectionFragment) object;
                super.setPrimaryItem(container, position, object);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });
        // Deferred until after the pager's pending layout; the first exercise goes to page 0 and
        // the next one, if any, is preloaded into page 1.
        correctionRv.post(new Runnable() {
            @Override
            public void run() {
                if (exerciseList.size() > position) {
                    displayFragment.upUi(exerciseList.get(position).getId());
                    correctionRv.setCurrentItem(0);

                    if (exerciseList.size() > position + 1) {
                        preloadFragment.upUi(exerciseList.get(position + 1).getId());
                    }
                } else {
                    // Reached when the starting position is past the end of the list; neither page
                    // is filled.
                    ToastUtil.show("数据错误!");
                }
            }
        });

        initShowImgPopuView();
    }

    /**
     * Replaces ViewPager's private mScroller through reflection with a Scroller that reuses
     * ViewPager's static interpolator. If either field lookup or access fails, the exception is
     * swallowed and the default scroll speed stays.
     */
    private void setViewPagerScroller() {
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);

            Field sInterpolator = ViewPager.class.getDeclaredField("sInterpolator");
            sInterpolator.setAccessible(true);

            Scroller mScroller1 = new Scroller(this, (android.view.animation.Interpolator) sInterpolator.get(null)) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {


                    // Every scroll is forced to 400 ms whatever duration the pager asks for.
                    super.startScroll(startX, startY, dx, dy, 400);
                }
            };
            mScroller.set(correctionRv, mScroller1);
        } catch (NoSuchFieldException e) {
        } catch (IllegalAccessException e) {
        }
    }

    private void initShowImgPopuView() {
        showImgPopuView = new ShowImgPopuView();
    }

    public void showPopupView(ShowImgPopuView.OnSelectImgListener listener) {
        if (showImgPopuView != null) {
            showImgPopuView.showPopup(title, listener, this, false);
        }
    }

    /**
     * Example: with 3 exercises and position 2 (the last one), switchFragment calls back(null),
     * which leaves straight through isBack without showing the dialog. Otherwise position becomes
     * 3 of 3, shown as "第3题/共3题".
     */
    public void switchFragment() {

        if (!isLoadComp) {
            return;
        }
        isLoadComp = false;
        if (position != exerciseList.size() - 1) {
            position++;
        } else {
            back(null);
            return;
        }

        title.setText("第" + (position + 1) + "题/共" + exerciseList.size() + "题");

        // From page 0 the pager moves to page 1, which already holds the new position. Once the
        // 400 ms scroll ends, the now-hidden page 0 is loaded with position + 1, if that exercise
        // exists.
        if (correctionRv.getCurrentItem() == 0) {

            correctionRv.setCurrentItem(1, true);

            correctionRv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (position + 1 < exerciseList.size()) {
                        displayFragment.upUi(exerciseList.get(position + 1).getId());
                    }
                    hideLoadingView();
                    isLoadComp = true;
                }
            }, 400);

        } else {
            // The mirror case: page 0 already holds the new position, and the hidden page 1 is
            // reloaded afterwards.
            correctionRv.setCurrentItem(0, true);
            correctionRv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (position + 1 < exerciseList.size()) {
                        preloadFragment.upUi(exerciseList.get(position + 1).getId());
                    }
                    hideLoadingView();
                    isLoadComp = true;
                }
            }, 400);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {

        }
        // Any configuration change makes the visible page redraw its image.
        if (currentFragment != null) {
            currentFragment.upImg();
        }
    }


    //关闭界面
    @OnClick(R.id.back)
    public void back(View view) {
        // A null view means a call from code rather than a tap, and the screen is left without
        // asking. The dialog is also skipped when currentFragment.upData() returns false.
        if (!currentFragment.upData() || view == null) {
            isBack();
        } else {
            // The dialog is built once and reused on later taps.
            if (alertDialog == null) {
                alertDialog = new UtilAlertDialog(this, "是否提交修改？");
                alertDialog.setCanceledOnTouchOutside(true);
                alertDialog.setOnConfirmListener(new UtilAlertDialog.ConfirmListener() {
                    @Override
                    public void confirm(UtilAlertDialog alertDialog) {
                        // Confirm submits the visible page's changes, while cancelling (including
                        // a touch outside the dialog) leaves without submitting. Both paths end in
                        // isBack.
                        currentFragment.updateUserExamExercise(false);
                        isBack();
                    }
                });
                alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        isBack();
                    }
                });
                alertDialog.setConfirmTextAndCancelText("确定", "取消");

            }
            alertDialog.show();
        }
    }

    private void isBack() {
        // The summary screen opens only if at least one exercise was marked mastered or not
        // mastered.
        if (notMasteredCount + masteredCount > 0) {
            ErrorSummaryActivity.activityStart(this, ErrorSummaryActivity.class, notMasteredCount, masteredCount);
        }
        Intent intent = new Intent();
        intent.putExtra("isChecked", displayFragment.isChecked() || preloadFragment.isChecked());
        setResult(RESULT_CANCELED, intent);
        finish();
    }
}
