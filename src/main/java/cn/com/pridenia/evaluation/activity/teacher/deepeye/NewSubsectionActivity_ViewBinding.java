/*
 * Connects NewSubsectionActivity to its layout. The constructor assigns each view field from
 * source and sets debounced click listeners on screenView and back, which call screenClick and
 * back. It also collects the five proportion text views into textViewList. unbind clears every
 * field and both listeners, and a second call throws.
 */
package cn.com.pridenia.evaluation.activity.teacher.deepeye;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.customview.reportFormView.ReportFormView;

public class NewSubsectionActivity_ViewBinding implements Unbinder {
  private NewSubsectionActivity target;

  private View view7f090301;

  private View view7f090061;

  /**
   * Uses the activity window's decor view as the root for every lookup.
   */
  public NewSubsectionActivity_ViewBinding(NewSubsectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewSubsectionActivity_ViewBinding(final NewSubsectionActivity target, View source) {
    this.target = target;

    View view;
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.subjectRv = Utils.findRequiredViewAsType(source, R.id.subjectRv, "field 'subjectRv'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.equalLayout = Utils.findRequiredViewAsType(source, R.id.equalLayout, "field 'equalLayout'", LinearLayout.class);
    // screenView is looked up once and then cast, because the same view serves as a field and as a
    // click target.
    view = Utils.findRequiredView(source, R.id.screenView, "field 'screenView' and method 'screenClick'");
    target.screenView = Utils.castView(view, R.id.screenView, "field 'screenView'", LinearLayout.class);
    // Kept so unbind can detach the screenClick listener.
    view7f090301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screenClick();
      }
    });
    target.selectedLayout = Utils.findRequiredViewAsType(source, R.id.selectedLayout, "field 'selectedLayout'", LinearLayout.class);
    target.selectItemRv = Utils.findRequiredViewAsType(source, R.id.selectItemRv, "field 'selectItemRv'", RecyclerView.class);
    target.equalBar = Utils.findRequiredViewAsType(source, R.id.equalBar, "field 'equalBar'", RelativeLayout.class);
    target.reportFormView = Utils.findRequiredViewAsType(source, R.id.reportFormView, "field 'reportFormView'", ReportFormView.class);
    target.screenText = Utils.findRequiredViewAsType(source, R.id.screenText, "field 'screenText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view7f090061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Builds the list in the order proportion1 to proportion5. Each lookup is required, so a
    // missing id fails binding instead of leaving a gap.
    target.textViewList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.proportion1, "field 'textViewList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.proportion2, "field 'textViewList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.proportion3, "field 'textViewList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.proportion4, "field 'textViewList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.proportion5, "field 'textViewList'", TextView.class));
  }

  @Override
  public void unbind() {
    NewSubsectionActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grade = null;
    target.type = null;
    target.time = null;
    target.subjectRv = null;
    target.title = null;
    target.equalLayout = null;
    target.screenView = null;
    target.selectedLayout = null;
    target.selectItemRv = null;
    target.equalBar = null;
    target.reportFormView = null;
    target.screenText = null;
    target.textViewList = null;

    // Only the two views that received click listeners need them removed; the other fields are
    // simply nulled.
    view7f090301.setOnClickListener(null);
    view7f090301 = null;
    view7f090061.setOnClickListener(null);
    view7f090061 = null;
  }
}
