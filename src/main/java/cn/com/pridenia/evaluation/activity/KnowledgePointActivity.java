/*
 * Shows the images attached to one knowledge point of a student's exam as a flat vertical list.
 * The SubjectListInfo passed in by activityStart supplies the exam id and knowledge id for the
 * request, and the name shown as the title. findStudentKnowledge fetches the groups off the main
 * thread. On success, loadUserList expands each group's url list into one row per url in
 * groupDataList, the same list the adapter holds, and then the adapter is refreshed. initData must
 * run before initView, because the title reads subjectListInfo, which initData sets.
 */
package cn.com.pridenia.evaluation.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.adpater.KnowledgePointAdapter;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.javabean.deepeye.GroupData;
import cn.com.pridenia.evaluation.javabean.deepeye.SubjectListInfo;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.webservice.DeepEyeService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;

public class KnowledgePointActivity extends BaseTeacherActivity {

    @BindView(R.id.subjectRv)
    RecyclerView subjectRv;
    @BindView(R.id.title)
    TextView title;

    DeepEyeService service;

    KnowledgePointAdapter mAdapter;

    /**
     * Holds the latest groups from the server; only loadUserList reads it.
     */
    List<GroupData> tempData;

    /**
     * The adapter holds this list by reference, so it is cleared and refilled in place instead of
     * being replaced.
     */
    LinkedList<GroupData> groupDataList = new LinkedList<>();

    SubjectListInfo subjectListInfo;

    String knowledgeId;
    String schoolUserExamId;


    @Override
    protected int initRootLayout() {
        return R.layout.knowledge_point_activity;
    }

    public static void activityStart(Context context, SubjectListInfo subjectListInfo) {
        Intent intent = new Intent(context, KnowledgePointActivity.class);
        intent.putExtra("listInfo", subjectListInfo);
        context.startActivity(intent);
    }


    @Override
    protected void initData() {
        service = HttpMethods.createService(DeepEyeService.class);
        subjectListInfo = (SubjectListInfo) getIntent().getSerializableExtra("listInfo");
        schoolUserExamId = subjectListInfo.getSchoolUserExamId();
        knowledgeId = subjectListInfo.getKnowledgeId();
        // The request starts before the adapter exists. This works because observeOn posts the
        // result to the main thread, so it arrives after this method has returned and mAdapter has
        // been set.
        findStudentKnowledge();
        subjectRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new KnowledgePointAdapter(subjectRv, groupDataList);
        subjectRv.setAdapter(mAdapter);
    }

    @Override
    protected void initView() {
        title.setText(subjectListInfo.getName());
    }

    /**
     * Flattens the groups into rows. The first url stays on the original group, and each further
     * url gets a new GroupData with only its url set. For example, a group with urls [a, b, c]
     * gives three rows: the group with a, then two bare items with b and c. A group with an empty
     * url list adds no row.
     */
    private void loadUserList() {
        for (GroupData groupData : tempData) {
            List<String> urls = groupData.getUrls();
            for (int i = 0; i < urls.size(); i++) {
                if (i == 0) {
                    groupData.setUrl(urls.get(i));
                    groupDataList.add(groupData);
                } else {
                    GroupData data = new GroupData();
                    data.setUrl(urls.get(i));
                    groupDataList.add(data);
                }
            }
        }
    }

    public void findStudentKnowledge() {
        service.findStudentKnowledge(schoolUserExamId, knowledgeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<List<GroupData>>>() {
                    @Override
                    protected void onSuccess(HttpResult<List<GroupData>> result) {
                        // Clearing first keeps a repeated request from appending the same rows
                        // twice.
                        groupDataList.clear();
                        tempData = result.getResult();
                        loadUserList();
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }


    @OnClick(R.id.back)
    public void back() {
        finish();
    }
}
