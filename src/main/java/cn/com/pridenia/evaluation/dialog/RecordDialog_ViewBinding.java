/*
 * Connects RecordDialog's annotated fields and click handlers to views found under a root. The
 * constructor looks up each required view, stores it on the dialog, and attaches debouncing click
 * listeners that call continueRecord, dropRecord and doneRecord. The clickable views are also kept
 * in view7f0900bd, view7f090102 and view7f0900fd so unbind can detach their listeners. unbind
 * clears everything and may run only once.
 */
package cn.com.pridenia.evaluation.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class RecordDialog_ViewBinding implements Unbinder {
  private RecordDialog target;

  private View view7f0900bd;

  private View view7f090102;

  private View view7f0900fd;

  public RecordDialog_ViewBinding(RecordDialog target) {
    // Uses the dialog window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public RecordDialog_ViewBinding(final RecordDialog target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if the id is missing, so every bound id must exist under the
    // root.
    target.record = Utils.findRequiredViewAsType(source, R.id.record, "field 'record'", ImageView.class);
    // record and play get no listener here; RecordDialog.initRecord sets theirs.
    target.play = Utils.findRequiredViewAsType(source, R.id.play, "field 'play'", ImageView.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.record_hint, "field 'hint'", TextView.class);
    target.blackBand = Utils.findRequiredView(source, R.id.black_band, "field 'blackBand'");
    // One lookup serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.continue_record_tv, "field 'continueRecordtv' and method 'continueRecord'");
    target.continueRecordtv = Utils.castView(view, R.id.continue_record_tv, "field 'continueRecordtv'", TextView.class);
    view7f0900bd = view;
    // The debouncing listener ignores further taps until the next frame, so a double tap cannot
    // resume recording twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueRecord();
      }
    });
    target.timeElapseTv = Utils.findRequiredViewAsType(source, R.id.time_elapse, "field 'timeElapseTv'", TextView.class);
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    view = Utils.findRequiredView(source, R.id.drop, "method 'dropRecord'");
    view7f090102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dropRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.done, "method 'doneRecord'");
    view7f0900fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doneRecord();
      }
    });
  }

  /**
   * target is cleared by the first call, so a second call throws.
   */
  @Override
  public void unbind() {
    RecordDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.record = null;
    target.play = null;
    target.hint = null;
    target.blackBand = null;
    target.continueRecordtv = null;
    target.timeElapseTv = null;
    target.rootView = null;

    // Detaching the listeners stops them from calling into the dialog after unbind.
    view7f0900bd.setOnClickListener(null);
    view7f0900bd = null;
    view7f090102.setOnClickListener(null);
    view7f090102 = null;
    view7f0900fd.setOnClickListener(null);
    view7f0900fd = null;
  }
}
