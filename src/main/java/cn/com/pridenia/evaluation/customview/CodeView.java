package cn.com.pridenia.evaluation.customview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 验证码输入框: one single-digit cell per code digit. Typing moves to the next cell, delete on an
 * empty cell goes back one, and when every cell holds a digit the whole code is reported.
 */
public class CodeView extends LinearLayout {

    //验证码位数
    private static final int CODE_LENGTH = 6;

    private final EditText[] cells = new EditText[CODE_LENGTH];
    private OnCompleteListener onCompleteListener;

    public CodeView(Context context) {
        this(context, null);
    }

    public CodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < CODE_LENGTH; i++) {
            final int index = i;
            EditText cell = new EditText(context);
            cell.setGravity(Gravity.CENTER);
            cell.setInputType(InputType.TYPE_CLASS_NUMBER);
            cell.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            cell.setTextColor(Color.BLACK);
            cell.setSingleLine();
            cell.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() == 1) {
                        if (index < CODE_LENGTH - 1) {
                            cells[index + 1].requestFocus();
                        }
                        checkComplete();
                    }
                }
            });
            cell.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // 删除键: 当前格为空时回到上一格并清空
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                            && cells[index].getText().length() == 0 && index > 0) {
                        cells[index - 1].setText("");
                        cells[index - 1].requestFocus();
                        return true;
                    }
                    return false;
                }
            });
            cells[i] = cell;
            addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private void checkComplete() {
        StringBuilder code = new StringBuilder();
        for (EditText cell : cells) {
            if (cell.getText().length() == 0) {
                return;
            }
            code.append(cell.getText());
        }
        if (onCompleteListener != null) {
            onCompleteListener.onComplete(code.toString());
        }
    }

    /**
     * 根据可用宽度设置每格的宽高(正方形)
     */
    public void setAutoWidth() {
        post(new Runnable() {
            @Override
            public void run() {
                int available = getWidth() - getPaddingLeft() - getPaddingRight();
                if (available <= 0) {
                    return;
                }
                int margin = available / (CODE_LENGTH * 8);
                int size = available / CODE_LENGTH - 2 * margin;
                for (EditText cell : cells) {
                    LayoutParams lp = new LayoutParams(size, size);
                    lp.setMargins(margin, 0, margin, 0);
                    cell.setLayoutParams(lp);
                    cell.setPadding(0, 0, 0, 0);
                }
            }
        });
    }

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }

    public interface OnCompleteListener {
        void onComplete(String codeResult);
    }
}
