/*
 * Attaches a StringHolder to its row view by filling its check icon and text fields from the
 * error_cause_img and error_cause_text views, each lookup throwing if the view is missing or of
 * another type. unbind nulls those fields and the stored target, so a second call throws.
 */
package cn.com.pridenia.evaluation.activity.teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class DeepEyeReviseActivity$ItemAdapter$StringHolder_ViewBinding implements Unbinder {
  private DeepEyeReviseActivity.ItemAdapter.StringHolder target;

  public DeepEyeReviseActivity$ItemAdapter$StringHolder_ViewBinding(
      DeepEyeReviseActivity.ItemAdapter.StringHolder target, View source) {
    this.target = target;

    target.checkImg = Utils.findRequiredViewAsType(source, R.id.error_cause_img, "field 'checkImg'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.error_cause_text, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    DeepEyeReviseActivity.ItemAdapter.StringHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkImg = null;
    target.tv = null;
  }
}
