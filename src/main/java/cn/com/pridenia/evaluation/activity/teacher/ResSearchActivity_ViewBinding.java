/*
 * Looks up the search box, result list, four sort labels and four sort icons under one root view
 * and attaches debounced click listeners to the back button and the four sort buttons. The
 * constructor fills the target's fields, and unbind empties them and detaches every listener. Each
 * listener view is kept in its own field so unbind can reach it after the lookups are done.
 */
package cn.com.pridenia.evaluation.activity.teacher;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

/**
 * Binds the search box, the result list and the four sort buttons. All four sort buttons reach
 * click(View) with the tapped view, whose id selects the sort. unbind may be called only once.
 */
public class ResSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the already-cleared flag.
   */
  private ResSearchActivity target;

  private View viewBack;

  private View viewSubjectCont;

  private View viewDif;

  private View viewTime;

  private View viewReleaseCont;

  public ResSearchActivity_ViewBinding(ResSearchActivity target) {
    // Uses the window's decor view as the root that ids are looked up in.
    this(target, target.getWindow().getDecorView());
  }

  public ResSearchActivity_ViewBinding(final ResSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing or has the wrong type.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", EditText.class);
    target.subjectRv = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subjectRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.subjectCont, "method 'click'");
    viewSubjectCont = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dif, "method 'click'");
    viewDif = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time, "method 'click'");
    viewTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.releaseCont, "method 'click'");
    viewReleaseCont = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The order is subject, difficulty, time, release in both lists, so index i of textViewList
    // pairs with index i of imageViewList. Each lookup is required, so neither list can lose an
    // entry to the null filter, and both hold four views.
    target.textViewList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.subjectText, "field 'textViewList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.difText, "field 'textViewList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.timeText, "field 'textViewList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.releaseText, "field 'textViewList'", TextView.class));
    target.imageViewList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.subjectContImg, "field 'imageViewList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.difImg, "field 'imageViewList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.timeImg, "field 'imageViewList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.releaseContImg, "field 'imageViewList'", ImageView.class));
  }

  @Override
  public void unbind() {
    ResSearchActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.subjectRv = null;
    target.textViewList = null;
    target.imageViewList = null;

    // Removing the listeners drops their references to the target.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSubjectCont.setOnClickListener(null);
    viewSubjectCont = null;
    viewDif.setOnClickListener(null);
    viewDif = null;
    viewTime.setOnClickListener(null);
    viewTime = null;
    viewReleaseCont.setOnClickListener(null);
    viewReleaseCont = null;
  }
}
