/*
 * Set once through the constructor and read through getters; a null son is kept as given. The
 * nested EntityNewDynamicSon has no constructor arguments or setters, so its content and
 * createTime strings are filled by other means.
 */
package com.app.taoxin.entity;

/** The property's news: how many there are and the latest one. */
public class EntityNewDynamic {
	private int num;
	private EntityNewDynamicSon entityNewDynamicSon;

	public EntityNewDynamic(int num, EntityNewDynamicSon son) {
		this.num = num;
		this.entityNewDynamicSon = son;
	}

	public int getNum() {
		return num;
	}

	public EntityNewDynamicSon getEntityNewDynamicSon() {
		return entityNewDynamicSon;
	}

	public static class EntityNewDynamicSon {
		private String content;
		private String createTime;

		public String getContent() {
			return content;
		}

		public String getCreateTime() {
			return createTime;
		}
	}
}
