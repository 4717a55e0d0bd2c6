/*
 * Supplies school suggestions for an auto-complete field by asking the user service for schools
 * that match the typed text, and shows each match as a name line and a city-and-district line. The
 * filter from getFilter passes the typed text to searchSchool, and the observer writes the
 * returned list into the FilterResults object that performFiltering returns. publishResults then
 * replaces mData, which getCount, getItem and getView all read. When the search returns exactly
 * one school, the registered ResultOnlyListener receives that school's name so the caller can fill
 * the field directly.
 */
package cn.com.pridenia.evaluation.activity.student.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.javabean.School;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.webservice.UserService;

import java.util.ArrayList;
import java.util.List;

public class SchoolSuggestionAdapter extends ArrayAdapter<School> implements Filterable {
    UserService userService = HttpMethods.createService(UserService.class);

    /**
     * Holds the current suggestions. It starts empty and is replaced only in publishResults, so
     * getCount reports 0 until a search with results has been published.
     */
    private ArrayList<School> mData = new ArrayList<>();

    int textViewResourceId;
    ResultOnlyListener resultOnlyListener;

    public SchoolSuggestionAdapter(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
        this.textViewResourceId = textViewResourceId;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public School getItem(int position) {
        return mData.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated without a parent from suggestion_layout, not from textViewResourceId, and a
            // recycled convertView is reused as it is. The second line joins city and district
            // with two spaces, so a null district gives the city followed by two spaces.
            convertView = View.inflate(getContext(), R.layout.suggestion_layout, null);
        }

        ((TextView) convertView.findViewById(R.id.school_name)).setText(mData.get(position).getName());
        ((TextView) convertView.findViewById(R.id.city)).setText(mData.get(position).getCity() + "  " + (mData.get(position).getDistrict() == null ? "" : mData.get(position).getDistrict()));
        return convertView;
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();

                // A null constraint skips the search and returns results with count 0, which
                // publishResults treats as having no suggestions.
                if (constraint != null) {
                    userService.searchSchool(constraint.toString()).subscribe(new RxObserver<HttpResult<List<School>>>() {
                        @Override
                        protected void onSuccess(HttpResult<List<School>> result) {
                            List<School> items = result.getResult();

                            results.values = items;
                            results.count = items.size();

                            //全匹配则 放弃 提示 直接填入
                            if (items.size() == 1) {
                                // A single match counts as a full match and its name goes to the
                                // listener, but that one item is still set as the suggestion list.
                                School school = items.get(0);
                                if (resultOnlyListener != null) {
                                    resultOnlyListener.resultOnly(school.getName());
                                }
                            }
                        }
                    });

                }

                return results;
            }


            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Empty or missing results keep the old mData and only invalidate the view.
                // Results that are not empty replace the whole list.
                if (results != null && results.count > 0) {
                    mData.clear();
                    // values holds the List<School> stored in onSuccess, so this unchecked cast
                    // matches what the observer put there.
                    mData.addAll((List<School>) results.values);
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };

        return filter;
    }

    public ResultOnlyListener getResultOnlyListener() {
        return resultOnlyListener;
    }

    public void setResultOnlyListener(ResultOnlyListener resultOnlyListener) {
        this.resultOnlyListener = resultOnlyListener;
    }

    /**
     * Callback for the single-match case. name is the name of the matched school.
     */
    public interface ResultOnlyListener {
        void resultOnly(String name);
    }
}
