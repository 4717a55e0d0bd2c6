/*
 * Hosts the student home screen, where four bottom radio buttons drive a four-page pager. onCreate
 * restores the selected index; initRadioGroup sets the icons, hides tabs according to user flags
 * and picks the start tab; initViewPager then builds or reuses the pages and shows that index. Tab
 * and page stay in step through setChecked, which both the radio group listener and the pager's
 * page listener call, and which keeps currIndex current for onSaveInstanceState. The adapter
 * records the page on screen so that onActivityResult can refresh the wrong-question page.
 */
package cn.com.pridenia.evaluation.activity.student;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.base.CustomApplication;
import cn.com.pridenia.evaluation.base.NoSlidViewPager;
import cn.com.pridenia.evaluation.fragment.student.ErrorListFragment;
import cn.com.pridenia.evaluation.fragment.student.ExaminfoFragment;
import cn.com.pridenia.evaluation.fragment.student.MyFragment;
import cn.com.pridenia.evaluation.fragment.student.TaskFragment;
import cn.com.pridenia.evaluation.fragment.teacher.newdeepeye.NewDeepEyeFragment;
import cn.com.pridenia.evaluation.service.WebSocketService;
import cn.com.pridenia.evaluation.util.CacheUtil;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.util.SystemUtil;

import java.util.List;

/**
 * 主页
 * 考试信息
 * 错题集
 * 查看任务
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.mainVp)
    NoSlidViewPager mViewPager;
    /**
     * The order of the ids fixes the tab index 0 to 3, which must match the fragmentList slot of
     * each page; setChecked and the page listener both rely on that.
     */
    @BindViews({R.id.deep,R.id.error,R.id.task,R.id.my})
    List<RadioButton> radioButtonList;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    private FragmentManager fragmentManager;
    FragmentPagerAdapter fragmentPagerAdapter;
    /**
     * Page slots 0 to 3 keyed by tab index; it is a raw type, so getItem casts each entry back to
     * Fragment.
     */
    SparseArray fragmentList;
    int status;

    /**
     * Page currently in front, set by the adapter's setPrimaryItem; it stays null until the pager
     * first lays out a page.
     */
    Fragment selectFragment;

    /**
     * Index of the selected tab and page, saved in onSaveInstanceState and restored in onCreate.
     */
    int currIndex;

    @Override
    public void onBackPressed() {
        // exitTime starts at 0, so the first press always shows the "press again to exit" hint; a
        // second press within 2000 ms, for example 1500 ms later, stops the socket service and
        // leaves.
        if(System.currentTimeMillis()-exitTime>2000){
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        }else{
            stopService(new Intent(this, WebSocketService.class));
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        ButterKnife.bind(this);
        if(savedInstanceState!=null) {
            currIndex = savedInstanceState.getInt("currIndex",0);
        }else{
            currIndex=0;
        }
        // The radio group is set up first because it settles currIndex, which initViewPager then
        // passes to setCurrentItem.
        initRadioGroup();
        initViewPager();
        status = CacheUtil.getUser().getStatus();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("currIndex",currIndex);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the wrong-question request code is handled, and only when that page is the one in
        // front; resultCode is not checked.
        if(requestCode==ErrorListFragment.KEY_UP){
            if(selectFragment!=null && selectFragment instanceof ErrorListFragment){
                ErrorListFragment fragment = (ErrorListFragment) selectFragment;
                fragment.showErrors();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void initViewPager(){
        fragmentManager = getSupportFragmentManager();

        fragmentList = new SparseArray();
        int index = 0;

        // After recreation the FragmentManager still holds the old pages. Reusing them avoids
        // adding duplicates. Each page goes to its tab slot, and a slot with no page gets a new one.
        List<Fragment> fragments = fragmentManager.getFragments();
        if(fragments!=null && fragments.size()>0){
            for (Fragment fragment : fragments) {
                // Slot 0 takes only the first-page type that matches the current isNewDeep
                // setting; a restored page of the other type goes into no slot.
                if(CustomApplication.isNewDeep){

                    if(fragment instanceof   NewDeepEyeFragment){
                        fragmentList.put(0,fragment);
                        index++;
                    }
                }else{
                    if(fragment instanceof   ExaminfoFragment){
                        fragmentList.put(0,fragment);
                        index++;
                    }
                }
                if(fragment instanceof   ErrorListFragment){
                    fragmentList.put(1,fragment);
                    index++;
                }
                if(fragment instanceof   TaskFragment){
                    fragmentList.put(2,fragment);
                    index++;
                }
                if(fragment instanceof   MyFragment){
                    fragmentList.put(3,fragment);

                }


            }
            // Any slot that was not restored gets a fresh page, so both branches leave four
            // entries.
            if(fragmentList.get(0)==null){
                fragmentList.put(0,CustomApplication.isNewDeep ? new NewDeepEyeFragment() : new ExaminfoFragment());
            }
            if(fragmentList.get(1)==null){
                fragmentList.put(1,new ErrorListFragment());
            }
            if(fragmentList.get(2)==null){
                fragmentList.put(2,new TaskFragment());
            }
            if(fragmentList.get(3)==null){
                fragmentList.put(3,new MyFragment());
            }
        }else {
            if(CustomApplication.isNewDeep){
                fragmentList.put(0,new NewDeepEyeFragment());
            }else{
                fragmentList.put(0,new ExaminfoFragment());
            }

            fragmentList.put(1,new ErrorListFragment());
            fragmentList.put(2,new TaskFragment());
            fragmentList.put(3,new MyFragment());
        }

        fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                // FragmentPagerAdapter calls this only when the manager holds no fragment for that
                // position, so restored pages are reattached without passing through here.
                return (Fragment) fragmentList.get(i);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                // Keeps selectFragment pointing at the page in front for onActivityResult.
                selectFragment= (Fragment) object;
                super.setPrimaryItem(container, position, object);
            }


        };

        mViewPager.setAdapter(fragmentPagerAdapter);

        mViewPager.setCurrentItem(currIndex);

        // Keeps up to two pages alive on each side, so with four pages at most one is destroyed:
        // from index 0, pages 0 to 2 are kept and page 3 is not.
        mViewPager.setOffscreenPageLimit( 2 );
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                // Mirrors a page change onto the tab with the same index; setChecked changes only
                // the selected state, not the radio check, so the group listener is not fired
                // again.
                setChecked(radioButtonList.get(position).getId());
            }
        });
    }

    private void initRadioGroup(){
        // Icon order follows radioButtonList; each icon is sized to dp20 square and drawn above
        // the button text.
        int[] radioIcons = {R.drawable.deep_select,R.drawable.index_error,R.drawable.index_select,R.drawable.my_red_black};
        for(int i=0;i<4;i++){
            Drawable drawable= getResources().getDrawable(radioIcons[i]);
            drawable.setBounds(0,0, SystemUtil.dp2px(R.dimen.dp20), SystemUtil.dp2px(R.dimen.dp20));
            radioButtonList.get(i).setCompoundDrawables(null,drawable,null,null);
        }

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                setChecked(checkedId);
            }
        });

        // Hidden tabs move the start index. hideExam starts at 1, and hideError moves 1 on to 2,
        // so with both set the screen opens on tasks at 2. hideExam forces 1 even over a restored
        // index.
        boolean hideExam = SharedPreUtil.getUser().isHideExam();
        boolean hideError = SharedPreUtil.getUser().isHideError();
        if(hideExam){
            currIndex=1;
            radioButtonList.get(0).setVisibility(View.GONE);
        }
        if (hideError){
            if (currIndex==1){
                currIndex=2;
            }
            radioButtonList.get(1).setVisibility(View.GONE);
        }
        // Checking the button runs setChecked through the group listener if the check changes;
        // currIndex already holds the index either way, and initViewPager applies it.
        radioButtonList.get(currIndex).setChecked(true);
    }

    /**
     * Marks the button with the given view id as selected and all others as unselected, and moves
     * currIndex and the pager to its index; an unknown id leaves every button unselected and the
     * pager unchanged.
     */
    public void setChecked(int id){
        for(int i=0;i<radioButtonList.size();i++){
            RadioButton radioButton = radioButtonList.get(i);
            if(radioButton.getId() == id){
                radioButton.setSelected(true);
                currIndex=i;
                mViewPager.setCurrentItem(i);
            }else{
                radioButton.setSelected(false);
            }
        }


    }

    /**
     * Time of the last back press that showed the exit hint.
     */
    long exitTime=0;

}
