/*
 * Binds a GridDialog item holder's checkImg and tv fields by id from the row view and clears them
 * again on unbind, which may run only once.
 */
package cn.com.pridenia.evaluation.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class GridDialog$ItemAdapter$StringHolder_ViewBinding implements Unbinder {
    private GridDialog.ItemAdapter.StringHolder target;

    public GridDialog$ItemAdapter$StringHolder_ViewBinding(GridDialog.ItemAdapter.StringHolder target,
            View source) {
        this.target = target;

        // Both views must exist in the row layout with the given types; otherwise the lookup
        // throws and names the field.
        target.checkImg = Utils.findRequiredViewAsType(source, R.id.error_cause_img, "field 'checkImg'", ImageView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.error_cause_text, "field 'tv'", TextView.class);
    }

    @Override
    public void unbind() {
        GridDialog.ItemAdapter.StringHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkImg = null;
        target.tv = null;
    }
}
