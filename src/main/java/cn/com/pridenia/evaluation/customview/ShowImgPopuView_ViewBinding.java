/*
 * Connects ShowImgPopuView's layout to its fields and handlers. The constructor looks up views
 * under the given root, assigns sixteen of them to the target's fields, and gives fourteen a
 * debounced click listener that calls a no-argument method on the target. Four views (imgCancel,
 * preview, album, preImgCancel) act as both a field and a click source, and ten others are held
 * here only as click sources. unbind clears the target's fields and every listener, then refuses
 * to run again.
 */
package cn.com.pridenia.evaluation.customview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class ShowImgPopuView_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and nulled by unbind, which uses it as the already-unbound marker.
   */
  private ShowImgPopuView target;

  /**
   * This and the View fields below hold each click source so unbind can detach its listener; the
   * target never sees them.
   */
  private View imgCancelView;

  private View previewView;

  private View albumView;

  private View preImgCancelView;

  private View shotView;

  private View cancelView;

  private View bottomPreView;

  private View mongoliaView;

  private View fileButtonView;

  private View monLayoutView;

  private View backView;

  private View preImgCountView;

  private View preBackView;

  private View editView;

  /**
   * The caller must pass the root view to search. Every lookup is required, so a layout missing
   * any of these ids fails here with an exception naming the member.
   */
  public ShowImgPopuView_ViewBinding(final ShowImgPopuView target, View source) {
    this.target = target;

    View view;
    // Plain field bindings are cast to the declared widget type, and a view of another class makes
    // the lookup throw.
    target.albumLayout = Utils.findRequiredViewAsType(source, R.id.albumLayout, "field 'albumLayout'", LinearLayout.class);
    target.imgFileRv = Utils.findRequiredViewAsType(source, R.id.imgFileRv, "field 'imgFileRv'", RecyclerView.class);
    target.imgLayout = Utils.findRequiredViewAsType(source, R.id.imgLayout, "field 'imgLayout'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.imgRv = Utils.findRequiredViewAsType(source, R.id.imgRv, "field 'imgRv'", RecyclerView.class);
    // A view used as both field and click target is found once and then cast, so the field and the
    // listener refer to the same view instance.
    view = Utils.findRequiredView(source, R.id.imgCancel, "field 'imgCancel' and method 'imgCancel'");
    target.imgCancel = Utils.castView(view, R.id.imgCancel, "field 'imgCancel'", TextView.class);
    imgCancelView = view;
    // Each debouncing listener ignores further clicks until the main thread runs the re-enable
    // step posted by the accepted click, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgCancel();
      }
    });
    // fileName sits between click bindings but is a plain field lookup.
    target.fileName = Utils.findRequiredViewAsType(source, R.id.fileName, "field 'fileName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.preview, "field 'preview' and method 'preview'");
    target.preview = Utils.castView(view, R.id.preview, "field 'preview'", TextView.class);
    previewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.preview();
      }
    });
    // A tap on album goes to checkAlbumPermission, not to a method named after the view.
    view = Utils.findRequiredView(source, R.id.album, "field 'album' and method 'checkAlbumPermission'");
    target.album = Utils.castView(view, R.id.album, "field 'album'", TextView.class);
    albumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkAlbumPermission();
      }
    });
    target.preLayout = Utils.findRequiredViewAsType(source, R.id.preLayout, "field 'preLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.preImgCancel, "field 'preImgCancel' and method 'preImgCancel'");
    target.preImgCancel = Utils.castView(view, R.id.preImgCancel, "field 'preImgCancel'", TextView.class);
    preImgCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.preImgCancel();
      }
    });
    target.preNumber = Utils.findRequiredViewAsType(source, R.id.preNumber, "field 'preNumber'", TextView.class);
    target.preImgRv = Utils.findRequiredViewAsType(source, R.id.preImgRv, "field 'preImgRv'", RecyclerView.class);
    target.preSmallRv = Utils.findRequiredViewAsType(source, R.id.preSmallRv, "field 'preSmallRv'", RecyclerView.class);
    target.preSelectButton = Utils.findRequiredViewAsType(source, R.id.preSelectButton, "field 'preSelectButton'", ImageView.class);
    target.preSmallCount = Utils.findRequiredViewAsType(source, R.id.preSmallCount, "field 'preSmallCount'", LinearLayout.class);
    // shot is bound only for its click, which calls checkShotPermission, and the target keeps no
    // field for it.
    view = Utils.findRequiredView(source, R.id.shot, "method 'checkShotPermission'");
    shotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkShotPermission();
      }
    });
    // cancel and the views after it are click-only bindings, each calling the target method of the
    // same name.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.bottomPre, "method 'bottomPre'");
    bottomPreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bottomPre();
      }
    });
    view = Utils.findRequiredView(source, R.id.mongolia, "method 'mongolia'");
    mongoliaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mongolia();
      }
    });
    view = Utils.findRequiredView(source, R.id.fileButton, "method 'fileButton'");
    fileButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fileButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.monLayout, "method 'monLayout'");
    monLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.monLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.preImgCount, "method 'preImgCount'");
    preImgCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.preImgCount();
      }
    });
    view = Utils.findRequiredView(source, R.id.preBack, "method 'preBack'");
    preBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.preBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit, "method 'edit'");
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit();
      }
    });
  }

  /**
   * Releases the target's sixteen view fields, then detaches and forgets each of the fourteen
   * click sources, so the views no longer hold listeners that reference the target.
   */
  @Override
  public void unbind() {
    ShowImgPopuView target = this.target;
    // A second call throws rather than dereferencing click-source fields that were already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.albumLayout = null;
    target.imgFileRv = null;
    target.imgLayout = null;
    target.title = null;
    target.imgRv = null;
    target.imgCancel = null;
    target.fileName = null;
    target.preview = null;
    target.album = null;
    target.preLayout = null;
    target.preImgCancel = null;
    target.preNumber = null;
    target.preImgRv = null;
    target.preSmallRv = null;
    target.preSelectButton = null;
    target.preSmallCount = null;

    // Setting the listener to null drops the anonymous listener, which holds a reference to the
    // target.
    imgCancelView.setOnClickListener(null);
    imgCancelView = null;
    previewView.setOnClickListener(null);
    previewView = null;
    albumView.setOnClickListener(null);
    albumView = null;
    preImgCancelView.setOnClickListener(null);
    preImgCancelView = null;
    shotView.setOnClickListener(null);
    shotView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    bottomPreView.setOnClickListener(null);
    bottomPreView = null;
    mongoliaView.setOnClickListener(null);
    mongoliaView = null;
    fileButtonView.setOnClickListener(null);
    fileButtonView = null;
    monLayoutView.setOnClickListener(null);
    monLayoutView = null;
    backView.setOnClickListener(null);
    backView = null;
    preImgCountView.setOnClickListener(null);
    preImgCountView = null;
    preBackView.setOnClickListener(null);
    preBackView = null;
    editView.setOnClickListener(null);
    editView = null;
  }
}
