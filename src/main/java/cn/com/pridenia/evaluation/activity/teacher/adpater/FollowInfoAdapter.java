/*
 * Lays out a student tracking table: position 0 is a header cell with the student's name, measure
 * and one label per track type, and every later position is a text cell. Both holder constructors
 * size cells from the screen width and titleCount, so setTitleCount must run before holders are
 * created. getItemNormalViewType, onCreateNormalViewHolder and onBindNormalViewHolder all split on
 * position 0, which keeps the casts when binding in step with the holder types.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.deepeye.NewDeepStudentInfoActivity;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.BaseRecyclerHolder;
import cn.com.pridenia.evaluation.base.CustomApplication;
import cn.com.pridenia.evaluation.javabean.deepeye.SelectBean;
import cn.com.pridenia.evaluation.javabean.deepeye.TrackStudentTable;
import cn.com.pridenia.evaluation.util.LogSwitchUtils;
import cn.com.pridenia.evaluation.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class FollowInfoAdapter extends BaseRecyclerAdapter<TrackStudentTable> {
    private Context mContext;
    /**
     * Column count for the width and stripe arithmetic; below 2, the integer division by
     * titleCount - 1 in TextHolder.bindViewHolder throws.
     */
    int titleCount;

    public int getTitleCount() {
        return titleCount;
    }

    public void setTitleCount(int titleCount) {
        this.titleCount = titleCount;
    }

    /**
     * Its org id goes to the detail screen when the header is tapped, so it must be non-null by
     * then.
     */
    SelectBean grade;

    public FollowInfoAdapter(RecyclerView recyclerView, List<TrackStudentTable> mTs, SelectBean grade) {
        super(recyclerView, mTs);
        this.grade = grade;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup viewGroup, int viewType) {
        // Kept for the header's click listener, so it is set only after a holder has been created.
        mContext = viewGroup.getContext();
        if (viewType == 0) {
            View itemview = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.student_info_item, null);
            return new StudentInfoHolder(itemview);
        }
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.student_info_data_item, null);
        return new TextHolder(itemView);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0)
            ((StudentInfoHolder) holder).bindViewHolder(mTs.get(position), position);
        else
            ((TextHolder) holder).bindViewHolder(mTs.get(position), position);
    }

    @Override
    public int getItemNormalViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    public class StudentInfoHolder extends BaseRecyclerHolder<TrackStudentTable> {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.measure)
        TextView measure;
        /**
         * Labels added on the previous bind, kept so a reused holder can remove them first.
         */
        private final List<View> trackViews = new ArrayList<>();

        public StudentInfoHolder(View itemView) {
            super(itemView);
            // With screen width W, gap g and n columns, W' = W - g*(n-1) and the header gets
            // max(W'/3, W'/n); for W=1080, g=3, n=4: W'=1071 and 357 beats 267.75.
            float width = (float) CustomApplication.getWidth() - (SystemUtil.dp2px(R.dimen.dp1) * (titleCount - 1));
            float width1 = width / 3;
            float width2 = width / titleCount;
            if (width2 > width1) {
                width1 = width2;
            }
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams((int) width1, ViewGroup.LayoutParams.MATCH_PARENT);
            itemView.setLayoutParams(layoutParams);
        }


        @Override
        public void bindViewHolder(TrackStudentTable data, int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NewDeepStudentInfoActivity.activityStart(mContext, data.getGradeExamUserSetId(), data.getUserName(), data.getStudentNumber(), data.getSubject(), data.getUserId(), grade.getOrgId());
                }
            });
            name.setText(data.getUserName());
            measure.setText("【" + data.getMeasure() + "】");
            if (getView() instanceof LinearLayout) {
                int startCount = 2;
                // Removing the previous labels first stops them piling up when the holder is
                // reused.
                for (View old : trackViews) {
                    ((ViewGroup) getView()).removeView(old);
                }
                trackViews.clear();
                int childCount = ((ViewGroup) getView()).getChildCount();
                for (String trackType : data.getTrackTypes()) {
                    // Clamps the index to the child count taken after old labels left, so addView
                    // stays in range when the layout has fewer than two children.
                    if (startCount > childCount)
                        startCount = childCount;
                    TextView textView = new TextView(getView().getContext());
                    textView.setText("【" + trackType + "】");
                    LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    llp.bottomMargin = SystemUtil.dp2px(R.dimen.dp5);
                    textView.setLayoutParams(llp);
                    textView.setTextColor(getView().getContext().getResources().getColor(R.color.black));
                    textView.setTextSize(10);
                    ((ViewGroup) getView()).addView(textView, startCount);
                    trackViews.add(textView);
                    startCount++;
                }
            }
        }
    }

    public class TextHolder extends BaseRecyclerHolder<TrackStudentTable> {
        @BindView(R.id.desc)
        TextView desc;

        public TextHolder(View itemView) {
            super(itemView);
            float width = (float) CustomApplication.getWidth() - (SystemUtil.dp2px(R.dimen.dp1) * (titleCount - 1));
            float width0 = width / 3;
            float width3 = width / titleCount;
            if (width3 > width0) {
                width0 = width3;
            }
            // The remaining W' minus the first column splits over n-1 columns, then the dp2 value
            // is added; with W'=1071, n=4: (1071-357)/3 = 238 px.
            float widthV = (width - width0) / (titleCount - 1);
            int widthrealV = (int) widthV;
            LogSwitchUtils.tLoge("width2", SystemUtil.dp2px(R.dimen.dp1) + widthrealV);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(widthrealV + SystemUtil.dp2px(R.dimen.dp2), ViewGroup.LayoutParams.MATCH_PARENT);
            itemView.setLayoutParams(layoutParams);
        }

        @Override
        public void bindViewHolder(TrackStudentTable data, int position) {
            // Cells after position 0 divided by titleCount - 1, truncated; 13 items and titleCount
            // 4 give 12/3 = 4. This sets both the stripes and which trailing cells are bold.
            int length = (mTs.size() - 1) / (titleCount - 1);
            // 0 , 1 , 1分二种颜色  (索引不同颜色不同)
            if (length % 2 != 0) {
                // For odd length the inner length % 2 == 0 test is false, so multiples of length
                // get light blue and the rest go white when position % length is even; length 3
                // gives blue, white, blue, blue, white, blue for positions 1 to 6.
                if (position % length == 0) {
                    // 等于0
                    if (length % 2 == 0) {
                        getView().setBackgroundColor(Color.rgb(255, 255, 255));

                    } else
                        getView().setBackgroundColor(Color.rgb(234, 244, 252));
                } else {
                    // 不等于0
                    if (position % length % 2 == 0) {
                        getView().setBackgroundColor(Color.rgb(255, 255, 255));
                    } else {
                        getView().setBackgroundColor(Color.rgb(234, 244, 252));
                    }
                }
            } else {
                // For even length, multiples of length get light blue and other cells follow the
                // parity of position % length, so length 4 gives white, blue, white, blue for
                // positions 1 to 4.
                if (position % length == 0) {
                    // 等于0
                    if (length % 2 == 0) {
                        getView().setBackgroundColor(Color.rgb(234, 244, 252));

                    } else
                        getView().setBackgroundColor(Color.rgb(255, 255, 255));
                } else {
                    // 不等于0
                    if (position % length % 2 == 0) {
                        getView().setBackgroundColor(Color.rgb(234, 244, 252));
                    } else {
                        getView().setBackgroundColor(Color.rgb(255, 255, 255));
                    }
                }
            }

            desc.setText(data.getDesc());
            boolean isZongfen = false;
            // The last length positions are bold: 13 items and length 4 bold positions 9 to 12,
            // whose curV runs 4 down to 1.
            int curV = mTs.size() - position;
            if (curV <= length) {
                isZongfen = true;
            }
            if (isZongfen) {
                desc.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                desc.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }


}
