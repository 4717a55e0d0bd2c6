/*
 * Binds the fragment's view fields to the views found by id in the inflated layout and routes
 * clicks on the numberSort view to LookSubjectFragment.numberSort. Every lookup is a required one,
 * so a missing id or a wrong view type fails when binding rather than on first use. unbind clears
 * all these fields again and detaches the click listener; it can run only once per binding.
 */
package cn.com.pridenia.evaluation.fragment.teacher.task;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.customview.EmptyLayout;
import cn.com.pridenia.evaluation.customview.ShowTimeView;
import cn.com.pridenia.evaluation.customview.StickyNavLayout;
import cn.com.pridenia.evaluation.web.BaseWebView;

public class LookSubjectFragment_ViewBinding implements Unbinder {
    private LookSubjectFragment target;
    /**
     * Kept so unbind can detach the click listener it set.
     */
    private View numberSortView;

    public LookSubjectFragment_ViewBinding(final LookSubjectFragment target, View source) {
        this.target = target;
        // The quoted field name is used only in the error message when the view is missing or of
        // another type.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", BaseWebView.class);
        target.correctRate = Utils.findRequiredViewAsType(source, R.id.correctRate, "field 'correctRate'", TextView.class);
        target.correctCont = Utils.findRequiredViewAsType(source, R.id.correctCont, "field 'correctCont'", TextView.class);
        target.correctCount = Utils.findRequiredViewAsType(source, R.id.correctCount, "field 'correctCount'", LinearLayout.class);
        target.levelRate = Utils.findRequiredViewAsType(source, R.id.levelRate, "field 'levelRate'", TextView.class);
        target.leverCont = Utils.findRequiredViewAsType(source, R.id.leverCont, "field 'leverCont'", TextView.class);
        target.starCount = Utils.findRequiredViewAsType(source, R.id.starCount, "field 'starCount'", LinearLayout.class);
        target.useTime = Utils.findRequiredViewAsType(source, R.id.useTime, "field 'useTime'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", ShowTimeView.class);
        target.partake = Utils.findRequiredViewAsType(source, R.id.partake, "field 'partake'", TextView.class);
        target.peopleNumber = Utils.findRequiredViewAsType(source, R.id.peopleNumber, "field 'peopleNumber'", TextView.class);
        target.reasonRv = Utils.findRequiredViewAsType(source, R.id.reasonRv, "field 'reasonRv'", RecyclerView.class);
        target.lookSubjectRv = Utils.findRequiredViewAsType(source, R.id.lookSubjectRv, "field 'lookSubjectRv'", RecyclerView.class);
        target.studentDataCount = Utils.findRequiredViewAsType(source, R.id.studentDataCount, "field 'studentDataCount'", LinearLayout.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
        target.stickyNavLayout = Utils.findRequiredViewAsType(source, R.id.stickyNavLayout, "field 'stickyNavLayout'", StickyNavLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.numberSort, "method 'numberSort'");
        numberSortView = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one, so a quick double tap sorts once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.numberSort(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        LookSubjectFragment target = this.target;
        // A second unbind throws, because the target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields, so a later unbind hits the check
        // above.
        this.target = null;
        target.webView = null;
        target.correctRate = null;
        target.correctCont = null;
        target.correctCount = null;
        target.levelRate = null;
        target.leverCont = null;
        target.starCount = null;
        target.useTime = null;
        target.time = null;
        target.partake = null;
        target.peopleNumber = null;
        target.reasonRv = null;
        target.lookSubjectRv = null;
        target.studentDataCount = null;
        target.emptyLayout = null;
        target.stickyNavLayout = null;
        // Removing the listener stops the view from calling back into a fragment whose bindings
        // are gone.
        numberSortView.setOnClickListener(null);
        numberSortView = null;
    }
}
