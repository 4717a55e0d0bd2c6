/*
 * Wires the student details screen. Seven views are looked up and stored in the activity's fields,
 * and the save, resetPassword, delete and back views get debouncing click listeners that call
 * save, reset, delete and back. Each bound view must exist under the given root, or the lookup
 * fails with the quoted name. unbind clears the fields and listeners and may run only once.
 */
package cn.com.pridenia.evaluation.activity.teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class StudentDetailsActivity_ViewBinding implements Unbinder {
  private StudentDetailsActivity target;

  private View saveView;

  private View resetPasswordView;

  private View deleteView;

  private View backView;

  /**
   * Searches from the window's decor view, so the layout must already be set on the activity.
   */
  public StudentDetailsActivity_ViewBinding(StudentDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudentDetailsActivity_ViewBinding(final StudentDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each call both finds and type-checks its view; for example, a view under profileImg that is
    // not an ImageView fails here.
    target.profileImg = Utils.findRequiredViewAsType(source, R.id.profileImg, "field 'profileImg'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.studentId = Utils.findRequiredViewAsType(source, R.id.studentId, "field 'studentId'", TextView.class);
    target.schoolNumber = Utils.findRequiredViewAsType(source, R.id.schoolNumber, "field 'schoolNumber'", TextView.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", TextView.class);
    target.iphone = Utils.findRequiredViewAsType(source, R.id.iphone, "field 'iphone'", TextView.class);
    target.studentCode = Utils.findRequiredViewAsType(source, R.id.studentCode, "field 'studentCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.save, "method 'save'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    // The resetPassword id is bound to reset(), so a tap only opens the confirmation dialog; the
    // request is sent after the user confirms.
    view = Utils.findRequiredView(source, R.id.resetPassword, "method 'reset'");
    resetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
    // Delete works the same way: the tap asks for confirmation, and removeStudent runs only from
    // the dialog's confirm action.
    view = Utils.findRequiredView(source, R.id.delete, "method 'delete'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    // Keeps a local copy so the target's view fields can still be nulled after this.target is
    // cleared.
    StudentDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileImg = null;
    target.name = null;
    target.studentId = null;
    target.schoolNumber = null;
    target.account = null;
    target.iphone = null;
    target.studentCode = null;

    // Each listener is removed before its view reference is dropped, so those views no longer call
    // into the activity once it is unbound.
    saveView.setOnClickListener(null);
    saveView = null;
    resetPasswordView.setOnClickListener(null);
    resetPasswordView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
