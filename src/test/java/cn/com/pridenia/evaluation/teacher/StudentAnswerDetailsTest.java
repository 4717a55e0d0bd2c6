/*
 * Opens the teacher-paced written question through Teacher.openLiveQuestion, then checks its list
 * of answers: grading one, a picture answer that enlarges, a recording sent to the media player,
 * and the full answer on the details screen. Private state that has no view is read with
 * ReflectionHelpers: the adapter's enlarge popup and the MediaUtil singleton's data source.
 */
package cn.com.pridenia.evaluation.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import cn.com.pridenia.evaluation.AppHost;
import cn.com.pridenia.evaluation.AppTestRunner;
import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.DetailsActivity;
import cn.com.pridenia.evaluation.util.MediaUtil;

/** A teacher-paced classroom task with a written question: its answers, then one student's answer in full. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class StudentAnswerDetailsTest {

    @Test
    public void writtenAnswerOpensInDetails() throws Exception {
        AppHost host = Teacher.login();
        Teacher.openLiveQuestion(host);
        assertFalse(Teacher.shown(host), Teacher.texts(host, "张伟  2号").isEmpty());
        assertFalse("all of Class 1 answered", Teacher.texts(host, "3/3").isEmpty());
        assertTrue("a written answer has no video button", Teacher.texts(host, "播放视频").isEmpty());

        // the teacher marks it right: the class's correct rate of the answers so far
        Teacher.tapInRow(host, "lookSubjectRv", "张伟  2号", "correct");
        // One right answer out of three gives 33%.
        assertEquals("33%", ((TextView) host.find("correctCont")).getText().toString());

        // 李明's answer is a picture: it shows in his row and enlarges; 陈静's recording goes to the player
        RecyclerView answers = Teacher.layOut(host, "lookSubjectRv");
        // Position 1 is the second answer, 李明's; layOut has bound every row, so its view holder
        // exists.
        ImageView picture = answers.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.showImg);
        assertNotNull(picture.getDrawable());
        picture.performClick();
        host.run(500);
        // The enlarge popup is a private adapter field, read by reflection to see that it is
        // showing.
        PopupWindow enlarged = ReflectionHelpers.getField(answers.getAdapter(), "enlargeImgView");
        assertTrue(enlarged.isShowing());
        enlarged.dismiss();
        // Robolectric's player needs media info for each source; this provider gives every source
        // a 1000 ms length and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Teacher.tapInRow(host, "lookSubjectRv", "陈静  3号", "media");
        // The recording's source is the evaluation.server base followed by its files path.
        assertEquals(System.getProperty("evaluation.server") + "files/f1742000000000_2", ReflectionHelpers.getField(MediaUtil.getInstance(), "dataSource"));

        // tapText climbs to the nearest clickable parent of the answer's text and taps it.
        Teacher.tapText(host, "在原点左边3个单位长度处。", 0);
        assertTrue(Teacher.shown(host), host.top() instanceof DetailsActivity);
        assertEquals("文字作答", ((TextView) host.find("title")).getText().toString());
        assertEquals("在原点左边3个单位长度处。", ((TextView) host.find("answerText")).getText().toString());
    }
}
