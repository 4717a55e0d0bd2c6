/*
 * Connects DeepEyeFragment's annotated fields and click handlers to views in its layout. The
 * constructor finds each required view by id, casts it to the field's type and, for clickable
 * views, installs a DebouncingOnClickListener that calls the matching fragment method. It keeps
 * those clickable views so that unbind can remove their listeners, null the fragment's view fields
 * and drop its own references.
 */
package cn.com.pridenia.evaluation.fragment.teacher.deepeye;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.customview.EmptyLayout;

public class DeepEyeFragment_ViewBinding implements Unbinder {
  private DeepEyeFragment target;

  /**
   * Views that received click listeners, kept only so unbind can detach them.
   */
  private View scanView;

  private View tranLayoutView;

  private View subjectCountView;

  private View gradeCountView;

  private View subscribeScanView;

  private View selfHelpScanView;

  public DeepEyeFragment_ViewBinding(DeepEyeFragment target, View source) {
    this.target = target;

    target.scanLayout = Utils.findRequiredViewAsType(source, R.id.scanLayout, "field 'scanLayout'", RelativeLayout.class);
    target.testPaperLayout = Utils.findRequiredViewAsType(source, R.id.testPaperLayout, "field 'testPaperLayout'", RelativeLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
    View view;
    // scan and tranLayout are both a field and a click target, so each is looked up once, cast
    // into the field and given a listener.
    view = Utils.findRequiredView(source, R.id.scan, "field 'scan' and method 'scan'");
    target.scan = Utils.castView(view, R.id.scan, "field 'scan'", LinearLayout.class);
    scanView = view;
    // The debouncing listener ignores clicks that arrive too soon after one it has just handled,
    // so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scan(p0);
      }
    });
    target.subjectSelect = Utils.findRequiredViewAsType(source, R.id.subjectSelect, "field 'subjectSelect'", TextView.class);
    target.subjectIcon = Utils.findRequiredViewAsType(source, R.id.subjectIcon, "field 'subjectIcon'", ImageView.class);
    target.gradeSelect = Utils.findRequiredViewAsType(source, R.id.gradeSelect, "field 'gradeSelect'", TextView.class);
    target.gradeIcon = Utils.findRequiredViewAsType(source, R.id.gradeIcon, "field 'gradeIcon'", ImageView.class);
    target.testPaperRv = Utils.findRequiredViewAsType(source, R.id.testPaperRv, "field 'testPaperRv'", RecyclerView.class);
    target.downRv = Utils.findRequiredViewAsType(source, R.id.downRv, "field 'downRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tranLayout, "field 'tranLayout' and method 'tranLayout'");
    target.tranLayout = Utils.castView(view, R.id.tranLayout, "field 'tranLayout'", LinearLayout.class);
    tranLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tranLayout();
      }
    });
    // subjectCount and gradeCount have no field, only a handler. Both call onSortButtonClick,
    // which tells them apart by the id of the view passed in.
    view = Utils.findRequiredView(source, R.id.subjectCount, "method 'onSortButtonClick'");
    subjectCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gradeCount, "method 'onSortButtonClick'");
    gradeCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortButtonClick(p0);
      }
    });
    // subscribeScan and selfHelpScan call handlers that take no view, so p0 is unused.
    view = Utils.findRequiredView(source, R.id.subscribeScan, "method 'subscribeScan'");
    subscribeScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    DeepEyeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind stops at the check above with a clear message,
    // before reaching the listener views that are already null.
    this.target = null;

    target.scanLayout = null;
    target.testPaperLayout = null;
    target.emptyLayout = null;
    target.scan = null;
    target.subjectSelect = null;
    target.subjectIcon = null;
    target.gradeSelect = null;
    target.gradeIcon = null;
    target.testPaperRv = null;
    target.downRv = null;
    target.tranLayout = null;

    // Each listener is detached before its reference is dropped, so these views no longer call
    // into the fragment after unbind.
    scanView.setOnClickListener(null);
    scanView = null;
    tranLayoutView.setOnClickListener(null);
    tranLayoutView = null;
    subjectCountView.setOnClickListener(null);
    subjectCountView = null;
    gradeCountView.setOnClickListener(null);
    gradeCountView = null;
    subscribeScanView.setOnClickListener(null);
    subscribeScanView = null;
    selfHelpScanView.setOnClickListener(null);
    selfHelpScanView = null;
  }
}
