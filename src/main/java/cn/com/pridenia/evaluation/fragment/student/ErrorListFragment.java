/*
 * Lists the subjects in which the student has errors for one selected grade, and opens a subject's
 * error list when its row is tapped. initData builds the grade choices, picks the starting grade
 * and calls showErrors. The server flag returned there decides whether errorSubjects fetches the
 * subjects for selectGrade or a message is shown instead. errorSubjects refills subjectErrorList
 * in place, the same list the adapter reads, then notifies the adapter. Picking a grade in the
 * drop-down popup replaces selectGrade, updates the title, saves the grade and refetches when the
 * flag allows.
 */
package cn.com.pridenia.evaluation.fragment.student;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.student.SubjectErrorListActivity;
import cn.com.pridenia.evaluation.base.BaseFragment;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.customview.EmptyLayout;
import cn.com.pridenia.evaluation.customview.ReviseHistoryPopup;
import cn.com.pridenia.evaluation.javabean.SubjectError;
import cn.com.pridenia.evaluation.javabean.TeachingMaterial;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.webservice.DeepEyeService;
import cn.com.pridenia.evaluation.util.SharedPreUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ErrorListFragment extends BaseFragment {

    @BindView(R.id.gradeNumber)
    TextView gradeNumber;
    @BindView(R.id.subjectRv)
    RecyclerView subjectRv;
    @BindView(R.id.changeGrade)
    LinearLayout changeGrade;
    @BindView(R.id.emptyLayout)
    EmptyLayout emptyLayout;

    /**
     * Shared with mAdapter. It is only ever cleared and refilled, never replaced, so the adapter
     * keeps seeing current data.
     */
    LinkedList<SubjectError> subjectErrorList = new LinkedList<>();
    ErrorListAdapter mAdapter;

    ReviseHistoryPopup reviseHistoryPopup;

    DeepEyeService service;

    /**
     * Passed along when SubjectErrorListActivity is started from a row tap.
     */
    public static final int KEY_UP = 1;

    List<String> gradeList = new ArrayList<>();

    String selectGrade;

    /**
     * The last value from the showErrors request. While it is true, neither the initial load nor a
     * grade change fetches subjects.
     */
    private boolean showErrors;

    @Override
    protected int initFragmentLayout() {
        return R.layout.error_list_activity;
    }

    @Override
    protected void initData() {
        List<TeachingMaterial.GradeListBean> gradeListBeanList = SharedPreUtil.getTeachingMaterial().getGradeList();
        // Collects grade names in order and stops after the user's own grade, so later grades are
        // not offered; if no name matches, every grade is added. With grades one to six and the
        // user in grade three, the list holds three entries.
        for(TeachingMaterial.GradeListBean bean : gradeListBeanList) {
            gradeList.add(bean.getName());
            if(bean.getName()!=null&&bean.getName().equals(SharedPreUtil.getUser().getGrade())) {
                break;
            }
        }
        //显示用户年纪错题集！
        if(TextUtils.isEmpty(selectGrade)) {
            // An empty or missing user grade falls back to the first-grade label.
            selectGrade = TextUtils.isEmpty(SharedPreUtil.getUser().getGrade()) ? "一年级" : SharedPreUtil.getUser().getGrade();
        }
        if(selectGrade != null) {
            showErrors();
        }else {
            emptyLayout.setText("还没有选中年级，快去选择年级吧!");
            emptyLayout.setVisibility(View.VISIBLE);
        }
        subjectRv.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new ErrorListAdapter(subjectRv, subjectErrorList);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes subjectErrorList directly, and that list holds exactly the
                // filtered rows the adapter shows.
                SubjectError subjectError = subjectErrorList.get(position);
                SubjectErrorListActivity.activityStart(mActivity,SubjectErrorListActivity.class,
                        subjectError.getSubject(),subjectError.getGrade(),KEY_UP);
            }
        });
        subjectRv.setAdapter(mAdapter);
    }

    /**
     * 是否显示用户查看以前的错题
     */
    public void showErrors() {
        if(null == service) {
            service = HttpMethods.createService(DeepEyeService.class);
        }
        // The request runs on an io thread and its result is handled on the main thread, because
        // the handler touches emptyLayout.
        service.showErrors().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new RxObserver<HttpResult<SubjectError>>() {
            @Override
            protected void onSuccess(HttpResult<SubjectError> result) {
                SubjectError subErrors = result.getResult();
                showErrors = subErrors.isShowErrors();
                if (!showErrors) {
                    errorSubjects();
                }else{
                    emptyLayout.setVisibility(View.VISIBLE);
                    emptyLayout.setText("无法获取错题信息!");
                }
            }
        });
    }

    @Override
    protected void initView() {
        // If selectGrade is still null when this runs, the title shows only the suffix.
        gradeNumber.setText((selectGrade==null?"" : selectGrade) + "错题集");
    }

    @OnClick(R.id.changeGrade)
    public void chageGrade() {
        // The popup is built once. Its grade list, current grade and listener are set only on the
        // first click, and later clicks just show it again under changeGrade.
        if(reviseHistoryPopup == null) {
            reviseHistoryPopup = new ReviseHistoryPopup(mActivity);
            reviseHistoryPopup.setSelectGrade(selectGrade);
            reviseHistoryPopup.setOnItemClickListener((position) -> {
                // trim strips surrounding whitespace from the popup's label before it is used as
                // the request parameter and the stored value.
                selectGrade = reviseHistoryPopup.getGrade(position).trim();
                gradeNumber.setText(selectGrade + "错题集");
                // Stored in shared preferences under the key selectGrade.
                SharedPreUtil.getInstance().putString("selectGrade", selectGrade);
                if(!showErrors) {
                    errorSubjects();
                }
            });
            reviseHistoryPopup.showGrade(true, gradeList);
        }
        reviseHistoryPopup.showAsDropDown(changeGrade);
    }

    /**
     * 获取错题次数大于0的科目！
     */
    public void errorSubjects() {
        if (service == null) {
            service = HttpMethods.createService(DeepEyeService.class);
        }
        service.errorSubjects(selectGrade).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new RxObserver<HttpResult<List<SubjectError>>>() {
                    @Override
                    protected void onSuccess(HttpResult<List<SubjectError>> result) {
                        // Only a status of 1 updates the list; any other status leaves the rows
                        // and the empty view as they were.
                        if(result.getStatus() == 1) {
                            subjectErrorList.clear();
                            List<SubjectError> errorList =  result.getResult();
                            //错题次数大于0才返回！
                            for(SubjectError subjectError : errorList) {
                                // Rows with zero errors are dropped, so error counts of 3, 0 and 2
                                // give two rows.
                                if(subjectError.getErrorCount() > 0) {
                                    subjectErrorList.add(subjectError);
                                }
                            }
                            if(subjectErrorList.size() > 0) {
                                emptyLayout.setVisibility(View.GONE);
                            }else {
                                emptyLayout.setVisibility(View.VISIBLE);
                                emptyLayout.setText("当前年级没有错题!");
                            }
                            // The adapter is created in initData; this check keeps a response from
                            // failing if it is not set yet.
                            if(mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
        );
    }
}
