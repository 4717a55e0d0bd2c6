/*
 * Binds the single TextView of a class-choice row. The view is found as R.id.myText and stored in
 * the holder's tv field. unbind clears that field, and calling it a second time throws.
 */
package cn.com.pridenia.evaluation.fragment.teacher.res.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class ReleasePracticeAdapter$ReleasePracticeHolder_ViewBinding implements Unbinder {
    private ReleasePracticeAdapter.ReleasePracticeHolder target;

    public ReleasePracticeAdapter$ReleasePracticeHolder_ViewBinding(ReleasePracticeAdapter.ReleasePracticeHolder target, View source) {
        this.target = target;

        // This lookup is required; a layout without myText, or with a non-TextView under that id,
        // makes construction fail.
        target.tv = Utils.findRequiredViewAsType(source, R.id.myText, "field 'tv'", TextView.class);
    }

    @Override
    public void unbind() {
        ReleasePracticeAdapter.ReleasePracticeHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv = null;
    }
}
