/*
 * Binds the views of an exercise-group search row to its holder. The constructor looks up each
 * view by id and assigns it to the holder's field. The five star images are collected into a
 * single list in the order star1 to star5. All lookups are required, so a missing or wrongly typed
 * view makes binding fail. unbind nulls every reference, including the star list, and throws if it
 * is called again.
 */
package cn.com.pridenia.evaluation.fragment.teacher.res.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class ResSearchAdapter$ResSearchHolder_ViewBinding implements Unbinder {
    private ResSearchAdapter.ResSearchHolder target;

    public ResSearchAdapter$ResSearchHolder_ViewBinding(ResSearchAdapter.ResSearchHolder target, View source) {
        this.target = target;

        // red_poind is bound as a plain View, with no type check, because the holder only toggles
        // its visibility.
        target.redPoind = Utils.findRequiredView(source, R.id.red_poind, "field 'redPoind'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.cont = Utils.findRequiredViewAsType(source, R.id.cont, "field 'cont'", TextView.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
        target.authorInf = Utils.findRequiredViewAsType(source, R.id.authorInf, "field 'authorInf'", LinearLayout.class);
        target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", LinearLayout.class);
        target.dif = Utils.findRequiredViewAsType(source, R.id.dif, "field 'dif'", LinearLayout.class);
        target.circle = Utils.findRequiredViewAsType(source, R.id.circle, "field 'circle'", ImageView.class);
        target.perc = Utils.findRequiredViewAsType(source, R.id.perc, "field 'perc'", TextView.class);
        target.exerciseCount = Utils.findRequiredViewAsType(source, R.id.exerciseCount, "field 'exerciseCount'", TextView.class);
        target.correctText = Utils.findRequiredViewAsType(source, R.id.correctText, "field 'correctText'", TextView.class);
        // Each star is looked up as required, so none of the five can be null. The filtering
        // wrapper then always yields a list of exactly five. List index 0 is star1, which the
        // holder's setStar relies on when it lights stars from the left.
        target.starList = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.star1, "field 'starList'", ImageView.class), 
                Utils.findRequiredViewAsType(source, R.id.star2, "field 'starList'", ImageView.class), 
                Utils.findRequiredViewAsType(source, R.id.star3, "field 'starList'", ImageView.class), 
                Utils.findRequiredViewAsType(source, R.id.star4, "field 'starList'", ImageView.class), 
                Utils.findRequiredViewAsType(source, R.id.star5, "field 'starList'", ImageView.class));
    }

    @Override
    public void unbind() {
        ResSearchAdapter.ResSearchHolder target = this.target;
        // The null target marks a completed unbind. Calling unbind twice fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.redPoind = null;
        target.title = null;
        target.author = null;
        target.time = null;
        target.cont = null;
        target.number = null;
        target.authorInf = null;
        target.grade = null;
        target.dif = null;
        target.circle = null;
        target.perc = null;
        target.exerciseCount = null;
        target.correctText = null;
        // The list reference is dropped, not emptied, so the holder has no star list after unbind.
        target.starList = null;
    }
}
