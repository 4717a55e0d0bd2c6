/*
 * Fills a CollFragment's recyclerView and emptyLayout fields from the source view, and makes the
 * create_new_group view call create through a debouncing listener. It keeps that view in
 * view2131296468 so that unbind can remove the listener. A second call to unbind throws.
 */
package cn.com.pridenia.evaluation.fragment.teacher.coll;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.customview.EmptyLayout;

public class CollFragment_ViewBinding implements Unbinder {
  private CollFragment target;

  private View view2131296468;

  public CollFragment_ViewBinding(final CollFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
    // Unlike the two fields above, this view is not stored in the fragment. It is used only to
    // attach the click handler.
    view = Utils.findRequiredView(source, R.id.create_new_group, "method 'create'");
    view2131296468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.create();
      }
    });
  }

  @Override
  public void unbind() {
    CollFragment target = this.target;
    // Fails on a repeated unbind, before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyLayout = null;

    view2131296468.setOnClickListener(null);
    view2131296468 = null;
  }
}
