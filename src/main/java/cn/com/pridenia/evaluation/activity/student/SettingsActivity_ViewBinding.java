/*
 * Attaches SettingsActivity's view fields and click handlers to views found under one root view,
 * and detaches them again in unbind. The constructor stores nine views on the activity and sets
 * five listeners. Those listeners forward taps to exitLogin, back, clickBio, bindPhone and
 * clickNickname on the activity. Each view that gets a listener is also held in a field here, so
 * unbind can remove its listener. Each instance supports a single unbind.
 */
package cn.com.pridenia.evaluation.activity.student;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  /**
   * Holds the exit_login view so its listener can be removed; the four View fields after it do the
   * same for back, bio_profile, bindPhone and nickname_block.
   */
  private View view2131296563;

  private View view2131296353;

  private View view2131296363;

  private View view2131296360;

  private View view2131296826;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Uses the activity's decor view as the search root, so lookups cover its whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // exit_login is both a field and a click target, so one lookup is assigned to the activity
    // field and kept here for unbind.
    view = Utils.findRequiredView(source, R.id.exit_login, "field 'exitLogin' and method 'exitLogin'");
    target.exitLogin = view;
    view2131296563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exitLogin();
      }
    });
    // Each typed lookup throws, naming the field in its message, if the id is missing or the view
    // is not of the given class.
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_img, "field 'profileImage'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameTv'", TextView.class);
    target.schoolNo2 = Utils.findRequiredViewAsType(source, R.id.school_no2, "field 'schoolNo2'", TextView.class);
    target.locationTv = Utils.findRequiredViewAsType(source, R.id.location, "field 'locationTv'", TextView.class);
    target.bindPhoneNumber = Utils.findRequiredViewAsType(source, R.id.bind_phone_number, "field 'bindPhoneNumber'", TextView.class);
    // schoolBlock2 is declared as a plain View, so it is bound without a type check.
    target.schoolBlock2 = Utils.findRequiredView(source, R.id.school_block2, "field 'schoolBlock2'");
    target.schoolName = Utils.findRequiredViewAsType(source, R.id.school, "field 'schoolName'", TextView.class);
    target.nickNameView = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickNameView'", TextView.class);
    // The last four click targets have no field on the activity; only the listener ties them to
    // it.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131296353 = view;
    // Debouncing drops a repeated tap that arrives before the earlier one is handled, so the
    // handler is not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.bio_profile, "method 'clickBio'");
    view2131296363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBio();
      }
    });
    view = Utils.findRequiredView(source, R.id.bindPhone, "method 'bindPhone'");
    view2131296360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.nickname_block, "method 'clickNickname'");
    view2131296826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNickname();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // A repeated unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the activity outlive its views without keeping them alive.
    target.exitLogin = null;
    target.profileImage = null;
    target.nameTv = null;
    target.schoolNo2 = null;
    target.locationTv = null;
    target.bindPhoneNumber = null;
    target.schoolBlock2 = null;
    target.schoolName = null;
    target.nickNameView = null;

    // Each listener holds target, so removing it cuts the link from the view back to the activity.
    view2131296563.setOnClickListener(null);
    view2131296563 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
    view2131296363.setOnClickListener(null);
    view2131296363 = null;
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
    view2131296826.setOnClickListener(null);
    view2131296826 = null;
  }
}
