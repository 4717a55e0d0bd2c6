/*
 * Shows a searchable, sortable, paged list of exercise groups and opens a group when its row is
 * tapped. initData creates the service and adapter and sends the first request. Pressing Enter in
 * the search box, or tapping one of four sort headers, clears the list, resets page to 1 and
 * reloads, while the adapter's loading callback fetches the next page. getExerciseGroupList reads
 * the search text on every call and tags each request with requestGen, so a reply to an outdated
 * search or sort cannot append to the current list. The sort key, direction, page and the
 * more-data flag isLod are state shared by these paths.
 */
package cn.com.pridenia.evaluation.activity.teacher;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.fragment.teacher.res.adapter.ResSearchAdapter;
import cn.com.pridenia.evaluation.javabean.ExerciseGroup;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.teacher.ExerciseGroupService;
import cn.com.pridenia.evaluation.util.KeyBoardUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;

public class ResSearchActivity extends BaseTeacherActivity {
    @BindView(R.id.search_view)
    EditText searchView;
    @BindView(R.id.subject)
    RecyclerView subjectRv;
    @BindViews({R.id.subjectText, R.id.difText, R.id.timeText, R.id.releaseText})
    List<TextView> textViewList;
    @BindViews({R.id.subjectContImg, R.id.difImg, R.id.timeImg, R.id.releaseContImg})
    List<ImageView> imageViewList;
    ExerciseGroupService service;
    LinkedList<ExerciseGroup> exerciseGroupList = new LinkedList<>();
    ResSearchAdapter mAdapter;
    /**
     * Trimmed search text of the latest request; it is re-read from the box on every request, page
     * loads included.
     */
    String keywork = "";
    /**
     * Server sort key; it starts as time, and click replaces it with exerciseCount, level, useTime
     * or userCount.
     */
    String orderKey = "time";
    boolean asc = false;
    /**
     * Last page whose reply was accepted; a page load asks for page + 1 and moves this field only
     * when that reply is accepted.
     */
    int page = 1;
    /**
     * Id of the last sort header tapped; it starts at 0, which matches no header, so the first tap
     * on any header sends asc false.
     */
    int clickId;
    /**
     * Page size sent to the server; a reply with fewer items than this means no further page is
     * requested.
     */
    int cont = 10;
    /**
     * True only when the last accepted reply held a full page of cont items.
     */
    boolean isLod = false;
    /**
     * Bumped by every request that restarts at page 1; responses from an older generation are
     * ignored.
     */
    int requestGen = 0;

    /**
     * Passes editText as the editSearch extra, which initView reads to decide whether to open the
     * keyboard on the search box.
     */
    public static void activityStart(BaseActivity baseActivity, Class cls, boolean editText) {
        Intent intent = new Intent(baseActivity, cls);
        intent.putExtra("editSearch", editText);
        baseActivity.startActivity(intent);
        baseActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    @Override
    protected int initRootLayout() {
        return R.layout.res_search_fragment;
    }

    @Override
    protected void initData() {
        service = HttpMethods.createService(ExerciseGroupService.class);
        // The first request is sent before mAdapter is created; its reply is delivered on the main
        // thread, where onSuccess checks mAdapter for null.
        getExerciseGroupList(false);
        subjectRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ResSearchAdapter(subjectRv, exerciseGroupList);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Marks the tapped group read and redraws before opening it, so the row shows as
                // read when the user returns.
                exerciseGroupList.get(position).setMeRead(true);
                mAdapter.notifyDataSetChanged();
                ExerciseGroupActivity.activityStart(ResSearchActivity.this, ExerciseGroupActivity.class, exerciseGroupList.get(position).getId());
            }
        });
        mAdapter.setOnLoadingListener(new BaseRecyclerAdapter.OnLoadingListener() {
            @Override
            public void loading() {
                // Only fetches another page when the last accepted page was full; otherwise it
                // just ends the loading state. Example: with cont 10, a reply of 7 groups sets
                // isLod false, so reaching the end again requests nothing.
                if (isLod) {
                    getExerciseGroupList(true);
                } else {
                    mAdapter.setLoadingComplete();
                }
            }
        });
        searchView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on the key-up of Enter, so one press starts one search; returning
                // false leaves the key to the EditText's own handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    //隐藏键盘
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                            getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Clears the list and resets page before reloading; the reload starts a new
                    // request generation, so a page load still in flight is discarded when it
                    // returns.
                    exerciseGroupList.clear();
                    mAdapter.notifyDataSetChanged();
                    page = 1;
                    getExerciseGroupList(false);
                }
                return false;
            }
        });
        subjectRv.setAdapter(mAdapter);
    }

    @Override
    protected void initView() {
        boolean isOpen = getIntent().getBooleanExtra("editSearch", false);
        if (isOpen) {
            KeyBoardUtils.showSoftInputFromWindow(searchView, getWindow());
        }
    }

    @OnClick(R.id.back)
    public void back() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).
                hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        finish();
    }

    @OnClick({R.id.subjectCont, R.id.dif, R.id.time, R.id.releaseCont})
    public void click(View view) {
        // Clears the list first so rows sorted by the old key are not mixed with the new order;
        // the adapter check covers a tap before initData has created it.
        exerciseGroupList.clear();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        page = 1;
        int sele = -1;
        switch (view.getId()) {
            case R.id.subjectCont:
                orderKey = "exerciseCount";
                sele = 0;
                break;
            case R.id.dif:
                orderKey = "level";
                sele = 1;
                break;
            case R.id.time:
                orderKey = "useTime";
                sele = 2;

                break;
            case R.id.releaseCont:
                orderKey = "userCount";
                sele = 3;

                break;
        }
        // Tapping the same header again flips the direction; a different header starts over.
        // Example: tapping the time header three times sends useTime with asc false, then true,
        // then false.
        if (clickId == view.getId()) {
            asc = !asc;
        } else {
            clickId = view.getId();
            asc = false;
        }
        setSelectAsc(sele);
        getExerciseGroupList(false);
    }


    /**
     * 排序状态切换
     * @param position
     */
    public void setSelectAsc(int position) {
        // Pairs each arrow with the text at the same index, since both lists follow the same
        // header order; the chosen arrow is marked selected only when asc is true, and a position
        // of -1 resets all four.
        int i = 0;
        for (ImageView img : imageViewList) {
            TextView textView = textViewList.get(i);
            if (i == position) {
                img.setBackgroundResource(R.drawable.arrow_select);
                img.setSelected(asc);
                textView.setTextColor(getResources().getColor(R.color.red));
            } else {
                img.setBackgroundResource(R.drawable.down_arrow);
                img.setSelected(false);
                textView.setTextColor(getResources().getColor(R.color.black));
            }
            i++;
        }
    }


    /**
     * 获取练习组列表
     */
    public void getExerciseGroupList(boolean isLoad) {
        keywork = searchView.getText().toString().trim();
        // A page load keeps the current generation and asks for page + 1; any other call starts a
        // new generation at page, which is 1 there because callers reset it first and the first
        // request starts at 1.
        final int gen = isLoad ? requestGen : ++requestGen;
        final int reqPage = isLoad ? page + 1 : page;
        service.findExerciseGroupList(orderKey, asc, reqPage, keywork, cont)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<LinkedList<ExerciseGroup>>>() {
                    @Override
                    public void onSuccess(HttpResult<LinkedList<ExerciseGroup>> result) {
                        // Stale reply: the data is dropped, but a stale page load still ends the
                        // adapter's loading state so it is not left loading.
                        if (gen != requestGen) {
                            if (isLoad) {
                                mAdapter.setLoadingComplete();
                            }
                            return;
                        }
                        // Only status 1 is accepted; any other status leaves page, the list and
                        // isLod unchanged.
                        if (result.getStatus() == 1) {
                            page = reqPage;
                            LinkedList<ExerciseGroup> groups = result.getResult();
                            // Example: with cont 10, a reply of 10 groups keeps isLod true and
                            // allows another page load, while 3 groups set it false.
                            isLod = groups.size() < cont ? false : true;
                            if (groups.size() == 0 && mAdapter != null) {
                                mAdapter.setLoadingComplete();
                            }
                            exerciseGroupList.addAll(groups);
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                                // For a page load, an empty reply also marks the adapter as having
                                // no more data, besides ending its loading state.
                                if (isLoad) {
                                    mAdapter.setLoadingComplete();
                                    if (groups.size() == 0) {
                                        mAdapter.setLoadingNoMore();
                                    }
                                }
                            }
                        }
                    }
                });
    }
}
