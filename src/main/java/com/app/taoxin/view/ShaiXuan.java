/*
 * Mutable filter whose fields start at the no-limit value, so an untouched instance asks for no
 * filtering. The setters store values as given, with no range or order check between beginAge and
 * endAge.
 */
package com.app.taoxin.view;

/** The nearby-people filter; -1 (and time "-1") means no limit. */
public class ShaiXuan {
	private double sex = -1, beginAge = -1, endAge = -1;
	private String time = "-1";

	public double getSex() {
		return sex;
	}

	public void setSex(double sex) {
		this.sex = sex;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public double getBeginAge() {
		return beginAge;
	}

	public void setBeginAge(double beginAge) {
		this.beginAge = beginAge;
	}

	public double getEndAge() {
		return endAge;
	}

	public void setEndAge(double endAge) {
		this.endAge = endAge;
	}
}
