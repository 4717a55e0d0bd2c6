/*
 * Shows the students of one class in a scrollable list, with a letter side bar, a search box and a
 * menu for renaming, deleting or inviting to the class. students() fetches the roster from
 * GroupService off the main thread. studentData() then sorts it by pinyin initial, inserts a title
 * row before each letter group and fills both userRelationList and screenUserRelationList. The
 * adapter renders screenUserRelationList, which searchList() rebuilds from userRelationList on
 * each text change. titleMap maps each title to its row so the side bar can scroll there, and
 * results coming back with KEY_UP_STUDENT_LIST reload the roster.
 */
package cn.com.pridenia.evaluation.activity.teacher;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.adpater.StudentListAdapter;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.customview.ReviseHistoryPopup;
import cn.com.pridenia.evaluation.customview.SideBar;
import cn.com.pridenia.evaluation.dialog.UtilAlertDialog;
import cn.com.pridenia.evaluation.javabean.UserRelation;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.teacher.GroupService;
import cn.com.pridenia.evaluation.util.SystemUtil;
import cn.com.pridenia.evaluation.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

//班级学生列表界面
public class StudentListActivity extends BaseTeacherActivity {
    /**
     * Request code handed to the student details and add-student screens; onActivityResult
     * refetches the roster whenever a result arrives with this code.
     */
    public static final int KEY_UP_STUDENT_LIST = 101;

    @BindView(R.id.studentRv)
    RecyclerView studentRv;

    @BindView(R.id.searchView)
    EditText searchView;
    @BindView(R.id.searchIcon)
    LinearLayout searchIcon;

    @BindView(R.id.sideBar)
    SideBar sideBar;

    //空布局显示
    @BindView(R.id.emptyLayout)
    LinearLayout emptyLayout;

    /**
     * Class ID read from the intent extras; every GroupService call in this screen is made with
     * it.
     */
    String groupId;

    @BindView(R.id.title)
    TextView title;  //班级名字
    /**
     * Current class name, updated after a successful rename so the rename dialog is prefilled with
     * the latest value.
     */
    String clazzName;

    //修改班级名字
    UtilAlertDialog renameAlertDialog;
    //删除班级
    UtilAlertDialog deleteAlertDialog;

    /**
     * Created in initStudentRv over screenUserRelationList, so it sees new rows only because that
     * list is changed in place and followed by notifyDataSetChanged.
     */
    StudentListAdapter mAdapter;
    GroupService service = HttpMethods.createService(GroupService.class);
    /**
     * Complete sorted roster including the inserted title rows; searchList always filters from
     * this list.
     */
    LinkedList<UserRelation> userRelationList = new LinkedList<>();
    /**
     * Rows actually shown; the adapter holds this exact instance, so it must be cleared and
     * refilled, never reassigned.
     */
    LinkedList<UserRelation> screenUserRelationList = new LinkedList<>();

    // 标识标签和在列表中的索引位置
    Map<String, Integer> titleMap = new ArrayMap<>();

    ReviseHistoryPopup reviseHistoryPopup;

    /**
     * Kept as a field so the side bar can call scrollToPositionWithOffset and put a title row at
     * the very top.
     */
    LinearLayoutManager linearLayoutManager;
    //搜索框是否获取焦点
    boolean isGetFocus = false;

    @Override
    protected int initRootLayout() {
        return R.layout.student_list_activity;
    }

    /**
     * Opens the screen with startActivityForResult so the caller's onActivityResult runs when it
     * closes; groupId and clazzName travel as extras under those keys.
     */
    public static void activityStart(BaseActivity activity, Class clzz, String groupId, String clazzName, int requestCode) {
        Intent intent = new Intent(activity, clzz);
        intent.putExtra("groupId", groupId);
        intent.putExtra("clazzName", clazzName);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    @Override
    protected void initData() {
        // The adapter must exist before students() is called, because studentData calls
        // mAdapter.notifyDataSetChanged when the response arrives.
        initStudentRv();
        groupId = getIntent().getStringExtra("groupId");
        clazzName = getIntent().getStringExtra("clazzName");
        // Starts the asynchronous load; the list stays empty until the request returns with status
        // 1.
        students();

        initSearchView();

        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                String search = searchView.getText().toString().trim();
                // titleMap positions refer to the full list, so jumping is skipped while a search
                // filter is active and the shown rows differ.
                if (!"".equals(search) && search != null) {
                    return;
                }

                // Letters with no title row are ignored; for a hit such as "C" at index 3, row 3
                // is placed at offset 0, the top of the list.
                if (titleMap.get(s) != null && linearLayoutManager != null) {
                    int recyclerViewPosition = titleMap.get(s);
                    linearLayoutManager.scrollToPositionWithOffset(recyclerViewPosition, 0);
                }
            }
        });
    }

    private void initSearchView() {
        searchView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Hides the search icon while typing; on losing focus the icon comes back only if
                // the box is empty, and the keyboard is hidden.
                if (hasFocus) {
                    isGetFocus = true;
                    searchIcon.setVisibility(View.GONE);
                } else {
                    //失去焦点
                    isGetFocus = false;
                    String str = searchView.getText().toString().trim();
                    searchIcon.setVisibility("".equals(str) ? View.VISIBLE : View.GONE);
                    hideKeyboard();
                }
            }
        });
        searchView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter is handled on key release only, so one press runs one search on the
                // trimmed text; returning false lets the EditText still process the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    String search = searchView.getText().toString().trim();
                    searchList(search);
                }
                return false;
            }
        });
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every keystroke with the untrimmed text, so leading or trailing
                // spaces can change the result until Enter trims them.
                searchList(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void searchList(String search) {
        // Rebuilds the shown list from scratch each call; an empty query restores every row, title
        // rows included.
        screenUserRelationList.clear();
        if ("".equals(search) || search == null) {
            screenUserRelationList.addAll(userRelationList);
            mAdapter.notifyDataSetChanged();
            return;
        }

        // A digits-only query matches student numbers by substring, so "12" matches "2012"; a
        // letters-only query falls into the branch below that adds nothing, leaving the list
        // empty.
        if (SystemUtil.isNumeric(search)) {
            for (UserRelation datas : userRelationList) {
                if ("".equals(datas.getStudentNumber()) || datas.getStudentNumber() == null) {
                    continue;
                }
                if (datas.getStudentNumber().contains(search)) {
                    screenUserRelationList.add(datas);
                }
            }
        } else if (SystemUtil.isLetter(search)) {
            //纯字母不做匹配
        } else {
            // Any other query, such as Chinese characters or mixed input, is matched as a
            // substring of the student's name.
            for (UserRelation datas : userRelationList) {
                if ("".equals(datas.getName()) || datas.getName() == null) {
                    continue;
                }
                if (datas.getName().contains(search)) {
                    screenUserRelationList.add(datas);
                }
            }
        }
        // The empty layout is not updated here, so it keeps whatever studentData last set.
        mAdapter.notifyDataSetChanged();
    }

    private void initStudentRv() {
        linearLayoutManager = new LinearLayoutManager(this);
        studentRv.setLayoutManager(linearLayoutManager);
        mAdapter = new StudentListAdapter(studentRv, screenUserRelationList);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // While the search box has focus, a tap first pulls focus away from it and hides
                // the keyboard.
                getFocus(view);

                // position indexes the shown, possibly filtered list, so the row must be read from
                // screenUserRelationList.
                UserRelation userRelation = screenUserRelationList.get(position);
                // Title rows carry a non-empty title and only absorb the tap; student rows open
                // the details screen.
                if (userRelation.getTitle() != null && !"".equals(userRelation.getTitle())) {
                    return;
                }
                //进入学生详情页
                StudentDetailsActivity.activityStart(StudentListActivity.this, StudentDetailsActivity.class, userRelation, KEY_UP_STUDENT_LIST);
            }
        });
        // Any scroll state change also takes focus off the search box, so the keyboard closes
        // while the user scrolls.
        studentRv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                getFocus(recyclerView);
            }
        });
        studentRv.setAdapter(mAdapter);
    }

    @Override
    protected void initView() {
        // Shows the class name read from the intent extras in initData.
        title.setText(clazzName);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the text fires the TextWatcher, which calls searchList("") and restores the
        // full list, so coming back to this screen shows no leftover filter.
        if (searchView != null) {
            searchView.setText("");
            searchIcon.setVisibility(View.VISIBLE);
        }
    }

    //根据groupId获取所有学生
    public void students() {
        // Runs on the IO scheduler and delivers on the main thread, where the lists and views are
        // touched; a status other than 1 leaves the current list as it was.
        service.students(groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<List<UserRelation>>>() {
                    @Override
                    protected void onSuccess(HttpResult<List<UserRelation>> listHttpResult) {
                        if (listHttpResult.getStatus() == 1) {
                            studentData(listHttpResult);
                        }
                    }
                });
    }

    private void studentData(HttpResult<List<UserRelation>> listHttpResult) {
        // Both lists are cleared first so a reload from onActivityResult replaces the rows instead
        // of appending to them.
        userRelationList.clear();
        screenUserRelationList.clear();
        List<UserRelation> result = listHttpResult.getResult();
        // sort also inserts the title rows, so result grows before it is copied; titleMap is built
        // afterwards from userRelationList, so its indexes count those rows.
        sort(result);
        userRelationList.addAll(result);
        screenUserRelationList.addAll(result);
        getTitleMap();
        mAdapter.notifyDataSetChanged();
        if (screenUserRelationList.size() == 0) {
            // Shown only when the fetched result, after title insertion, has no rows at all.
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    private void getTitleMap() {
        titleMap.clear();
        // Maps each title to its index in the full list, e.g. [A-title, student, student, C-title,
        // student] gives A→0 and C→3.
        for (int i = 0; i < userRelationList.size(); i++) {
            UserRelation user = userRelationList.get(i);
            if (user.getTitle() == null || "".equals(user.getTitle())) {
                continue;
            }
            titleMap.put(user.getTitle(), i);
        }
    }

    /**
     * 按拼音首字母排序，非字母的排在最后，并在每组前插入标题项
     */
    private void sort(List<UserRelation> result) {
        // Heads containing any ASCII letter come first, ordered by String.compareTo, which is
        // case-sensitive so "B" precedes "a"; heads without a letter compare equal, and because
        // Collections.sort is stable they keep their server order at the end.
        Collections.sort(result, (o1, o2) -> {
            Pattern p = Pattern.compile("[a-zA-Z]");
            Matcher m1 = p.matcher(o1.getPinYinHead());
            Matcher m2 = p.matcher(o2.getPinYinHead());

            boolean has1 = m1.find();
            boolean has2 = m2.find();
            if (has1 && has2) {
                return o1.getPinYinHead().compareTo(o2.getPinYinHead());
            }
            if (has1) {
                return -1;
            }
            if (has2) {
                return 1;
            }
            return 0;
        });
        // 索引与标签名称的map
        Map<Integer, String> map = new ArrayMap<>();
        // 记录上一个标签
        String beforePinyinStr = "";
        // Records the index where each new group starts; since heads without a letter sort last,
        // the first of them opens a single "#" group and the "#" check skips all that follow.
        for (int i = 0; i < result.size(); i++) {
            String pinyinStr = result.get(i).getPinYinHead();
            //与上一个相同或已进入 # 分组
            if (beforePinyinStr.equals(pinyinStr) || "#".equals(beforePinyinStr)) {
                continue;
            }
            // 该比较正则表达式是否符合拼音首字母
            String str = "[a-zA-Z]";
            Pattern pattern = Pattern.compile(str);
            Matcher matcher = pattern.matcher(pinyinStr);
            if (matcher.find()) {
                map.put(i, pinyinStr);
                beforePinyinStr = pinyinStr;
            } else {
                pinyinStr = "#";
                map.put(i, pinyinStr);
                beforePinyinStr = pinyinStr;
            }
        }

        // 添加索引标签 例如  #   A  D   Z   #
        int offset = 0;
        // For heads A, A, C, 1 the map is {0:"A", 2:"C", 3:"#"}; inserting at index+offset puts
        // titles at 0, 3 and 5, giving [A*, A, A, C*, C, #*, 1]. Each insertion shifts later rows
        // by one, which offset counts, so entries must come in ascending index order.
        for (Map.Entry<Integer, String> indexTitleEntry : map.entrySet()) {
            int index = indexTitleEntry.getKey();
            String title = indexTitleEntry.getValue();
            // A title row is an otherwise empty UserRelation with only its title set; the click
            // handler and getTitleMap tell rows apart by that title.
            UserRelation titleUser = new UserRelation();
            titleUser.setTitle(title);
            result.add(index + offset, titleUser);
            offset++;
        }
    }

    //发送邀请学生
    @OnClick(R.id.invitationStudent)
    public void invitationStudent() {
        // Reached from its own button, from the header through headInvitation and from the popup
        // menu.
        InvitationStudentActivity.activityStart(this, InvitationStudentActivity.class, groupId);
    }

    //跳转到添加学生页面
    public void addStudent() {
        // Passes KEY_UP_STUDENT_LIST, the code onActivityResult refetches the roster on.
        ClazzAddStudentActivity.activityStart(this, ClazzAddStudentActivity.class, KEY_UP_STUDENT_LIST, groupId);
    }

    public void deleteClazz() {
        // The confirm dialog is built on first use and reused on later taps.
        if (deleteAlertDialog == null) {
            deleteAlertDialog = new UtilAlertDialog(this, "是否删除本班级？");
            deleteAlertDialog.setCanceledOnTouchOutside(true);
            deleteAlertDialog.setOnConfirmListener(new UtilAlertDialog.ConfirmListener() {
                @Override
                public void confirm(UtilAlertDialog utilAlertDialog) {
                    delete();
                }
            });
            deleteAlertDialog.setConfirmTextAndCancelText("确定", "取消");
        }
        deleteAlertDialog.show();
    }

    //删除班级
    public void delete() {
        // On status 1 the screen closes, which also runs onDestroy; any other status leaves it
        // open with no message from here.
        service.delete(groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult>() {
                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        if (httpResult.getStatus() == 1) {
                            ToastUtil.show("删除成功!");
                            finish();
                        }
                    }
                });
    }

    public void rename() {
        // Built once; the hint, title and confirm listener persist across later shows.
        if (renameAlertDialog == null) {
            renameAlertDialog = new UtilAlertDialog(this, "");
            renameAlertDialog.setCanceledOnTouchOutside(true);
            renameAlertDialog.setOnConfirmListener(new UtilAlertDialog.ConfirmListener() {
                @Override
                public void confirm(UtilAlertDialog utilAlertDialog) {
                    String name = utilAlertDialog.getEditText();
                    // Only null or empty input is rejected with a toast; the name is not trimmed
                    // before it is sent.
                    if (name == null || "".equals(name)) {
                        ToastUtil.show("名称不能为空!");
                        return;
                    }
                    updateOrgName(name);
                }
            });
            renameAlertDialog.setConfirmTextAndCancelText("确定", "取消");
            renameAlertDialog.setEditTextHint("请输入班级名称");
            renameAlertDialog.setTitle("修改班级名称");
        }
        // Prefilled on every show with the current clazzName.
        renameAlertDialog.setEditText(clazzName);
        renameAlertDialog.show();
    }

    public void updateOrgName(String name) {
        service.updateOrgName(groupId, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult>() {
                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        if (httpResult.getStatus() == 1) {
                            // Title and clazzName change only after the server reports status 1,
                            // so a failed rename leaves the old name shown.
                            title.setText(name);
                            clazzName = name;
                        }
                    }
                });
    }

    //头部点击 跳转到发送邀请学生界面
    @OnClick(R.id.headInvitation)
    public void headInvitation() {
        invitationStudent();
    }

    @OnClick(R.id.add)
    public void chageGrade(View view) {
        getFocus(view);
        // The popup is built on the first tap only; view also serves as the anchor for the
        // dropdown.
        if (reviseHistoryPopup == null) {
            reviseHistoryPopup = new ReviseHistoryPopup(this);
            reviseHistoryPopup.setOnItemClickListener(position -> {
                //修改班级
                switch (reviseHistoryPopup.getGrade(position).trim()) {
                    case "修改班名":
                        rename();
                        break;
                    case "添加学生":
                        //跳转到添加学生界面
                        addStudent();
                        break;
                    case "移除本班":
                        deleteClazz();
                        break;
                    case "邀请学生":
                        //发送邀请
                        invitationStudent();
                        break;
                }
            });
            List<String> list = new ArrayList<>();
            list.add("邀请学生");
            list.add("移除本班");
            reviseHistoryPopup.showGrade(false, list);
        }
        reviseHistoryPopup.showAsDropDown(view);
    }

    private void getFocus(View view) {
        // Does nothing unless the search box currently has focus.
        if (isGetFocus == false) {
            return;
        }
        // Making the tapped view focusable lets it take focus from the search box, which fires
        // that box's focus listener and restores the icon if the box is empty.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();

        hideKeyboard();
    }

    @OnClick(R.id.back)
    public void back() {
        hideKeyboard();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Runs on every destruction, including after back() and after a successful delete(), and
        // each time it opens TeacherMainActivity with KEY_UP_DATA_GROUP.
        super.onDestroy();
        activityStart(this, TeacherMainActivity.class, TeacherMainActivity.KEY_UP_DATA_GROUP);
        overridePending(this, R.anim.in_from_left, R.anim.out_to_righr);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refetches whenever the request code matches, whatever resultCode is, so even a cancelled
        // child screen triggers a reload.
        if (requestCode == KEY_UP_STUDENT_LIST) {
            students();
        }
    }

    // 隐藏软键盘
    private void hideKeyboard() {
        // Uses the decor view's window token so the keyboard closes whichever view in the window
        // holds focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Builds a regex that needs each search character, in order, with letters allowed around them,
     * and it must match the whole pinYin. For "zs" the pattern is
     * [a-zA-Z]*[z]+[a-zA-Z]*[s]+[a-zA-Z]*, so "zhangsan" matches while "sanzhang" does not; the
     * trailing "[" is cut so the pattern closes.
     */
    public boolean ispinying(String pinYin, String search) {
        char[] c = search.toCharArray();
        String str = "[a-zA-Z]*[";
        for (char ch : c) {
            str += Pattern.quote(String.valueOf(ch)) + "]+[a-zA-Z]*[";
        }
        if (str.endsWith("[")) {//字符串长度减一截取
            str = str.substring(0, str.length() - 1);
        }
        Pattern pattern1 = Pattern.compile(str);
        Matcher matcher1 = pattern1.matcher(pinYin);
        if (matcher1.matches()) {
            return true;
        }
        return false;
    }
}
