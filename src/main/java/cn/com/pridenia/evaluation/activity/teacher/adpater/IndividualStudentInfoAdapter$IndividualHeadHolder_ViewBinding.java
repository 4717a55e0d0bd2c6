/*
 * Looks up the head row's grade grid, search box and search icon by id in the inflated row view
 * and stores them in the holder's fields; unbind later nulls those same fields so the holder no
 * longer keeps the views.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class IndividualStudentInfoAdapter$IndividualHeadHolder_ViewBinding implements Unbinder {
    private IndividualStudentInfoAdapter.IndividualHeadHolder target;

    public IndividualStudentInfoAdapter$IndividualHeadHolder_ViewBinding(IndividualStudentInfoAdapter.IndividualHeadHolder target, View source) {
        this.target = target;

        target.subjectRv = Utils.findRequiredViewAsType(source, R.id.subjectRv, "field 'subjectRv'", RecyclerView.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", EditText.class);
        target.searchIcon = Utils.findRequiredViewAsType(source, R.id.searchIcon, "field 'searchIcon'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        IndividualStudentInfoAdapter.IndividualHeadHolder target = this.target;
        // A second unbind throws here because the first call cleared target, so each binding can
        // be undone only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.subjectRv = null;
        target.searchView = null;
        target.searchIcon = null;
    }
}
