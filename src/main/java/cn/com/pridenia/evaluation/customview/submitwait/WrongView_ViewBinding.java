/*
 * Looks up the time text view of a WrongView by id in the source view and assigns it, and unbind
 * releases it.
 */
package cn.com.pridenia.evaluation.customview.submitwait;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class WrongView_ViewBinding implements Unbinder {
    private WrongView target;

    public WrongView_ViewBinding(WrongView target) {
        this(target, target);
    }

    public WrongView_ViewBinding(WrongView target, View source) {
        this.target = target;

        target.timeConsume = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeConsume'", TextView.class);
    }

    @Override
    public void unbind() {
        WrongView target = this.target;
        // target is nulled first, so only the first unbind succeeds and later ones throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.timeConsume = null;
    }
}
