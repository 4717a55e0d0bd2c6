package cn.com.pridenia.evaluation.activity.teacher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.customview.EmptyLayout;

/**
 * Binds the target's views and click handlers and detaches them in unbind. unbind may run
 * only once; a second call throws.
 */
public class EditTextbookActivity_ViewBinding implements Unbinder {
  private EditTextbookActivity target;

  private View confirmView;

  private View backView;

  public EditTextbookActivity_ViewBinding(EditTextbookActivity target) {
    // Uses the window's decor view as the root that ids are looked up in.
    this(target, target.getWindow().getDecorView());
  }

  public EditTextbookActivity_ViewBinding(final EditTextbookActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the layout.
    target.textbookRv = Utils.findRequiredViewAsType(source, R.id.textbookRv, "field 'textbookRv'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
    view = Utils.findRequiredView(source, R.id.confirm, "method 'confirm'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    EditTextbookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textbookRv = null;
    target.emptyLayout = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
