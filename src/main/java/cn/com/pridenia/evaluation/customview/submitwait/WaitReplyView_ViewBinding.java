/*
 * Binds the time text view of a WaitReplyView by id, and unbind nulls the field. The one-argument
 * form searches the view itself.
 */
package cn.com.pridenia.evaluation.customview.submitwait;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class WaitReplyView_ViewBinding implements Unbinder {
    private WaitReplyView target;

    public WaitReplyView_ViewBinding(WaitReplyView target) {
        this(target, target);
    }

    public WaitReplyView_ViewBinding(WaitReplyView target, View source) {
        this.target = target;

        target.timeConsume = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeConsume'", TextView.class);
    }

    @Override
    public void unbind() {
        WaitReplyView target = this.target;
        // Throws on any unbind after the first, since target is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.timeConsume = null;
    }
}
