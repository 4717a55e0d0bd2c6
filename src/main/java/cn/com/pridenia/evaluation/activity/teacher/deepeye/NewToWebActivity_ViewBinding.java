/*
 * Links NewToWebActivity's annotated fields and click handlers to views in its layout, and later
 * undoes the link. The constructor looks up each view by id and fails if one is missing. Clicks on
 * helpCount and back go through debouncing listeners, which drop rapid repeat taps, to the
 * activity's methods. unbind clears the fields and detaches both listeners, and may run only once.
 */
package cn.com.pridenia.evaluation.activity.teacher.deepeye;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.web.BaseWebView;

public class NewToWebActivity_ViewBinding implements Unbinder {
  private NewToWebActivity target;

  private View helpCountClickView;
  private View backClickView;

  public NewToWebActivity_ViewBinding(NewToWebActivity target) {
    // This form searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewToWebActivity_ViewBinding(final NewToWebActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // helpCount is both a field and a click target. It is found once, cast, and kept in
    // helpCountClickView so unbind can remove its listener.
    View view = Utils.findRequiredView(source, R.id.helpCount, "field 'helpCount' and method 'helpCount'");
    target.helpCount = Utils.castView(view, R.id.helpCount, "field 'helpCount'", LinearLayout.class);
    helpCountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.helpCount();
      }
    });
    target.paramCount = Utils.findRequiredViewAsType(source, R.id.param, "field 'paramCount'", LinearLayout.class);
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.paramTest = Utils.findRequiredViewAsType(source, R.id.paramTest, "field 'paramTest'", TextView.class);
    target.baseWebView = Utils.findRequiredViewAsType(source, R.id.baseWebView, "field 'baseWebView'", BaseWebView.class);
    // back has no field; only its view is kept, so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    NewToWebActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.helpCount = null;
    target.paramCount = null;
    target.grade = null;
    target.type = null;
    target.time = null;
    target.paramTest = null;
    target.baseWebView = null;

    helpCountClickView.setOnClickListener(null);
    helpCountClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
