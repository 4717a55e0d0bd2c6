/*
 * Shows the chapters of the book passed in the intent and makes the tapped chapter that book's
 * current one. initData reads the book, builds the adapter on the shared tagAssorts list and calls
 * findByBookId, which flattens the units and their chapters into that list and records the units
 * separately. A tap on a chapter row calls updateCatalogId, whose response opens
 * TeacherMainActivity on the resource fragment and finishes this screen. The static activityStart
 * is the entry point that puts the book into the intent.
 */
package cn.com.pridenia.evaluation.activity.teacher;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.adpater.SelectTextbookAdapter;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.customview.EmptyLayout;
import cn.com.pridenia.evaluation.javabean.TagAssort;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.teacher.CheckService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;

/**
 * 切换章节: the chapters of the selected book under their units, the current one checked. Picking a
 * chapter makes it the book's current chapter and goes back to the resource page, which reloads.
 */
public class SelectTextbookActivity extends BaseTeacherActivity {

    /**
     * activityStart writes the book under this key and initData reads it back.
     */
    public static final String KEY_SELECT_BOOK = "selectBook";

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.textbookRv)
    RecyclerView textbookRv;
    @BindView(R.id.emptyLayout)
    EmptyLayout emptyLayout;

    CheckService service = HttpMethods.createService(CheckService.class);
    /**
     * Read from the intent in initData; initView reads its name, so it must be set before initView
     * runs.
     */
    TagAssort selectBook;
    //单元与章节按顺序展开
    LinkedList<TagAssort> tagAssorts = new LinkedList<>();
    //单元标题
    LinkedList<TagAssort> units = new LinkedList<>();
    SelectTextbookAdapter mAdapter;

    public static void activityStart(BaseActivity activity, Class cls, TagAssort selectBook) {
        Intent intent = new Intent(activity, cls);
        // Read back with getSerializableExtra, so the book travels as a Serializable extra.
        intent.putExtra(KEY_SELECT_BOOK, selectBook);
        activity.startActivity(intent);
        overridePending(activity, R.anim.in_from_right, R.anim.out_to_left);
    }

    @Override
    protected int initRootLayout() {
        return R.layout.select_textbook_activity;
    }

    @Override
    protected void initData() {
        // Null if the activity was started without the extra.
        selectBook = (TagAssort) getIntent().getSerializableExtra(KEY_SELECT_BOOK);
        textbookRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectTextbookAdapter(textbookRv, tagAssorts);
        mAdapter.setOnItemClickListener((view, position) -> {
            // Position indexes tagAssorts directly, because the adapter was built on this same
            // list.
            TagAssort tagAssort = tagAssorts.get(position);
            // 单元标题不可选
            if (units.contains(tagAssort)) {
                return;
            }
            updateCatalogId(tagAssort.getId());
        });
        textbookRv.setAdapter(mAdapter);
        emptyLayout.setText("当前课本没有章节!");
        // The adapter already exists here, which the response handler needs for its refresh.
        findByBookId();
    }

    @Override
    protected void initView() {
        title.setText(selectBook.getName());
    }

    //查询课本章节
    public void findByBookId() {
        service.findByBookId(selectBook.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<List<TagAssort>>>() {
                    @Override
                    protected void onSuccess(HttpResult<List<TagAssort>> httpResult) {
                        // Both lists are cleared together so units stays in step with the rows and
                        // repeated loads do not duplicate them.
                        tagAssorts.clear();
                        units.clear();
                        if (httpResult.getResult() != null) {
                            for (TagAssort unit : httpResult.getResult()) {
                                units.add(unit);
                                tagAssorts.add(unit);
                                // Unit U1 with chapters c1 and c2 gives rows [U1, c1, c2], and
                                // only U1 is added to units.
                                tagAssorts.addAll(unit.getChildren());
                            }
                        }
                        emptyLayout.setVisibility(tagAssorts.size() == 0 ? View.VISIBLE : View.GONE);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    //设置课本当前章节, 回到资源页刷新
    public void updateCatalogId(String catalogId) {
        // Sends the book id together with the chapter id.
        service.updateCatalogId(selectBook.getId(), catalogId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult>() {
                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        // Navigates on any delivered result, without checking its status.
                        activityStart(SelectTextbookActivity.this, TeacherMainActivity.class, TeacherMainActivity.KEY_RES_FRAGMENT);
                        finish();
                    }
                });
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
        overridePending(this, R.anim.in_from_left, R.anim.out_to_righr);
    }
}
