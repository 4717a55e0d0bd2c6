/*
 * Connects MyTestPaperActivity to its layout: the constructor fills the title, textBar and
 * subjectRv fields and attaches debounced click listeners that call corrigendum, back and see.
 * Looking up a required view fails with an exception if the id is missing from the layout. unbind
 * reverses all of this and may run only once.
 */
package cn.com.pridenia.evaluation.activity.student;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class MyTestPaperActivity_ViewBinding implements Unbinder {
    private MyTestPaperActivity target;

    /**
     * The clicked views are kept only so unbind can remove their listeners.
     */
    private View view7f0900cc;
    private View view7f090061;
    private View view7f090317;

    /**
     * Uses the window's decor view as the search root, so it must run after the activity has set
     * its content view.
     */
    public MyTestPaperActivity_ViewBinding(MyTestPaperActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyTestPaperActivity_ViewBinding(final MyTestPaperActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.textBar = Utils.findRequiredViewAsType(source, R.id.textBar, "field 'textBar'", TextView.class);
        target.subjectRv = Utils.findRequiredViewAsType(source, R.id.subjectRv, "field 'subjectRv'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.corrigendum, "method 'corrigendum'");
        view7f0900cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.corrigendum();
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        view7f090061 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.see, "method 'see'");
        view7f090317 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // see receives the clicked view, which it uses as the anchor for the image popup.
                target.see(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyTestPaperActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.textBar = null;
        target.subjectRv = null;

        // Removing the listeners keeps the views from calling back into the activity after
        // unbinding.
        view7f0900cc.setOnClickListener(null);
        view7f0900cc = null;
        view7f090061.setOnClickListener(null);
        view7f090061 = null;
        view7f090317.setOnClickListener(null);
        view7f090317 = null;
    }
}
