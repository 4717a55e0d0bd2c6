/*
 * Binding class that wires CorrigendumDialog. It looks up the desc EditText and the three buttons
 * in a source view and attaches debouncing click listeners that forward to the dialog's methods.
 * It keeps the button views so that unbind can detach them. The one-argument constructor uses the
 * dialog window's decor view as its source.
 */
package cn.com.pridenia.evaluation.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class CorrigendumDialog_ViewBinding implements Unbinder {
    private CorrigendumDialog target;

    private View viewBack;

    private View viewCancel;

    private View viewConfirm;

    public CorrigendumDialog_ViewBinding(CorrigendumDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public CorrigendumDialog_ViewBinding(final CorrigendumDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has another type; the string names the field in
        // that error.
        target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", EditText.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // Back and cancel both route to back(), so either one dismisses the dialog.
        view = Utils.findRequiredView(source, R.id.cancel, "method 'back'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm, "method 'confirm' and method 'newStudentCorrect'");
        viewConfirm = view;
        // One listener serves both annotated methods; confirm() runs first, then
        // newStudentCorrect().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirm();
                target.newStudentCorrect();
            }
        });
    }

    @Override
    public void unbind() {
        CorrigendumDialog target = this.target;
        // Unbinding is allowed once: the first call clears target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.desc = null;

        // Listeners are removed before the references are dropped, so the buttons no longer call
        // into the dialog.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
