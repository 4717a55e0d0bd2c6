/*
 * Carries one entry with a type code, two Noma objects, a title, image URLs and a flag. The KEY_
 * constants 200-205 give the type codes, but nothing here checks that type holds one of them.
 */
package cn.com.pridenia.evaluation.javabean;

import java.util.List;

public class ResJsonBean{
	int type;
	private Noma noma;
	private Noma activityBean;
	private String taskTitleName;
	List<Object> imageUrls;
	private boolean isNoma;

	public List<Object> getImageUrls() {
		return imageUrls;
	}
	public void setImageUrls(List<Object> imageUrls) {
		this.imageUrls = imageUrls;
	}
	public boolean isNoma() {
		return isNoma;
	}
	/**
	 * Overloads setNoma: setNoma(true) sets the flag and setNoma(noma) stores the object. A null
	 * argument picks the Noma version, since a boolean cannot be null.
	 */
	public void setNoma(boolean noma) {
		isNoma = noma;
	}

	public String getTaskTitleName() {
		return taskTitleName;
	}

	public void setTaskTitleName(String taskTitleName) {
		this.taskTitleName = taskTitleName;
	}


	public Noma getNoma() {
		return noma;
	}

	public void setNoma(Noma noma) {
		this.noma = noma;
	}
	public Noma getActivityBean() {
		return activityBean;
	}

	public void setActivityBean(Noma activityBean) {
		this.activityBean = activityBean;
	}

	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}

	public static final int KEY_RES_CAROUSEL = 200;
	public static final int KEY_RES_TITLE = 201;
	public static final int KEY_RES_ITEM = 202;
	public static final int KEY_SCREEN_TITLE = 203;
	public static final int KEY_TASK_TITLE = 204;
	public static final int KEY_TASK_ITEM = 205;
}
