/*
 * Binds MyCalendarView's arrow images, header text and day grid to the views with matching ids
 * under a source view, by default the calendar itself. Both arrows get a debouncing click listener
 * that passes the clicked view to onClick, which tells them apart by id. Unbind clears the fields
 * and listeners and throws if it is called a second time.
 */
package cn.com.pridenia.evaluation.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class MyCalendarView_ViewBinding implements Unbinder {
  private MyCalendarView target;

  private View view7f09041d;

  private View view7f09041e;

  @UiThread
  public MyCalendarView_ViewBinding(MyCalendarView target) {
    this(target, target);
  }

  @UiThread
  public MyCalendarView_ViewBinding(final MyCalendarView target, View source) {
    this.target = target;

    View view;
    // Each arrow is looked up once and reused for the typed field, the listener and the stored
    // view that unbind needs in order to remove the listener.
    view = Utils.findRequiredView(source, R.id.to_left, "field 'toLeft' and method 'onClick'");
    target.toLeft = Utils.castView(view, R.id.to_left, "field 'toLeft'", ImageView.class);
    view7f09041d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.years = Utils.findRequiredViewAsType(source, R.id.years, "field 'years'", TextView.class);
    view = Utils.findRequiredView(source, R.id.to_right, "field 'toRight' and method 'onClick'");
    target.toRight = Utils.castView(view, R.id.to_right, "field 'toRight'", ImageView.class);
    view7f09041e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvTime = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rvTime'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCalendarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toLeft = null;
    target.years = null;
    target.toRight = null;
    target.rvTime = null;

    // Listeners are removed so the views no longer call into the calendar after unbinding.
    view7f09041d.setOnClickListener(null);
    view7f09041d = null;
    view7f09041e.setOnClickListener(null);
    view7f09041e = null;
  }
}
