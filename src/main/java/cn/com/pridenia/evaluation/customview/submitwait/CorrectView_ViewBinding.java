/*
 * Binds and releases the time text view of a CorrectView: the constructor looks it up by id in the
 * source view, and unbind nulls it.
 */
package cn.com.pridenia.evaluation.customview.submitwait;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class CorrectView_ViewBinding implements Unbinder {
    private CorrectView target;

    public CorrectView_ViewBinding(CorrectView target) {
        // With one argument, the view searches itself for the child.
        this(target, target);
    }

    public CorrectView_ViewBinding(CorrectView target, View source) {
        this.target = target;

        target.timeConsume = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeConsume'", TextView.class);
    }

    @Override
    public void unbind() {
        CorrectView target = this.target;
        // target is cleared just below, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.timeConsume = null;
    }
}
