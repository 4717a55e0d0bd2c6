/*
 * Binds and releases the single text field of a CreateClazzHolder, finding the TextView by id
 * under the source view passed to the constructor.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class CreateClazzAdapter$CreateClazzHolder_ViewBinding implements Unbinder {
  private CreateClazzAdapter.CreateClazzHolder target;

  public CreateClazzAdapter$CreateClazzHolder_ViewBinding(CreateClazzAdapter.CreateClazzHolder target,
      View source) {
    this.target = target;

    // Fails with an exception if no TextView with this id is found under source.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateClazzAdapter.CreateClazzHolder target = this.target;
    // Stops a second unbind; the target reference is dropped before its field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
