/*
 * Binds CountDownView's four annotated fields to the child views with matching ids, and unbind()
 * sets them back to null. Binding must happen after the layout holding those ids exists.
 */
package cn.com.pridenia.evaluation.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class CountDownView_ViewBinding implements Unbinder {
  private CountDownView target;

  public CountDownView_ViewBinding(CountDownView target) {
    this(target, target);
  }

  public CountDownView_ViewBinding(CountDownView target, View source) {
    this.target = target;

    // The "Required" lookups throw when an id is missing or the view has another type. The string
    // names the field in that error.
    target.questionSeq = Utils.findRequiredViewAsType(source, R.id.question_num, "field 'questionSeq'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.rotate_bg, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.count_num, "field 'textView'", TextView.class);
    target.bg = Utils.findRequiredView(source, R.id.wait_bg, "field 'bg'");
  }

  @Override
  public void unbind() {
    CountDownView target = this.target;
    // Clearing the target first makes a second unbind() fail with this exception instead of
    // silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionSeq = null;
    target.imageView = null;
    target.textView = null;
    target.bg = null;
  }
}
