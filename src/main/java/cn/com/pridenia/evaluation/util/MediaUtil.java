/*
 * Wraps one shared MediaPlayer for playing a local path or URL, and a MediaRecorder that records
 * microphone audio as AAC in MPEG-4 segments joined into one growing file. Playback runs
 * setDataSource, then start, which either resumes or prepares asynchronously. A Handler runnable
 * then reports the position each second while playing, and player callbacks go to the single
 * registered MediaUtilListener. Recording runs startRecord then stopRecord: count holds the
 * segments since resetRecorder, and stopRecord appends each later segment to the previous whole
 * with mergeMediaFiles.
 */
package cn.com.pridenia.evaluation.util;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;

import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AppendTrack;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class MediaUtil {

    /**
     * Base directory for newFile, which creates only its last level, so the storage root must
     * already exist.
     */
    public static String folder = Environment.getExternalStorageDirectory().getPath() + "/1school";
    private MediaPlayer mPlayer = null;
    private MediaRecorder mRecorder = null;
    /**
     * isPause true means start can call MediaPlayer.start directly. setDataSource clears it after
     * loading a new source so the next start prepares first, and pause sets it again.
     */
    private boolean isRecording = false, isPause = true;
    private String dataSource;
    /**
     * recordFile is the segment being recorded now; wholeRecordFile is the joined result of all
     * segments since the count was reset, and is what stopRecord returns.
     */
    private File recordFile = null, wholeRecordFile;


    /**
     * Segments started since resetRecorder. It is incremented only after a recorder actually
     * starts, and stopRecord treats 1 as the first segment of a new recording.
     */
    private int count = 0;

    /**
     * Handler() binds to the Looper of the thread that first calls getInstance, so the progress
     * runnable runs on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Reposts itself every 1000 ms while the player is playing and stops rescheduling once it is
     * not. start posts it 100 ms after playback begins, and only when a listener is set.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mediaUtilListener != null && mPlayer.isPlaying()) {
                mediaUtilListener.onProgress(mPlayer.getCurrentPosition());
            }
            // loop it every second if playing
            if (mPlayer.isPlaying()) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    private MediaUtil() {
        mPlayer = new MediaPlayer();
        mPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                if (mediaUtilListener != null) {
                    mediaUtilListener.bufferingUpdate(percent);
                }
            }
        });
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mediaUtilListener != null) {
                    isPause = true;
                    mediaUtilListener.onPlayComplete();
                }
            }
        });
        mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (mediaUtilListener != null) {
                    mediaUtilListener.onError();
                }
                // Returning false makes MediaPlayer also invoke the completion listener after this
                // error.
                return false;
            }
        });
    }

    private static class MediaPlayerUtilHolder {
        /**
         * Built on the first getInstance call by JVM class initialization, so every caller shares
         * this one instance.
         */
        private static final MediaUtil INSTANCE = new MediaUtil();
    }

    public static final MediaUtil getInstance() {
        return MediaPlayerUtilHolder.INSTANCE;

    }

    public void setDataSource(String dataSource) {
        try {
            // Switching to a different path resets the player to idle and tells the listener to
            // reset and stop. Passing the same path again does nothing and keeps the current
            // playback state.
            if (this.dataSource != null && dataSource != null && !dataSource.equals(this.dataSource)) {
                mPlayer.reset();
                if (mediaUtilListener != null) {
                    mediaUtilListener.reset();
                    mediaUtilListener.onStop();
                }
            }
            if (dataSource != null && !dataSource.equals(this.dataSource)) {
                this.dataSource = dataSource;
                if (dataSource.contains("http")) {
                    mPlayer.setDataSource(dataSource);
                } else {
                    mPlayer.setDataSource(dataSource);
                }
                isPause = false;
            }
        } catch (IOException e) {}
    }

    private MediaUtilListener mediaUtilListener;

    public MediaUtil setMediaUtilListener(MediaUtilListener mediaUtilListener) {
        this.mediaUtilListener = mediaUtilListener;
        return MediaUtil.this;
    }

    public void resetRecorder() {
        count = 0;
    }

    public interface MediaUtilListener {

        void onPlayComplete();

        void onStart();

        void onProgress(int time);

        void onStop();

        void bufferingUpdate(int percent);

        void reset();

        void onError();
    }

    /**
     * With isPause set, the player is resumed at once. Otherwise an OnPreparedListener is
     * installed before prepareAsync, so playback and the progress runnable begin only when
     * preparation finishes.
     */
    public MediaUtil start() {
        if (isPause) {
            mPlayer.start();
            if (mediaUtilListener != null) {
                mediaUtilListener.onStart();
                handler.postDelayed(runnable, 100);
            }
        } else {
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    //这里边开始播放
                    mp.start();
                    if (mediaUtilListener != null) {
                        mediaUtilListener.onStart();
                        handler.postDelayed(runnable, 100);
                    }
                }
            });
            mPlayer.prepareAsync();//异步准备
        }
        return MediaUtil.this;
    }

    public MediaUtil pause() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            if (mediaUtilListener != null) {
                mediaUtilListener.onStop();
            }
            isPause = true;
        }
        return MediaUtil.this;
    }

    public boolean isPause() {
        return isPause;
    }

    public void stopPlaying() {
        pause();
    }

    public boolean isPlaying() {
        return mPlayer.isPlaying();
    }

    /**
     * Same as pause, but onStop reaches the listener only when cancel is true.
     */
    public MediaUtil pause(Boolean cancel) {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            if (mediaUtilListener != null && cancel) {

                mediaUtilListener.onStop();
            }
            isPause = true;
        }
        return MediaUtil.this;
    }

    /**
     * Names the file yyyyMMddHHmmss.mp4 from the current time, so two calls in the same second
     * return the same file. Returns null when the directory cannot be created.
     */
    public static File newFile() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String nameStr = sdf.format(date);
        File dir = new File(folder);
        if (!dir.exists()) {
            if (!dir.mkdir()) {
                return null;
            }
        }
        String fileName = nameStr + ".mp4";
        File file = new File(dir, fileName);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        return file;
    }

    public boolean isRecording() {
        return isRecording;
    }

    public File getRecordFile() {
        return recordFile;
    }

    public MediaRecorder getmRecorder() {
        return mRecorder;
    }

    public void setmRecorder(MediaRecorder mRecorder) {
        this.mRecorder = mRecorder;
    }

    /**
     * A recorder still running is stopped and released first. A new one then records the next
     * segment into a fresh file from MediaStorageUtil.newAudio.
     */
    public synchronized void startRecord() {
        if (mRecorder != null && isRecording) {
            mRecorder.stop();
            mRecorder.release();
        }
        mRecorder = new MediaRecorder();
        isRecording = true;
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recordFile = MediaStorageUtil.newAudio(null);
        if (!recordFile.exists()) {
            try {
                recordFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        try {
            mRecorder.setOutputFile(recordFile.getCanonicalPath());
        } catch (IOException e) {
            e.printStackTrace();
        }
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        try {
            // If prepare fails, the recorder is released, isRecording is cleared and the method
            // returns before count++. The failed segment is therefore not counted.
            mRecorder.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            mRecorder.release();
            isRecording = false;
            return;
        }

        mRecorder.setOnInfoListener(null);
        mRecorder.setOnErrorListener(null);
        mRecorder.setPreviewDisplay(null);
        mRecorder.start();

        count++;
    }

    public void deleteRecordFile(){
        if (recordFile!=null&&recordFile.exists()){
            recordFile.delete();
        }
    }

    /**
     * The first segment becomes the whole recording, and each later one is merged after the
     * current whole into a new timestamped file. Segments A, B, C give A, then merge(A,B)=M1, then
     * merge(M1,C)=M2. If the merge fails or newFile returns null, the previous whole is returned
     * unchanged.
     */
    public synchronized File stopRecord() {
        if (mRecorder != null && isRecording) {
            mRecorder.stop();
            mRecorder.release();
        }
        isRecording = false;
        if (count == 1) {
            wholeRecordFile = recordFile;
        } else {
            File lastRecord = wholeRecordFile;
            File merged = newFile();
            try {
                if (merged != null && mergeMediaFiles(true, new String[]{lastRecord.getCanonicalPath(), recordFile.getCanonicalPath()}, merged.getCanonicalPath())) {
                    wholeRecordFile = merged;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return wholeRecordFile;
    }

    /**
     * Takes from each source, in order, only the tracks whose handler type is "soun" for audio or
     * "vide" for video. It appends them into one track of a new movie written to targetFile. With
     * no matching tracks an empty movie is still written and true returned; an IOException returns
     * false.
     */
    public static boolean mergeMediaFiles(boolean isAudio, String[] sourceFiles, String targetFile) {
        try {
            String mediaType = isAudio ? "soun" : "vide";
            List<Movie> sources = new ArrayList<>();
            for (String source : sourceFiles) {
                sources.add(MovieCreator.build(source));
            }
            List<Track> tracks = new LinkedList<>();
            for (Movie m : sources) {
                for (Track t : m.getTracks()) {
                    if (t.getHandler().equals(mediaType)) {
                        tracks.add(t);
                    }
                }
            }
            Movie result = new Movie();
            if (!tracks.isEmpty()) {
                Track[] audioTracks = new Track[tracks.size()];
                tracks.toArray(audioTracks);
                result.addTrack(new AppendTrack(audioTracks));
            }
            Container out = new DefaultMp4Builder().build(result);
            FileChannel fc = new RandomAccessFile(String.format(targetFile), "rw").getChannel();
            try {
                out.writeContainer(fc);
            } finally {
                fc.close();
            }
            // 删除所有合成文件
            for (String source : sourceFiles) {
                // Runs only after a successful write and deletes every source, including the
                // previous whole recording when called from stopRecord.
                new File(source).delete();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Clearing dataSource lets a later setDataSource with the same path load it again.
     */
    public void emptyDateSource() {
        dataSource = null;
        mPlayer.reset();
    }

    /**
     * Overrides the segment counter, which decides in stopRecord whether the next segment starts a
     * new whole or is merged.
     */
    public void setCount(int count) {
        this.count = count;
    }

}
