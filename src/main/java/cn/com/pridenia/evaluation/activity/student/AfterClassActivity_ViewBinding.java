/*
 * Connects AfterClassActivity's view fields to the laid-out views and routes clicks on prev, next
 * and back to its methods. unbind undoes both: it clears the fields and detaches the listeners.
 */
package cn.com.pridenia.evaluation.activity.student;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.customview.ShowTimeView;
import cn.com.pridenia.evaluation.web.BaseWebView;

public class AfterClassActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private AfterClassActivity target;

  /**
   * Kept only so that unbind can detach the click listener from the prev view.
   */
  private View view2131296905;

  /**
   * Kept only so that unbind can detach the click listener from the next view.
   */
  private View view2131296822;

  /**
   * Kept only so that unbind can detach the click listener from the back view.
   */
  private View view2131296353;

  public AfterClassActivity_ViewBinding(AfterClassActivity target) {
    // Binds against the window's decor view so that ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AfterClassActivity_ViewBinding(final AfterClassActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view has the wrong type, and the
    // quoted field name appears in the message.
    target.remainTimeView = Utils.findRequiredViewAsType(source, R.id.remaining_time, "field 'remainTimeView'", ShowTimeView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", BaseWebView.class);
    target.infiniteTimeHeader = Utils.findRequiredView(source, R.id.infinite_time_header, "field 'infiniteTimeHeader'");
    target.limitTimeHeader = Utils.findRequiredView(source, R.id.limit_time_header, "field 'limitTimeHeader'");
    target.exerciseNumber = Utils.findRequiredViewAsType(source, R.id.exercise_number, "field 'exerciseNumber'", TextView.class);
    target.exerciseNumberCenter = Utils.findRequiredViewAsType(source, R.id.exercise_number_center, "field 'exerciseNumberCenter'", TextView.class);
    target.nextText = Utils.findRequiredViewAsType(source, R.id.next_text, "field 'nextText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.prev, "field 'prevView' and method 'prev'");
    target.prevView = view;
    view2131296905 = view;
    // A debounced listener, so rapid repeated taps are filtered before prev runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prev();
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'nextView' and method 'next'");
    target.nextView = view;
    view2131296822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    target.prevText = Utils.findRequiredViewAsType(source, R.id.prev_text, "field 'prevText'", TextView.class);
    // back has a click method but no field, so this view is kept only for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    AfterClassActivity target = this.target;
    // A second unbind fails fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remainTimeView = null;
    target.progressBar = null;
    target.webView = null;
    target.infiniteTimeHeader = null;
    target.limitTimeHeader = null;
    target.exerciseNumber = null;
    target.exerciseNumberCenter = null;
    target.nextText = null;
    target.prevView = null;
    target.nextView = null;
    target.prevText = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes.
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
    view2131296822.setOnClickListener(null);
    view2131296822 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
  }
}
