/*
 * Connects a TaskFragment to its views and click handlers, and later disconnects them. The
 * constructor looks up each required view by resource id inside the source hierarchy and stores it
 * in the fragment's fields. It wires the join view and the three filter blocks to fragment
 * methods, and keeps those four views in its own fields so that unbind can detach their listeners.
 * Construct it once and call unbind at most once, because a second call throws.
 */
package cn.com.pridenia.evaluation.fragment.student;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.customview.EmptyLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class TaskFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also records whether the bindings have already been cleared.
   */
  private TaskFragment target;

  /**
   * Holds the join view so that unbind can remove its click listener. The three fields below do
   * the same for the time, teacher and status blocks.
   */
  private View view2131296693;

  private View view2131297265;

  private View view2131297203;

  private View view2131297145;

  public TaskFragment_ViewBinding(final TaskFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws instead of returning null if the id is missing from source or
    // the view has the wrong type, so every field set here is non-null after construction.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.task_list, "field 'recyclerView'", RecyclerView.class);
    target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrFrameLayout, "field 'ptrFrameLayout'", PtrFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.join, "field 'joinView' and method 'join'");
    target.joinView = view;
    view2131296693 = view;
    // The debouncing listener drops repeated clicks that arrive before the previous click has been
    // handled, so a quick double tap calls join only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.join();
      }
    });
    target.spinner = Utils.findRequiredView(source, R.id.spinner, "field 'spinner'");
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
    // All three filter blocks share onClickFilter, and the clicked view p0 is passed through so
    // the fragment can tell which block was tapped.
    view = Utils.findRequiredView(source, R.id.time_block, "method 'onClickFilter'");
    view2131297265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.teacher_block, "method 'onClickFilter'");
    view2131297203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.status_block, "method 'onClickFilter'");
    view2131297145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilter(p0);
      }
    });
    // Each of the three arrays is filled in the same order: time, teacher, status. Index i in
    // tvArr, iconArr and filterBlockArr therefore refers to the same filter. Required lookups
    // never yield null, so arrayFilteringNull removes nothing here and each array holds three
    // entries.
    target.tvArr = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.sort_time, "field 'tvArr'", TextView.class), Utils.findRequiredViewAsType(source, R.id.sort_teacher, "field 'tvArr'", TextView.class), Utils.findRequiredViewAsType(source, R.id.sort_status, "field 'tvArr'", TextView.class));
    target.iconArr = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.sort_time_icon, "field 'iconArr'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.sort_teacher_icon, "field 'iconArr'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.sort_status_icon, "field 'iconArr'", ImageView.class));
    // These are the same block views that received click listeners above. Each one is looked up
    // again so it can be placed in the array.
    target.filterBlockArr = Utils.arrayFilteringNull(Utils.findRequiredView(source, R.id.time_block, "field 'filterBlockArr'"), Utils.findRequiredView(source, R.id.teacher_block, "field 'filterBlockArr'"), Utils.findRequiredView(source, R.id.status_block, "field 'filterBlockArr'"));
  }

  @Override
  public void unbind() {
    TaskFragment target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ptrFrameLayout = null;
    target.joinView = null;
    target.spinner = null;
    target.emptyLayout = null;
    target.tvArr = null;
    target.iconArr = null;
    target.filterBlockArr = null;

    // The listeners are detached because each anonymous listener keeps a reference to the fragment
    // through target.
    view2131296693.setOnClickListener(null);
    view2131296693 = null;
    view2131297265.setOnClickListener(null);
    view2131297265 = null;
    view2131297203.setOnClickListener(null);
    view2131297203 = null;
    view2131297145.setOnClickListener(null);
    view2131297145 = null;
  }
}
