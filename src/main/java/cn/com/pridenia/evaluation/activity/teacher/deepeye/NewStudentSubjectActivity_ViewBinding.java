/*
 * Connects NewStudentSubjectActivity to its layout. The constructor looks up each required view in
 * source, assigns the six view fields and sets debounced click listeners that call corrigendum,
 * see and back. unbind reverses this by clearing the fields and removing the listeners; it can run
 * only once per binding.
 */
package cn.com.pridenia.evaluation.activity.teacher.deepeye;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class NewStudentSubjectActivity_ViewBinding implements Unbinder {
  private NewStudentSubjectActivity target;

  private View view7f0900cc;

  private View view7f090317;

  private View view7f090061;

  /**
   * Without an explicit root, views are looked up in the activity window's decor view.
   */
  public NewStudentSubjectActivity_ViewBinding(NewStudentSubjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewStudentSubjectActivity_ViewBinding(final NewStudentSubjectActivity target,
      View source) {
    this.target = target;

    View view;
    target.studentName = Utils.findRequiredViewAsType(source, R.id.studentName, "field 'studentName'", TextView.class);
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.subjectRv = Utils.findRequiredViewAsType(source, R.id.subjectRv, "field 'subjectRv'", RecyclerView.class);
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.buttonLayout, "field 'buttonLayout'", RelativeLayout.class);
    // The clicked views are kept in fields so unbind can detach their listeners later.
    view = Utils.findRequiredView(source, R.id.corrigendum, "method 'corrigendum'");
    view7f0900cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.corrigendum();
      }
    });
    view = Utils.findRequiredView(source, R.id.see, "method 'see'");
    view7f090317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // see receives the clicked view, which it uses as the popup anchor.
        target.see(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view7f090061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    NewStudentSubjectActivity target = this.target;
    // Clearing target first makes a second unbind call throw rather than null out the activity's
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studentName = null;
    target.grade = null;
    target.type = null;
    target.time = null;
    target.subjectRv = null;
    target.buttonLayout = null;

    view7f0900cc.setOnClickListener(null);
    view7f0900cc = null;
    view7f090317.setOnClickListener(null);
    view7f090317 = null;
    view7f090061.setOnClickListener(null);
    view7f090061 = null;
  }
}
