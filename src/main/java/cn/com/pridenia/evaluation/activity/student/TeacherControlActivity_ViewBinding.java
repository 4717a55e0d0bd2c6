/*
 * Connects TeacherControlActivity's bound fields to the views in its layout and routes clicks on
 * submit and force_exit to onSubmit and forceExit. The constructor looks up each required view by
 * id and casts it to the field's type. It keeps the two clickable views so unbind can detach their
 * listeners. unbind nulls every field and listener and may run only once.
 */
package cn.com.pridenia.evaluation.activity.student;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.customview.CountDownView;
import cn.com.pridenia.evaluation.customview.ShowTimeView;
import cn.com.pridenia.evaluation.web.BaseWebView;

public class TeacherControlActivity_ViewBinding implements Unbinder {
  private TeacherControlActivity target;

  private View view7f090399;

  private View view7f090146;

  public TeacherControlActivity_ViewBinding(TeacherControlActivity target) {
    // With only the activity given, views are found from its window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TeacherControlActivity_ViewBinding(final TeacherControlActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", BaseWebView.class);
    // One lookup serves both the field and the click handler; the view is kept in view7f090399 so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onSubmit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view7f090399 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until its re-enable post
    // runs, so a fast double tap calls onSubmit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    target.resultLayout = Utils.findRequiredViewAsType(source, R.id.resultLayout, "field 'resultLayout'", FrameLayout.class);
    target.resultText = Utils.findRequiredViewAsType(source, R.id.resultText, "field 'resultText'", TextView.class);
    target.resultIcon = Utils.findRequiredViewAsType(source, R.id.resultIcon, "field 'resultIcon'", ImageView.class);
    target.countDownView = Utils.findRequiredViewAsType(source, R.id.count_down_view, "field 'countDownView'", CountDownView.class);
    // These two headers are plain View fields, so no cast is needed.
    target.infiniteTimeHeader = Utils.findRequiredView(source, R.id.infinite_time_header, "field 'infiniteTimeHeader'");
    target.limitTimeHeader = Utils.findRequiredView(source, R.id.limit_time_header, "field 'limitTimeHeader'");
    target.exerciseNumber = Utils.findRequiredViewAsType(source, R.id.exercise_number, "field 'exerciseNumber'", TextView.class);
    target.exerciseNumberCenter = Utils.findRequiredViewAsType(source, R.id.exercise_number_center, "field 'exerciseNumberCenter'", TextView.class);
    target.remainTimeView = Utils.findRequiredViewAsType(source, R.id.remaining_time, "field 'remainTimeView'", ShowTimeView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.force_exit, "field 'forceExit' and method 'forceExit'");
    target.forceExit = view;
    view7f090146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forceExit();
      }
    });
  }

  @Override
  public void unbind() {
    TeacherControlActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.submit = null;
    target.resultLayout = null;
    target.resultText = null;
    target.resultIcon = null;
    target.countDownView = null;
    target.infiniteTimeHeader = null;
    target.limitTimeHeader = null;
    target.exerciseNumber = null;
    target.exerciseNumberCenter = null;
    target.remainTimeView = null;
    target.progressBar = null;
    target.forceExit = null;

    // Listeners are removed last, through the views kept in view7f090399 and view7f090146.
    view7f090399.setOnClickListener(null);
    view7f090399 = null;
    view7f090146.setOnClickListener(null);
    view7f090146 = null;
  }
}
