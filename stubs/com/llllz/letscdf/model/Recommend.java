// Stand-in for the swipe-cards library's model (not served by any registry): the person one card shows.
package com.llllz.letscdf.model;

public class Recommend {
	public final String id, imageUrl, name;
	public final int age;
	public final Sex sex;

	public Recommend(String id, String imageUrl, String name, int age, Sex sex) {
		this.id = id;
		this.imageUrl = imageUrl;
		this.name = name;
		this.age = age;
		this.sex = sex;
	}
}
