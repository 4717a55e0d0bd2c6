/*
 * Extends FileShow for audio files; the FileInfo constructor runs FileShow's constructor first,
 * then copies the duration into the inherited field.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import cn.com.pridenia.evaluation.javabean.FileInfo;

/**
 * 语音文件
 */
public class FileAudio extends FileShow {
	private static final long serialVersionUID = -4738412915311687459L;

    public FileAudio(){}

    public FileAudio(FileInfo fileInfo) {
        super(fileInfo);
        this.duration = fileInfo.getDuration();
    }
}
