/*
 * Links NewWholeAnalysisActivity's fields and click handlers to views in its layout, and undoes
 * that in unbind. Every view is required by id. Debouncing click listeners on back, headText,
 * footText and helpCount call back(), toWebPercent(...) and helpCount() on the activity. Four text
 * views and three line views are also gathered into tvList and lineList. The click views are kept
 * in fields so unbind can detach their listeners; unbind clears every bound field and throws if
 * called twice.
 */
package cn.com.pridenia.evaluation.activity.teacher.deepeye;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.customview.reportFormView.ReportFormView;
import cn.com.pridenia.evaluation.web.BaseWebView;

public class NewWholeAnalysisActivity_ViewBinding implements Unbinder {
  private NewWholeAnalysisActivity target;

  private View backClickView;
  private View headTextClickView;
  private View footTextClickView;
  private View helpCountClickView;

  public NewWholeAnalysisActivity_ViewBinding(NewWholeAnalysisActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewWholeAnalysisActivity_ViewBinding(final NewWholeAnalysisActivity target, View source) {
    this.target = target;

    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // back is both a field and a click target, so one lookup feeds the cast field and the stored
    // click view.
    View view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'back'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.reportFormView = Utils.findRequiredViewAsType(source, R.id.reportFormView, "field 'reportFormView'", ReportFormView.class);
    target.baseWebView = Utils.findRequiredViewAsType(source, R.id.baseWebView, "field 'baseWebView'", BaseWebView.class);
    target.textCount = Utils.findRequiredViewAsType(source, R.id.textCount, "field 'textCount'", LinearLayout.class);
    target.webTitle = Utils.findRequiredViewAsType(source, R.id.webTitle, "field 'webTitle'", TextView.class);
    // headText and footText share toWebPercent; the tapped view itself is passed in, cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.headText, "field 'headText' and method 'toWebPercent'");
    target.headText = Utils.castView(view, R.id.headText, "field 'headText'", TextView.class);
    headTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toWebPercent(Utils.castParam(p0, "doClick", 0, "toWebPercent", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.footText, "field 'footText' and method 'toWebPercent'");
    target.footText = Utils.castView(view, R.id.footText, "field 'footText'", TextView.class);
    footTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toWebPercent(Utils.castParam(p0, "doClick", 0, "toWebPercent", 0, TextView.class));
      }
    });
    // line4 is bound on its own and is not part of lineList.
    target.line4 = Utils.findRequiredView(source, R.id.line4, "field 'line4'");
    // Here helpCount has no field, only a click handler and the view kept for unbinding.
    view = Utils.findRequiredView(source, R.id.helpCount, "method 'helpCount'");
    helpCountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.helpCount();
      }
    });
    // The argument order fixes the list positions: aveTitle, aveText, countTitle and countText at
    // indexes 0 to 3. Each lookup is required, so none is null and the null filter keeps all four.
    target.tvList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.aveTitle, "field 'tvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.aveText, "field 'tvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.countTitle, "field 'tvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.countText, "field 'tvList'", TextView.class));
    // lineList holds line1, line2 and line3 at indexes 0 to 2.
    target.lineList = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.line1, "field 'lineList'"), 
        Utils.findRequiredView(source, R.id.line2, "field 'lineList'"), 
        Utils.findRequiredView(source, R.id.line3, "field 'lineList'"));
  }

  @Override
  public void unbind() {
    NewWholeAnalysisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grade = null;
    target.type = null;
    target.time = null;
    target.back = null;
    target.title = null;
    target.reportFormView = null;
    target.baseWebView = null;
    target.textCount = null;
    target.webTitle = null;
    target.headText = null;
    target.footText = null;
    target.line4 = null;
    target.tvList = null;
    target.lineList = null;

    // Listeners are removed from the four stored click views, the only views that got them.
    backClickView.setOnClickListener(null);
    backClickView = null;
    headTextClickView.setOnClickListener(null);
    headTextClickView = null;
    footTextClickView.setOnClickListener(null);
    footTextClickView = null;
    helpCountClickView.setOnClickListener(null);
    helpCountClickView = null;
  }
}
