/*
 * Connects ExerciseGroupActivity's fields to the views under a root view and routes taps to the
 * activity's click and back methods. The constructor looks up each id and stores the view in the
 * activity field. It also keeps its own reference to every clickable view so that unbind can
 * detach the listener later. After unbind the activity's fields are null, and a second call
 * throws.
 */
package cn.com.pridenia.evaluation.activity.teacher;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class ExerciseGroupActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; that is how a repeated unbind is detected.
   */
  private ExerciseGroupActivity target;

  /**
   * Kept only so unbind can clear each listener; share and back have no activity field to reach
   * them through.
   */
  private View collectionView;
  private View practiceView;
  private View modifyView;
  private View attemptView;
  private View praView;
  private View shareView;
  private View backView;

  public ExerciseGroupActivity_ViewBinding(ExerciseGroupActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ExerciseGroupActivity_ViewBinding(final ExerciseGroupActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type, and the message
    // names the field from the description string.
    target.groupRv = Utils.findRequiredViewAsType(source, R.id.groupRv, "field 'groupRv'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The view is found once and then used both for the typed field and for the click listener.
    view = Utils.findRequiredView(source, R.id.collection, "field 'collection' and method 'click'");
    target.collection = Utils.castView(view, R.id.collection, "field 'collection'", RadioButton.class);
    collectionView = view;
    // A debouncing listener, so rapid repeated taps don't fire click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.practice, "field 'practice' and method 'click'");
    target.practice = Utils.castView(view, R.id.practice, "field 'practice'", RadioButton.class);
    practiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify, "field 'modify' and method 'click'");
    target.modify = Utils.castView(view, R.id.modify, "field 'modify'", RadioButton.class);
    modifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attempt, "field 'attempt' and method 'click'");
    target.attempt = Utils.castView(view, R.id.attempt, "field 'attempt'", RadioButton.class);
    attemptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pra, "field 'pra' and method 'click'");
    target.pra = Utils.castView(view, R.id.pra, "field 'pra'", LinearLayout.class);
    praView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // share and back are bound only for their clicks; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.share, "method 'click'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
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
  }

  @Override
  public void unbind() {
    ExerciseGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second unbind hits the exception above instead of touching released
    // views.
    this.target = null;

    target.groupRv = null;
    target.title = null;
    target.collection = null;
    target.practice = null;
    target.modify = null;
    target.attempt = null;
    target.pra = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    collectionView.setOnClickListener(null);
    collectionView = null;
    practiceView.setOnClickListener(null);
    practiceView = null;
    modifyView.setOnClickListener(null);
    modifyView = null;
    attemptView.setOnClickListener(null);
    attemptView = null;
    praView.setOnClickListener(null);
    praView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
