/*
 * Shows a teacher's organizations as a list, loaded from GroupService.teacherGroups. initData sets
 * up the RecyclerView with a CollGroupAdapter built over groupList and then fetches the list; each
 * onMyResume fetches it again. The request runs on the io scheduler and delivers its result on the
 * main thread. A status of 1 replaces the contents of groupList and toggles the empty layout,
 * while a failure shows an error message instead. Tapping an item opens StudentListActivity for
 * that organization, and the create button opens CreateClazzActivity for a result, both passing
 * 201.
 */
package cn.com.pridenia.evaluation.fragment.teacher.coll;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.CreateClazzActivity;
import cn.com.pridenia.evaluation.activity.teacher.StudentListActivity;
import cn.com.pridenia.evaluation.base.BaseFragment;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.customview.EmptyLayout;
import cn.com.pridenia.evaluation.fragment.teacher.coll.adpater.CollGroupAdapter;
import cn.com.pridenia.evaluation.javabean.Organization;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.teacher.GroupService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;

public class CollFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.emptyLayout)
    EmptyLayout emptyLayout;

    /**
     * The Retrofit-style service is created once, when the fragment instance is constructed.
     */
    GroupService service=HttpMethods.createService(GroupService.class);
    /**
     * The adapter is built over this list, and the click handler reads from it by position.
     * groupData therefore refills this same list rather than assigning a new one.
     */
    LinkedList<Organization> groupList=new LinkedList<>();

    CollGroupAdapter mAdapter;

    @Override
    protected void initData() {

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new CollGroupAdapter(recyclerView, groupList);

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // pos indexes groupList directly, so the list must not change between a layout
                // pass and a click. The id and name of the tapped entry are passed on.
                StudentListActivity.activityStart(mActivity,StudentListActivity.class,groupList.get(pos).getId(),
                        groupList.get(pos).getName(),
                        201);
            }
        });
        recyclerView.setAdapter(mAdapter);
        getGroupList();
    }

    @Override
    public void onMyResume() {
        super.onMyResume();
        // The list is reloaded every time onMyResume runs, so it follows the server's current data
        // after the user returns to this screen.
        getGroupList();
    }

    @Override
    protected int initFragmentLayout() {
        return R.layout.group_list_layout;
    }

    @Override
    protected void initView() {
        // Sets the empty-state message shown when there are no classes yet.
        emptyLayout.setText("当前没有班级哦！快去创建吧");
    }

    @OnClick(R.id.create_new_group)
    public void create() {
        CreateClazzActivity.activityStartForResult(mActivity,CreateClazzActivity.class, 201);
    }

    public void getGroupList() {
        service.teacherGroups().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<List<Organization>>>() {
                    @Override
                    protected void onSuccess(HttpResult<List<Organization>> data) {
                        // Only status 1 updates the screen. Any other status leaves the list and
                        // the empty layout exactly as they were.
                        if (data.getStatus()==1){
                            groupData(data);
                        }
                    }
                    @Override
                    protected void onFailed(int errorCode) {
                        // On failure the current list is kept. The loading view is hidden, and the
                        // empty layout is shown with a load-failed message, even if older items
                        // are still listed.
                        super.onFailed(errorCode);
                        mActivity.hideLoadingView();
                        emptyLayout.setText("加载失败!");
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void groupData(HttpResult<List<Organization>> data) {
        // Clearing before addAll replaces the old contents instead of appending the new result to
        // them.
        groupList.clear();
        groupList.addAll(data.getResult());
        // The empty-state text is restored because an earlier onFailed may have replaced it with
        // the failure message.
        emptyLayout.setText("当前没有班级哦！快去创建吧");
        if (groupList.size()==0){
            emptyLayout.setVisibility(View.VISIBLE);
        }else {
            emptyLayout.setVisibility(View.GONE);
        }
        // The adapter is notified only after groupList has been fully replaced, so it redraws from
        // the new contents.
        mAdapter.notifyDataSetChanged();

    }

}
