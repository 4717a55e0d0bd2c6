/*
 * Connects an exercise row holder to its layout's views. The constructor looks up each view by id
 * in the row's root view and stores it in the matching holder field. unbind later drops those
 * references. Each lookup is required, so a row layout that lacks one of these ids, or has it on a
 * view of another type, makes construction fail. The description string passed with each lookup
 * names the field in that failure message.
 */
package cn.com.pridenia.evaluation.fragment.teacher.res.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class ExerciseGroupAdapter$ExerciseHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value marks that the bindings are gone.
     */
    private ExerciseGroupAdapter.ExerciseHolder target;

    public ExerciseGroupAdapter$ExerciseHolder_ViewBinding(ExerciseGroupAdapter.ExerciseHolder target, View source) {
        this.target = target;

        target.typeColor = Utils.findRequiredViewAsType(source, R.id.typeColor, "field 'typeColor'", ImageView.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
        target.questions = Utils.findRequiredViewAsType(source, R.id.questions, "field 'questions'", TextView.class);
        target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
        target.menuSelect = Utils.findRequiredViewAsType(source, R.id.menuSelect, "field 'menuSelect'", ImageView.class);
        target.monView = Utils.findRequiredView(source, R.id.monView, "field 'monView'");
        target.dataLayout = Utils.findRequiredViewAsType(source, R.id.dataLayout, "field 'dataLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ExerciseGroupAdapter.ExerciseHolder target = this.target;
        // unbind can run only once; a second call fails here instead of clearing an already
        // detached holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field lets the row's views be released while the holder itself is still
        // referenced.
        target.typeColor = null;
        target.number = null;
        target.questions = null;
        target.describe = null;
        target.menuSelect = null;
        target.monView = null;
        target.dataLayout = null;
    }
}
