/*
 * Fills a paper row holder's fields from its item view: the date texts, grade, type badge, subject
 * list, forward arrow, empty frame and divider. unbind clears these fields and throws if it runs
 * twice.
 */
package cn.com.pridenia.evaluation.fragment.teacher.newdeepeye.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class NewDeepEyeAdapter$DeepEyeHolder_ViewBinding implements Unbinder {
  private NewDeepEyeAdapter.DeepEyeHolder target;

  public NewDeepEyeAdapter$DeepEyeHolder_ViewBinding(NewDeepEyeAdapter.DeepEyeHolder target,
      View source) {
    this.target = target;

    // Every lookup is required, so a missing id or a wrong view class throws IllegalStateException
    // when the holder is created.
    target.dayTime = Utils.findRequiredViewAsType(source, R.id.dayTime, "field 'dayTime'", TextView.class);
    target.monthTime = Utils.findRequiredViewAsType(source, R.id.monthTime, "field 'monthTime'", TextView.class);
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.subjectRv = Utils.findRequiredViewAsType(source, R.id.subjectRv, "field 'subjectRv'", RecyclerView.class);
    target.forward = Utils.findRequiredViewAsType(source, R.id.forward, "field 'forward'", ImageView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", FrameLayout.class);
    // line is kept as a plain View, so no class check or cast is applied to it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    NewDeepEyeAdapter.DeepEyeHolder target = this.target;
    // target doubles as the live flag: null means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayTime = null;
    target.monthTime = null;
    target.grade = null;
    target.total = null;
    target.subjectRv = null;
    target.forward = null;
    target.emptyLayout = null;
    target.line = null;
  }
}
