/*
 * Describes one address as a 12-field protobuf message, with text coordinates, a label and an
 * integer default flag. Callers set Builder fields and call build(). MUserAddressList gathers
 * several of these under one repeated field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * INT32 codes or counts: isDefault, sex. The other 10 fields are text. Fields are optional; the
 * constructors do not apply the DEFAULT_ values, so an unset field stays null.
 */
public final class MUserAddress extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_ADDRESS = "";
	public static final String DEFAULT_AREA = "";
	public static final String DEFAULT_CITY = "";
	public static final Integer DEFAULT_ISDEFAULT = 0;
	public static final String DEFAULT_LABEL = "";
	public static final String DEFAULT_LAT = "";
	public static final String DEFAULT_LNG = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_PHONE = "";
	public static final Integer DEFAULT_SEX = 0;
	public static final String DEFAULT_ZIPCODE = "";

	/**
	 * Tags run 1 to 12 in declaration order, and the tag decides where each value is read from on
	 * the wire.
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String address;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String area;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String city;
	/**
	 * isDefault is an Integer, not a boolean, so any INT32 value can arrive. Unset it is null, and
	 * unboxing it then throws NullPointerException.
	 */
	@ProtoField(tag = 5, type = Datatype.INT32)
	public Integer isDefault;
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String label;
	/**
	 * lat and lng are text. Converting them to numbers, and handling text that does not parse,
	 * falls to the reader.
	 */
	@ProtoField(tag = 7, type = Datatype.STRING)
	public String lat;
	@ProtoField(tag = 8, type = Datatype.STRING)
	public String lng;
	@ProtoField(tag = 9, type = Datatype.STRING)
	public String name;
	@ProtoField(tag = 10, type = Datatype.STRING)
	public String phone;
	@ProtoField(tag = 11, type = Datatype.INT32)
	public Integer sex;
	@ProtoField(tag = 12, type = Datatype.STRING)
	public String zipCode;

	public MUserAddress() {
	}

	/**
	 * Each field is copied by reference; a field added to Builder needs its own line here or
	 * build() leaves it null.
	 */
	private MUserAddress(Builder builder) {
		this.id = builder.id;
		this.address = builder.address;
		this.area = builder.area;
		this.city = builder.city;
		this.isDefault = builder.isDefault;
		this.label = builder.label;
		this.lat = builder.lat;
		this.lng = builder.lng;
		this.name = builder.name;
		this.phone = builder.phone;
		this.sex = builder.sex;
		this.zipCode = builder.zipCode;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MUserAddress> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String address;
		public String area;
		public String city;
		public Integer isDefault;
		public String label;
		public String lat;
		public String lng;
		public String name;
		public String phone;
		public Integer sex;
		public String zipCode;

		public Builder() {
		}

		@Override
		public MUserAddress build() {
			return new MUserAddress(this);
		}
	}
}
