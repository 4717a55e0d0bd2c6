/*
 * Stores a school tab holder's name text, selection underline and outer layout from its item view,
 * and nulls them on unbind. Lookups throw on a missing id or wrong class, and a second unbind
 * throws.
 */
package cn.com.pridenia.evaluation.fragment.teacher.newdeepeye.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class SchoolAdapter$SchoolHolder_ViewBinding implements Unbinder {
  private SchoolAdapter.SchoolHolder target;

  public SchoolAdapter$SchoolHolder_ViewBinding(SchoolAdapter.SchoolHolder target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.selectLine = Utils.findRequiredView(source, R.id.selectLine, "field 'selectLine'");
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SchoolAdapter.SchoolHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the bindings as released.
    this.target = null;

    target.tv = null;
    target.selectLine = null;
    target.layout = null;
  }
}
