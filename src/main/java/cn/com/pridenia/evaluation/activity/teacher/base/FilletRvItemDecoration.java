/*
 * Paints one red patch over the list on every frame, at the top-left corner of the RecyclerView
 * canvas, whatever items are showing.
 */
package cn.com.pridenia.evaluation.activity.teacher.base;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.util.SystemUtil;

public class FilletRvItemDecoration extends RecyclerView.ItemDecoration {

    Paint paint;
    public FilletRvItemDecoration() {
        paint=new Paint();
        paint.setColor(Color.RED);
        paint.setAntiAlias(true);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int r=SystemUtil.dp2px(R.dimen.dp10);
        Path path=new Path();
        path.moveTo(0,0);
        path.lineTo(r,0);
        // The curve from (r,0) to (0,r) uses the corner as its control point, so the closed path
        // is the small region between the two edges and the curve.
        path.quadTo(0,0,0,r);
        path.close();
        path.setFillType(Path.FillType.EVEN_ODD);
        c.drawPath(path,paint);
    }
}
