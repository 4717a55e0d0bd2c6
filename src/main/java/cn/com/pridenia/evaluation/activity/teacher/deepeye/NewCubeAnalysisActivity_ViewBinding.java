/*
 * Binds NewCubeAnalysisActivity's views to the activity. It fills nine single-view fields and four
 * five-element lists by id lookup, and attaches debounced click handlers that forward to
 * switchTitle, switchSelect and back. unbind reverses this by nulling those fields and removing
 * each listener it set. Every lookup is required, so a missing id or a view of the wrong class in
 * the layout makes construction fail rather than leaving a null field.
 */
package cn.com.pridenia.evaluation.activity.teacher.deepeye;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.customview.reportFormView.ReportFormView;
import cn.com.pridenia.evaluation.web.ScrollWebView;

public class NewCubeAnalysisActivity_ViewBinding implements Unbinder {
  private NewCubeAnalysisActivity target;

  private View view7f0903fd;

  private View view7f0903fe;

  private View view7f0903ff;

  private View view7f090400;

  private View view7f090401;

  private View view7f0903a1;

  private View view7f090061;

  public NewCubeAnalysisActivity_ViewBinding(NewCubeAnalysisActivity target) {
    // Searching from the decor view covers the whole window, so views anywhere in the activity's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public NewCubeAnalysisActivity_ViewBinding(final NewCubeAnalysisActivity target, View source) {
    this.target = target;

    View view;
    // Each typed lookup both finds the view and checks its class; the quoted field name is what
    // appears in the error if either check fails.
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.reportFormView = Utils.findRequiredViewAsType(source, R.id.reportFormView, "field 'reportFormView'", ReportFormView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.switchText = Utils.findRequiredViewAsType(source, R.id.switchText, "field 'switchText'", TextView.class);
    target.baseWebView = Utils.findRequiredViewAsType(source, R.id.baseWebView, "field 'baseWebView'", ScrollWebView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.iconCount = Utils.findRequiredViewAsType(source, R.id.iconCount, "field 'iconCount'", LinearLayout.class);
    // The five title tabs share one handler; switchTitle receives the clicked view p0, so the
    // activity tells tabs apart by the view it gets rather than by separate methods.
    view = Utils.findRequiredView(source, R.id.titleCount1, "method 'switchTitle'");
    // The view is kept in a field only so unbind can later remove its listener.
    view7f0903fd = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has finished
    // with the previous one, so rapid taps do not call switchTitle twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchTitle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleCount2, "method 'switchTitle'");
    view7f0903fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchTitle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleCount3, "method 'switchTitle'");
    view7f0903ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchTitle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleCount4, "method 'switchTitle'");
    view7f090400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchTitle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleCount5, "method 'switchTitle'");
    view7f090401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchTitle(p0);
      }
    });
    // switchSelect also gets the clicked view, like switchTitle.
    view = Utils.findRequiredView(source, R.id.switchSelect, "method 'switchSelect'");
    view7f0903a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchSelect(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view7f090061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The four lists are filled in order 1 to 5, so the same index in textList, viewList,
    // countList and titleIconList refers to the same tab; listFilteringNull would drop nulls, but
    // required lookups cannot return null, so each list holds five items.
    target.textList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.titleText1, "field 'textList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.titleText2, "field 'textList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.titleText3, "field 'textList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.titleText4, "field 'textList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.titleText5, "field 'textList'", TextView.class));
    target.viewList = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.titleRed1, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.titleRed2, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.titleRed3, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.titleRed4, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.titleRed5, "field 'viewList'"));
    // The titleCount views are looked up again here as RelativeLayout; they are the same views
    // that carry the click handlers above, so countList.get(0) is the view whose click sends
    // switchTitle for tab 1.
    target.countList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.titleCount1, "field 'countList'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.titleCount2, "field 'countList'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.titleCount3, "field 'countList'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.titleCount4, "field 'countList'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.titleCount5, "field 'countList'", RelativeLayout.class));
    target.titleIconList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.titleIcon1, "field 'titleIconList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.titleIcon2, "field 'titleIconList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.titleIcon3, "field 'titleIconList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.titleIcon4, "field 'titleIconList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.titleIcon5, "field 'titleIconList'", ImageView.class));
  }

  @Override
  public void unbind() {
    NewCubeAnalysisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws instead of clearing twice.
    this.target = null;

    // Nulling the activity's view fields drops its references to the views; code in the activity
    // that uses them after unbind gets null.
    target.grade = null;
    target.type = null;
    target.time = null;
    target.reportFormView = null;
    target.title = null;
    target.switchText = null;
    target.baseWebView = null;
    target.scrollView = null;
    target.iconCount = null;
    target.textList = null;
    target.viewList = null;
    target.countList = null;
    target.titleIconList = null;

    // Each listener is removed before its reference is dropped, because the view would otherwise
    // still hold a handler that calls into the activity.
    view7f0903fd.setOnClickListener(null);
    view7f0903fd = null;
    view7f0903fe.setOnClickListener(null);
    view7f0903fe = null;
    view7f0903ff.setOnClickListener(null);
    view7f0903ff = null;
    view7f090400.setOnClickListener(null);
    view7f090400 = null;
    view7f090401.setOnClickListener(null);
    view7f090401 = null;
    view7f0903a1.setOnClickListener(null);
    view7f0903a1 = null;
    view7f090061.setOnClickListener(null);
    view7f090061 = null;
  }
}
