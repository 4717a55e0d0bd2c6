/*
 * Lets subclasses handle BaseRecyclerAdapter clicks by overriding onItemClick or onMyItemClick,
 * which takes a position and view id; both default to doing nothing.
 */
package cn.com.pridenia.evaluation.activity.teacher.base;

import android.view.View;

import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;

public abstract class OnMyItemClickListener implements BaseRecyclerAdapter.OnItemClickListener{
    @Override
    public void onItemClick(View view, int position) {
    }

    public void onMyItemClick(int position, int viewId){}
}
