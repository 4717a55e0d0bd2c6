/*
 * Wires TeacherMainActivity to its layout: it finds the pager, the tab bar and the five tab
 * buttons, assigns them to the activity's fields, and sends a debounced click on each button to
 * click. The same buttons are also collected into radioButtonList in the order deep, task, res,
 * coll, my, which the activity indexes by page number. unbind nulls those fields and detaches the
 * listeners, and it may run only once.
 */
package cn.com.pridenia.evaluation.activity.teacher;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.NoSlidViewPager;

public class TeacherMainActivity_ViewBinding implements Unbinder {
  private TeacherMainActivity target;

  /**
   * Each button is kept here so unbind can remove its listener, which holds a reference to the
   * activity.
   */
  private View deepClickView;
  private View taskClickView;
  private View resClickView;
  private View collClickView;
  private View myClickView;

  @UiThread
  public TeacherMainActivity_ViewBinding(TeacherMainActivity target) {
    // With no source view given, every lookup runs under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherMainActivity_ViewBinding(final TeacherMainActivity target, View source) {
    this.target = target;

    View view;
    target.mainVp = Utils.findRequiredViewAsType(source, R.id.mainVp, "field 'mainVp'", NoSlidViewPager.class);
    // One lookup serves both the field and the click handler; the description names both, so a
    // missing view reports which binding failed.
    view = Utils.findRequiredView(source, R.id.deep, "field 'deep' and method 'click'");
    target.deep = Utils.castView(view, R.id.deep, "field 'deep'", RadioButton.class);
    deepClickView = view;
    // The debouncing listener ignores repeat clicks until the main loop has run once more, so
    // rapid taps reach click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task, "field 'task' and method 'click'");
    target.task = Utils.castView(view, R.id.task, "field 'task'", RadioButton.class);
    taskClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.res, "field 'res' and method 'click'");
    target.res = Utils.castView(view, R.id.res, "field 'res'", RadioButton.class);
    resClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coll, "field 'coll' and method 'click'");
    target.coll = Utils.castView(view, R.id.coll, "field 'coll'", RadioButton.class);
    collClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my, "field 'my' and method 'click'");
    target.my = Utils.castView(view, R.id.my, "field 'my'", RadioButton.class);
    myClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rgCont = Utils.findRequiredViewAsType(source, R.id.rgCont, "field 'rgCont'", RadioGroup.class);
    // The list is built in page order 0 to 4; every lookup is required, so it holds all five
    // buttons.
    target.radioButtonList = Utils.listFilteringNull(Utils.<RadioButton>findRequiredViewAsType(source, R.id.deep, "field 'radioButtonList'", RadioButton.class), Utils.<RadioButton>findRequiredViewAsType(source, R.id.task, "field 'radioButtonList'", RadioButton.class), Utils.<RadioButton>findRequiredViewAsType(source, R.id.res, "field 'radioButtonList'", RadioButton.class), Utils.<RadioButton>findRequiredViewAsType(source, R.id.coll, "field 'radioButtonList'", RadioButton.class), Utils.<RadioButton>findRequiredViewAsType(source, R.id.my, "field 'radioButtonList'", RadioButton.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherMainActivity target = this.target;
    // A second call throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainVp = null;
    target.deep = null;
    target.task = null;
    target.res = null;
    target.coll = null;
    target.my = null;
    target.rgCont = null;
    target.radioButtonList = null;

    // Listeners are removed through the views kept here, because the activity's own fields were
    // nulled just above.
    deepClickView.setOnClickListener(null);
    deepClickView = null;
    taskClickView.setOnClickListener(null);
    taskClickView = null;
    resClickView.setOnClickListener(null);
    resClickView = null;
    collClickView.setOnClickListener(null);
    collClickView = null;
    myClickView.setOnClickListener(null);
    myClickView = null;
  }
}
