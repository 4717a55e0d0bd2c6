/*
 * Binds the views of one list row to a LookSubjectAdapter.LookSubjectHolder and routes taps on
 * them to the holder's handler methods. The constructor finds each view by id under source, casts
 * it to the declared widget type and stores it in the holder's field. For each tappable view it
 * also attaches a debouncing click listener and keeps the view in a field of this class. unbind
 * later uses those fields to detach the listeners and clear everything. unbind must come after the
 * constructor and may run only once, because a second call finds target null and throws.
 */
package cn.com.pridenia.evaluation.fragment.teacher.res.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.customview.EmptyLayout;

public class LookSubjectAdapter$LookSubjectHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; a null value is what makes a
   * repeated unbind fail.
   */
  private LookSubjectAdapter.LookSubjectHolder target;

  /**
   * This field and the nine like it below hold the tapped views only so unbind can remove their
   * listeners. Each view also has a holder field except videoPlay.
   */
  private View showTextView;

  private View showImgView;

  private View mediaView;

  private View msgView;

  private View correctView;

  private View errorView;

  private View scoreView;

  private View starCountView;

  private View detailsView;

  private View videoPlayView;

  /**
   * ButterKnife's required lookups throw if an id is missing from the row layout or has the wrong
   * widget type. The quoted description strings only feed those error messages.
   */
  public LookSubjectAdapter$LookSubjectHolder_ViewBinding(
      final LookSubjectAdapter.LookSubjectHolder target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // showText and showImg both call the holder's showImg(View) with the tapped view, so a tap on
    // either one opens the same details.
    view = Utils.findRequiredView(source, R.id.showText, "field 'showText' and method 'showImg'");
    target.showText = Utils.castView(view, R.id.showText, "field 'showText'", TextView.class);
    showTextView = view;
    // DebouncingOnClickListener ignores a tap that comes right after another one, so a quick
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showImg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.showImg, "field 'showImg' and method 'showImg'");
    target.showImg = Utils.castView(view, R.id.showImg, "field 'showImg'", ImageView.class);
    showImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showImg(p0);
      }
    });
    target.showMedia = Utils.findRequiredViewAsType(source, R.id.showMedia, "field 'showMedia'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.media, "field 'media' and method 'media'");
    target.media = Utils.castView(view, R.id.media, "field 'media'", ImageView.class);
    mediaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.media();
      }
    });
    target.mediaCount = Utils.findRequiredViewAsType(source, R.id.mediaCount, "field 'mediaCount'", TextView.class);
    target.showVideo = Utils.findRequiredViewAsType(source, R.id.showVideo, "field 'showVideo'", RelativeLayout.class);
    target.videoImg = Utils.findRequiredViewAsType(source, R.id.videoImg, "field 'videoImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.msg, "field 'msg' and method 'msg'");
    target.msg = Utils.castView(view, R.id.msg, "field 'msg'", ImageView.class);
    msgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.msg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.correct, "field 'correct' and method 'correct'");
    target.correct = Utils.castView(view, R.id.correct, "field 'correct'", ImageView.class);
    correctView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.correct();
      }
    });
    view = Utils.findRequiredView(source, R.id.error, "field 'error' and method 'error'");
    target.error = Utils.castView(view, R.id.error, "field 'error'", ImageView.class);
    errorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.error();
      }
    });
    view = Utils.findRequiredView(source, R.id.score, "field 'score' and method 'score'");
    target.score = Utils.castView(view, R.id.score, "field 'score'", TextView.class);
    scoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.score();
      }
    });
    // The star row shares score() with the score text, so either one opens the level dialog.
    view = Utils.findRequiredView(source, R.id.starCount, "field 'starCount' and method 'score'");
    target.starCount = Utils.castView(view, R.id.starCount, "field 'starCount'", LinearLayout.class);
    starCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.score();
      }
    });
    target.starNumber = Utils.findRequiredViewAsType(source, R.id.starNumber, "field 'starNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.details, "field 'details' and method 'details'");
    target.details = Utils.castView(view, R.id.details, "field 'details'", TextView.class);
    detailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.details(p0);
      }
    });
    target.nullText = Utils.findRequiredViewAsType(source, R.id.nullText, "field 'nullText'", EmptyLayout.class);
    // videoPlay has no field in the holder, so only the view kept for unbind and its listener are
    // set up here.
    view = Utils.findRequiredView(source, R.id.videoPlay, "method 'video'");
    videoPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.video();
      }
    });
  }

  @Override
  public void unbind() {
    // The holder is copied to a local and the field is nulled before the clearing, so the guard
    // rejects any later call.
    LookSubjectAdapter.LookSubjectHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.showText = null;
    target.showImg = null;
    target.showMedia = null;
    target.media = null;
    target.mediaCount = null;
    target.showVideo = null;
    target.videoImg = null;
    target.msg = null;
    target.correct = null;
    target.error = null;
    target.score = null;
    target.starCount = null;
    target.starNumber = null;
    target.details = null;
    target.nullText = null;

    // Removing each listener drops the anonymous listener's captured reference to the holder
    // before the kept view itself is released.
    showTextView.setOnClickListener(null);
    showTextView = null;
    showImgView.setOnClickListener(null);
    showImgView = null;
    mediaView.setOnClickListener(null);
    mediaView = null;
    msgView.setOnClickListener(null);
    msgView = null;
    correctView.setOnClickListener(null);
    correctView = null;
    errorView.setOnClickListener(null);
    errorView = null;
    scoreView.setOnClickListener(null);
    scoreView = null;
    starCountView.setOnClickListener(null);
    starCountView = null;
    detailsView.setOnClickListener(null);
    detailsView = null;
    videoPlayView.setOnClickListener(null);
    videoPlayView = null;
  }
}
