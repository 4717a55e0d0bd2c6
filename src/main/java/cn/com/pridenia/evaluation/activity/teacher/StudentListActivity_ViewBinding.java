/*
 * Binds StudentListActivity's view fields by resource ID, routes clicks on four views to its
 * handler methods, and undoes both in unbind. The one-argument constructor binds against the
 * activity's decor view, and the two-argument one does the lookups. Each click listener is a
 * DebouncingOnClickListener, and the clicked views are kept in fields so unbind can detach their
 * listeners.
 */
package cn.com.pridenia.evaluation.activity.teacher;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.customview.SideBar;

public class StudentListActivity_ViewBinding implements Unbinder {
  private StudentListActivity target;

  /**
   * Holds the invitationStudent view so unbind can remove its listener; the next three fields do
   * the same for headInvitation, add and back.
   */
  private View view7f0901a5;

  private View view7f09016a;

  private View view7f090049;

  private View view7f090061;

  public StudentListActivity_ViewBinding(StudentListActivity target) {
    // Searches the whole window, so the bound IDs may sit anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public StudentListActivity_ViewBinding(final StudentListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the ID is absent or the view has another type; the quoted
    // text names the field or method in that error.
    target.studentRv = Utils.findRequiredViewAsType(source, R.id.studentRv, "field 'studentRv'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", EditText.class);
    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.searchIcon, "field 'searchIcon'", LinearLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
    view = Utils.findRequiredView(source, R.id.invitationStudent, "method 'invitationStudent'");
    view7f0901a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invitationStudent();
      }
    });
    view = Utils.findRequiredView(source, R.id.headInvitation, "method 'headInvitation'");
    view7f09016a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headInvitation();
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'chageGrade'");
    view7f090049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, since chageGrade anchors its dropdown to it.
        target.chageGrade(p0);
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
    StudentListActivity target = this.target;
    // A second unbind throws, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studentRv = null;
    target.searchView = null;
    target.searchIcon = null;
    target.emptyLayout = null;
    target.title = null;
    target.sideBar = null;

    // Removing the listeners stops these views from holding a reference to the activity after
    // unbinding.
    view7f0901a5.setOnClickListener(null);
    view7f0901a5 = null;
    view7f09016a.setOnClickListener(null);
    view7f09016a = null;
    view7f090049.setOnClickListener(null);
    view7f090049 = null;
    view7f090061.setOnClickListener(null);
    view7f090061 = null;
  }
}
