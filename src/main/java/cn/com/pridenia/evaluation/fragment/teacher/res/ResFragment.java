/*
 * Shows a teacher's textbooks, the chapters of the selected textbook as swipeable cards, and the
 * resource groups of each chapter. initData fills the grade-to-icon table. It then calls
 * initTextbook, which reads the cached book list and selected book id, draws up to three book tabs
 * with showBook, and loads chapters with findByBookId. The chapter reply flattens the chapter tree
 * into chapterList and hands a start index to upDataRes. The card listener there requests each
 * card's resources and reports page changes to the server. bookList, chapterList, selectBookId and
 * selectBook are shared state: tab clicks and server replies update them, and every later step
 * reads them.
 */
package cn.com.pridenia.evaluation.fragment.teacher.res;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.EditTextbookActivity;
import cn.com.pridenia.evaluation.activity.teacher.ExerciseGroupActivity;
import cn.com.pridenia.evaluation.activity.teacher.ResSearchActivity;
import cn.com.pridenia.evaluation.activity.teacher.SelectTextbookActivity;
import cn.com.pridenia.evaluation.activity.teacher.adpater.ResTaskAdapter;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.base.BaseFragment;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.customview.CardSwitchView;
import cn.com.pridenia.evaluation.customview.EmptyLayout;
import cn.com.pridenia.evaluation.javabean.ExerciseGroup;
import cn.com.pridenia.evaluation.javabean.TagAssort;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.teacher.CheckService;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.util.SystemUtil;
import cn.com.pridenia.evaluation.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ResFragment extends BaseFragment {

    /**
     * Preference key for the id of the chosen textbook. switchTextbook writes it and initTextbook
     * reads it back.
     */
    public static final String KEY_SELECT_BOOK_ID = "selectBookID";
    /**
     * Preference key for the cached book list. findMyBooks writes it when the server list counts
     * as changed, and initTextbook reads it back.
     */
    public static final String KEY_BOOK_LIST = "bookList";
    @BindView(R.id.cardSwitchView)
    CardSwitchView cardSwitchView;
    @BindView(R.id.chapterTitle)
    TextView chapterTitle;
    @BindView(R.id.emptyLayout)
    EmptyLayout emptyLayout;

    /**
     * The three tab slots. Index i in layouts, names, icons and lines all belongs to the same
     * book, bookList.get(i).
     */
    @BindViews({R.id.textbook1, R.id.textbook2, R.id.textbook3})
    RelativeLayout[] layouts;
    @BindViews({R.id.textbookName1, R.id.textbookName2, R.id.textbookName3})
    TextView[] names;
    @BindViews({R.id.textbookIcon1, R.id.textbookIcon2, R.id.textbookIcon3})
    ImageView[] icons;
    @BindViews({R.id.textbookLine1, R.id.textbookLine2, R.id.textbookLine3})
    View[] lines;
    /**
     * Six filler views, two per tab slot. showBook shows emptys[i] and emptys[i + 3] exactly when
     * tab i is hidden.
     */
    @BindViews({R.id.empty1, R.id.empty2, R.id.empty3, R.id.empty4, R.id.empty5, R.id.empty6})
    LinearLayout[] emptys;
    @BindView(R.id.textbookCount)
    LinearLayout textbookCount;

    CheckService service = HttpMethods.createService(CheckService.class);
    SharedPreUtil sp = SharedPreUtil.getInstance();

    /**
     * Books shown in the tabs, taken from the cache or from findMyBooks. switchTextbook indexes it
     * by tab position.
     */
    List<TagAssort> bookList;
    /**
     * Flat list of the selected book's chapters, in card order. It is rebuilt on each findByBookId
     * reply, and the card listener reads it by position.
     */
    LinkedList<TagAssort> chapterList = new LinkedList<>();
    /**
     * Maps a grade name to an icon drawable. showBook falls back to class_icon_0 for a grade that
     * is not in the map.
     */
    Map<String, Integer> groupIconMap = new ArrayMap<>();

    /**
     * Empty means no book is chosen. In that case switchChapter refuses to open, and findByBookId
     * shows the no-textbook message when its reply has no chapters.
     */
    String selectBookId = "";
    TagAssort selectBook;

    /**
     * Picks the landscape or portrait layout from the activity's orientation. Both are bound to
     * the same fields, so each must hold every bound id.
     */
    @Override
    protected int initFragmentLayout() {
        if (mActivity.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return R.layout.res_horizontal_fragment;
        } else {
            return R.layout.res_fragment;
        }
    }

    /**
     * Order matters here. The icon table must be filled before initTextbook calls showBook, or
     * every tab would get the default icon.
     */
    @Override
    protected void initData() {
        initGroupIcon();
        initTextbook();
    }

    //初始化年级图片对应表
    public void initGroupIcon() {
        // ArrayMap accepts a null key, so a book whose grade is null gets class_icon_0 from this
        // entry.
        groupIconMap.put(null, R.drawable.class_icon_0);
        groupIconMap.put("一年级", R.drawable.class_icon_1);
        groupIconMap.put("二年级", R.drawable.class_icon_2);
        groupIconMap.put("三年级", R.drawable.class_icon_3);
        groupIconMap.put("四年级", R.drawable.class_icon_4);
        groupIconMap.put("五年级", R.drawable.class_icon_5);
        groupIconMap.put("六年级", R.drawable.class_icon_6);
        groupIconMap.put("七年级", R.drawable.class_icon_7);
        groupIconMap.put("八年级", R.drawable.class_icon_8);
        groupIconMap.put("九年级", R.drawable.class_icon_9);
        groupIconMap.put("十年级", R.drawable.class_icon_10);
        groupIconMap.put("十一年级", R.drawable.class_icon_11);
        groupIconMap.put("十二年级", R.drawable.class_icon_12);
    }

    @Override
    protected void initView() {
        // In landscape the header title is hidden because each card shows its own title (see
        // handleView). In portrait the header carries the current chapter's name instead.
        if (mActivity.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            chapterTitle.setVisibility(View.GONE);
        } else {
            chapterTitle.setVisibility(View.VISIBLE);
        }

        cardSwitchView.setMyScale(0.8f);
        //每页间距加大
        cardSwitchView.setHorizontalMargin(SystemUtil.dp2px(R.dimen.dp20));
        cardSwitchView.calculatedPageMargin();

    }

    //搜索功能
    @OnClick(R.id.searchCount)
    public void searchButton() {
        //跳转到搜索页面
        ResSearchActivity.activityStart(mActivity, ResSearchActivity.class, true);
        // Called right after the start so this animation pair applies to that transition.
        BaseTeacherActivity.overridePending(mActivity, R.anim.in_from_right, R.anim.out_to_left);
    }

    @OnClick(R.id.switchChapter)
    public void switchChapter() {
        // Both values are needed. After a restart the id can be restored while selectBook stays
        // null, if the saved id matches no cached book.
        if (TextUtils.isEmpty(selectBookId) || selectBook == null) {
            ToastUtil.show("请先选择课本!");
            return;
        }
        SelectTextbookActivity.activityStart(mActivity, SelectTextbookActivity.class, selectBook);
    }

    //初始化课本
    public void initTextbook() {
        // Both values come back from SharedPreUtil as objects and are cast. A missing or empty
        // list leads to the server fetch below.
        bookList = (List<TagAssort>) sp.getString(KEY_BOOK_LIST);
        selectBookId = (String) sp.getString(KEY_SELECT_BOOK_ID);
        // With no cached books the server list is fetched. showBook then runs only from its reply,
        // so the tabs stay as laid out until it arrives.
        if (bookList == null || bookList.size() <= 0) {
            //本地没有缓存的课本
            findMyBooks();
        } else {
            // Finds the cached book that matches the saved id. If several match, the last one
            // wins. With no match, selectBook keeps its previous value.
            if (!TextUtils.isEmpty(selectBookId)) {
                for (TagAssort t : bookList) {
                    if (selectBookId.equals(t.getId())) {
                        selectBook = t;
                    }
                }
            }
            // Passing the full size lets showBook hide the unused tabs; it draws at most three.
            showBook(bookList, bookList.size());
        }
        // Chapters are requested in both branches with whatever id was read, without waiting for
        // findMyBooks.
        findByBookId();
    }

    //更新课时
    public void upDataRes(int position) {
        // Only position 0 gets its title here. For any other start position the title is set only
        // when onPageSelected fires.
        if (position == 0 && chapterList.size() > 0) {
            chapterTitle.setText(chapterList.get(position).getName());
        }

        // Gives the card view the chapter count and the start page. The listener builds each card
        // from addLayout's layout in handleView and follows page changes in onPageSelected.
        cardSwitchView.setAddLayoutListener(chapterList.size(), position, new CardSwitchView.OnAddLayoutListener() {
            // Fills one card for the chapter at position. It styles the card for the orientation,
            // gives it its own list and adapter, then requests that chapter's resources.
            @Override
            public void handleView(View view, final int position) {
                RecyclerView resRv = view.findViewById(R.id.resRv);
                TextView title = view.findViewById(R.id.title);
                View triangle = view.findViewById(R.id.titleTriangle);
                FrameLayout viewCount = view.findViewById(R.id.viewCount);
                // Landscape shows the card's title and triangle on h_corner_shape. Portrait hides
                // both, because the header title already names the chapter.
                if (mActivity.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    title.setVisibility(View.VISIBLE);
                    triangle.setVisibility(View.VISIBLE);
                    viewCount.setBackgroundResource(R.drawable.h_corner_shape);
                } else {
                    triangle.setVisibility(View.GONE);
                    title.setVisibility(View.GONE);
                    viewCount.setBackgroundResource(R.drawable.v_corner_shape);
                }
                EmptyLayout emptyLayout = view.findViewById(R.id.emptyLayout);
                emptyLayout.setText("当前章节没有资源!");
                // Landscape uses two columns; portrait uses a single-column list.
                if (mActivity.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    //横屏的情况
                    resRv.setLayoutManager(new GridLayoutManager(view.getContext(), 2));
                } else {
                    resRv.setLayoutManager(new LinearLayoutManager(view.getContext()));
                }
                title.setText(chapterList.get(position).getName());

                // Each card owns its list, and the click handler reads from this same list. A
                // click on row p therefore opens the group in row p of this card.
                final LinkedList<ExerciseGroup> chapterResList = new LinkedList<>();
                final ResTaskAdapter resTaskAdapter = new ResTaskAdapter(resRv, chapterResList, mActivity.orientation);
                resTaskAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        ExerciseGroupActivity.activityStart(mActivity,
                                ExerciseGroupActivity.class, chapterResList.get(position).getId());
                    }
                });
                resRv.setAdapter(resTaskAdapter);
                // Filled asynchronously. The adapter is already attached, so the reply only needs
                // to notify it.
                findByCatalogIdList(chapterList.get(position).getId(), chapterResList, resTaskAdapter, emptyLayout);
            }


            // Keeps the header title in step with the visible card and reports the chosen chapter
            // for the current book. The server reply is not used.
            @Override
            public void onPageSelected(int position) {
                chapterTitle.setText(chapterList.get(position).getName());
                updateCatalogId(chapterList.get(position).getId());
            }

            //根据章节目录id, 查询资源列表
            public void findByCatalogIdList(String catalogId, final LinkedList<ExerciseGroup> chapterResList, final ResTaskAdapter resTaskAdapter, final EmptyLayout emptyLayout) {
                service.findByCatalogIdList(catalogId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxObserver<HttpResult<List<ExerciseGroup>>>() {
                            @Override
                            protected void onSuccess(HttpResult<List<ExerciseGroup>> httpResult) {
                                // Clears before adding, so a repeated reply for this card replaces
                                // its rows instead of stacking them.
                                chapterResList.clear();
                                chapterResList.addAll(httpResult.getResult());

                                // The empty message shows only when the chapter has no resources.
                                if (chapterResList.size() == 0) {
                                    emptyLayout.setVisibility(View.VISIBLE);
                                } else {
                                    emptyLayout.setVisibility(View.GONE);
                                }

                                resTaskAdapter.notifyDataSetChanged();
                            }
                        });
            }

            //更新当前课本选中的章节
            public void updateCatalogId(String catalogId) {
                service.updateCatalogId(selectBookId, catalogId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxObserver<HttpResult>() {
                            @Override
                            protected void onSuccess(HttpResult httpResult) {

                            }
                        });
            }

            // Layout inflated for each card. handleView looks up resRv, title, titleTriangle,
            // viewCount and emptyLayout inside it, so all of them must exist there.
            @Override
            public int addLayout() {
                return R.layout.res_recy_item;
            }
        });
    }

    //获取我的课本
    public void findMyBooks() {
        service.findMyBooks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<List<TagAssort>>>() {
                    @Override
                    protected void onSuccess(HttpResult<List<TagAssort>> httpResult) {

                        List<TagAssort> bookL = httpResult.getResult();
                        boolean isChanged = false;
                        // An empty local list always counts as changed, and so does a reply of a
                        // different size (the final else).
                        if (bookList == null || bookList.size() == 0) {
                            isChanged = true;
                        } else if (bookList.size() == bookL.size()) {
                            //判断大小一样时,处理的方法 孬方法
                            for (TagAssort a : bookL) {
                                boolean contains = false;
                                for (TagAssort b : bookList) {
                                    contains = a.getId().equals(b.getId());
                                }
                                if (!contains) {
                                    isChanged = true;
                                }
                            }
                        } else {
                            isChanged = true;
                        }

                        // The list is cached, adopted as bookList and redrawn only on change, so
                        // an unchanged reply leaves the tabs untouched. Example: 2 cached books
                        // and 3 returned means the sizes differ, isChanged is true, and all three
                        // tabs show.
                        if (isChanged) {
                            sp.putString(KEY_BOOK_LIST, bookL);
                            bookList = bookL;
                            showBook(bookL, bookL.size());
                        }

                    }
                });
    }


    //显示课本
    public void showBook(List<TagAssort> bookList, int count) {
        //同一控制隐藏3个
        for (int i = 0; i < layouts.length; i++) {
            // Example: count 1 shows tab 0 and hides tabs 1 and 2. It also hides fillers 0 and 3
            // and shows fillers 1, 2, 4 and 5.
            layouts[i].setVisibility(i < count ? View.VISIBLE : View.GONE);
            emptys[i].setVisibility(i < count ? View.GONE : View.VISIBLE);
            emptys[i + 3].setVisibility(i < count ? View.GONE : View.VISIBLE);
        }

        //填充数据
        for (int i = 0; i < count; i++) {
            // Only three slots exist, so books beyond the third are not drawn.
            if (i >= 3) {
                break;
            }
            TagAssort t = bookList.get(i);
            Integer icon = groupIconMap.get(t.getGrade());
            // A grade missing from the map returns null, so the default icon is used.
            icons[i].setImageResource(icon != null ? icon : R.drawable.class_icon_0);
            names[i].setText(t.getName());
            // Underlines only the selected book. INVISIBLE keeps the line's space, so the tab
            // layout does not shift.
            lines[i].setVisibility(t.getId().equals(selectBookId) ? View.VISIBLE : View.INVISIBLE);
        }
    }

    //根据课本id查询教材(章节)
    public void findByBookId() {
        service.findByBookId(selectBookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<List<TagAssort>>>() {
                    @Override
                    protected void onSuccess(HttpResult<List<TagAssort>> httpResult) {
                        // Clears first so a new book's chapters replace the old ones.
                        chapterList.clear();
                        List<TagAssort> chapters = httpResult.getResult();
                        //需要跳转到某个章节
                        int selectIndex = 0;
                        if (httpResult.getResult() != null) {
                            int index = 0;
                            // Flattens the two-level tree, and only children become cards.
                            // Example: parents A [a1, a2] and B [b1 checked] give chapterList a1,
                            // a2, b1 with selectIndex 2. With several checked, the last one wins;
                            // with none, the index stays 0.
                            for (TagAssort tp : chapters) {
                                List<TagAssort> children = tp.getChildren();
                                for (TagAssort t : children) {
                                    if (t.isChecked()) {
                                        selectIndex = index;
                                    }
                                    index++;
                                    chapterList.add(t);
                                }
                            }
                        }

                        if (chapterList.size() == 0) {
                            // The message tells "no book chosen" apart from "chosen book has no
                            // chapters" by the id.
                            if (selectBookId == null || "".equals(selectBookId)) {
                                emptyLayout.setText("当前没有选择课本!");
                            } else {
                                emptyLayout.setText("当前课本没有章节!");
                            }
                            emptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            emptyLayout.setVisibility(View.GONE);
                        }

                        // Runs even with no chapters, passing a count of 0 to the card view.
                        upDataRes(selectIndex);

                    }
                });
    }


    //切换课本
    @OnClick({R.id.textbook1, R.id.textbook2, R.id.textbook3})
    public void switchTextbook(View view) {
        // Tab ids map to indexes 0–2 in bookList order. An unknown id falls back to 0.
        int selectIndex = 0;
        switch (view.getId()) {
            case R.id.textbook1:
                selectIndex = 0;
                break;
            case R.id.textbook2:
                selectIndex = 1;
                break;
            case R.id.textbook3:
                selectIndex = 2;
                break;
            default:
                break;
        }
        //只显示选中课本的下划线
        for (int i = 0; i < lines.length; i++) {
            lines[i].setVisibility(i == selectIndex ? View.VISIBLE : View.INVISIBLE);
        }
        // A tab is visible, and so clickable, only when showBook had a book at that index.
        selectBookId = bookList.get(selectIndex).getId();
        selectBook = bookList.get(selectIndex);
        // Saved so the next initTextbook restores this choice before loading chapters.
        sp.putString(KEY_SELECT_BOOK_ID, selectBookId);
        findByBookId();
    }

    //选择课本
    @OnClick(R.id.addTextbook)
    public void addTextBook() {
        EditTextbookActivity.activityStart(mActivity, EditTextbookActivity.class);
    }

}
