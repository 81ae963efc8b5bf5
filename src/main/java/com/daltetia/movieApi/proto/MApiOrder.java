/*
 * Defines an order record as a Wire protobuf message with 29 tagged fields: mostly strings, plus
 * int32 status codes, a nested red-pack message and two repeated lists of tickets and cash
 * tickets. Instances come from decoding, from the all-field constructor or from the nested
 * Builder. Builder.build passes every builder field through that constructor and then hands the
 * builder to setBuilder. equals compares all 29 fields, and hashCode combines them with factor 37
 * and caches the result in the inherited hashCode field.
 */
package com.daltetia.movieApi.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * 订单对象
 */
public final class MApiOrder extends com.squareup.wire.Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Per-field defaults for readers to use when a field is null; nothing in this class assigns
	 * them to the fields, so an unset string field stays null rather than empty.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_QMMORDERID = "";
	public static final String DEFAULT_MOVIENAME = "";
	public static final String DEFAULT_CINEMANAME = "";
	public static final String DEFAULT_CINEMAADDRESS = "";
	public static final String DEFAULT_MOVIEPICURL = "";
	public static final String DEFAULT_MOVIEPLAYTIME = "";
	public static final String DEFAULT_MOVIETIME = "";
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_NUMER = "";
	public static final String DEFAULT_SUMPRICE = "";
	public static final String DEFAULT_HALLTYPE = "";
	public static final String DEFAULT_HALLNAME = "";
	public static final String DEFAULT_SEATNAME = "";
	public static final String DEFAULT_SERVICECOST = "";
	public static final String DEFAULT_PAYENDTIME = "";
	public static final String DEFAULT_OPENID = "";
	public static final String DEFAULT_CREATETIME = "";
	public static final String DEFAULT_PHONE = "";
	public static final String DEFAULT_USERID = "";
	/**
	 * The three int32 fields, status, platform and hasHeXiao, all default to 0.
	 */
	public static final Integer DEFAULT_STATUS = Integer.valueOf(0);
	/**
	 * immutableCopyOf(null) yields an empty unmodifiable list, so the repeated-field defaults are
	 * empty rather than null.
	 */
	public static final List<MTicket> DEFAULT_TICKET = Message.immutableCopyOf(null);
	public static final List<MCashTicket> DEFAULT_CASHTICKET = Message.immutableCopyOf(null);
	public static final Integer DEFAULT_PLATFORM = Integer.valueOf(0);
	public static final String DEFAULT_REDPACKBACK = "";
	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_STOREID = "";
	public static final Integer DEFAULT_HASHEXIAO = Integer.valueOf(0);

	/**
	 * Tag numbers, not field names, identify each field in encoded bytes, so a tag must not change
	 * or be reused once data has been written with it.
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String qmmOrderId;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String movieName;

	@ProtoField(tag = 4, type = Datatype.STRING)
	public String cinemaName;

	@ProtoField(tag = 5, type = Datatype.STRING)
	public String cinemaAddress;

	@ProtoField(tag = 6, type = Datatype.STRING)
	public String moviePicUrl;

	@ProtoField(tag = 7, type = Datatype.STRING)
	public String moviePlayTime;

	@ProtoField(tag = 8, type = Datatype.STRING)
	public String movieTime;

	@ProtoField(tag = 9, type = Datatype.STRING)
	public String price;

	@ProtoField(tag = 10, type = Datatype.STRING)
	public String numer;

	@ProtoField(tag = 11, type = Datatype.STRING)
	public String sumPrice;

	@ProtoField(tag = 12, type = Datatype.STRING)
	public String hallType;

	@ProtoField(tag = 13, type = Datatype.STRING)
	public String hallName;

	@ProtoField(tag = 14, type = Datatype.STRING)
	public String seatName;

	@ProtoField(tag = 15, type = Datatype.STRING)
	public String serviceCost;

	@ProtoField(tag = 16, type = Datatype.STRING)
	public String payEndTime;

	@ProtoField(tag = 17, type = Datatype.STRING)
	public String openid;

	@ProtoField(tag = 18, type = Datatype.STRING)
	public String createTime;

	@ProtoField(tag = 19, type = Datatype.STRING)
	public String phone;

	@ProtoField(tag = 20, type = Datatype.STRING)
	public String userId;

	@ProtoField(tag = 21, type = Datatype.INT32)
	public Integer status;

	/**
	 * With no type given, the annotation's default marks this as an embedded message of type
	 * MMRedPack.
	 */
	@ProtoField(tag = 22)
	public MMRedPack redPack;

	/**
	 * Starts as an empty list, so a message made with the no-argument constructor never holds a
	 * null ticket list.
	 */
	@ProtoField(tag = 23, label = Label.REPEATED, messageType = MTicket.class)
	public List<MTicket> ticket = immutableCopyOf(null);

	@ProtoField(tag = 24, label = Label.REPEATED, messageType = MCashTicket.class)
	public List<MCashTicket> cashTicket = immutableCopyOf(null);

	@ProtoField(tag = 25, type = Datatype.INT32)
	public Integer platform;

	@ProtoField(tag = 26, type = Datatype.STRING)
	public String redPackBack;

	@ProtoField(tag = 27, type = Datatype.STRING)
	public String code;

	@ProtoField(tag = 28, type = Datatype.STRING)
	public String storeId;

	@ProtoField(tag = 29, type = Datatype.INT32)
	public Integer hasHeXiao;

	/**
	 * Assigns scalars and the nested message as given, null included, but runs both lists through
	 * immutableCopyOf. A null list therefore becomes empty, and later edits to the caller's list
	 * do not reach this message.
	 */
	public MApiOrder(String id, String qmmOrderId, String movieName, String cinemaName, String cinemaAddress,
			String moviePicUrl, String moviePlayTime, String movieTime, String price, String numer, String sumPrice,
			String hallType, String hallName, String seatName, String serviceCost, String payEndTime, String openid,
			String createTime, String phone, String userId, Integer status, MMRedPack redPack, List<MTicket> ticket,
			List<MCashTicket> cashTicket, Integer platform, String redPackBack, String code, String storeId,
			Integer hasHeXiao) {
		this.id = id;
		this.qmmOrderId = qmmOrderId;
		this.movieName = movieName;
		this.cinemaName = cinemaName;
		this.cinemaAddress = cinemaAddress;
		this.moviePicUrl = moviePicUrl;
		this.moviePlayTime = moviePlayTime;
		this.movieTime = movieTime;
		this.price = price;
		this.numer = numer;
		this.sumPrice = sumPrice;
		this.hallType = hallType;
		this.hallName = hallName;
		this.seatName = seatName;
		this.serviceCost = serviceCost;
		this.payEndTime = payEndTime;
		this.openid = openid;
		this.createTime = createTime;
		this.phone = phone;
		this.userId = userId;
		this.status = status;
		this.redPack = redPack;
		this.ticket = immutableCopyOf(ticket);
		this.cashTicket = immutableCopyOf(cashTicket);
		this.platform = platform;
		this.redPackBack = redPackBack;
		this.code = code;
		this.storeId = storeId;
		this.hasHeXiao = hasHeXiao;
	}

	/**
	 * Used only by Builder.build: it copies every builder field through the public constructor,
	 * which freezes the lists, and only then passes the builder to setBuilder.
	 */
	private MApiOrder(Builder builder) {
		this(builder.id, builder.qmmOrderId, builder.movieName, builder.cinemaName, builder.cinemaAddress,
				builder.moviePicUrl, builder.moviePlayTime, builder.movieTime, builder.price, builder.numer,
				builder.sumPrice, builder.hallType, builder.hallName, builder.seatName, builder.serviceCost,
				builder.payEndTime, builder.openid, builder.createTime, builder.phone, builder.userId, builder.status,
				builder.redPack, builder.ticket, builder.cashTicket, builder.platform, builder.redPackBack,
				builder.code, builder.storeId, builder.hasHeXiao);
		setBuilder(builder);
	}

	/**
	 * Leaves every scalar field and redPack null, and both lists empty through their initializers.
	 */
	public MApiOrder() {
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MApiOrder)) {
			return false;
		}
		MApiOrder o = (MApiOrder) obj;
		// The inherited two-argument equals is null-safe, so two null fields match. A field added
		// to the class must also be added here, to hashCode, to both constructors and to Builder.
		return equals(id, o.id) && equals(qmmOrderId, o.qmmOrderId) && equals(movieName, o.movieName)
				&& equals(cinemaName, o.cinemaName) && equals(cinemaAddress, o.cinemaAddress)
				&& equals(moviePicUrl, o.moviePicUrl) && equals(moviePlayTime, o.moviePlayTime)
				&& equals(movieTime, o.movieTime) && equals(price, o.price) && equals(numer, o.numer)
				&& equals(sumPrice, o.sumPrice) && equals(hallType, o.hallType) && equals(hallName, o.hallName)
				&& equals(seatName, o.seatName) && equals(serviceCost, o.serviceCost)
				&& equals(payEndTime, o.payEndTime) && equals(openid, o.openid) && equals(createTime, o.createTime)
				&& equals(phone, o.phone) && equals(userId, o.userId) && equals(status, o.status)
				&& equals(redPack, o.redPack) && equals(ticket, o.ticket) && equals(cashTicket, o.cashTicket)
				&& equals(platform, o.platform) && equals(redPackBack, o.redPackBack) && equals(code, o.code)
				&& equals(storeId, o.storeId) && equals(hasHeXiao, o.hasHeXiao);
	}

	@Override
	public int hashCode() {
		// A cached value of 0 means not yet computed. The public fields are mutable but the cache
		// is never refreshed, so fields should not change after the first hashCode call.
		int result = hashCode;
		if (result == 0) {
			// Each null scalar adds 0 before the next multiply by 37; for example, with id "a"
			// (String hash 97) and qmmOrderId null, the value after the second step is 97 * 37 + 0
			// = 3589.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (qmmOrderId != null ? qmmOrderId.hashCode() : 0);
			result = result * 37 + (movieName != null ? movieName.hashCode() : 0);
			result = result * 37 + (cinemaName != null ? cinemaName.hashCode() : 0);
			result = result * 37 + (cinemaAddress != null ? cinemaAddress.hashCode() : 0);
			result = result * 37 + (moviePicUrl != null ? moviePicUrl.hashCode() : 0);
			result = result * 37 + (moviePlayTime != null ? moviePlayTime.hashCode() : 0);
			result = result * 37 + (movieTime != null ? movieTime.hashCode() : 0);
			result = result * 37 + (price != null ? price.hashCode() : 0);
			result = result * 37 + (numer != null ? numer.hashCode() : 0);
			result = result * 37 + (sumPrice != null ? sumPrice.hashCode() : 0);
			result = result * 37 + (hallType != null ? hallType.hashCode() : 0);
			result = result * 37 + (hallName != null ? hallName.hashCode() : 0);
			result = result * 37 + (seatName != null ? seatName.hashCode() : 0);
			result = result * 37 + (serviceCost != null ? serviceCost.hashCode() : 0);
			result = result * 37 + (payEndTime != null ? payEndTime.hashCode() : 0);
			result = result * 37 + (openid != null ? openid.hashCode() : 0);
			result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
			result = result * 37 + (phone != null ? phone.hashCode() : 0);
			result = result * 37 + (userId != null ? userId.hashCode() : 0);
			result = result * 37 + (status != null ? status.hashCode() : 0);
			result = result * 37 + (redPack != null ? redPack.hashCode() : 0);
			// A null list adds 1 instead of 0, the same as an empty list, whose List.hashCode is
			// 1. The constructors keep these lists non-null, so null only appears if the field is
			// reassigned.
			result = result * 37 + (ticket != null ? ticket.hashCode() : 1);
			result = result * 37 + (cashTicket != null ? cashTicket.hashCode() : 1);
			result = result * 37 + (platform != null ? platform.hashCode() : 0);
			result = result * 37 + (redPackBack != null ? redPackBack.hashCode() : 0);
			result = result * 37 + (code != null ? code.hashCode() : 0);
			result = result * 37 + (storeId != null ? storeId.hashCode() : 0);
			result = result * 37 + (hasHeXiao != null ? hasHeXiao.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	/**
	 * Mutable mirror of the message; its lists stay plain references until build, where the
	 * constructor snapshots them, so edits after build do not reach the built message.
	 */
	public static final class Builder extends com.squareup.wire.Message.Builder<MApiOrder> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String qmmOrderId;

		public String movieName;

		public String cinemaName;

		public String cinemaAddress;

		public String moviePicUrl;

		public String moviePlayTime;

		public String movieTime;

		public String price;

		public String numer;

		public String sumPrice;

		public String hallType;

		public String hallName;

		public String seatName;

		public String serviceCost;

		public String payEndTime;

		public String openid;

		public String createTime;

		public String phone;

		public String userId;

		public Integer status;

		public MMRedPack redPack;

		public List<MTicket> ticket;

		public List<MCashTicket> cashTicket;

		public Integer platform;

		public String redPackBack;

		public String code;

		public String storeId;

		public Integer hasHeXiao;

		public Builder() {
		}

		/**
		 * super(message) runs before the null check, and a null message leaves the builder empty.
		 * Otherwise copyOf gives the builder its own copies of the two lists, so adding to them
		 * leaves the message unchanged.
		 */
		public Builder(MApiOrder message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.qmmOrderId = message.qmmOrderId;
			this.movieName = message.movieName;
			this.cinemaName = message.cinemaName;
			this.cinemaAddress = message.cinemaAddress;
			this.moviePicUrl = message.moviePicUrl;
			this.moviePlayTime = message.moviePlayTime;
			this.movieTime = message.movieTime;
			this.price = message.price;
			this.numer = message.numer;
			this.sumPrice = message.sumPrice;
			this.hallType = message.hallType;
			this.hallName = message.hallName;
			this.seatName = message.seatName;
			this.serviceCost = message.serviceCost;
			this.payEndTime = message.payEndTime;
			this.openid = message.openid;
			this.createTime = message.createTime;
			this.phone = message.phone;
			this.userId = message.userId;
			this.status = message.status;
			this.redPack = message.redPack;
			this.ticket = copyOf(message.ticket);
			this.cashTicket = copyOf(message.cashTicket);
			this.platform = message.platform;
			this.redPackBack = message.redPackBack;
			this.code = message.code;
			this.storeId = message.storeId;
			this.hasHeXiao = message.hasHeXiao;
		}

		@Override
		public MApiOrder build() {
			// Checks no fields, so any left null stay null in the message, while unset lists
			// become empty.
			return new MApiOrder(this);
		}
	}
}
