/*
 * Binds the views of one correction image tile to the fields of its holder and wires the three
 * tappable views to holder methods. Each required view is looked up by id in the tile's layout,
 * cast to its type and stored on the holder. The upload, delete and again views each get a
 * debouncing click listener, and the views are also kept here so unbind can detach those
 * listeners. Unbind may run only once, and clears every bound field.
 */
package cn.com.pridenia.evaluation.fragment.student;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class CorrectionFragment$ImgAdapter$ImgHolder_ViewBinding implements Unbinder {
  private CorrectionFragment.ImgAdapter.ImgHolder target;

  /**
   * Views that carry click listeners, kept so that unbind can detach each listener.
   */
  private View uploadView;

  private View deleteView;

  private View againView;

  public CorrectionFragment$ImgAdapter$ImgHolder_ViewBinding(CorrectionFragment.ImgAdapter.ImgHolder target,
      View source) {
    this.target = target;

    target.showImg = Utils.findRequiredViewAsType(source, R.id.showImg, "field 'showImg'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.upload, "field 'upload' and method 'upload'");
    target.upload = Utils.castView(view, R.id.upload, "field 'upload'", FrameLayout.class);
    uploadView = view;
    // The debouncing listener passes the tapped view on to the holder's upload method, which
    // anchors the image picker popup on it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upload(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'delete'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", LinearLayout.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    view = Utils.findRequiredView(source, R.id.again, "field 'again' and method 'again'");
    target.again = Utils.castView(view, R.id.again, "field 'again'", LinearLayout.class);
    againView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.again();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CorrectionFragment.ImgAdapter.ImgHolder target = this.target;
    // A second unbind call fails here, because the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showImg = null;
    target.text = null;
    target.upload = null;
    target.delete = null;
    target.again = null;
    target.progressBar = null;

    uploadView.setOnClickListener(null);
    uploadView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    againView.setOnClickListener(null);
    againView = null;
  }
}
