package cn.com.pridenia.evaluation.base;

import java.util.List;

/**
 * Callbacks from the head row of the analysis lists to their screen.
 */
public interface HeadListener {

    //点击筛选
    void screenClick();

    //选中的年级下标
    void changeGrade(List<Integer> selected);

    //切换年级
    void switchGrade(int index);
}
