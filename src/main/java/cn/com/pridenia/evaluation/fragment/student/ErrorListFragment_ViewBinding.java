/*
 * Connects an ErrorListFragment to its layout. The constructor stores the four required views in
 * the fragment's fields and makes a debounced click on changeGrade call chageGrade. The clicked
 * view is also kept here so unbind can remove that listener; unbind nulls the fields and works
 * only once per binding.
 */
package cn.com.pridenia.evaluation.fragment.student;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.customview.EmptyLayout;

public class ErrorListFragment_ViewBinding implements Unbinder {
  private ErrorListFragment target;

  private View view2131296389;

  public ErrorListFragment_ViewBinding(final ErrorListFragment target, View source) {
    this.target = target;

    View view;
    target.gradeNumber = Utils.findRequiredViewAsType(source, R.id.gradeNumber, "field 'gradeNumber'", TextView.class);
    target.subjectRv = Utils.findRequiredViewAsType(source, R.id.subjectRv, "field 'subjectRv'", RecyclerView.class);
    // This one lookup both fills the changeGrade field and supplies the view that gets the click
    // listener, so the two uses share a single required-view check.
    view = Utils.findRequiredView(source, R.id.changeGrade, "field 'changeGrade' and method 'chageGrade'");
    target.changeGrade = Utils.castView(view, R.id.changeGrade, "field 'changeGrade'", LinearLayout.class);
    view2131296389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chageGrade();
      }
    });
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    ErrorListFragment target = this.target;
    // A second call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gradeNumber = null;
    target.subjectRv = null;
    target.changeGrade = null;
    target.emptyLayout = null;

    // Removing the listener drops its captured reference to the fragment.
    view2131296389.setOnClickListener(null);
    view2131296389 = null;
  }
}
