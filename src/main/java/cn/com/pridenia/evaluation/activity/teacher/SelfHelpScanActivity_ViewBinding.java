/*
 * Connects three tap targets of the self-help scan screen to the activity's back, explainText and
 * startScan methods, and undoes those links on unbind. The constructor looks each view up under
 * the given root, keeps it in a field and installs a debouncing click listener that forwards to
 * the target. unbind may run only once; it clears every listener and drops each reference.
 */
package cn.com.pridenia.evaluation.activity.teacher;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class SelfHelpScanActivity_ViewBinding implements Unbinder {
  private SelfHelpScanActivity target;

  private View backView;

  private View explainTextView;

  private View startScanView;

  public SelfHelpScanActivity_ViewBinding(SelfHelpScanActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelfHelpScanActivity_ViewBinding(final SelfHelpScanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent under source; the quoted text names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.explainText, "method 'explainText'");
    explainTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.explainText();
      }
    });
    view = Utils.findRequiredView(source, R.id.startScan, "method 'startScan'");
    startScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startScan();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws instead of doing nothing, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backView.setOnClickListener(null);
    backView = null;
    explainTextView.setOnClickListener(null);
    explainTextView = null;
    startScanView.setOnClickListener(null);
    startScanView = null;
  }
}
