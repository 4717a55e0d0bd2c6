/*
 * Connects ResFragment to its inflated view. The constructor finds each required view by id,
 * stores it in the fragment's fields and arrays, and forwards clicks through debouncing listeners
 * to the fragment's handler methods. It also keeps the clickable views here so unbind can detach
 * their listeners later. unbind is the teardown step and must run once: it nulls the fragment's
 * view fields and the kept views, and a second call throws.
 */
package cn.com.pridenia.evaluation.fragment.teacher.res;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.customview.CardSwitchView;
import cn.com.pridenia.evaluation.customview.EmptyLayout;

public class ResFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a repeat call is detected.
   */
  private ResFragment target;

  /**
   * Views that received click listeners, kept so unbind can remove those listeners.
   */
  private View searchCountView;
  private View switchChapterView;
  private View textbook1View;
  private View textbook2View;
  private View textbook3View;
  private View addTextbookView;

  /**
   * source must contain every id looked up here, in whichever layout initFragmentLayout chose. A
   * required lookup that finds nothing fails.
   */
  public ResFragment_ViewBinding(final ResFragment target, View source) {
    this.target = target;

    target.cardSwitchView = Utils.findRequiredViewAsType(source, R.id.cardSwitchView, "field 'cardSwitchView'", CardSwitchView.class);
    target.chapterTitle = Utils.findRequiredViewAsType(source, R.id.chapterTitle, "field 'chapterTitle'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
    target.textbookCount = Utils.findRequiredViewAsType(source, R.id.textbookCount, "field 'textbookCount'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.searchCount, "method 'searchButton'");
    searchCountView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid repeat taps
    // do not fire searchButton several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.switchChapter, "method 'switchChapter'");
    switchChapterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchChapter();
      }
    });
    // textbook1–3 are bound twice: as click targets here and as elements of layouts below.
    view = Utils.findRequiredView(source, R.id.textbook1, "method 'switchTextbook'");
    textbook1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes on the clicked view so switchTextbook can tell the tabs apart by id.
        target.switchTextbook(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textbook2, "method 'switchTextbook'");
    textbook2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchTextbook(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textbook3, "method 'switchTextbook'");
    textbook3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchTextbook(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addTextbook, "method 'addTextBook'");
    addTextbookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTextBook();
      }
    });
    // Array order sets the index the fragment uses, so layouts[0] is textbook1, layouts[1] is
    // textbook2, and so on.
    target.layouts = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.textbook1, "field 'layouts'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.textbook2, "field 'layouts'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.textbook3, "field 'layouts'", RelativeLayout.class));
    // Holds empty1–6 in order, so emptys[i + 3] in showBook refers to empty4–6.
    target.emptys = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.empty1, "field 'emptys'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.empty2, "field 'emptys'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.empty3, "field 'emptys'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.empty4, "field 'emptys'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.empty5, "field 'emptys'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.empty6, "field 'emptys'", LinearLayout.class));
    target.icons = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.textbookIcon1, "field 'icons'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.textbookIcon2, "field 'icons'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.textbookIcon3, "field 'icons'", ImageView.class));
    target.names = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.textbookName1, "field 'names'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.textbookName2, "field 'names'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.textbookName3, "field 'names'", TextView.class));
    // Plain View lookup, because the lines are only shown or hidden and need no narrower type.
    target.lines = Utils.arrayFilteringNull(
        Utils.findRequiredView(source, R.id.textbookLine1, "field 'lines'"),
        Utils.findRequiredView(source, R.id.textbookLine2, "field 'lines'"),
        Utils.findRequiredView(source, R.id.textbookLine3, "field 'lines'"));
  }

  @Override
  public void unbind() {
    ResFragment target = this.target;
    // Stops a second unbind from running on cleared bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's view references means the fragment no longer holds the old view
    // tree.
    target.cardSwitchView = null;
    target.chapterTitle = null;
    target.emptyLayout = null;
    target.textbookCount = null;
    target.layouts = null;
    target.emptys = null;
    target.icons = null;
    target.names = null;
    target.lines = null;

    // Each listener is removed before its view reference is cleared, so the views no longer call
    // back into the fragment.
    searchCountView.setOnClickListener(null);
    searchCountView = null;
    switchChapterView.setOnClickListener(null);
    switchChapterView = null;
    textbook1View.setOnClickListener(null);
    textbook1View = null;
    textbook2View.setOnClickListener(null);
    textbook2View = null;
    textbook3View.setOnClickListener(null);
    textbook3View = null;
    addTextbookView.setOnClickListener(null);
    addTextbookView = null;
  }
}
