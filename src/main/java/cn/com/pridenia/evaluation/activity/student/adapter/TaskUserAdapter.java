/*
 * Shows a student's task list in a RecyclerView, with one card per TaskUser. The adapter creates a
 * TaskHolder for each normal row. On bind it takes the item at that position from the list it was
 * given, fills the card through bindViewHolder, and then attaches the click listener from
 * BaseRecyclerAdapter. bindViewHolder parses the start and end times and works out the seconds
 * left until the deadline. The task status then chooses the status label, its colour, the deadline
 * line, and whether the stats block with accuracy, time used and time left is shown.
 */
package cn.com.pridenia.evaluation.activity.student.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.BaseRecyclerHolder;
import cn.com.pridenia.evaluation.customview.ShowTimeView;
import cn.com.pridenia.evaluation.javabean.TaskUser;
import cn.com.pridenia.evaluation.util.GlideUtils;
import cn.com.pridenia.evaluation.util.QiniuUtil;
import cn.com.pridenia.evaluation.util.SystemUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;

public class TaskUserAdapter extends BaseRecyclerAdapter<TaskUser> {
    public static final String TAG = "TaskUserAdapter";

    /**
     * Refers to the same list passed to the constructor, so rows read any changes the caller makes
     * to that list. The initial empty list is replaced at once.
     */
    private LinkedList<TaskUser> taskUserList = new LinkedList<TaskUser>();

    public TaskUserAdapter(RecyclerView recyclerView, LinkedList<TaskUser> datas) {
        super(recyclerView, datas);
        taskUserList = datas;
    }
    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the inflater does not apply the layout parameters of the
        // row's root from the XML.
        return new TaskHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.task_item,null));
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position indexes taskUserList directly, and the click listener is bound only after
        // the card is filled.
        TaskUser currentItem = taskUserList.get(position);
        ((TaskHolder)holder).bindViewHolder(currentItem,position);
        //设置item点击事件
        BindOnClickItemListener(holder,position);

    }

    /**
     * Holds one task card's views. ButterKnife fills the fields in the constructor, and
     * bindViewHolder resets them from the task each time the holder is reused.
     */
    public class TaskHolder extends BaseRecyclerHolder<TaskUser> {

        @BindView(R.id.item_icon)
        ImageView   itemIcon;

        @BindView(R.id.desc)
        TextView    desc;

        @BindView(R.id.total_count)
        TextView    totalCount;

        @BindView(R.id.publish_time)
        TextView    publishTime;

        @BindView(R.id.status_info)
        TextView    statusInfo;

        @BindView(R.id.accuracy)
        TextView    accuracy;

        @BindView(R.id.use_time)
        ShowTimeView useTime;

        @BindView(R.id.due)
        ShowTimeView due;

        @BindView(R.id.due_time)
        TextView    dueTime;

        @BindView(R.id.stats)
        View        stats;

        @BindView(R.id.teacher_name)
        TextView    textView;

        public TaskHolder(View itemView) {
            super(itemView);
            // Binding has to come before the size calls below, because useTime and due stay null
            // until ButterKnife sets them.
            ButterKnife.bind(this,itemView);

            useTime.setTextSize(10);
            useTime.setDigitSize(12);

            due.setTextSize(10);
            due.setDigitSize(12);
        }

        @Override
        public void bindViewHolder(final TaskUser mRequest, int position) {
            // Types other than 1 and 2 leave desc showing whatever text the reused view last held.
            if(mRequest.getType() == 1){
                desc.setText("拓展活动：" + mRequest.getDesc());
            }else if(mRequest.getType() == 2){
                desc.setText("课堂活动：" + mRequest.getDesc());
            }

            // The URL is passed through QiniuUtil.findSources and then cutImgDp, with the dp80
            // dimension for both sides, and Glide loads the result into itemIcon.
            GlideUtils.loadImageView(textView.getContext(), QiniuUtil.cutImgDp(QiniuUtil.findSources(mRequest.getUrl()),R.dimen.dp80,R.dimen.dp80),itemIcon);

            textView.setText(mRequest.getStr());

            StringBuffer stringBuffer = new StringBuffer();
            // Appends the question suffix to the exercise count, e.g. 5 gives "5题".
            stringBuffer.append(mRequest.getExerciseCount()).append("题");
            totalCount.setText(stringBuffer.toString());


            // Both stay null if parsing fails. endSeconds also stays null when there is no end
            // time, and a null value is what later selects the no-deadline branches.
            String startText = null;

            Integer endSeconds = null;
            try {
                // The start time must be in yyyy-MM-dd HH:mm:ss form. If it fails to parse, the
                // end time is never read, so both the publish time and the deadline stay unset.
                Date startDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(mRequest.getStartTime());

                if (mRequest.getEndTime() != null) {
                    Date endDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(mRequest.getEndTime());

                    // This is the number of seconds from now until the deadline. An end two hours
                    // ahead gives 7200. A deadline at or before now becomes 0, which the status
                    // blocks show as overdue.
                    endSeconds = (int) ((endDate.getTime() - System.currentTimeMillis()) / 1000);
                    if (endSeconds <= 0) {
                        endSeconds = 0;
                    }
                }

                // Drops the seconds and uses dots between the date parts for display.
                startText = new SimpleDateFormat("yyyy.MM.dd HH:mm").format(startDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // After a parse failure this sets null, which the TextView shows as empty text.
            publishTime.setText(startText);

            int status = mRequest.getStatus();

            // Status values other than 1 to 4 match no case, so the status views keep what the
            // reused holder last showed.
            switch (status) {
                // 未开始
                case 1:
                    statusInfo.setText("新任务");
                    statusInfo.setTextColor(statusInfo.getResources().getColor(R.color.red));

                    // Null means there is no end time, so the deadline line is hidden but keeps
                    // its space. A value of 0 reaches the overdue text.
                    if (endSeconds == null) {
                        dueTime.setVisibility(View.INVISIBLE);
                    } else if (endSeconds > 0) {
                        dueTime.setText(SystemUtil.convertStamp(endSeconds) + "后截至");
                        dueTime.setVisibility(View.VISIBLE);
                    } else {
                        dueTime.setText("超期");
                        dueTime.setVisibility(View.VISIBLE);
                    }

                    // A task that has not started shows no stats block.
                    stats.setVisibility(View.GONE);
                    break;
                // 已开始
                case 2:
                    statusInfo.setText("进行中");
                    statusInfo.setTextColor(statusInfo.getResources().getColor(R.color.red));

                    if (endSeconds == null) {
                        dueTime.setVisibility(View.INVISIBLE);
                    } else if (endSeconds > 0) {
                        dueTime.setText(SystemUtil.convertStamp(endSeconds) + "小时后截至");
                        dueTime.setVisibility(View.VISIBLE);
                    } else {
                        dueTime.setText("超期");
                        dueTime.setVisibility(View.VISIBLE);
                    }

                    stats.setVisibility(View.VISIBLE);

                    // Accuracy is blank while a task is in progress. It is filled only in the
                    // submitted and ended cases.
                    accuracy.setText("");

                    useTime.setTime(mRequest.getUseTime());

                    // The remaining-time view shows a no-limit hint when there is no deadline, the
                    // seconds left when they are positive, and an overdue hint at 0.
                    if (endSeconds == null) {
                        due.setSpecialHint("不限");
                    } else if (endSeconds > 0) {
                        due.setTime(endSeconds);
                    } else {
                        due.setSpecialHint("超期");
                    }
                    break;
                // 已提交
                case 3:

                    // Without a teacher reply, the label depends only on errorCount. With a reply
                    // and no errors, it shows the plain submitted label.
                    if (mRequest.getTeacherReply() == 0) {
                        if (mRequest.getErrorCount() == 0) {
                            // Cases 3 and 4 set statusInfo to VISIBLE in each branch, while cases
                            // 1 and 2 leave its visibility as it was.
                            statusInfo.setVisibility(View.VISIBLE);
                            statusInfo.setText("已提交");
                            statusInfo.setTextColor(statusInfo.getContext().getResources().getColor(R.color.gray_32));
                        } else if (mRequest.getErrorCount() > 0) {
                            statusInfo.setVisibility(View.VISIBLE);
                            // For example, errorCount 3 gives "需订正3题" in red.
                            statusInfo.setText("需订正" + mRequest.getErrorCount() + "题");
                            statusInfo.setTextColor(statusInfo.getContext().getResources().getColor(R.color.red));
                        }
                    } else {
                        // With a teacher reply and errors, the label adds the teacher-reply note
                        // after the correction count.
                        if (mRequest.getErrorCount() > 0) {
                            statusInfo.setVisibility(View.VISIBLE);
                            statusInfo.setText("需订正" + mRequest.getErrorCount() + "题，有教师回复");
                            statusInfo.setTextColor(statusInfo.getContext().getResources().getColor(R.color.red));
                        } else if (mRequest.getErrorCount() == 0) {
                            statusInfo.setVisibility(View.VISIBLE);
                            statusInfo.setText("已提交");
                            statusInfo.setTextColor(statusInfo.getContext().getResources().getColor(R.color.gray_32));
                        }
                    }

                    stats.setVisibility(View.VISIBLE);

                    // correctRate is shown as it comes, with a percent sign added, e.g. 85 gives
                    // "85%".
                    accuracy.setText(mRequest.getCorrectRate() + "%");

                    useTime.setTime(mRequest.getUseTime());

                    if (endSeconds == null) {
                        due.setSpecialHint("不限");
                    } else if (endSeconds > 0) {
                        due.setTime(endSeconds);
                    } else {
                        due.setSpecialHint("超期");
                    }

                    // Once a task is submitted, the deadline line is hidden and the remaining time
                    // appears only in the due view.
                    dueTime.setVisibility(View.INVISIBLE);
                    break;
                // 已结束
                case 4:

                    // Follows the same label rules as case 3, except that the label for no errors
                    // is the ended label instead of the submitted one.
                    if (mRequest.getTeacherReply() == 0) {
                        if (mRequest.getErrorCount() == 0) {
                            statusInfo.setVisibility(View.VISIBLE);
                            statusInfo.setText("已结束");
                            statusInfo.setTextColor(statusInfo.getResources().getColor(R.color.gray_32));
                        } else if (mRequest.getErrorCount() > 0) {
                            statusInfo.setVisibility(View.VISIBLE);
                            statusInfo.setText("需订正" + mRequest.getErrorCount() + "题");
                            statusInfo.setTextColor(statusInfo.getContext().getResources().getColor(R.color.red));
                        }
                    } else {
                        if (mRequest.getErrorCount() > 0) {
                            statusInfo.setVisibility(View.VISIBLE);
                            statusInfo.setText("需订正" + mRequest.getErrorCount() + "题，有教师回复");
                            statusInfo.setTextColor(statusInfo.getContext().getResources().getColor(R.color.red));
                        } else if (mRequest.getErrorCount() == 0) {
                            statusInfo.setVisibility(View.VISIBLE);
                            statusInfo.setText("已结束");
                            statusInfo.setTextColor(statusInfo.getResources().getColor(R.color.gray_32));
                        }
                    }

                    stats.setVisibility(View.VISIBLE);

                    accuracy.setText(mRequest.getCorrectRate() + "%");

                    useTime.setTime(mRequest.getUseTime());

                    // An ended task shows the ended hint whatever endSeconds holds.
                    due.setSpecialHint("已结束");

                    dueTime.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    }

}
