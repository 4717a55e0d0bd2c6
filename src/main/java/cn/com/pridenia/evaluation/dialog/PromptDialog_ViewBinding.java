/*
 * Binds PromptDialog's six public view fields by id from a source view, which by default is the
 * dialog window's decor view, and nulls them again on unbind. A lookup throws when an id is
 * missing or has the wrong type. A second unbind throws because target is cleared on the first
 * call.
 */
package cn.com.pridenia.evaluation.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class PromptDialog_ViewBinding implements Unbinder {
    private PromptDialog target;

    public PromptDialog_ViewBinding(PromptDialog target) {
        // The lookups search the decor view, so binding must follow setContentView for the ids to
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    public PromptDialog_ViewBinding(PromptDialog target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.promptTarget = Utils.findRequiredViewAsType(source, R.id.promptTarget, "field 'promptTarget'", TextView.class);
        target.descText = Utils.findRequiredViewAsType(source, R.id.descText, "field 'descText'", TextView.class);
        target.detailedTime = Utils.findRequiredViewAsType(source, R.id.detailedTime, "field 'detailedTime'", TextView.class);
        target.writeTime = Utils.findRequiredViewAsType(source, R.id.writeTime, "field 'writeTime'", TextView.class);
        target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", Button.class);
    }

    @Override
    public void unbind() {
        PromptDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.promptTarget = null;
        target.descText = null;
        target.detailedTime = null;
        target.writeTime = null;
        target.confirm = null;
    }
}
