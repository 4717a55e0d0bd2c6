/*
 * Shows one student's answer read-only from Intent extras. initData fills the text view and builds
 * the image and recording lists, pairing each recording path with its duration by index. initView
 * uses doType to pick the title and which one of the three answer views is visible. onPause pauses
 * any recording still playing through the shared MediaUtil instance.
 */
package cn.com.pridenia.evaluation.activity.teacher;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.adpater.DetailsImgAdapter;
import cn.com.pridenia.evaluation.activity.teacher.adpater.DetailsMediaAdapter;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.javabean.SolveDiscuss;
import cn.com.pridenia.evaluation.javabean.deepeye.FileShow;
import cn.com.pridenia.evaluation.util.MediaUtil;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * 学生作答详情: one student's answer as text (doType 0), images (1) or recordings (2), read from
 * the extras LookSubjectAdapter puts.
 */
public class DetailsActivity extends BaseTeacherActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.answerText)
    TextView answerText;
    @BindView(R.id.imgRv)
    RecyclerView imgRv;
    @BindView(R.id.mediaRv)
    RecyclerView mediaRv;

    /**
     * Selects the answer view: 0 text, 1 images, 2 recordings.
     */
    int doType;
    LinkedList<String> imgList = new LinkedList<>();
    LinkedList<SolveDiscuss> mediaList = new LinkedList<>();

    @Override
    protected int initRootLayout() {
        return R.layout.details_activity;
    }

    @Override
    protected void initData() {
        // Without the extra, doType defaults to 0, so the screen shows the text answer.
        doType = getIntent().getIntExtra("doType", 0);
        String text = getIntent().getStringExtra("text");
        // A missing "text" extra leaves the text view empty.
        answerText.setText(text);

        // 图片地址 (String 列表才会随 Intent 传来)
        ArrayList<String> imgs = getIntent().getStringArrayListExtra("imgList");
        // A missing image extra leaves the list empty, and the adapter is still attached.
        if (imgs != null) {
            imgList.addAll(imgs);
        }
        imgRv.setLayoutManager(new LinearLayoutManager(this));
        imgRv.setAdapter(new DetailsImgAdapter(imgRv, imgList));

        // 录音地址和时长(秒)一一对应
        ArrayList<String> medias = getIntent().getStringArrayListExtra("mediaList");
        ArrayList<String> mediaTimes = getIntent().getStringArrayListExtra("mediaTimeList");
        if (medias != null) {
            // Paths and durations are matched by index. With 3 paths and 2 durations, the third
            // recording gets a duration of 0.
            for (int i = 0; i < medias.size(); i++) {
                FileShow file = new FileShow(medias.get(i));
                if (mediaTimes != null && i < mediaTimes.size()) {
                    // The duration string is parsed as a double; "12.5" becomes 12.5 seconds.
                    file.setDuration(Double.valueOf(mediaTimes.get(i)));
                } else {
                    file.setDuration(0d);
                }
                // Each file is wrapped in a SolveDiscuss because DetailsMediaAdapter takes a list
                // of those.
                SolveDiscuss solveDiscuss = new SolveDiscuss();
                solveDiscuss.setFile(file);
                mediaList.add(solveDiscuss);
            }
        }
        mediaRv.setLayoutManager(new LinearLayoutManager(this));
        mediaRv.setAdapter(new DetailsMediaAdapter(mediaRv, mediaList));
    }

    @Override
    protected void initView() {
        // A doType other than 1 or 2 gets the text-answer title.
        switch (doType) {
            case 1:
                title.setText("图片作答");
                break;
            case 2:
                title.setText("语音作答");
                break;
            default:
                title.setText("文字作答");
                break;
        }
        // Only one of the three answer views is visible at a time.
        answerText.setVisibility(doType == 0 ? View.VISIBLE : View.GONE);
        imgRv.setVisibility(doType == 1 ? View.VISIBLE : View.GONE);
        mediaRv.setVisibility(doType == 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 离开页面停止播放录音
        if (MediaUtil.getInstance().isPlaying()) {
            MediaUtil.getInstance().pause();
        }
    }

    @OnClick(R.id.back)
    public void back() {
        // No result is set; the screen only closes with the exit animation.
        finish();
        overridePending(this, R.anim.in_from_left, R.anim.out_to_righr);
    }
}
