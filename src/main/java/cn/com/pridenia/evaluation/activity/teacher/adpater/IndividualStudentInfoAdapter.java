/*
 * Shows a list of GroupData in which position 0 is a head row, with a grade grid and a search box,
 * and every later row is either a level-1 section title or a student row. A student row holds a
 * nested four-column grid of subject entries. The outer bind works out each row's divider flag
 * before the holder reads it. The head row reports grade taps and search text to an optional
 * HeadListener. The shared isGetFocus flag is true while the search box has focus; in that state a
 * grade tap only takes focus away and hides the keyboard instead of switching grades.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.base.DeepHeadRvItemDecoration;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.BaseRecyclerHolder;
import cn.com.pridenia.evaluation.javabean.deepeye.GroupData;
import cn.com.pridenia.evaluation.javabean.deepeye.SelectBean;
import cn.com.pridenia.evaluation.util.SystemUtil;

import java.util.LinkedList;
import java.util.List;

public class IndividualStudentInfoAdapter extends BaseRecyclerAdapter<GroupData> {

    /**
     * Same list handed to the base adapter; the entry at index 0 is read as the head entry, and
     * its grade list feeds the head row.
     */
    List<GroupData> groupDatas;
    /**
     * Created and added on the first head bind only, so rebinding the head row does not stack
     * extra spacing on the grade grid.
     */
    DeepHeadRvItemDecoration itemDecoration;
    /**
     * Set by the search box focus listener and read by grade taps and getFocus.
     */
    boolean isGetFocus;
    /**
     * May stay null; grade switches and search text are then dropped without error.
     */
    HeadListener listener;

    public IndividualStudentInfoAdapter(RecyclerView rv, List<GroupData> datas) {
        super(rv, datas);
        this.groupDatas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {

        View view;
        // viewType comes from getItemViewType, which returns 0 only for position 0, so only the
        // head row gets the head layout.
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.individual_head_item, null);
            return new IndividualHeadHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.individual_info_item, null);
            return new IndividualStudentInfoHolder(view);
        }
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The head row is bound with its own entry and gets no row click hookup, unlike the other
        // rows.
        if (position == 0) {
            ((IndividualHeadHolder) holder).bindViewHolder(groupDatas.get(position), position);
        } else {
            GroupData groupData = groupDatas.get(position);
            // The first row under the head never shows a divider. A later row shows one only when
            // neither it nor the row above is a level-1 title; for example, a student after a
            // student shows a line, and a student right after a title does not.
            if (position == 1) {
                groupData.setShowLine(false);
            } else {
                groupData.setShowLine(groupData.getLevel() != 1 && groupDatas.get(position - 1).getLevel() != 1);
            }
            ((IndividualStudentInfoHolder) holder).bindViewHolder(groupData, position);
            BindOnClickItemListener(holder, position);
        }
    }

    public void setHeadListener(HeadListener listener) {
        this.listener = listener;
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //强制隐藏键盘
    }

    /**
     * Acts only while the search box has focus. Requesting focus on view pulls focus out of the
     * box, whose listener then clears isGetFocus and restores the icon, and the keyboard is
     * closed.
     */
    public void getFocus(View view) {
        if (!isGetFocus) return;
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        hideKeyboard(view);
    }

    /**
     * One layout serves both row kinds by toggling visibility, so every bind must set all three
     * areas to avoid leftovers in a recycled row.
     */
    public class IndividualStudentInfoHolder extends BaseRecyclerHolder<GroupData> {

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.infoLayout)
        RelativeLayout infoLayout;
        @BindView(R.id.subjectRv)
        RecyclerView subjectRv;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.number)
        TextView number;

        public IndividualStudentInfoHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(GroupData data, int itemPosition) {
            if (data == null) return;
            // Reads the flag computed in the outer onBindNormalViewHolder, so that step must run
            // before this bind.
            lineShow(data.isShowLine());
            // Level-1 rows show only the title text; the info block and subject grid are hidden.
            if (data.getLevel() == 1) {
                infoLayout.setVisibility(View.GONE);
                subjectRv.setVisibility(View.GONE);
                title.setVisibility(View.VISIBLE);
                title.setText(data.getStr());
            } else {
                List<GroupData> subjectDatas = data.getSubjectDatas();
                name.setText(data.getName());
                number.setText("学号  " + data.getStudentNumber());
                // The student number's size and colour are captured here so the subject cells
                // built later match its style.
                final float textSize = number.getTextSize();
                final ColorStateList textColors = number.getTextColors();

                title.setVisibility(View.GONE);
                infoLayout.setVisibility(View.VISIBLE);
                subjectRv.setVisibility(View.VISIBLE);

                // A new layout manager and adapter are made on every bind, so the nested grid
                // always reflects this row's own subject list.
                GridLayoutManager layoutManager = new GridLayoutManager(title.getContext(), 4);
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (position + 1 < subjectDatas.size()) {
                            GroupData groupData = subjectDatas.get(position);
                            GroupData groupData1 = subjectDatas.get(position + 1);
                            if (!SystemUtil.isEmpty(groupData.getSubject()) && !SystemUtil.isEmpty(groupData1.getName())) {
                                return 4 - position % 4;
                            }
                        }
                        return 1;
                    }
                });
                subjectRv.setLayoutManager(layoutManager);

                BaseRecyclerAdapter<GroupData> adapter = new BaseRecyclerAdapter<GroupData>(subjectRv, subjectDatas) {
                    @Override
                    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                        // Cells are plain TextViews built in code, so no item layout is inflated
                        // for them.
                        TextView textView = new TextView(parent.getContext());
                        // The size taken from number is in pixels, so it is applied with the
                        // pixel unit.
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        textView.setTextColor(textColors);
                        return new Holder(textView);
                    }

                    @Override
                    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
                        GroupData groupData = subjectDatas.get(position);
                        ((Holder) holder).bindViewHolder(groupData, position);
                        BindOnClickItemListener(holder, position);
                    }

                    class Holder extends BaseRecyclerHolder<GroupData> {

                        TextView tv;

                        public Holder(View itemView) {
                            super(itemView);
                            tv = (TextView) itemView;
                            tv.setPadding(0, SystemUtil.dp2px(R.dimen.dp10), 0, 0);
                        }

                        @Override
                        public void bindViewHolder(GroupData subjectData, int position) {
                            String str;
                            // Subject entries read "subject:str". Entries that have only a name
                            // read "name:str" in bold black and act as labels. Entries with
                            // neither get an empty string.
                            if (!SystemUtil.isEmpty(subjectData.getSubject())) {
                                str = subjectData.getSubject() + ":" + subjectData.getStr();
                            } else if (!SystemUtil.isEmpty(subjectData.getName())) {
                                str = subjectData.getName() + ":" + subjectData.getStr();
                                tv.getPaint().setFakeBoldText(true);
                                tv.setTextColor(0xff000000);
                            } else {
                                str = "";
                            }
                            // getStr() is dereferenced here, so each subject entry needs a
                            // non-null str.
                            if (!subjectData.getStr().equals("")) {
                                tv.setText(str);
                            }

                        }
                    }
                };
                // A tap on any subject cell is passed to the outer adapter's item listener as a
                // tap on the whole student row, using itemPosition rather than the cell index.
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        OnItemClickListener listener = getItemListener();
                        if (listener != null) {
                            listener.onItemClick(view, itemPosition);
                        }
                    }
                });

                subjectRv.setAdapter(adapter);
            }
        }

        public void lineShow(boolean isShow) {
            line.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Only position 0 is the head type; every other row shares type 1.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    /**
     * Head row: a grade grid and a search box whose events go to HeadListener.
     */
    public class IndividualHeadHolder extends BaseRecyclerHolder<GroupData> {
        @BindView(R.id.subjectRv)
        RecyclerView subjectRv;
        @BindView(R.id.searchView)
        EditText searchView;
        @BindView(R.id.searchIcon)
        LinearLayout searchIcon;

        DeepGradeAdapter mAdapter;
        /**
         * Kept so that a rebind can remove the previous watcher; otherwise each bind would add one
         * more, and searchList would fire several times per keystroke.
         */
        TextWatcher searchWatcher;

        public IndividualHeadHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(GroupData data, int itemPosition) {
            // The copy holds the same SelectBean objects, so selection flags set through the grid
            // also change the beans in data's grade list.
            LinkedList<SelectBean> gradsList = new LinkedList<>();
            gradsList.addAll(data.getGradsList());
            initRv(gradsList);
            initSearchView();
        }

        private void initSearchView() {
            // The setOn... listeners replace any earlier one on rebind, unlike text watchers,
            // which accumulate. Gaining focus hides the search icon. Losing focus shows the icon
            // again only when the box is blank, and closes the keyboard.
            searchView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (hasFocus) {
                        isGetFocus = true;
                        searchIcon.setVisibility(View.GONE);
                    } else {
                        isGetFocus = false;
                        String toString = searchView.getText().toString().trim();
                        searchIcon.setVisibility("".equals(toString) ? View.VISIBLE : View.GONE);
                        hideKeyboard(searchView);
                    }
                }
            });

            searchView.setOnKeyListener(new View.OnKeyListener() {
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Enter is handled on key-up with the trimmed text; returning false lets the
                    // EditText still process the key.
                    if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                        String toString = searchView.getText().toString().trim();
                        if (listener != null) {
                            listener.searchList(toString);
                        }
                    }
                    return false;
                }
            });

            // Dropping the old watcher first leaves exactly one watcher on the box across rebinds.
            if (searchWatcher != null) {
                searchView.removeTextChangedListener(searchWatcher);
            }
            searchWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Fires on every edit with the raw, untrimmed text, including the clear done
                    // by a grade tap.
                    if (listener != null) {
                        listener.searchList(s.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            searchView.addTextChangedListener(searchWatcher);
        }

        private void initRv(LinkedList<SelectBean> gradsList) {
            // Four-column vertical grid of grades.
            subjectRv.setLayoutManager(new GridLayoutManager(subjectRv.getContext(), 4, GridLayoutManager.VERTICAL, false));
            mAdapter = new DeepGradeAdapter(subjectRv, gradsList, 1);
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // While the search box is focused, a grade tap only pulls focus away and
                    // closes the keyboard; it does not switch grades.
                    if (isGetFocus) {
                        getFocus(subjectRv);
                        return;
                    }
                    // Marks only the tapped grade as selected; for example, tapping position 2 of
                    // 4 leaves the flags false, false, true, false.
                    for (int i = 0; i < gradsList.size(); i++) {
                        gradsList.get(i).setSelect(i == position);
                        mAdapter.notifyDataSetChanged();
                    }
                    if (listener != null) {
                        listener.switchGrade(position);
                    }
                    // Clearing the box fires the watcher, so searchList("") is reported right
                    // after switchGrade, and the icon is shown again.
                    searchView.setText("");
                    searchIcon.setVisibility(View.VISIBLE);
                }
            });
            if (itemDecoration == null) {
                itemDecoration = new DeepHeadRvItemDecoration();
                subjectRv.addItemDecoration(itemDecoration);
            }
            subjectRv.setAdapter(mAdapter);
        }
    }


    /**
     * switchGrade gets the tapped grade index; searchList gets the search text, trimmed on Enter
     * but raw while typing.
     */
    public interface HeadListener {
        void switchGrade(int position);

        void searchList(String search);

    }
}
