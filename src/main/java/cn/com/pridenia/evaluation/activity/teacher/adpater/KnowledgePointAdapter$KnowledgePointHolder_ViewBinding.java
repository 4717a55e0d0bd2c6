/*
 * Looks up a knowledge point row's views by id in the inflated row and hands them to the holder's
 * fields; unbind nulls every field it set and can run only once.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class KnowledgePointAdapter$KnowledgePointHolder_ViewBinding implements Unbinder {
    private KnowledgePointAdapter.KnowledgePointHolder target;

    /**
     * Every listed id must exist in source; a missing one makes the lookup fail here instead of
     * leaving a null field.
     */
    public KnowledgePointAdapter$KnowledgePointHolder_ViewBinding(KnowledgePointAdapter.KnowledgePointHolder target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.textCount = Utils.findRequiredViewAsType(source, R.id.textCount, "field 'textCount'", LinearLayout.class);
        // The divider is bound as a plain View, without the typed lookup used for the other
        // fields.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    }

    @Override
    public void unbind() {
        KnowledgePointAdapter.KnowledgePointHolder target = this.target;
        // Throws on a repeated unbind, because the first call already dropped target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.number = null;
        target.img = null;
        target.textCount = null;
        target.line = null;
    }
}
