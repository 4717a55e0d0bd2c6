/*
 * Connects the header texts, student list, side bar, letter bubble and back button of
 * NewIndividualDeepWebActivity to its layout, and releases them in unbind. The constructor
 * resolves each view by id from the source root and writes it into the activity's fields; Utils
 * throws if a view is missing or has the wrong type. The back view is kept in a field so that
 * unbind can detach its click listener.
 */
package cn.com.pridenia.evaluation.activity.teacher.deepeye;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.customview.SideBar;

public class NewIndividualDeepWebActivity_ViewBinding implements Unbinder {
  private NewIndividualDeepWebActivity target;

  private View view2131296353;

  public NewIndividualDeepWebActivity_ViewBinding(NewIndividualDeepWebActivity target) {
    // The decor view serves as the lookup root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public NewIndividualDeepWebActivity_ViewBinding(final NewIndividualDeepWebActivity target,
      View source) {
    this.target = target;

    View view;
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.studentRv = Utils.findRequiredViewAsType(source, R.id.studentRv, "field 'studentRv'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
    target.textDiaLog = Utils.findRequiredViewAsType(source, R.id.textDiaLog, "field 'textDiaLog'", TextView.class);
    // The back view is looked up without a type check, because only its click listener is needed.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131296353 = view;
    // Clicks pass through ButterKnife's debouncing listener before back() runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    NewIndividualDeepWebActivity target = this.target;
    // unbind may be called only once; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grade = null;
    target.type = null;
    target.time = null;
    target.title = null;
    target.studentRv = null;
    target.sideBar = null;
    target.textDiaLog = null;

    // Removing the listener keeps later clicks from reaching the released activity.
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
  }
}
