package cn.com.pridenia.evaluation.activity.teacher.deepeye;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

/**
 * Binds the error count list, its filter bar and the five proportion labels, and routes the back
 * and filter clicks. unbind may be called only once.
 */
public class NewErrorCountActivity_ViewBinding implements Unbinder {
  private NewErrorCountActivity target;

  private View viewScreenView;

  private View viewBack;

  public NewErrorCountActivity_ViewBinding(NewErrorCountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewErrorCountActivity_ViewBinding(final NewErrorCountActivity target, View source) {
    this.target = target;

    View view;
    target.equalBar = Utils.findRequiredViewAsType(source, R.id.equalBar, "field 'equalBar'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.screenText = Utils.findRequiredViewAsType(source, R.id.screenText, "field 'screenText'", TextView.class);
    target.errorRv = Utils.findRequiredViewAsType(source, R.id.errorRv, "field 'errorRv'", RecyclerView.class);
    target.equalLayout = Utils.findRequiredViewAsType(source, R.id.equalLayout, "field 'equalLayout'", LinearLayout.class);
    target.selectedLayout = Utils.findRequiredViewAsType(source, R.id.selectedLayout, "field 'selectedLayout'", LinearLayout.class);
    target.selectItemRv = Utils.findRequiredViewAsType(source, R.id.selectItemRv, "field 'selectItemRv'", RecyclerView.class);
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.screenView, "field 'screenView' and method 'screenClick'");
    target.screenView = Utils.castView(view, R.id.screenView, "field 'screenView'", LinearLayout.class);
    viewScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screenClick();
      }
    });
    target.bottomLine = Utils.findRequiredView(source, R.id.bottomLine, "field 'bottomLine'");
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.textViewList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.proportion1, "field 'textViewList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.proportion2, "field 'textViewList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.proportion3, "field 'textViewList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.proportion4, "field 'textViewList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.proportion5, "field 'textViewList'", TextView.class));
  }

  @Override
  public void unbind() {
    NewErrorCountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewList = null;
    target.equalBar = null;
    target.title = null;
    target.screenText = null;
    target.errorRv = null;
    target.equalLayout = null;
    target.selectedLayout = null;
    target.selectItemRv = null;
    target.grade = null;
    target.type = null;
    target.time = null;
    target.screenView = null;
    target.bottomLine = null;

    viewScreenView.setOnClickListener(null);
    viewScreenView = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
