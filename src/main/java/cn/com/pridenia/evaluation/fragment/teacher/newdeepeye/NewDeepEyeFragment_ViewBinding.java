/*
 * Looks up the fragment's layouts, lists and text views in the source view and stores them in its
 * fields, then wires four clickable views to the fragment's switchGrade, scan, subscribeScan and
 * selfHelpScan methods through ButterKnife debouncing listeners. unbind reverses all of this: it
 * clears the fields, detaches each listener, and may run only once.
 */
package cn.com.pridenia.evaluation.fragment.teacher.newdeepeye;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.customview.EmptyLayout;

public class NewDeepEyeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses it as the marker that bindings are
   * still live.
   */
  private NewDeepEyeFragment target;

  /**
   * The four click views are kept here because unbind must still reach them to remove their
   * listeners, and three of them have no fragment field.
   */
  private View switchGradeView;

  private View scanView;

  private View subscribeScanView;

  private View selfHelpScanView;

  public NewDeepEyeFragment_ViewBinding(final NewDeepEyeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException with the quoted description if the id is
    // absent or the view is not of the given class, so a layout mismatch fails at bind time.
    target.scanLayout = Utils.findRequiredViewAsType(source, R.id.scanLayout, "field 'scanLayout'", RelativeLayout.class);
    target.testPaperLayout = Utils.findRequiredViewAsType(source, R.id.testPaperLayout, "field 'testPaperLayout'", RelativeLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
    target.testPaperRv = Utils.findRequiredViewAsType(source, R.id.testPaperRv, "field 'testPaperRv'", RecyclerView.class);
    target.schoolRv = Utils.findRequiredViewAsType(source, R.id.schoolRv, "field 'schoolRv'", RecyclerView.class);
    target.tranLayout = Utils.findRequiredViewAsType(source, R.id.tranLayout, "field 'tranLayout'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.gradeText = Utils.findRequiredViewAsType(source, R.id.gradeText, "field 'gradeText'", TextView.class);
    // switchGrade is both a field and a click target, so the view is found once, cast for the
    // field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.switchGrade, "field 'switchGrade' and method 'switchGrade'");
    target.switchGrade = Utils.castView(view, R.id.switchGrade, "field 'switchGrade'", LinearLayout.class);
    switchGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchGrade(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan, "method 'scan'");
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scan(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.subscribeScan, "method 'subscribeScan'");
    subscribeScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // subscribeScan and selfHelpScan take no arguments, so the clicked view is dropped here,
        // unlike in switchGrade and scan.
        target.subscribeScan();
      }
    });
    view = Utils.findRequiredView(source, R.id.selfHelpScan, "method 'selfHelpScan'");
    selfHelpScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selfHelpScan();
      }
    });
  }

  @Override
  public void unbind() {
    NewDeepEyeFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scanLayout = null;
    target.testPaperLayout = null;
    target.emptyLayout = null;
    target.testPaperRv = null;
    target.schoolRv = null;
    target.tranLayout = null;
    target.title = null;
    target.gradeText = null;
    target.switchGrade = null;

    // Each anonymous listener holds the fragment, so clearing it keeps the views from holding the
    // fragment after unbind.
    switchGradeView.setOnClickListener(null);
    switchGradeView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    subscribeScanView.setOnClickListener(null);
    subscribeScanView = null;
    selfHelpScanView.setOnClickListener(null);
    selfHelpScanView = null;
  }
}
