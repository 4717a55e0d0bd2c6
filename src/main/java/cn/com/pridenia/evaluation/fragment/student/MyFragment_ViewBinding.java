/*
 * Connects MyFragment's fields and click handlers to views found under a source view, and later
 * undoes it. The constructor looks up each view by id, assigns the matching fragment fields, and
 * installs a debouncing listener that calls the fragment method. Every clickable view is also kept
 * in a private field so unbind can detach its listener. unbind nulls the target fields and
 * listeners, and a second call throws.
 */
package cn.com.pridenia.evaluation.fragment.student;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses null to detect a repeated call.
   */
  private MyFragment target;

  /**
   * Clickable views kept only so unbind can remove their listeners; the fragment keeps no
   * reference to some of them.
   */
  private View onView;
  private View offView;
  private View maGroupView;
  private View wxappView;
  private View isBugSwitchView;
  private View webSwitchView;
  private View settingsView;
  private View modifyPwdView;
  private View modifySchoolView;
  private View aboutView;
  private View policyView;

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup takes a description string that names the field, which goes into the error
    // raised when a required id is absent from source.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.userCodeTv = Utils.findRequiredViewAsType(source, R.id.user_code_tv, "field 'userCodeTv'", TextView.class);
    target.myResourceView = Utils.findRequiredView(source, R.id.my_resource_view, "field 'myResourceView'");
    target.codeHintTv = Utils.findRequiredViewAsType(source, R.id.code_hint, "field 'codeHintTv'", TextView.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_img, "field 'profileImage'", ImageView.class);
    target.tipsText = Utils.findRequiredViewAsType(source, R.id.tipsText, "field 'tipsText'", TextView.class);
    target.hideNameLayout = Utils.findRequiredViewAsType(source, R.id.hideNameLayout, "field 'hideNameLayout'", FrameLayout.class);
    // on and off both route to switchName with the clicked view, so switchName can tell them apart
    // by id.
    view = Utils.findRequiredView(source, R.id.on, "field 'on' and method 'switchName'");
    target.on = Utils.castView(view, R.id.on, "field 'on'", FrameLayout.class);
    onView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchName(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.off, "field 'off' and method 'switchName'");
    target.off = Utils.castView(view, R.id.off, "field 'off'", FrameLayout.class);
    offView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchName(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.maGroup, "field 'maGroup' and method 'maGroup'");
    target.maGroup = Utils.castView(view, R.id.maGroup, "field 'maGroup'", FrameLayout.class);
    maGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.maGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.wxapp, "field 'wxapp' and method 'jumpToWX'");
    target.wxapp = Utils.castView(view, R.id.wxapp, "field 'wxapp'", FrameLayout.class);
    wxappView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToWX();
      }
    });
    // From here on the views have a handler but no fragment field, so the only reference to them
    // is the private field kept here.
    view = Utils.findRequiredView(source, R.id.isBugSwitch, "method 'isBugSwitch'");
    isBugSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.isBugSwitch();
      }
    });
    view = Utils.findRequiredView(source, R.id.webSwitch, "method 'websWitch'");
    webSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.websWitch();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings, "method 'enterSettings'");
    settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_pwd, "method 'modifyPwd'");
    modifyPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyPwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.modifySchool, "method 'modifySchool'");
    modifySchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifySchool();
      }
    });
    view = Utils.findRequiredView(source, R.id.about, "method 'clickAbout'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAbout();
      }
    });
    view = Utils.findRequiredView(source, R.id.policy, "method 'jumpToUrl'");
    policyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToUrl();
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // Guards against unbinding twice or unbinding a binding already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later step fails, a repeated call still sees the
    // binding as cleared.
    this.target = null;

    // After this, the fragment's view fields are null; code touching them after unbind would hit a
    // NullPointerException.
    target.nameTv = null;
    target.userCodeTv = null;
    target.myResourceView = null;
    target.codeHintTv = null;
    target.profileImage = null;
    target.tipsText = null;
    target.hideNameLayout = null;
    target.on = null;
    target.off = null;
    target.maGroup = null;
    target.wxapp = null;

    // Each listener is detached before its reference is dropped, so the view no longer calls back
    // into the fragment.
    onView.setOnClickListener(null);
    onView = null;
    offView.setOnClickListener(null);
    offView = null;
    maGroupView.setOnClickListener(null);
    maGroupView = null;
    wxappView.setOnClickListener(null);
    wxappView = null;
    isBugSwitchView.setOnClickListener(null);
    isBugSwitchView = null;
    webSwitchView.setOnClickListener(null);
    webSwitchView = null;
    settingsView.setOnClickListener(null);
    settingsView = null;
    modifyPwdView.setOnClickListener(null);
    modifyPwdView = null;
    modifySchoolView.setOnClickListener(null);
    modifySchoolView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    policyView.setOnClickListener(null);
    policyView = null;
  }
}
