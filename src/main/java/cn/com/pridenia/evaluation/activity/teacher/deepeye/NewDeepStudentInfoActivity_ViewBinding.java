package cn.com.pridenia.evaluation.activity.teacher.deepeye;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.web.ScrollWebView;

/**
 * Binds the student header, the subject tabs and the chart page, and routes the correction and back
 * clicks. unbind may be called only once.
 */
public class NewDeepStudentInfoActivity_ViewBinding implements Unbinder {
  private NewDeepStudentInfoActivity target;

  private View viewCorrectFind;

  private View viewBack;

  public NewDeepStudentInfoActivity_ViewBinding(NewDeepStudentInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewDeepStudentInfoActivity_ViewBinding(final NewDeepStudentInfoActivity target, View source) {
    this.target = target;

    View view;
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.studentName = Utils.findRequiredViewAsType(source, R.id.studentName, "field 'studentName'", TextView.class);
    target.selectRv = Utils.findRequiredViewAsType(source, R.id.selectRv, "field 'selectRv'", RecyclerView.class);
    target.baseWebView = Utils.findRequiredViewAsType(source, R.id.baseWebView, "field 'baseWebView'", ScrollWebView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.correctFind, "method 'corrInfo'");
    viewCorrectFind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.corrInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    NewDeepStudentInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type = null;
    target.grade = null;
    target.time = null;
    target.studentName = null;
    target.selectRv = null;
    target.baseWebView = null;
    target.scrollView = null;

    viewCorrectFind.setOnClickListener(null);
    viewCorrectFind = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
