package cn.com.pridenia.evaluation.activity.teacher;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

/**
 * Binds the target's views and click handlers and detaches them in unbind. unbind may run
 * only once; a second call throws.
 */
public class DetailsActivity_ViewBinding implements Unbinder {
  private DetailsActivity target;

  private View backView;

  public DetailsActivity_ViewBinding(DetailsActivity target) {
    // Uses the window's decor view as the root that ids are looked up in.
    this(target, target.getWindow().getDecorView());
  }

  public DetailsActivity_ViewBinding(final DetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the layout.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.answerText = Utils.findRequiredViewAsType(source, R.id.answerText, "field 'answerText'", TextView.class);
    target.imgRv = Utils.findRequiredViewAsType(source, R.id.imgRv, "field 'imgRv'", RecyclerView.class);
    target.mediaRv = Utils.findRequiredViewAsType(source, R.id.mediaRv, "field 'mediaRv'", RecyclerView.class);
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
    DetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.answerText = null;
    target.imgRv = null;
    target.mediaRv = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
