/*
 * Connects NewStudentFollowActivity's annotated fields and click handlers to views found by id
 * under a root view, and undoes that on unbind. Three views get debounced click listeners that
 * call changeFilter, showHelp and back. Those views are kept in fields so unbind can remove their
 * listeners, and unbind throws if the bindings were already cleared.
 */
package cn.com.pridenia.evaluation.activity.teacher.deepeye;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.web.ScrollWebView;

public class NewStudentFollowActivity_ViewBinding implements Unbinder {
  private NewStudentFollowActivity target;

  private View screenViewView;

  private View helpCountView;

  private View backView;

  /**
   * Binds against the window's decor view, so the activity's content must already be set.
   */
  public NewStudentFollowActivity_ViewBinding(NewStudentFollowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewStudentFollowActivity_ViewBinding(final NewStudentFollowActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.dataRv = Utils.findRequiredViewAsType(source, R.id.dataRv, "field 'dataRv'", RecyclerView.class);
    target.keyStudent = Utils.findRequiredViewAsType(source, R.id.keyStudent, "field 'keyStudent'", LinearLayout.class);
    View view;
    // One lookup serves both the screenView field and its click handler. The description names
    // both, for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.screenView, "field 'screenView' and method 'changeFilter'");
    target.screenView = Utils.castView(view, R.id.screenView, "field 'screenView'", LinearLayout.class);
    screenViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeFilter();
      }
    });
    target.screenText = Utils.findRequiredViewAsType(source, R.id.screenText, "field 'screenText'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ScrollWebView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.helpCount, "field 'helpCount' and method 'showHelp'");
    target.helpCount = Utils.castView(view, R.id.helpCount, "field 'helpCount'", LinearLayout.class);
    helpCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHelp();
      }
    });
    // The back view is needed only for its click, so no field on the target is set.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Cells are listed in title1..title5 order, which is the index order initTitle relies on; null
    // entries are dropped.
    target.titleList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.title1, "field 'titleList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.title2, "field 'titleList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.title3, "field 'titleList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.title4, "field 'titleList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.title5, "field 'titleList'", TextView.class));
  }

  @Override
  public void unbind() {
    NewStudentFollowActivity target = this.target;
    // Clearing target first makes a second call fail here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.grade = null;
    target.type = null;
    target.time = null;
    target.dataRv = null;
    target.keyStudent = null;
    target.screenView = null;
    target.screenText = null;
    target.webView = null;
    target.titleLayout = null;
    target.helpCount = null;
    target.titleList = null;

    // Listeners are removed so these views no longer call into the activity after unbinding.
    screenViewView.setOnClickListener(null);
    screenViewView = null;
    helpCountView.setOnClickListener(null);
    helpCountView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
