/*
 * Binds the check icon and the text of one error cause grid cell to its holder by view id, and
 * unbind clears both fields once.
 */
package cn.com.pridenia.evaluation.fragment.student;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class CorrectionFragment$ItemAdapter$StringHolder_ViewBinding implements Unbinder {
  private CorrectionFragment.ItemAdapter.StringHolder target;

  public CorrectionFragment$ItemAdapter$StringHolder_ViewBinding(
      CorrectionFragment.ItemAdapter.StringHolder target, View source) {
    this.target = target;

    target.checkImg = Utils.findRequiredViewAsType(source, R.id.error_cause_img, "field 'checkImg'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.error_cause_text, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    CorrectionFragment.ItemAdapter.StringHolder target = this.target;
    // Throws on a second unbind, because the first unbind cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkImg = null;
    target.tv = null;
  }
}
