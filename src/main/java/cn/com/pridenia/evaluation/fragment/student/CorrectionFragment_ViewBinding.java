/*
 * Wires a CorrectionFragment to its inflated layout. The constructor looks up each required child
 * view by id, stores it in the fragment's fields, and attaches debounced click listeners that call
 * the fragment's commit, showAnswer and however methods. The four clicked views are also kept in
 * this object so that unbind can detach their listeners later. unbind must follow the constructor
 * and may run once: it nulls the fragment's fields, removes the listeners and refuses any second
 * call.
 */
package cn.com.pridenia.evaluation.fragment.student;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.customview.EmptyLayout;

public class CorrectionFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value here marks the bindings as already released.
   */
  private CorrectionFragment target;

  /**
   * Holds the commit view so its listener can be removed in unbind; the next three view fields do
   * the same for showAnswer, however and pass.
   */
  private View view2131296412;

  private View view2131296525;

  private View view2131296489;

  private View view2131296494;

  public CorrectionFragment_ViewBinding(final CorrectionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so a layout mismatch fails here at bind time rather than as a later null access.
    target.showImgRv = Utils.findRequiredViewAsType(source, R.id.showImgRv, "field 'showImgRv'", RecyclerView.class);
    target.errorCauseTitle = Utils.findRequiredViewAsType(source, R.id.errorCauseTitle, "field 'errorCauseTitle'", TextView.class);
    target.errorCauseRv = Utils.findRequiredViewAsType(source, R.id.errorCauseRv, "field 'errorCauseRv'", RecyclerView.class);
    target.reviseTitle = Utils.findRequiredViewAsType(source, R.id.reviseTitle, "field 'reviseTitle'", TextView.class);
    target.reviseImgRv = Utils.findRequiredViewAsType(source, R.id.reviseImgRv, "field 'reviseImgRv'", RecyclerView.class);
    target.isButton = Utils.findRequiredViewAsType(source, R.id.isButton, "field 'isButton'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'commit'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    view2131296412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    target.answerCount = Utils.findRequiredViewAsType(source, R.id.answerCount, "field 'answerCount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.showAnswer, "field 'showAnswer' and method 'showAnswer'");
    target.showAnswer = Utils.castView(view, R.id.showAnswer, "field 'showAnswer'", EmptyLayout.class);
    view2131296525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAnswer();
      }
    });
    target.isScroll = Utils.findRequiredViewAsType(source, R.id.isScroll, "field 'isScroll'", NestedScrollView.class);
    // This view is bound only for its click; no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.however, "method 'however'");
    view2131296489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.however(p0);
      }
    });
    // Both however and pass route to the same fragment method, which gets the clicked view p0 and
    // can use it to tell which of the two was pressed.
    view = Utils.findRequiredView(source, R.id.pass, "method 'however'");
    view2131296494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.however(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CorrectionFragment target = this.target;
    // A second unbind reaches this throw because the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showImgRv = null;
    target.errorCauseTitle = null;
    target.errorCauseRv = null;
    target.reviseTitle = null;
    target.reviseImgRv = null;
    target.isButton = null;
    target.commit = null;
    target.answerCount = null;
    target.showAnswer = null;
    target.isScroll = null;

    // Removing each listener drops the anonymous class's captured reference to the fragment, and
    // nulling the field releases the view.
    view2131296412.setOnClickListener(null);
    view2131296412 = null;
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
    view2131296489.setOnClickListener(null);
    view2131296489 = null;
    view2131296494.setOnClickListener(null);
    view2131296494 = null;
  }
}
