/*
 * Looks up the text and icon views of one task_down_frame_item row into a TaskDownFrameHolder and
 * nulls them on unbind. Either lookup throws if the id is missing or the view type differs.
 */
package cn.com.pridenia.evaluation.fragment.teacher.task.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class TaskDownFrameAdapter$TaskDownFrameHolder_ViewBinding implements Unbinder {
    private TaskDownFrameAdapter.TaskDownFrameHolder target;

    public TaskDownFrameAdapter$TaskDownFrameHolder_ViewBinding(TaskDownFrameAdapter.TaskDownFrameHolder target,
            View source) {
        this.target = target;

        target.itemText = Utils.findRequiredViewAsType(source, R.id.itemText, "field 'itemText'", TextView.class);
        target.selectIcon = Utils.findRequiredViewAsType(source, R.id.selectIcon, "field 'selectIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        TaskDownFrameAdapter.TaskDownFrameHolder target = this.target;
        // Because target is cleared on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemText = null;
        target.selectIcon = null;
    }
}
