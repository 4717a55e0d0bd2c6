/*
 * Connects SubjectErrorListActivity to its layout: it finds each required view, casts it, stores
 * it in the activity's fields and attaches debounced click listeners that call selectMastered or
 * back. unbind reverses this by clearing the fields and detaching the listeners, and it may run
 * only once.
 */
package cn.com.pridenia.evaluation.activity.student;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.customview.EmptyLayout;
import cn.com.pridenia.evaluation.customview.StickyNavLayout;
import cn.com.pridenia.evaluation.web.BaseWebView;

public class SubjectErrorListActivity_ViewBinding implements Unbinder {
  private SubjectErrorListActivity target;

  private View view7f090061;

  private View view7f090244;

  private View view7f0901e1;

  public SubjectErrorListActivity_ViewBinding(SubjectErrorListActivity target) {
    // Uses the window's decor view as the root where the views are looked up.
    this(target, target.getWindow().getDecorView());
  }

  public SubjectErrorListActivity_ViewBinding(final SubjectErrorListActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subjectRv = Utils.findRequiredViewAsType(source, R.id.subjectRv, "field 'subjectRv'", RecyclerView.class);
    // notMastered and master keep their views in fields so unbind can remove their listeners
    // later.
    view = Utils.findRequiredView(source, R.id.notMastered, "field 'notMastered' and method 'selectMastered'");
    target.notMastered = Utils.castView(view, R.id.notMastered, "field 'notMastered'", TextView.class);
    view7f090244 = view;
    // The clicked view is passed on, so selectMastered tells the two tabs apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMastered(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.master, "field 'master' and method 'selectMastered'");
    target.master = Utils.castView(view, R.id.master, "field 'master'", TextView.class);
    view7f0901e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMastered(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.baseWebView, "field 'webView'", BaseWebView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
    target.headCount = Utils.findRequiredViewAsType(source, R.id.headCount, "field 'headCount'", LinearLayout.class);
    target.dataCount = Utils.findRequiredViewAsType(source, R.id.dataCount, "field 'dataCount'", FrameLayout.class);
    target.stickyNavLayout = Utils.findRequiredViewAsType(source, R.id.stickyNavLayout, "field 'stickyNavLayout'", StickyNavLayout.class);
    // The back view is only wired to a click listener and is not stored in an activity field.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view7f090061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    SubjectErrorListActivity target = this.target;
    // A second call fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subjectRv = null;
    target.notMastered = null;
    target.master = null;
    target.webView = null;
    target.emptyLayout = null;
    target.headCount = null;
    target.dataCount = null;
    target.stickyNavLayout = null;

    // Listeners are removed so the views no longer hold references to the activity.
    view7f090244.setOnClickListener(null);
    view7f090244 = null;
    view7f0901e1.setOnClickListener(null);
    view7f0901e1 = null;
    view7f090061.setOnClickListener(null);
    view7f090061 = null;
  }
}
