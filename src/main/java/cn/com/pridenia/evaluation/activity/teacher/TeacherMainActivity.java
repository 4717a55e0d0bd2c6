/*
 * Runs the teacher's five-tab home screen: a pager that cannot be swiped, whose pages come from a
 * SparseArray keyed 0 to 4, kept in step with five bottom buttons through selectPosition. initData
 * builds or recovers the page fragments, attaches the adapter and starts the network requests.
 * initView reads isNoAuthority and selectPosition, which initData sets, and shows the chosen page.
 * Users whose status is -1 are pinned to page 4, and tab clicks then only show a message from the
 * server. Screen on/off broadcasts and new intents are passed to the current or targeted fragment,
 * and a scan result is turned into a web login.
 */
package cn.com.pridenia.evaluation.activity.teacher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.WebLoginActivity;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.base.BaseFragment;
import cn.com.pridenia.evaluation.base.CustomApplication;
import cn.com.pridenia.evaluation.base.NoSlidViewPager;
import cn.com.pridenia.evaluation.fragment.student.MyFragment;
import cn.com.pridenia.evaluation.fragment.teacher.coll.CollFragment;
import cn.com.pridenia.evaluation.fragment.teacher.deepeye.DeepEyeFragment;
import cn.com.pridenia.evaluation.fragment.teacher.newdeepeye.NewDeepEyeFragment;
import cn.com.pridenia.evaluation.fragment.teacher.res.ResFragment;
import cn.com.pridenia.evaluation.fragment.teacher.task.TaskContFragment;
import cn.com.pridenia.evaluation.javabean.OrganizationShow;
import cn.com.pridenia.evaluation.javabean.ScanBean;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.teacher.OrganizationService;
import cn.com.pridenia.evaluation.request.webservice.UserService;
import cn.com.pridenia.evaluation.request.webservice.WebQRService;
import cn.com.pridenia.evaluation.service.WebSocketService;
import cn.com.pridenia.evaluation.util.GsonUtil;
import cn.com.pridenia.evaluation.util.LogSwitchUtils;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.util.SystemUtil;
import cn.com.pridenia.evaluation.util.ToastUtil;

import com.tencent.tbs.reader.TbsFileInterfaceImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;

public class TeacherMainActivity extends BaseTeacherActivity {
    /**
     * Values of the "code" extra read in onNewIntent. 1 and 2 double as page indices, while 201
     * and 202 lie outside the page range, where onNewIntent keeps the page.
     */
    public static final int KEY_TASK_CONT_FRAGMENT = 1;
    public static final int KEY_RES_FRAGMENT = 2;

    public static final int KEY_UP_DATA_GROUP = 201;
    public static final int KEY_TASK_END = 202;

    @BindView(R.id.mainVp)
    NoSlidViewPager mainVp;
    @BindView(R.id.deep)
    RadioButton deep;
    @BindView(R.id.task)
    RadioButton task;
    @BindView(R.id.res)
    RadioButton res;
    @BindView(R.id.coll)
    RadioButton coll;
    @BindView(R.id.my)
    RadioButton my;
    FragmentPagerAdapter mAdapter;
    /**
     * Page index of the deep-eye tab, whichever of the two deep-eye fragment types is in use.
     */
    private static final int KEY_DEEP_FRAGMENT = 0;
    /**
     * List order matches page order, so select, initView and onNewIntent can index it directly
     * with a page number.
     */
    @BindViews({R.id.deep, R.id.task, R.id.res, R.id.coll, R.id.my})
    List<RadioButton> radioButtonList;
    /**
     * Maps page index 0 to 4 to its Fragment; the adapter reads it by position and uses its size
     * as the page count.
     */
    SparseArray fragmentList;
    private FragmentManager fragmentManager;
    /**
     * Current page index, 0 to 4; saved in onSaveInstanceState and read back in initData.
     */
    int selectPosition;
    @BindView(R.id.rgCont)
    RadioGroup rgCont;
    /**
     * Set by the adapter's setPrimaryItem to the page on screen; the screen receiver and the group
     * refresh in onNewIntent act on it.
     */
    BaseFragment currentFragment;
    OrganizationService service;
    UserService userService;
    /**
     * True when the stored user's status is -1; it locks the tabs and triggers searchManager.
     */
    boolean isNoAuthority;
    /**
     * Filled by searchManager; while it is still empty, clicks on a locked tab show nothing.
     */
    String toastString;
    WebQRService webQRService;

    @Override
    protected int initRootLayout() {
        return R.layout.teacher_main_activity;
    }

    @Override
    public void onBackPressed() {
        // An open popup consumes the back press; only when none is showing is WebSocketService
        // stopped and default back handling run.
        if (popuView != null) {
            if (popuView.isShowing()) {
                popuView.dismiss();
                return;
            }
        }
        stopService(new Intent(this, WebSocketService.class));
        super.onBackPressed();
    }

    public void showRgCont(boolean flag) {
        // post runs the change on the UI thread, so callers need not be on it; nothing happens
        // once rgCont is unbound.
        if (rgCont != null)
            rgCont.post(() -> rgCont.setVisibility(flag ? View.VISIBLE : View.GONE));

    }

    @Override
    protected void initData() {
        service = HttpMethods.createService(OrganizationService.class);

        TbsFileInterfaceImpl.setLicenseKey("YOUR_TBS_LICENSE_KEY");
        // -1 when the engine is already loaded, otherwise the init result (0 means success)
        int ret = TbsFileInterfaceImpl.isEngineLoaded() ? -1 : TbsFileInterfaceImpl.initEngine(this);
        if (ret != 0) {
            Log.e("Tbs", "初始化Engine失败");
        } else {
            Log.e("Tbs", "初始化Engine成功");
        }

        // Status -1 marks a user without authority; any other value unlocks all tabs.
        int status = SharedPreUtil.getUser().getStatus();
        isNoAuthority = status == -1;
        fragmentManager = getSupportFragmentManager();
        fragmentList = new SparseArray();

        // After recreation the FragmentManager already holds the old pages, so they are matched by
        // type and reused, keeping fragmentList pointing at the instances the pager shows; a fresh
        // start builds all five.
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments != null && fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                // Only the deep-eye type selected by CustomApplication.isNewDeep is taken for page
                // 0; a fragment of the other type is ignored.
                if (CustomApplication.isNewDeep) {
                    if (fragment instanceof NewDeepEyeFragment) {
                        this.fragmentList.put(KEY_DEEP_FRAGMENT, fragment);
                    }
                } else {
                    if (fragment instanceof DeepEyeFragment) {
                        this.fragmentList.put(KEY_DEEP_FRAGMENT, fragment);
                    }
                }
                if (fragment instanceof TaskContFragment) {
                    this.fragmentList.put(KEY_TASK_CONT_FRAGMENT, fragment);
                }
                if (fragment instanceof ResFragment) {
                    this.fragmentList.put(KEY_RES_FRAGMENT, fragment);
                }
                if (fragment instanceof CollFragment) {
                    // Pages 3 and 4 use literal keys that match the order of radioButtonList.
                    this.fragmentList.put(3, fragment);
                }
                if (fragment instanceof MyFragment) {
                    this.fragmentList.put(4, fragment);
                }
            }
        } else {
            if (CustomApplication.isNewDeep) {
                this.fragmentList.put(KEY_DEEP_FRAGMENT, new NewDeepEyeFragment());
            } else {
                this.fragmentList.put(KEY_DEEP_FRAGMENT, new DeepEyeFragment());
            }
            this.fragmentList.put(KEY_TASK_CONT_FRAGMENT, new TaskContFragment());
            this.fragmentList.put(KEY_RES_FRAGMENT, new ResFragment());
            this.fragmentList.put(3, new CollFragment());
            this.fragmentList.put(4, new MyFragment());
        }
        // The adapter reads fragmentList on every call, so the map is filled before setAdapter.
        mAdapter = new FragmentPagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {

                return ((Fragment) fragmentList.get(position));
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                // The cast requires every page in fragmentList to be a BaseFragment; a page that
                // is not would throw here.
                currentFragment = (BaseFragment) object;
                super.setPrimaryItem(container, position, object);
            }

            //清除缓存机制，数据修改后实时刷新
            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }

        };
        mainVp.setAdapter(mAdapter);
        // With five pages, a limit of 5 keeps every page attached, so switching tabs never
        // recreates a page's view.
        mainVp.setOffscreenPageLimit(5);
        // Restores the page saved in onSaveInstanceState; with no saved state the first page, 0,
        // is used.
        selectPosition = savedInstanceState != null ? savedInstanceState.getInt("selectPosition", 0) : 0;

        // Runs on every start; its only effect is the TaskOrg value written to SharedPreUtil.
        getMyTaskOrgList();
        //进入获取一次被管理权限
        if (isNoAuthority) {
            // userService is created only on this path, so searchManager can run only for users
            // without authority.
            userService = HttpMethods.createService(UserService.class);
            searchManager();
        }
        // Paired with unregisterReceiver in onDestroy; removing one side breaks the pairing.
        registSreenStatusReceiver();
    }

    //注册锁屏监听
    private void registSreenStatusReceiver() {
        IntentFilter screenStatusIF = new IntentFilter();
        screenStatusIF.addAction(Intent.ACTION_SCREEN_ON);
        screenStatusIF.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(mScreenStatusReceiver, screenStatusIF);
    }

    /**
     * Screen on resumes timing with startTime and screen off reports it with sendTime, both on
     * whichever page the pager last made primary.
     */
    private BroadcastReceiver mScreenStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                currentFragment.startTime();
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                currentFragment.sendTime();
            }
        }
    };

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in initData.
        outState.putInt("selectPosition", selectPosition);
    }

    @Override
    protected void initView() {
        // Locked users are forced to page 4 even when a different page was restored.
        if (isNoAuthority) {
            selectPosition = 4;
        }
        mainVp.setCurrentItem(selectPosition);
        // Tabs show their state through setSelected rather than the RadioGroup's checked state, so
        // every path that changes the page also updates them.
        radioButtonList.get(selectPosition).setSelected(true);
        Drawable drawableDeep = getResources().getDrawable(R.drawable.deep_select);
        // setCompoundDrawables draws nothing without bounds, so each top icon is given a square of
        // the dp20 dimension.
        drawableDeep.setBounds(0, 0, SystemUtil.dp2px(R.dimen.dp20), SystemUtil.dp2px(R.dimen.dp20));
        deep.setCompoundDrawables(null, drawableDeep, null, null);
        Drawable drawableTask = getResources().getDrawable(R.drawable.index_select);
        drawableTask.setBounds(0, 0, SystemUtil.dp2px(R.dimen.dp20), SystemUtil.dp2px(R.dimen.dp20));
        task.setCompoundDrawables(null, drawableTask, null, null);
        Drawable drawableRes = getResources().getDrawable(R.drawable.res_select);
        drawableRes.setBounds(0, 0, SystemUtil.dp2px(R.dimen.dp20), SystemUtil.dp2px(R.dimen.dp20));
        res.setCompoundDrawables(null, drawableRes, null, null);
        Drawable drawableColl = getResources().getDrawable(R.drawable.class_select);
        drawableColl.setBounds(0, 0, SystemUtil.dp2px(R.dimen.dp20), SystemUtil.dp2px(R.dimen.dp20));
        coll.setCompoundDrawables(null, drawableColl, null, null);
        Drawable drawableMy = getResources().getDrawable(R.drawable.my_red_black);
        drawableMy.setBounds(0, 0, SystemUtil.dp2px(R.dimen.dp20), SystemUtil.dp2px(R.dimen.dp20));
        my.setCompoundDrawables(null, drawableMy, null, null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A missing "code" defaults to 2, the res page. Code 201 refreshes groups only when the
        // coll page is current, and it never changes the page. Any other code inside the page
        // range is used directly as the page index; one past it, such as 202, changes nothing.
        int code = intent.getIntExtra("code", KEY_RES_FRAGMENT);
        if (code == KEY_UP_DATA_GROUP) {
            if (currentFragment instanceof CollFragment) {
                ((CollFragment) currentFragment).getGroupList();
            }

            return;
        }
        // Example: with five buttons, code 3 opens page 3 and selects the coll button, while code
        // 5 returns here with the page unchanged.
        if (code >= radioButtonList.size()) {
            return;
        }
        selectPosition = code;
        mainVp.setCurrentItem(code);
        // The size check keeps the lookup inside the pages present; only the res page and the task
        // page reload their data on arrival.
        if (fragmentList.size() > selectPosition) {
            if (fragmentList.get(selectPosition) instanceof ResFragment) {
                ((ResFragment) fragmentList.get(selectPosition)).initTextbook();
            }
            if (fragmentList.get(selectPosition) instanceof TaskContFragment) {
                ((TaskContFragment) fragmentList.get(selectPosition)).getTaskList();
            }
        }

        // Same marking as select, repeated here because this path does not go through click.
        for (int i = 0; i < radioButtonList.size(); i++) {
            radioButtonList.get(i).setSelected(i == selectPosition);
        }
    }

    @OnClick({R.id.deep, R.id.task, R.id.res, R.id.coll, R.id.my})
    public void click(View view) {
        // Locked users stay on their page; a click only shows the searchManager message once it
        // has arrived.
        if (isNoAuthority) {
            if (!TextUtils.isEmpty(toastString)) {
                ToastUtil.show(toastString);
            }
            return;
        }
        // Each case moves the pager, then records the index; an id outside these five leaves
        // selectPosition as it was, and select re-marks the same tab.
        switch (view.getId()) {
            case R.id.deep:
                mainVp.setCurrentItem(0);
                selectPosition = 0;
                break;
            case R.id.task:
                mainVp.setCurrentItem(1);
                selectPosition = 1;
                break;
            case R.id.res:
                mainVp.setCurrentItem(2);
                selectPosition = 2;
                break;
            case R.id.coll:
                mainVp.setCurrentItem(3);
                selectPosition = 3;
                break;
            case R.id.my:
                mainVp.setCurrentItem(4);
                selectPosition = 4;
                break;
        }
        select(selectPosition);
    }

    /**
     * Marks one tab selected by list position; a position outside 0 to 4 clears all five.
     */
    public void select(int position) {
        for (int i = 0; i < radioButtonList.size(); i++) {
            radioButtonList.get(i).setSelected(i == position);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mScreenStatusReceiver);
    }

    public void searchManager() {
        userService.searchManager(SharedPreUtil.getUser().getSchoolCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<String>>() {
                    @Override
                    protected void onSuccess(HttpResult<String> t) {
                        LogSwitchUtils.tLoge("onSuccess", Thread.currentThread().getName());
                        // The message is kept for click and also shown on page 4, which must hold
                        // a MyFragment for the cast to succeed.
                        toastString = t.getResult();
                        ((MyFragment) fragmentList.get(4)).setTipsText(toastString);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from SelfHelpScanActivity is handled; the scanned text must
        // parse as a ScanBean, and any exception from parsing or from QRCode shows the
        // invalid-code toast.
        if (requestCode == SelfHelpScanActivity.KEY_SCAN && resultCode == RESULT_OK) {
            String result = data.getStringExtra("SCAN_RESULT");
            try {
                ScanBean scanBean = GsonUtil.gson.fromJson(result, ScanBean.class);
                QRCode(scanBean);
            } catch (Exception e) {
                ToastUtil.show("错误二维码");
            }
        }
    }

    public void QRCode(ScanBean scanBean) {
        // Created on the first scan and reused for later ones.
        if (webQRService == null) {
            webQRService = HttpMethods.createService(WebQRService.class);
        }
        webQRService.QRcode(scanBean.getParam(), scanBean.getCommand()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<String>>() {
                    @Override
                    protected void onSuccess(HttpResult<String> t) {
                        String result = t.getResult();
                        // The server's result becomes the bean's id before WebLoginActivity is
                        // started with it.
                        scanBean.setId(result);
                        WebLoginActivity.activityStart(TeacherMainActivity.this, scanBean);
                    }
                });
    }

    public void getMyTaskOrgList() {
        service.getMyTaskOrgList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<LinkedList<OrganizationShow>>>() {
                    @Override
                    public void onSuccess(HttpResult<LinkedList<OrganizationShow>> t) {
                        // Written only from onSuccess, so a request that does not succeed leaves
                        // the stored TaskOrg value as it was.
                        SharedPreUtil.getInstance().putString("TaskOrg", t.getResult());
                    }
                });
    }

}
