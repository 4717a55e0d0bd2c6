/*
 * Base bean for a user shown in a list: identity, display name and pinyin, photo, description,
 * visibility and level, organisation id, plus ave, dev and max values. Its one behaviour is a
 * static helper that sorts a list of these beans in place by pinyin name.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import java.io.Serializable;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class UserShow implements Serializable {
	private String id;
	private String name;// 用户名
	private String desc;// 描述
	private String photo;// 用户头像
	private String namePinYin;
	/**
	 * The accessors are isShow and setShow, so bean readers see this property as show.
	 */
	private boolean isShow;//是否显示
	private String levelDesc;//评价等级
	private String orgId;
	private Float ave;
	private Double dev;
	private int max;
	private int showSchoolChart;//是否展示其他班级图
	
	

	public int getShowSchoolChart() {
		return showSchoolChart;
	}

	public void setShowSchoolChart(int showSchoolChart) {
		this.showSchoolChart = showSchoolChart;
	}

	public int getMax() {
		return max;
	}

	public void setMax(int max) {
		this.max = max;
	}

	public boolean isShow() {
		return isShow;
	}

	public void setShow(boolean isShow) {
		this.isShow = isShow;
	}

	public String getLevelDesc() {
		return levelDesc;
	}

	public void setLevelDesc(String levelDesc) {
		this.levelDesc = levelDesc;
	}

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public Float getAve() {
		return ave;
	}

	public void setAve(Float ave) {
		this.ave = ave;
	}

	public Double getDev() {
		return dev;
	}

	public void setDev(Double dev) {
		this.dev = dev;
	}

	/**
	 * 排序
	 */
	public static void sortUserShowBeanList(final List<UserShow> userShowBeans) {
		// Sorts the caller's list in place. Collections.sort is stable, so users with equal pinyin
		// keep their order.
		Collections.sort(userShowBeans, new Comparator<UserShow>() {
			@Override
			public int compare(UserShow lhs, UserShow rhs) {
				// String.compareTo compares char codes and is case-sensitive: "Zhang" sorts before
				// "li" because 'Z' is 90 and 'l' is 108. Every element and its namePinYin must be
				// non-null, or the compare throws NullPointerException.
				return lhs.getNamePinYin().compareTo(rhs.getNamePinYin());
			}
		});
	}

	public String getNamePinYin() {
		return namePinYin;
	}

	public void setNamePinYin(String namePinYin) {
		this.namePinYin = namePinYin;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}
}
