/*
 * Looks up a GradeHolder's text view and container layout by resource id and stores them in the
 * holder's fields, failing if either is absent or of another type. unbind nulls those fields and
 * drops the holder reference, so a second call throws.
 */
package cn.com.pridenia.evaluation.fragment.teacher.newdeepeye.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class GradeAdapter$GradeHolder_ViewBinding implements Unbinder {
  private GradeAdapter.GradeHolder target;

  public GradeAdapter$GradeHolder_ViewBinding(GradeAdapter.GradeHolder target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GradeAdapter.GradeHolder target = this.target;
    // A null target means unbind already ran, so repeated unbinding is reported, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.layout = null;
  }
}
