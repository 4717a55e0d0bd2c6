/*
 * Lists recorded audio replies and plays them one at a time through the instance from
 * MediaUtil.getInstance. Tapping a row calls playMedia, which points the player at that
 * recording's URL, attaches a listener tied to that row, clears the playing state of other rows
 * and toggles between start and pause. Progress callbacks store elapsed seconds on the
 * SolveDiscuss so the holder can show the remaining time. A finished recording hands over to the
 * next row. Each change redraws the whole list with notifyDataSetChanged.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.BaseRecyclerHolder;
import cn.com.pridenia.evaluation.javabean.SolveDiscuss;
import cn.com.pridenia.evaluation.util.MediaUtil;

import java.util.LinkedList;

public class DetailsMediaAdapter extends BaseRecyclerAdapter<SolveDiscuss> {
    LinkedList<SolveDiscuss> solveDiscusses;
    /**
     * Every row of this adapter drives this one player, so the listener set by the latest
     * playMedia call is the one it is given.
     */
    MediaUtil mediaUtil;

    public DetailsMediaAdapter(RecyclerView mRecyclerView, LinkedList<SolveDiscuss> solveDiscusses) {
        super(mRecyclerView, solveDiscusses);
        this.solveDiscusses = solveDiscusses;
        mediaUtil = MediaUtil.getInstance();
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.details_media_item, null);
        return new DetailsMediaHolder(view);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final SolveDiscuss solveDiscuss = solveDiscusses.get(position);
        ((DetailsMediaHolder) holder).bindViewHolder(solveDiscuss, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                playMedia(solveDiscuss, position);
            }
        });
    }

    /**
     * Toggling goes by the item's own isPlay flag: a playing item is paused, any other item is
     * started, and the flag is flipped afterwards to match.
     */
    private void playMedia(final SolveDiscuss solveDiscuss, final int position) {
        mediaUtil.setDataSource(solveDiscuss.getFile().getUrl());
        mediaUtil.setMediaUtilListener(new MediaUtil.MediaUtilListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {

            }

            @Override
            public void reset() {

            }

            @Override
            public void onError() {

            }

            @Override
            public void onProgress(int current) {
                // The progress value is divided by 1000 into whole seconds, so 4500 becomes 4;
                // with a 30-second file the row then reads 26.
                solveDiscuss.setCurrent(current / 1000);
                notifyDataSetChanged();
            }

            @Override
            public void onPlayComplete() {
                solveDiscuss.setCurrent(0);
                solveDiscuss.setPlay(false);
                // continue with the next recording, if any
                if (solveDiscusses.size() > position + 1) {
                    playMedia(solveDiscusses.get(position + 1), position + 1);
                } else {
                    notifyDataSetChanged();
                }

            }

            @Override
            public void bufferingUpdate(int percent) {

            }
        });
        // After this loop only the tapped row can hold the playing flag. Rows cleared here also
        // drop their elapsed seconds, so their labels show the full duration again.
        for (SolveDiscuss other : solveDiscusses) {
            if (other != solveDiscuss && other.isPlay()) {
                other.setPlay(false);
                other.setCurrent(0);
            }
        }
        if (solveDiscuss.isPlay()) {
            mediaUtil.pause();
        } else {
            mediaUtil.start();
        }

        solveDiscuss.setPlay(!solveDiscuss.isPlay());
        notifyDataSetChanged();
    }

    class DetailsMediaHolder extends BaseRecyclerHolder<SolveDiscuss> {
        @BindView(R.id.whenLong)
        TextView whenLong;
        @BindView(R.id.mediaButton)
        ImageView mediaButton;

        public DetailsMediaHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(SolveDiscuss solveDiscuss, int position) {
            // The label counts down: remaining seconds are the file's duration minus the elapsed
            // seconds stored by onProgress.
            whenLong.setText("录音时长: " + (solveDiscuss.getFile().getDuration() - solveDiscuss.getCurrent()) + "秒");
            mediaButton.setSelected(solveDiscuss.isPlay());
        }
    }
}
