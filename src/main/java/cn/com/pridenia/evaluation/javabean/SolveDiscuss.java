/*
 * Holds playback state for one discussion: its id, a position marker, a playing flag and the audio
 * file. They are public fields, so they can be changed directly or through the accessors.
 */
package cn.com.pridenia.evaluation.javabean;

public class SolveDiscuss {
    public String discussId; //讨论ID
    public int current; //位置标记
    public boolean isPlay; //是否在播放
    public FileShow file; //该音频对象
    public int getCurrent() {
        return current;
    }
    public void setCurrent(int current) {
        this.current = current;
    }
    public boolean isPlay() {
        return isPlay;
    }
    /**
     * Nothing here keeps isPlay and current consistent; each setter writes only its own field.
     */
    public void setPlay(boolean play) {
        isPlay = play;
    }
    public String getDiscussId() {
        return discussId;
    }
    public void setDiscussId(String discussId) {
        this.discussId = discussId;
    }
    public FileShow getFile() {
        return file;
    }
    public void setFile(FileShow file) {
        this.file = file;
    }
}
