/*
 * Connects the time text, star view and bird image of a HasReplyView by their ids, and releases
 * all three on unbind.
 */
package cn.com.pridenia.evaluation.customview.submitwait;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class HasReplyView_ViewBinding implements Unbinder {
    private HasReplyView target;

    public HasReplyView_ViewBinding(HasReplyView target) {
        this(target, target);
    }

    public HasReplyView_ViewBinding(HasReplyView target, View source) {
        this.target = target;

        // Each lookup finds the view by id in source and casts it to the given class. The quoted
        // field name appears in the error raised when the view is missing or of the wrong type.
        target.timeConsume = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeConsume'", TextView.class);
        target.starView = Utils.findRequiredViewAsType(source, R.id.star_view, "field 'starView'", StarView.class);
        target.birdView = Utils.findRequiredViewAsType(source, R.id.bird, "field 'birdView'", ImageView.class);
    }

    @Override
    public void unbind() {
        HasReplyView target = this.target;
        // Clearing target before the fields makes a repeated unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.timeConsume = null;
        target.starView = null;
        target.birdView = null;
    }
}
