/*
 * Lists the classes the student belongs to. initData wires a RecyclerView to MyGroupAdapter over
 * userRelationList and fires a single GroupService request. On success the list is refilled, and
 * the empty notice is shown or hidden depending on whether any entries came back.
 */
package cn.com.pridenia.evaluation.activity.student;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.student.adapter.MyGroupAdapter;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.customview.EmptyLayout;
import cn.com.pridenia.evaluation.javabean.UserRelation;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.teacher.GroupService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;

/**
 * 查看我的班级(学生)
 */
public class MyGroupActivity extends BaseTeacherActivity {
    @BindView(R.id.groupRv)
    RecyclerView groupRv;
    @BindView(R.id.emptyLayout)
    EmptyLayout emptyLayout;
    MyGroupAdapter mAdapter;
    /**
     * Handed to the adapter at creation; onSuccess refills this same object rather than assigning
     * a new list.
     */
    LinkedList<UserRelation> userRelationList = new LinkedList<>();
    /**
     * Created during field initialisation, once for each activity instance.
     */
    GroupService service = HttpMethods.createService(GroupService.class);
    @Override
    protected void initData() {
        // Sets the empty notice text ("not yet joined a class") before any data arrives; its
        // visibility is decided only after the response.
        emptyLayout.setText("暂未加入班级!");
        groupRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyGroupAdapter(groupRv,userRelationList);
        groupRv.setAdapter(mAdapter);
        studentGroups();
    }

    public void studentGroups(){
        // The call runs on the io scheduler and delivers its result on the main thread, because
        // onSuccess touches views.
        service.studentGroups()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<List<UserRelation>>>() {
                    @Override
                    protected void onSuccess(HttpResult<List<UserRelation>> userRelationHttpResult) {
                        userRelationList.clear();
                        userRelationList.addAll(userRelationHttpResult.getResult());
                        // An empty result shows the notice; one or more classes hides it.
                        if(userRelationList.size()==0){
                            emptyLayout.setVisibility(View.VISIBLE);
                        }else{
                            emptyLayout.setVisibility(View.GONE);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected void initView() {

    }

    @OnClick(R.id.back)
    public void back(){
        finish();
    }

    @Override
    protected int initRootLayout() {
        return R.layout.my_group_activity;
    }
}
