/*
 * Resolves each view a student row needs by its id in the inflated row and stores it in the
 * matching holder field; unbind reverses this by nulling every field the constructor set.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class IndividualStudentInfoAdapter$IndividualStudentInfoHolder_ViewBinding implements Unbinder {
    private IndividualStudentInfoAdapter.IndividualStudentInfoHolder target;

    /**
     * The source view must contain every listed id; a missing one makes the lookup fail during
     * construction rather than leaving a null field behind.
     */
    public IndividualStudentInfoAdapter$IndividualStudentInfoHolder_ViewBinding(IndividualStudentInfoAdapter.IndividualStudentInfoHolder target,
            View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.infoLayout = Utils.findRequiredViewAsType(source, R.id.infoLayout, "field 'infoLayout'", RelativeLayout.class);
        target.subjectRv = Utils.findRequiredViewAsType(source, R.id.subjectRv, "field 'subjectRv'", RecyclerView.class);
        // The divider is held as a plain View, so it is fetched without the typed lookup used for
        // the other views.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    }

    @Override
    public void unbind() {
        IndividualStudentInfoAdapter.IndividualStudentInfoHolder target = this.target;
        // Throws if unbind already ran, since the target reference is dropped on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.title = null;
        target.infoLayout = null;
        target.subjectRv = null;
        target.line = null;
        target.number = null;
    }
}
