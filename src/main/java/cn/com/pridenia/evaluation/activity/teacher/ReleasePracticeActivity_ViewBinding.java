/*
 * Connects the views of the release-practice screen to ReleasePracticeActivity and routes their
 * clicks to its handler methods. The constructor looks up each required view under a root view and
 * casts it. It stores the view in the activity's field where there is one, and installs a
 * debouncing click listener that forwards to the named handler. It also keeps a private reference
 * to every view that got a listener. It then builds three ordered option lists, looking up again
 * some views already bound on their own. unbind must follow construction at most once: it nulls
 * the activity's fields, detaches each stored listener and drops the stored references.
 */
package cn.com.pridenia.evaluation.activity.teacher;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

/**
 * Implements ButterKnife's Unbinder; each instance binds one activity and holds view references
 * only between construction and unbind.
 */
public class ReleasePracticeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private ReleasePracticeActivity target;

  /**
   * This field and each one below it hold a view that received a click listener in the
   * constructor, so that unbind can remove that listener and release the view; views bound only as
   * activity fields are not kept here.
   */
  private View view7f09009d;

  private View view7f090175;

  private View view7f0903b2;

  private View view7f090381;

  private View view7f0900cb;

  private View view7f0900c9;

  private View view7f09011d;

  private View view7f09023f;

  private View view7f09019a;

  private View view7f090061;

  private View view7f0902cc;

  private View view7f090374;

  private View view7f09036d;

  private View view7f090371;

  private View view7f09036f;

  private View view7f09036e;

  private View view7f09011c;

  private View view7f090115;

  private View view7f090119;

  private View view7f090116;

  private View view7f090117;

  private View view7f0903eb;

  private View view7f090142;

  private View view7f0903bb;

  private View view7f090138;

  private View view7f090432;

  private View view7f0903ea;

  /**
   * Binds against the activity's window decor view, so every id is searched in the whole window;
   * the layout must already be set on the window, or the required lookups throw.
   */
  public ReleasePracticeActivity_ViewBinding(ReleasePracticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs the lookups in a fixed order; a missing id makes the required lookup throw with the
   * quoted description, and a view of another class makes the cast throw, so binding either
   * finishes for every view or stops partway with earlier fields already set.
   */
  public ReleasePracticeActivity_ViewBinding(final ReleasePracticeActivity target, View source) {
    this.target = target;

    // Reused for each lookup whose view also needs a listener; its value is copied into the
    // matching private field before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.classroom, "field 'classroom' and method 'clickTaskType'");
    target.classroom = Utils.castView(view, R.id.classroom, "field 'classroom'", TextView.class);
    view7f09009d = view;
    // classroom and homework both call clickTaskType, so the clicked view passed as its argument
    // is the only thing that differs between the two calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTaskType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homework, "field 'homework' and method 'clickTaskType'");
    target.homework = Utils.castView(view, R.id.homework, "field 'homework'", TextView.class);
    view7f090175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTaskType(p0);
      }
    });
    // controlMode gets no listener, so it is found and cast in one step and no reference is kept
    // for unbind.
    target.controlMode = Utils.findRequiredViewAsType(source, R.id.controlMode, "field 'controlMode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.teacherControl, "field 'teacherControl' and method 'clickControl'");
    target.teacherControl = Utils.castView(view, R.id.teacherControl, "field 'teacherControl'", TextView.class);
    view7f0903b2 = view;
    // teacherControl and studentControl share clickControl in the same way, told apart only by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickControl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.studentControl, "field 'studentControl' and method 'clickControl'");
    target.studentControl = Utils.castView(view, R.id.studentControl, "field 'studentControl'", TextView.class);
    view7f090381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickControl(p0);
      }
    });
    // These containers and labels are only stored on the activity; none of them gets a listener
    // here.
    target.controlModeCont = Utils.findRequiredViewAsType(source, R.id.controlModeCont, "field 'controlModeCont'", LinearLayout.class);
    target.classRv = Utils.findRequiredViewAsType(source, R.id.classRv, "field 'classRv'", RecyclerView.class);
    target.TimeLimit = Utils.findRequiredViewAsType(source, R.id.TimeLimit, "field 'TimeLimit'", TextView.class);
    target.timeCont = Utils.findRequiredViewAsType(source, R.id.timeCont, "field 'timeCont'", LinearLayout.class);
    target.correction = Utils.findRequiredViewAsType(source, R.id.correction, "field 'correction'", TextView.class);
    // correctionY and correctionN both go to clickCorrection, which receives whichever of the two
    // was tapped.
    view = Utils.findRequiredView(source, R.id.correctionY, "field 'correctionY' and method 'clickCorrection'");
    target.correctionY = Utils.castView(view, R.id.correctionY, "field 'correctionY'", TextView.class);
    view7f0900cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCorrection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.correctionN, "field 'correctionN' and method 'clickCorrection'");
    target.correctionN = Utils.castView(view, R.id.correctionN, "field 'correctionN'", TextView.class);
    view7f0900c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCorrection(p0);
      }
    });
    target.correctionCont = Utils.findRequiredViewAsType(source, R.id.correctionCont, "field 'correctionCont'", LinearLayout.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.startTime, "field 'startTime'", TextView.class);
    target.startTimeCont = Utils.findRequiredViewAsType(source, R.id.startTimeCont, "field 'startTimeCont'", LinearLayout.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
    // endWeek is both stored as a field and routed to clickEndTime, the handler shared with the
    // end-time options bound further down for their click only.
    view = Utils.findRequiredView(source, R.id.endWeek, "field 'endWeek' and method 'clickEndTime'");
    target.endWeek = Utils.castView(view, R.id.endWeek, "field 'endWeek'", TextView.class);
    view7f09011d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEndTime(p0);
      }
    });
    target.endTimeCont = Utils.findRequiredViewAsType(source, R.id.endTimeCont, "field 'endTimeCont'", LinearLayout.class);
    // noTime goes to clickTime, the same handler as the threeTime to thirtyTime options registered
    // below.
    view = Utils.findRequiredView(source, R.id.noTime, "field 'noTime' and method 'clickTime'");
    target.noTime = Utils.castView(view, R.id.noTime, "field 'noTime'", TextView.class);
    view7f09023f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTime(p0);
      }
    });
    // immediatelyStart goes to clickStartTime, shared with startTomorrow through startFive below.
    view = Utils.findRequiredView(source, R.id.immediatelyStart, "field 'immediatelyStart' and method 'clickStartTime'");
    target.immediatelyStart = Utils.castView(view, R.id.immediatelyStart, "field 'immediatelyStart'", TextView.class);
    view7f09019a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStartTime(p0);
      }
    });
    // back gets only a listener, and its handler takes no argument, unlike the other handlers
    // here.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view7f090061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // release receives the tapped view, like the option handlers.
    view = Utils.findRequiredView(source, R.id.releaseBt, "method 'release'");
    view7f0902cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.release(p0);
      }
    });
    // From here on, views are looked up only to attach a listener; their TextView references reach
    // the activity only through the list lookups at the end, which find the same ids again.
    view = Utils.findRequiredView(source, R.id.startTomorrow, "method 'clickStartTime'");
    view7f090374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStartTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.startDayAfter, "method 'clickStartTime'");
    view7f09036d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStartTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.startThree, "method 'clickStartTime'");
    view7f090371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStartTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.startFour, "method 'clickStartTime'");
    view7f09036f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStartTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.startFive, "method 'clickStartTime'");
    view7f09036e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStartTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endTomorrow, "method 'clickEndTime'");
    view7f09011c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEndTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endDayAfter, "method 'clickEndTime'");
    view7f090115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEndTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endThree, "method 'clickEndTime'");
    view7f090119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEndTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endDayWeek, "method 'clickEndTime'");
    view7f090116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEndTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endMonth, "method 'clickEndTime'");
    view7f090117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEndTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.threeTime, "method 'clickTime'");
    view7f0903eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fiveTime, "method 'clickTime'");
    view7f090142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tenTime, "method 'clickTime'");
    view7f0903bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fifteenTime, "method 'clickTime'");
    view7f090138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.twentyTime, "method 'clickTime'");
    view7f090432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.thirtyTime, "method 'clickTime'");
    view7f0903ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTime(p0);
      }
    });
    // Collects the time-limit options in argument order: threeTime, fiveTime, tenTime,
    // fifteenTime, twentyTime, thirtyTime, then noTime, so noTime sits at index 6 even though it
    // was bound first above. Each lookup is required and throws instead of yielding null, so
    // listFilteringNull keeps all seven entries.
    target.timeList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.threeTime, "field 'timeList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.fiveTime, "field 'timeList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tenTime, "field 'timeList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.fifteenTime, "field 'timeList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.twentyTime, "field 'timeList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.thirtyTime, "field 'timeList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.noTime, "field 'timeList'", TextView.class));
    // Start options in argument order, immediatelyStart at index 0 through startFive at index 5,
    // six entries in all.
    target.startTimeList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.immediatelyStart, "field 'startTimeList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.startTomorrow, "field 'startTimeList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.startDayAfter, "field 'startTimeList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.startThree, "field 'startTimeList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.startFour, "field 'startTimeList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.startFive, "field 'startTimeList'", TextView.class));
    // End options in argument order; endWeek sits at index 3, between endThree and endDayWeek,
    // which differs from the order in which their listeners were set above.
    target.endTimeList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.endTomorrow, "field 'endTimeList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.endDayAfter, "field 'endTimeList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.endThree, "field 'endTimeList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.endWeek, "field 'endTimeList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.endDayWeek, "field 'endTimeList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.endMonth, "field 'endTimeList'", TextView.class));
  }

  /**
   * Reverses the constructor's work; calling it a second time throws instead of touching views
   * again.
   */
  @Override
  public void unbind() {
    // Reads and clears target before anything else, so a second call finds null and throws
    // IllegalStateException, before any stored view field (already null by then) would be
    // dereferenced.
    ReleasePracticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field the constructor set, including the three lists, so the activity
    // keeps no view references after unbinding.
    target.classroom = null;
    target.homework = null;
    target.controlMode = null;
    target.teacherControl = null;
    target.studentControl = null;
    target.controlModeCont = null;
    target.classRv = null;
    target.TimeLimit = null;
    target.timeCont = null;
    target.correction = null;
    target.correctionY = null;
    target.correctionN = null;
    target.correctionCont = null;
    target.startTime = null;
    target.startTimeCont = null;
    target.endTime = null;
    target.endWeek = null;
    target.endTimeCont = null;
    target.noTime = null;
    target.immediatelyStart = null;
    target.timeList = null;
    target.startTimeList = null;
    target.endTimeList = null;

    // Each anonymous listener holds the activity through the captured target, so detaching it from
    // its view cuts that link before the stored view reference is dropped.
    view7f09009d.setOnClickListener(null);
    view7f09009d = null;
    view7f090175.setOnClickListener(null);
    view7f090175 = null;
    view7f0903b2.setOnClickListener(null);
    view7f0903b2 = null;
    view7f090381.setOnClickListener(null);
    view7f090381 = null;
    view7f0900cb.setOnClickListener(null);
    view7f0900cb = null;
    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
    view7f09011d.setOnClickListener(null);
    view7f09011d = null;
    view7f09023f.setOnClickListener(null);
    view7f09023f = null;
    view7f09019a.setOnClickListener(null);
    view7f09019a = null;
    view7f090061.setOnClickListener(null);
    view7f090061 = null;
    view7f0902cc.setOnClickListener(null);
    view7f0902cc = null;
    view7f090374.setOnClickListener(null);
    view7f090374 = null;
    view7f09036d.setOnClickListener(null);
    view7f09036d = null;
    view7f090371.setOnClickListener(null);
    view7f090371 = null;
    view7f09036f.setOnClickListener(null);
    view7f09036f = null;
    view7f09036e.setOnClickListener(null);
    view7f09036e = null;
    view7f09011c.setOnClickListener(null);
    view7f09011c = null;
    view7f090115.setOnClickListener(null);
    view7f090115 = null;
    view7f090119.setOnClickListener(null);
    view7f090119 = null;
    view7f090116.setOnClickListener(null);
    view7f090116 = null;
    view7f090117.setOnClickListener(null);
    view7f090117 = null;
    view7f0903eb.setOnClickListener(null);
    view7f0903eb = null;
    view7f090142.setOnClickListener(null);
    view7f090142 = null;
    view7f0903bb.setOnClickListener(null);
    view7f0903bb = null;
    view7f090138.setOnClickListener(null);
    view7f090138 = null;
    view7f090432.setOnClickListener(null);
    view7f090432 = null;
    view7f0903ea.setOnClickListener(null);
    view7f0903ea = null;
  }
}
