/*
 * Lists user relations where each entry is shown either as a section title or as a student card.
 * Each position binds the UserRelation at that index and registers the base adapter's click
 * handling for it. The holder picks the row form based on whether the entry has a non-empty title.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.BaseRecyclerHolder;
import cn.com.pridenia.evaluation.javabean.UserRelation;
import cn.com.pridenia.evaluation.util.GlideCircleTransform;
import cn.com.pridenia.evaluation.util.QiniuUtil;

import com.bumptech.glide.Glide;

import java.util.List;

public class StudentListAdapter extends BaseRecyclerAdapter<UserRelation> {
    /**
     * This is the same list object handed to the base class, and binding reads from this
     * reference, so changes to the list are seen by both.
     */
    List<UserRelation> userRelations;

    public StudentListAdapter(RecyclerView recyclerView, List<UserRelation> userRelations) {
        super(recyclerView, userRelations);
        this.userRelations = userRelations;

    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.student_list_item, null);
        return new StudentListHolder(view);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        StudentListHolder studentListHolder = (StudentListHolder) holder;
        studentListHolder.bindViewHolder(userRelations.get(position), position);
        // Runs on every bind with the current position, so a recycled holder is registered for the
        // entry it now shows.
        BindOnClickItemListener(holder, position);
    }

    class StudentListHolder extends BaseRecyclerHolder<UserRelation> {

        @BindView(R.id.profileImg)
        ImageView profileImg;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.No)
        TextView No;
        @BindView(R.id.studentCode)
        TextView studentCode;
        @BindView(R.id.schoolNumber)
        TextView schoolNumber;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.isShow)
        LinearLayout isShow;

        public StudentListHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(UserRelation o, int position) {
            // A non-empty title makes this a title-only row: the title shows and the isShow block
            // with the student details is hidden. Both null and "" count as empty.
            if (o.getTitle() != null && !"".equals(o.getTitle())) {
                title.setText(o.getTitle());
                title.setVisibility(View.VISIBLE);
                isShow.setVisibility(View.GONE);
            } else {
                title.setVisibility(View.GONE);
                isShow.setVisibility(View.VISIBLE);
                // Student rows need a non-null photo because getPhoto().getUrl() is read without a
                // check. The URL passes through QiniuUtil with dp60 width and height, and the
                // image is drawn with a circular transform.
                Glide.with(itemView.getContext()).load(
                        QiniuUtil.cutImgDp(QiniuUtil.findSources(o.getPhoto().getUrl()), R.dimen.dp60, R.dimen.dp60))
                        .transform(new GlideCircleTransform(itemView.getContext())).into(profileImg);
                name.setText(o.getName());
                // A missing student number or student ID shows a fixed prompt text instead. A
                // student number that is present gets a text prefix.
                No.setText(o.getStudentNumber() == null ? "请补充学号" : ("学号  " + o.getStudentNumber()));
                studentCode.setText(o.getCode());
                schoolNumber.setText(o.getStudentID() == null ? "请补充学籍号" : o.getStudentID() + "");
            }
        }
    }
}
