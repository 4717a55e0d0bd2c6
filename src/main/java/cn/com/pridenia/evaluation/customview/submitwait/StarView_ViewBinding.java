/*
 * Finds the star row by its id in a StarView and assigns it to rootView, then clears that field
 * again on unbind.
 */
package cn.com.pridenia.evaluation.customview.submitwait;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class StarView_ViewBinding implements Unbinder {
    private StarView target;

    public StarView_ViewBinding(StarView target) {
        this(target, target);
    }

    public StarView_ViewBinding(StarView target, View source) {
        this.target = target;

        target.rootView = Utils.findRequiredViewAsType(source, R.id.star_parent, "field 'rootView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        StarView target = this.target;
        // A second unbind throws, because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
    }
}
