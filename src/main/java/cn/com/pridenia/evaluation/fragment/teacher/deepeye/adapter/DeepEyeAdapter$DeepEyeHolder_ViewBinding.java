/*
 * Assigns the five view fields of a DeepEyeAdapter.DeepEyeHolder from views looked up by id in an
 * item view, and sets them back to null on unbind.
 */
package cn.com.pridenia.evaluation.fragment.teacher.deepeye.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class DeepEyeAdapter$DeepEyeHolder_ViewBinding implements Unbinder {
	private DeepEyeAdapter.DeepEyeHolder target;

	public DeepEyeAdapter$DeepEyeHolder_ViewBinding(DeepEyeAdapter.DeepEyeHolder target, View source) {
		this.target = target;

		// Each lookup fails with an exception naming the field if the id is absent from the layout
		// or the view is not of the stated class.
		target.schoolName = Utils.findRequiredViewAsType(source, R.id.schoolName, "field 'schoolName'", TextView.class);
		target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
		target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
		target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
		target.seeLayout = Utils.findRequiredViewAsType(source, R.id.seeLayout, "field 'seeLayout'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		DeepEyeAdapter.DeepEyeHolder target = this.target;
		// A second unbind call throws, because the first one already set the target reference to
		// null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields drops the holder's references to the item views.
		target.schoolName = null;
		target.total = null;
		target.time = null;
		target.grade = null;
		target.seeLayout = null;
	}
}
