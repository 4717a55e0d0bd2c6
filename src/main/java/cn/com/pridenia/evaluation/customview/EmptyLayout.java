/*
 * Builds a placeholder shown when there is no content: a vertical, centered LinearLayout holding
 * one icon and one line of text, created in code. Setters adjust the icon image, size, padding and
 * margins and the text content, size, color, padding and margins. getLayoutHeight estimates the
 * height from stored sizes.
 */
package cn.com.pridenia.evaluation.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.util.SystemUtil;

/**
 * 空白布局
 */
public class EmptyLayout extends LinearLayout {
  public EmptyLayout(Context context) {
    this(context, null);
  }

  public EmptyLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public EmptyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  ImageView icon;
  TextView textView;
  private int iconSize;//图标大小
  /**
   * Extra px added by getLayoutHeight on top of the icon and text parts.
   */
  private int faultTolerant;//容错值
  public void initView(){
    // Both sizes are read from dimension resources through SystemUtil.
    iconSize= SystemUtil.dp2px(R.dimen.dp150);
    faultTolerant=SystemUtil.dp2px(R.dimen.dp10);
    //图标布局
    icon=new ImageView(getContext());
    icon.setLayoutParams(new ViewGroup.LayoutParams(iconSize, iconSize));
    icon.setImageResource(R.drawable.empty_chicken);
    //文本布局
    textView=new TextView(getContext());
    textView.setTextColor(getResources().getColor(R.color.text_gray));
    // Default of 16 sp, the unit TextView.setTextSize(float) uses.
    textView.setTextSize(16f);
    textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    setGravity(Gravity.CENTER);
    setOrientation(LinearLayout.VERTICAL);
    addView(icon);
    addView(textView);
  }
  /**
   * Adds the icon size, the bottom text margin, the text size in px and faultTolerant. It uses the
   * icon size from initView, which setIconSize does not change, and ignores the other margins.
   */
  public int getLayoutHeight(){
    return (int) (this.iconSize+textBottom+ textView.getTextSize()+faultTolerant);
  }


  public void setText(String text){
    textView.setText(text);
  }
  public void setIcon(int resources){
    icon.setImageResource(resources);
  }
  //图标内边距
  public void setIconPadding(int left, int top, int right, int bottom){
    icon.setPadding(left,top,right,bottom);
  }
  //文本内边距
  public void setTextPadding(int left, int top, int right, int bottom){
    textView.setPadding(left, top, right, bottom);
  }

  public void setIconMargin(int left, int top, int right, int bottom){
    // addView in initView turned the plain ViewGroup params into LinearLayout params, which is
    // what lets this cast succeed.
    LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) icon.getLayoutParams();
    layoutParams.setMargins(left,top,right,bottom);
    icon.setLayoutParams(layoutParams);
  }
  /**
   * Of these four, only textBottom is read, by getLayoutHeight.
   */
  private int textLeft,textTop,textRight,textBottom;
  public void setTextMargin(int left, int top, int right, int bottom){
    this.textLeft=left;
    this.textTop=top;
    this.textRight=right;
    this.textBottom=bottom;
    LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) textView.getLayoutParams();
    layoutParams.setMargins(left,top,right,bottom);
    textView.setLayoutParams(layoutParams);
  }
  /**
   * 调整图标大小
   * */
  public void setIconSize(int width,int height){
    // Edits the existing params in place; setLayoutParams then triggers the relayout.
    icon.getLayoutParams().width=width;
    icon.getLayoutParams().height=height;
    icon.setLayoutParams(icon.getLayoutParams());
  }

  /**
   * 调整文本大小，sp
   * */
  public void setTextSize(int size){
    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,size);
  }

  public void setTextColor(int color){
    // Takes a color resource id and resolves it, not a color value.
    textView.setTextColor(getResources().getColor(color));
  }
}
