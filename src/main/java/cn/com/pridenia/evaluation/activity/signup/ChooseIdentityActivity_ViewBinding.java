/*
 * Wires ChooseIdentityActivity's seven view fields and four click methods to its layout.
 * next_step, teacher and student are each found once and used as both field and click target; the
 * icons and texts are fields only, and back is a click target only. Each listener is a debouncing
 * wrapper that calls the activity method. The clicked views are kept so unbind can detach their
 * listeners after clearing the fields, and a second unbind throws.
 */
package cn.com.pridenia.evaluation.activity.signup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class ChooseIdentityActivity_ViewBinding implements Unbinder {
  private ChooseIdentityActivity target;

  private View viewNextStep;

  private View viewTeacher;

  private View viewStudent;

  private View viewBack;

  public ChooseIdentityActivity_ViewBinding(ChooseIdentityActivity target) {
    // Uses the decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseIdentityActivity_ViewBinding(final ChooseIdentityActivity target, View source) {
    this.target = target;

    View view;
    // The nextStep field is a plain View, so the found view is assigned without a cast.
    view = Utils.findRequiredView(source, R.id.next_step, "field 'nextStep' and method 'clickNext'");
    target.nextStep = view;
    viewNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.teacher, "field 'teacher' and method 'clickTeacher'");
    target.teacher = view;
    viewTeacher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTeacher();
      }
    });
    // Typed lookups cast to ImageView or TextView and fail with the quoted description if the id
    // is missing or the type does not match.
    target.teacherIcon = Utils.findRequiredViewAsType(source, R.id.teacher_icon, "field 'teacherIcon'", ImageView.class);
    target.teacherText = Utils.findRequiredViewAsType(source, R.id.teacher_text, "field 'teacherText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.student, "field 'student' and method 'clickStudent'");
    target.student = view;
    viewStudent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStudent();
      }
    });
    target.studentIcon = Utils.findRequiredViewAsType(source, R.id.student_icon, "field 'studentIcon'", ImageView.class);
    target.studentText = Utils.findRequiredViewAsType(source, R.id.student_text, "field 'studentText'", TextView.class);
    // back is not stored on the activity; only this binder keeps it, for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseIdentityActivity target = this.target;
    // A repeated unbind throws rather than working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nextStep = null;
    target.teacher = null;
    target.teacherIcon = null;
    target.teacherText = null;
    target.student = null;
    target.studentIcon = null;
    target.studentText = null;

    // Detaching all four listeners drops each view's reference to the activity.
    viewNextStep.setOnClickListener(null);
    viewNextStep = null;
    viewTeacher.setOnClickListener(null);
    viewTeacher = null;
    viewStudent.setOnClickListener(null);
    viewStudent = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
