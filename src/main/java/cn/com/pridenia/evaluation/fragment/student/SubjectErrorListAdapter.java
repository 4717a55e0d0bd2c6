/*
 * Lists a user's wrong exercises in a RecyclerView, one row per UserExamExercise. The adapter
 * keeps its own reference to the list for position lookups and hands each row to
 * SubjectErrorListHoledr. That holder shows the first image, question type, exam date, exam
 * category, a correctness marker and the joined error reasons. The height of the first bound row
 * is read after layout and passed to an optional ItemHeightListener.
 */
package cn.com.pridenia.evaluation.fragment.student;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.BaseRecyclerHolder;
import cn.com.pridenia.evaluation.javabean.deepeye.UserExamExercise;
import cn.com.pridenia.evaluation.util.GlideUtils;
import cn.com.pridenia.evaluation.util.QiniuUtil;
import cn.com.pridenia.evaluation.util.SystemUtil;

import com.qiniu.android.utils.StringUtils;

import java.util.List;

public class SubjectErrorListAdapter extends BaseRecyclerAdapter<UserExamExercise> {
    /**
     * The same list object passed to the base class, so both see the same changes to it.
     */
    List<UserExamExercise> subjectErrors;
    /**
     * Zero means no row height has been recorded yet.
     */
    int itemHeight = 0;
    ItemHeightListener itemHeightListener;

    public SubjectErrorListAdapter(RecyclerView recyclerList, List<UserExamExercise> list) {
        super(recyclerList, list);
        subjectErrors = list;
    }


    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.subject_error_list_subject_item, parent, false);
        return new SubjectErrorListHoledr(view);
    }

    @Override
    public void onBindNormalViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        BindOnClickItemListener(holder, position);
        ((SubjectErrorListHoledr) holder).bindViewHolder(subjectErrors.get(position), position);
        // While the height is still zero, each bind posts a measurement to run after layout.
        // Several rows bound before the first post runs can each report, all with the measured
        // height.
        if (itemHeight == 0) {
            synchronized (this) {
                holder.itemView.post(new Runnable() {
                    @Override
                    public void run() {
                        // If no listener is set when the post runs, itemHeight stays zero, so a
                        // later bind tries again.
                        if (itemHeightListener != null) {
                            itemHeight = holder.itemView.getHeight();
                            itemHeightListener.itemHeight(itemHeight);
                        }
                    }
                });
            }

        }

    }


    public void setItemHeightListener(ItemHeightListener itemHeightListener) {
        this.itemHeightListener = itemHeightListener;
    }

    public interface ItemHeightListener {
        void itemHeight(int height);
    }


    class SubjectErrorListHoledr extends BaseRecyclerHolder<UserExamExercise> {
        @BindView(R.id.subjectIcon)
        ImageView subjectIcon;//题图标
        @BindView(R.id.desc)
        TextView desc;//考试日期
        @BindView(R.id.total)
        TextView total;//考试类型
        @BindView(R.id.subjectType)
        TextView subjectType;//题类型
        @BindView(R.id.errorReason)
        TextView errorReason;//错误原因
        @BindView(R.id.resultType)
        TextView resultType;//结果标识

        public SubjectErrorListHoledr(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(UserExamExercise item, int position) {
            String iconUrl = "";
            // getUrls must be non-null. With no URLs an empty string still goes to GlideUtils;
            // otherwise only the first URL is used, passed through QiniuUtil.findSources.
            if (item.getUrls().size() > 0) {
                iconUrl = QiniuUtil.findSources(item.getUrls().get(0));
            }
            // The image is requested at 80dp square, converted to pixels by SystemUtil.dp2px.
            GlideUtils.loadImageViewSizefitCenter(subjectIcon.getContext(), iconUrl, SystemUtil.dp2px(R.dimen.dp80), SystemUtil.dp2px(R.dimen.dp80), subjectIcon);
            subjectType.setText(item.getTypeDesc());
            // Only the part before the first space is shown. A value of only spaces splits into an
            // empty array, so the length check avoids an index error and leaves desc with its
            // previous text.
            String[] splitTime = item.getExamTime().split(" ");
            if (splitTime.length > 0) {
                desc.setText(splitTime[0]);
            }
            String categoryOfTest = "";
            // Codes 0 to 3 map to category labels. Any other code leaves the label empty, and
            // INVISIBLE then hides total but keeps its space.
            switch (item.getExamType()) {
                case 0:
                    categoryOfTest = "平时";
                    break;
                case 1:
                    categoryOfTest = "期中";
                    break;
                case 2:
                    categoryOfTest = "期末";
                    break;
                case 3:
                    categoryOfTest = "单元小测试";
                    break;
            }
            if (StringUtils.isNullOrEmpty(categoryOfTest)) {
                total.setVisibility(View.INVISIBLE);
            } else {
                total.setVisibility(View.VISIBLE);
            }
            total.setText(categoryOfTest);

            // A positive result hides the marker; zero or negative shows it.
            if (item.getResult() > 0) {
                resultType.setVisibility(View.GONE);
            } else {
                resultType.setVisibility(View.VISIBLE);
            }

            List<String> errors = item.getErrors();
            StringBuffer sb = new StringBuffer();
            // Null or empty errors show the placeholder text. Otherwise the values are joined with
            // a full-width comma and none after the last, so ["a","b","c"] becomes "a，b，c".
            if (errors == null || errors.size() == 0) {
                errorReason.setText("暂未归因");
            } else {
                for (int i = 0; i < errors.size(); i++) {
                    String value = errors.get(i);
                    if (i == errors.size() - 1) {
                        sb.append(value);
                    } else {
                        sb.append(value + "，");
                    }
                }
                errorReason.setText(sb.toString());
            }
        }
    }
}
