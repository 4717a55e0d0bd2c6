/*
 * Connects NewTeacherDeepWebActivity to its layout. The constructor assigns the list and four text
 * fields from source and sets a debounced back click that calls back. unbind nulls those fields
 * and removes the listener, and may run only once.
 */
package cn.com.pridenia.evaluation.activity.teacher.deepeye;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class NewTeacherDeepWebActivity_ViewBinding implements Unbinder {
  private NewTeacherDeepWebActivity target;

  private View view7f090061;

  /**
   * Binds against the activity window's decor view.
   */
  public NewTeacherDeepWebActivity_ViewBinding(NewTeacherDeepWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewTeacherDeepWebActivity_ViewBinding(final NewTeacherDeepWebActivity target,
      View source) {
    this.target = target;

    View view;
    target.dataRv = Utils.findRequiredViewAsType(source, R.id.dataRv, "field 'dataRv'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    // Kept so unbind can remove the back listener.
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
    NewTeacherDeepWebActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dataRv = null;
    target.title = null;
    target.grade = null;
    target.type = null;
    target.time = null;

    view7f090061.setOnClickListener(null);
    view7f090061 = null;
  }
}
