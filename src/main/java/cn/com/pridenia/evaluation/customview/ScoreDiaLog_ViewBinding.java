/*
 * Wires ScoreDiaLog's views to its methods: each of the five stars calls selectLevel with the
 * tapped view, the confirm view calls confirm, and the same stars are gathered into starList in
 * star1 to star5 order. unbind reverses this by clearing starList and detaching every listener,
 * and it can run only once per binding.
 */
package cn.com.pridenia.evaluation.customview;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class ScoreDiaLog_ViewBinding implements Unbinder {
  private ScoreDiaLog target;

  /**
   * The star and confirm views are kept only so unbind can remove their click listeners.
   */
  private View star1View;

  private View star2View;

  private View star3View;

  private View star4View;

  private View star5View;

  private View confirmView;

  /**
   * With no explicit root, views are searched in the dialog window's decor view.
   */
  public ScoreDiaLog_ViewBinding(ScoreDiaLog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScoreDiaLog_ViewBinding(final ScoreDiaLog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the quoted text names the
    // bound member in that error message.
    view = Utils.findRequiredView(source, R.id.star1, "method 'selectLevel'");
    star1View = view;
    // The debouncing listener ignores further clicks until the main thread runs the re-enable step
    // posted by the accepted click, so a quick double tap calls selectLevel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectLevel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star2, "method 'selectLevel'");
    star2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectLevel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star3, "method 'selectLevel'");
    star3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectLevel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star4, "method 'selectLevel'");
    star4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectLevel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star5, "method 'selectLevel'");
    star5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectLevel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'confirm'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    // The five stars are looked up again as ImageView, and the order given here is the index order
    // that setLevel depends on.
    target.starList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.star1, "field 'starList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.star2, "field 'starList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.star3, "field 'starList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.star4, "field 'starList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.star5, "field 'starList'", ImageView.class));
  }

  @Override
  public void unbind() {
    ScoreDiaLog target = this.target;
    // A second unbind fails here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.starList = null;

    star1View.setOnClickListener(null);
    star1View = null;
    star2View.setOnClickListener(null);
    star2View = null;
    star3View.setOnClickListener(null);
    star3View = null;
    star4View.setOnClickListener(null);
    star4View = null;
    star5View.setOnClickListener(null);
    star5View = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
