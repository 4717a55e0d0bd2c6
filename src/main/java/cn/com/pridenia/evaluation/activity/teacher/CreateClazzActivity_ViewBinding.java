package cn.com.pridenia.evaluation.activity.teacher;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

/**
 * Binds the target's views and click handlers and detaches them in unbind. unbind may run
 * only once; a second call throws.
 */
public class CreateClazzActivity_ViewBinding implements Unbinder {
  private CreateClazzActivity target;

  private View confirmView;

  private View backView;

  public CreateClazzActivity_ViewBinding(CreateClazzActivity target) {
    // Uses the window's decor view as the root that ids are looked up in.
    this(target, target.getWindow().getDecorView());
  }

  public CreateClazzActivity_ViewBinding(final CreateClazzActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the layout.
    target.gradeRv = Utils.findRequiredViewAsType(source, R.id.gradeRv, "field 'gradeRv'", RecyclerView.class);
    target.clazzRv = Utils.findRequiredViewAsType(source, R.id.clazzRv, "field 'clazzRv'", RecyclerView.class);
    target.clazzName = Utils.findRequiredViewAsType(source, R.id.clazzName, "field 'clazzName'", EditText.class);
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
    CreateClazzActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gradeRv = null;
    target.clazzRv = null;
    target.clazzName = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
