/*
 * Full-width drop-down popup that lists either attempt rows ("第n次作答" for n from 1 to a count) or
 * grade names, under a triangle marker aligned left or right. setDoCount sets the row count for
 * attempt rows. showGrade fills gradeList, switches to grade rows and aligns the marker. After
 * showGrade with isDis true, dismiss stays open and shows a toast until a grade is chosen through
 * getGrade or setSelectGrade. Item clicks call the listener before dismiss, so the listener must
 * record the selection first.
 */
package cn.com.pridenia.evaluation.customview;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ReviseHistoryPopup extends PopupWindow {

  public interface OnItemClickListener {
    void onItemClick(int index);
  }

  public static final String TAG = "ReviseHistoryPopup";
  public static final int KEY_LEFT = 0;
  public static final int KEY_RIGHT = 1;

  android.view.View contentView;
  BaseAdapter adapter;
  ListView listView;
  Context context;
  /**
   * Row count for ItemAdapter, set by setDoCount or showGrade.
   */
  int itemCount = 0;
  ImageView ivUpTriangle;
  String selectGrade;
  /**
   * Set true by showGrade; nothing in the class sets it back.
   */
  boolean isShowGrade = false;
  boolean isDis = false;

  List<String> gradeList = new ArrayList<>();

  public void setAzimuth(int azimuth) {
    this.azimuth = azimuth;
  }

  int azimuth = KEY_RIGHT;

  /**
   * Needs the views found in init. KEY_LEFT aligns triangle and list left and moves the triangle's
   * right margin to its left side; any other azimuth aligns both right.
   */
  public void initUpTriangle() {
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivUpTriangle.getLayoutParams();
    LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) listView.getLayoutParams();
    if (azimuth == KEY_LEFT) {
      params.gravity = Gravity.LEFT;
      params2.gravity = Gravity.LEFT;
      params.setMargins(params.rightMargin, 0, 0, 0);
    } else {
      params.gravity = Gravity.RIGHT;
      params2.gravity = Gravity.RIGHT;
      params.setMargins(0, 0, params.rightMargin, 0);
    }
    ivUpTriangle.setLayoutParams(params);
    listView.setLayoutParams(params2);
  }

  public void setSelectGrade(String selectGrade) {
    this.selectGrade = selectGrade;
  }

  public ReviseHistoryPopup(Context context) {
    super(context);
    this.context = context;
    init();
  }

  private void init() {
    contentView = LayoutInflater.from(context).inflate(R.layout.list_popup_layout, null);
    View layout = contentView.findViewById(R.id.layout);
    // Tapping the backdrop goes through the overridden dismiss, so the grade check applies here
    // too.
    layout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
    listView = contentView.findViewById(R.id.list_view);
    setContentView(contentView);
    ivUpTriangle = contentView.findViewById(R.id.upTriangle);
    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    setFocusable(true);
    setOutsideTouchable(true);
    setAnimationStyle(android.R.style.Animation_Dialog);
    setBackgroundDrawable(null);
    adapter = new ItemAdapter();
    listView.setAdapter(adapter);
  }


  public void setDoCount(int count) {
    this.itemCount = count;
    adapter.notifyDataSetChanged();
  }

  public void showGrade(boolean isDis, List<String> gradeList) {
    initUpTriangle();
    isShowGrade = true;
    this.isDis = isDis;
    this.gradeList.clear();
    for (String grade : gradeList) {
      // Each grade is padded with two spaces on both sides, and getGrade returns the padded text.
      this.gradeList.add("  " + grade + "  ");
    }
    itemCount = gradeList.size();
    adapter.notifyDataSetChanged();
  }

  /**
   * A position past the end returns null and leaves selectGrade unchanged.
   */
  public String getGrade(int position) {
    if (position >= gradeList.size()) {
      return null;
    }
    selectGrade = gradeList.get(position);
    return selectGrade;
  }


  /**
   * 设置点击事件
   */
  public void setOnItemClickListener(OnItemClickListener listener) {
    // The listener runs before dismiss, so a selection it makes counts for the isDis check.
    listView.setOnItemClickListener((adapterView, view, i, l) -> {
      listener.onItemClick(i);
      dismiss();
    });
  }

  @Override
  public void dismiss() {
    if (isDis && selectGrade == null) {
      ToastUtil.show("请选择一个年级！");
    } else {
      super.dismiss();
    }
  }

  /**
   * getItem and getItemId carry no data; rows come from itemCount plus gradeList or the position.
   */
  class ItemAdapter extends BaseAdapter {

    @Override
    public int getCount() {
      return itemCount;
    }

    @Override
    public Object getItem(int i) {
      return null;
    }

    @Override
    public long getItemId(int i) {
      return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
      if (view == null) {
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.simple_text_view, viewGroup, false);
      }
      String text;
      if (isShowGrade) {
        text = gradeList.get(i);
      } else {
        text = "第" + (i + 1) + "次作答";
      }
      TextView textView = view.findViewById(R.id.text_view);
      textView.setText(text);
      return view;
    }
  }

}
