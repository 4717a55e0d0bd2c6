/*
 * Loads the textbook tags, flattens each book and its child entries into one list shown by
 * EditTextbookAdapter, and lets the teacher add the selected book. Confirming runs a fixed chain:
 * addBook, then on status 1 findMyBooks, which caches the returned book list and the chosen id
 * under ResFragment's keys. Only after that does it open TeacherMainActivity on the resource
 * fragment and finish. The adapter and both requests share the tagAssorts list, so it is only ever
 * changed in place.
 */
package cn.com.pridenia.evaluation.activity.teacher;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.adpater.EditTextbookAdapter;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.activity.teacher.base.OnMyItemClickListener;
import cn.com.pridenia.evaluation.customview.EmptyLayout;
import cn.com.pridenia.evaluation.fragment.teacher.res.ResFragment;
import cn.com.pridenia.evaluation.javabean.TagAssort;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.teacher.CheckService;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;

/**
 * 添加课本: the textbook tags, each selectable book followed by its entries in gray. The chosen
 * book is added to my books, becomes the selected one, and the resource page reloads.
 */
public class EditTextbookActivity extends BaseTeacherActivity {

    @BindView(R.id.textbookRv)
    RecyclerView textbookRv;
    @BindView(R.id.emptyLayout)
    EmptyLayout emptyLayout;

    CheckService service = HttpMethods.createService(CheckService.class);
    /**
     * The adapter is given this same instance, so it is cleared and refilled rather than replaced;
     * assigning a new list would leave the adapter showing the old one.
     */
    LinkedList<TagAssort> tagAssorts = new LinkedList<>();
    EditTextbookAdapter mAdapter;

    @Override
    protected int initRootLayout() {
        return R.layout.edit_textbook_activity;
    }

    @Override
    protected void initData() {
        textbookRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before findBookTags is called, because the response handler calls
        // mAdapter.notifyDataSetChanged.
        mAdapter = new EditTextbookAdapter(textbookRv, tagAssorts);
        mAdapter.setOnItemClickListener(new OnMyItemClickListener() {
            @Override
            public void onMyItemClick(int position, int viewId) {
                // 选中状态已由 adapter 改好, 这里只刷新
                mAdapter.notifyDataSetChanged();
            }
        });
        textbookRv.setAdapter(mAdapter);
        emptyLayout.setText("暂无可选课本!");
        findBookTags();
    }

    @Override
    protected void initView() {

    }

    //查询课本标签
    public void findBookTags() {
        service.findBookTags()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<List<TagAssort>>>() {
                    @Override
                    protected void onSuccess(HttpResult<List<TagAssort>> httpResult) {
                        // Clearing first keeps a repeated call from duplicating rows; a null
                        // result leaves the list empty, so the empty layout shows.
                        tagAssorts.clear();
                        if (httpResult.getResult() != null) {
                            for (TagAssort book : httpResult.getResult()) {
                                tagAssorts.add(book);
                                // Children follow their book directly: book A with entries a1 and
                                // a2, then book B, gives [A, a1, a2, B].
                                tagAssorts.addAll(book.getChildren());
                            }
                        }
                        emptyLayout.setVisibility(tagAssorts.size() == 0 ? View.VISIBLE : View.GONE);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @OnClick(R.id.confirm)
    public void confirm() {
        TagAssort selectBook = null;
        // The loop does not break, so if several items are selected the last qualifying one wins.
        // An item counts only if it has children, so a child entry such as a1 above is never
        // picked.
        for (TagAssort tagAssort : tagAssorts) {
            if (tagAssort.isSelect() && tagAssort.getChildren().size() > 0) {
                selectBook = tagAssort;
            }
        }
        if (selectBook == null) {
            ToastUtil.show("请选择课本!");
            return;
        }
        // Kept in a final local so the nested observers can pass it on to findMyBooks.
        final String bookId = selectBook.getId();
        // 章节不指定, 由服务端定
        service.addBook(bookId, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult>() {
                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        // Only status 1 continues to findMyBooks; any other status ends the flow
                        // here with no message from this method.
                        if (httpResult.getStatus() == 1) {
                            findMyBooks(bookId);
                        }
                    }
                });
    }

    //更新本地缓存的我的课本, 回到资源页刷新
    public void findMyBooks(String bookId) {
        service.findMyBooks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<List<TagAssort>>>() {
                    @Override
                    protected void onSuccess(HttpResult<List<TagAssort>> httpResult) {
                        if (httpResult.getStatus() != 1) {
                            return;
                        }
                        // Both keys are written before navigating, so the resource page reads the
                        // new list and selected book when it reloads.
                        SharedPreUtil.getInstance().putString(ResFragment.KEY_BOOK_LIST, httpResult.getResult());
                        SharedPreUtil.getInstance().putString(ResFragment.KEY_SELECT_BOOK_ID, bookId);
                        ToastUtil.show("添加成功!");
                        // Uses the inherited three-argument activityStart with the key that
                        // selects the resource fragment.
                        activityStart(EditTextbookActivity.this, TeacherMainActivity.class, TeacherMainActivity.KEY_RES_FRAGMENT);
                        finish();
                    }
                });
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
        // The reverse slide is applied after finish, as on the other teacher screens.
        overridePending(this, R.anim.in_from_left, R.anim.out_to_righr);
    }
}
