/*
 * Binds MainActivity's pager, radio group and four tab buttons from one root view, and unbind
 * clears them again.
 */
package cn.com.pridenia.evaluation.activity.student;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.NoSlidViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the search root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mainVp, "field 'mViewPager'", NoSlidViewPager.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // The list order deep, error, task, my gives tab indexes 0 to 3 as MainActivity uses them;
    // each lookup is required, so a missing button throws instead of leaving a gap.
    target.radioButtonList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.deep, "field 'radioButtonList'", RadioButton.class),
        Utils.findRequiredViewAsType(source, R.id.error, "field 'radioButtonList'", RadioButton.class),
        Utils.findRequiredViewAsType(source, R.id.task, "field 'radioButtonList'", RadioButton.class),
        Utils.findRequiredViewAsType(source, R.id.my, "field 'radioButtonList'", RadioButton.class));
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Calling unbind twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.radioGroup = null;
    target.radioButtonList = null;
  }
}
