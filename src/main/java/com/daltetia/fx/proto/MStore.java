/*
 * Carries one shop's profile as a Wire protobuf message of 40 fields on tags 1 to 40. The fields
 * are string and int32 scalars plus four repeated fields: imgs, promotions, time and goodses.
 * Values enter through the 40-argument constructor or through Builder, whose build calls the
 * private constructor with the builder's fields in the same positional order. Repeated fields pass
 * through immutableCopyOf on the way in, while scalars are stored as given. equals compares all 40
 * fields and hashCode folds them in the same order, caching the result. Adding a field means
 * editing the field list, both constructors, equals, hashCode and both parts of Builder.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * 店铺信息
 */
public final class MStore extends Message {

	/**
	 * Message instances are serializable. Keeping this value fixed lets serialized MStore objects
	 * be read back after compatible changes, and the Builder carries its own constant for the same
	 * reason.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The constructors never write these DEFAULT_ values into the fields. An unset scalar stays
	 * null, and a caller that wants a default must read the constant itself.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_LOGO = "";
	/**
	 * List defaults come from immutableCopyOf(null), the same call the list fields use as their
	 * initial value, so DEFAULT_IMGS and a fresh MStore's imgs are built the same way.
	 */
	public static final List<String> DEFAULT_IMGS = immutableCopyOf(null);
	public static final String DEFAULT_BG = "";
	/**
	 * Count and flag fields declared INT32 default to the number 0. Count-like fields declared
	 * STRING, such as visitCnt and sellCnt, default to "" instead.
	 */
	public static final Integer DEFAULT_GOODSCNT = 0;
	public static final Integer DEFAULT_ACTCNT = 0;
	public static final Integer DEFAULT_NEWCNT = 0;
	public static final Integer DEFAULT_ISCOLLECT = 0;
	public static final Integer DEFAULT_SELLERSTATE = 0;
	public static final String DEFAULT_REMARK = "";
	public static final String DEFAULT_QQ = "";
	public static final String DEFAULT_ADDRESS = "";
	public static final Integer DEFAULT_SONCNT = 0;
	public static final String DEFAULT_QRMSG = "";
	public static final String DEFAULT_LAT = "";
	public static final String DEFAULT_LNG = "";
	public static final String DEFAULT_DISTANCE = "";
	public static final String DEFAULT_MAINBUSINESS = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_VISITCNT = "";
	public static final String DEFAULT_SELLCNT = "";
	/**
	 * The three repeated message-type defaults follow the same immutableCopyOf(null) pattern as
	 * DEFAULT_IMGS.
	 */
	public static final List<MPromotion> DEFAULT_PROMOTIONS = immutableCopyOf(null);
	public static final List<MOperateShortTime> DEFAULT_TIME = immutableCopyOf(null);
	public static final String DEFAULT_CLOSETIME = "";
	public static final List<MGoodsMini> DEFAULT_GOODSES = immutableCopyOf(null);
	public static final String DEFAULT_SCORE = "";
	public static final Integer DEFAULT_SENDVALUE = 0;
	public static final Integer DEFAULT_ISPREORDER = 0;
	public static final String DEFAULT_CREATETIME = "";
	public static final Integer DEFAULT_LOGISTICS = 0;
	public static final Integer DEFAULT_WULIUTIME = 0;
	public static final String DEFAULT_WULIUPRICE = "";
	public static final Integer DEFAULT_ISNEW = 0;
	public static final Integer DEFAULT_DIRECTORDERSUM = 0;
	public static final Integer DEFAULT_ISOPENSHARE = 0;
	public static final String DEFAULT_MAXDISCOUNT = "";
	public static final Integer DEFAULT_ISOWN = 0;
	public static final String DEFAULT_REDPACKRATE = "";
	public static final String DEFAULT_VIPREDPACKRATE = "";

	/**
	 * Peers decode by tag number, so the tags 1 to 40 on these fields must stay fixed. Reusing or
	 * renumbering one breaks exchange with code built on the old numbering.
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String title;

	/**
	 * 店标
	 */
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String logo;

	/**
	 * 所有横幅图片
	 */
	@ProtoField(tag = 4, label = Label.REPEATED, type = Datatype.STRING)
	public List<String> imgs = immutableCopyOf(null);

	/**
	 * 背景图
	 */
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String bg;

	/**
	 * 宝贝数量
	 */
	@ProtoField(tag = 6, type = Datatype.INT32)
	public Integer goodsCnt;

	/**
	 * 活动数量
	 */
	@ProtoField(tag = 7, type = Datatype.INT32)
	public Integer actCnt;

	/**
	 * 上新数量
	 */
	@ProtoField(tag = 8, type = Datatype.INT32)
	public Integer newCnt;

	/**
	 * 是否被用户收藏?
	 */
	@ProtoField(tag = 9, type = Datatype.INT32)
	public Integer isCollect;

	/**
	 * 状态 0-正常 1-假期 2-?
	 */
	@ProtoField(tag = 10, type = Datatype.INT32)
	public Integer sellerState;

	/**
	 * 店铺简介
	 */
	@ProtoField(tag = 11, type = Datatype.STRING)
	public String remark;

	/**
	 * QQ
	 */
	@ProtoField(tag = 12, type = Datatype.STRING)
	public String qq;

	/**
	 * 联系地址
	 */
	@ProtoField(tag = 13, type = Datatype.STRING)
	public String address;

	/**
	 * 子店数量
	 */
	@ProtoField(tag = 14, type = Datatype.INT32)
	public Integer sonCnt;

	/**
	 * 二维码内容
	 */
	@ProtoField(tag = 15, type = Datatype.STRING)
	public String qrMsg;

	/**
	 * 纬度
	 */
	@ProtoField(tag = 16, type = Datatype.STRING)
	public String lat;

	/**
	 * 经度
	 */
	@ProtoField(tag = 17, type = Datatype.STRING)
	public String lng;

	/**
	 * 距离
	 */
	@ProtoField(tag = 18, type = Datatype.STRING)
	public String distance;

	/**
	 * 经营模式
	 */
	@ProtoField(tag = 19, type = Datatype.STRING)
	public String mainBusiness;

	/**
	 * 门面图
	 */
	@ProtoField(tag = 20, type = Datatype.STRING)
	public String img;

	/**
	 * 访客数量
	 */
	@ProtoField(tag = 21, type = Datatype.STRING)
	public String visitCnt;

	/**
	 * 月销量
	 */
	@ProtoField(tag = 22, type = Datatype.STRING)
	public String sellCnt;

	/**
	 * 优惠
	 */
	@ProtoField(tag = 23, label = Label.REPEATED, messageType = MPromotion.class)
	public List<MPromotion> promotions = immutableCopyOf(null);

	/**
	 * 营业时间段
	 */
	@ProtoField(tag = 24, label = Label.REPEATED, messageType = MOperateShortTime.class)
	public List<MOperateShortTime> time = immutableCopyOf(null);

	/**
	 * 关闭营业的日期
	 */
	@ProtoField(tag = 25, type = Datatype.STRING)
	public String closeTime;

	/**
	 * 商品
	 */
	@ProtoField(tag = 26, label = Label.REPEATED, messageType = MGoodsMini.class)
	public List<MGoodsMini> goodses = immutableCopyOf(null);

	/**
	 * 评分
	 */
	@ProtoField(tag = 27, type = Datatype.STRING)
	public String score;

	/**
	 * 包邮额
	 */
	@ProtoField(tag = 28, type = Datatype.INT32)
	public Integer sendValue;

	/**
	 * 是否预定 1 预定
	 */
	@ProtoField(tag = 29, type = Datatype.INT32)
	public Integer isPreorder;

	/**
	 * 创建时间
	 */
	@ProtoField(tag = 30, type = Datatype.STRING)
	public String createTime;

	/**
	 * 物流？
	 */
	@ProtoField(tag = 31, type = Datatype.INT32)
	public Integer logistics;

	/**
	 * 运送时间
	 */
	@ProtoField(tag = 32, type = Datatype.INT32)
	public Integer wuliuTime;

	/**
	 * 运费
	 */
	@ProtoField(tag = 33, type = Datatype.STRING)
	public String wuliuPrice;

	/**
	 * 是否是新店
	 */
	@ProtoField(tag = 34, type = Datatype.INT32)
	public Integer isNew;

	/**
	 * 是否全场 0:部分 1:全场
	 */
	@ProtoField(tag = 35, type = Datatype.INT32)
	public Integer directOrderSum;

	/**
	 * 是否开启分享
	 */
	@ProtoField(tag = 36, type = Datatype.INT32)
	public Integer isOpenShare;

	/**
	 * 最大折扣
	 */
	@ProtoField(tag = 37, type = Datatype.STRING)
	public String maxDiscount;

	/**
	 * 是否是自己的商铺
	 */
	@ProtoField(tag = 38, type = Datatype.INT32)
	public Integer isOwn;
	
	/**
	 * Tags 39 and 40 are STRING fields, so whatever rate they hold reaches callers as text and
	 * must be parsed by them if a number is needed.
	 */
	@ProtoField(tag = 39, type = Datatype.STRING)
	public String redpackrate;
	
	@ProtoField(tag = 40, type = Datatype.STRING)
	public String vipredpackrate;

	/**
	 * Parameters are positional, and many neighbours share a type (lat, lng and distance are all
	 * String), so swapping two arguments compiles without error. The private Builder constructor
	 * must list them in exactly this order.
	 */
	public MStore(String id, String title, String logo, List<String> imgs, String bg, Integer goodsCnt, Integer actCnt,
			Integer newCnt, Integer isCollect, Integer sellerState, String remark, String qq, String address,
			Integer sonCnt, String qrMsg, String lat, String lng, String distance, String mainBusiness, String img,
			String visitCnt, String sellCnt, List<MPromotion> promotions, List<MOperateShortTime> time,
			String closeTime, List<MGoodsMini> goodses, String score, Integer sendValue, Integer isPreorder,
			String createTime, Integer logistics, Integer wuliuTime, String wuliuPrice, Integer isNew,
			Integer directOrderSum, Integer isOpenShare, String maxDiscount, Integer isOwn,String redpackrate,String vipredpackrate) {
		this.id = id;
		this.title = title;
		this.logo = logo;
		// Each of the four list parameters is stored as whatever immutableCopyOf returns for it,
		// including when the argument is null.
		this.imgs = immutableCopyOf(imgs);
		this.bg = bg;
		this.goodsCnt = goodsCnt;
		this.actCnt = actCnt;
		this.newCnt = newCnt;
		this.isCollect = isCollect;
		this.sellerState = sellerState;
		this.remark = remark;
		this.qq = qq;
		this.address = address;
		this.sonCnt = sonCnt;
		this.qrMsg = qrMsg;
		this.lat = lat;
		this.lng = lng;
		this.distance = distance;
		this.mainBusiness = mainBusiness;
		this.img = img;
		this.visitCnt = visitCnt;
		this.sellCnt = sellCnt;
		this.promotions = immutableCopyOf(promotions);
		this.time = immutableCopyOf(time);
		this.closeTime = closeTime;
		this.goodses = immutableCopyOf(goodses);
		this.score = score;
		this.sendValue = sendValue;
		this.isPreorder = isPreorder;
		this.createTime = createTime;
		this.logistics = logistics;
		this.wuliuTime = wuliuTime;
		this.wuliuPrice = wuliuPrice;
		this.isNew = isNew;
		this.directOrderSum = directOrderSum;
		this.isOpenShare = isOpenShare;
		this.maxDiscount = maxDiscount;
		this.isOwn = isOwn;
		this.redpackrate=redpackrate;
		this.vipredpackrate=vipredpackrate;
	}

	/**
	 * Forwards all 40 builder fields in constructor order. A list the builder never set is null
	 * here and becomes immutableCopyOf(null), like a field's initial value.
	 */
	private MStore(Builder builder) {
		this(builder.id, builder.title, builder.logo, builder.imgs, builder.bg, builder.goodsCnt, builder.actCnt,
				builder.newCnt, builder.isCollect, builder.sellerState, builder.remark, builder.qq, builder.address,
				builder.sonCnt, builder.qrMsg, builder.lat, builder.lng, builder.distance, builder.mainBusiness,
				builder.img, builder.visitCnt, builder.sellCnt, builder.promotions, builder.time, builder.closeTime,
				builder.goodses, builder.score, builder.sendValue, builder.isPreorder, builder.createTime, builder.logistics,
				builder.wuliuTime, builder.wuliuPrice, builder.isNew, builder.directOrderSum, builder.isOpenShare,
				builder.maxDiscount, builder.isOwn,builder.redpackrate,builder.vipredpackrate);
		// setBuilder runs only after the fields are assigned, handing the builder to the Message
		// base class.
		setBuilder(builder);
	}

	/**
	 * Leaves every scalar null and every list at its immutableCopyOf(null) initializer.
	 */
	public MStore() {
		super();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// instanceof also rejects null, so equals(null) returns false.
		if (!(obj instanceof MStore))
			return false;
		MStore o = (MStore) obj;
		// Compares all 40 fields with the base class's two-argument equals helper and stops at the
		// first mismatch. hashCode covers the same 40 fields, so equal messages get equal hashes.
		return equals(id, o.id) && equals(title, o.title) && equals(logo, o.logo) && equals(imgs, o.imgs)
				&& equals(bg, o.bg) && equals(goodsCnt, o.goodsCnt) && equals(actCnt, o.actCnt)
				&& equals(newCnt, o.newCnt) && equals(isCollect, o.isCollect) && equals(sellerState, o.sellerState)
				&& equals(remark, o.remark) && equals(qq, o.qq) && equals(address, o.address)
				&& equals(sonCnt, o.sonCnt) && equals(qrMsg, o.qrMsg) && equals(lat, o.lat) && equals(lng, o.lng)
				&& equals(distance, o.distance) && equals(mainBusiness, o.mainBusiness) && equals(img, o.img)
				&& equals(visitCnt, o.visitCnt) && equals(sellCnt, o.sellCnt) && equals(promotions, o.promotions)
				&& equals(time, o.time) && equals(closeTime, o.closeTime) && equals(goodses, o.goodses)
				&& equals(score, o.score) && equals(sendValue, o.sendValue) && equals(isPreorder, o.isPreorder)
				&& equals(createTime, o.createTime) && equals(logistics, o.logistics) && equals(wuliuTime, o.wuliuTime)
				&& equals(wuliuPrice, o.wuliuPrice) && equals(isNew, o.isNew)
				&& equals(directOrderSum, o.directOrderSum) && equals(isOpenShare, o.isOpenShare)
				&& equals(maxDiscount, o.maxDiscount) && equals(isOwn, o.isOwn)
				&& equals(redpackrate, o.redpackrate) && equals(vipredpackrate, o.vipredpackrate);
	}

	@Override
	public int hashCode() {
		// The inherited hashCode field caches the value, with 0 meaning not yet computed. A
		// message whose fields happen to fold to 0 is therefore recomputed on every call.
		int result = hashCode;
		if (result == 0) {
			// The id term is multiplied by 37 thirty-nine more times before the end, so any
			// nonzero start overflows. Java int arithmetic wraps on overflow without error.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (logo != null ? logo.hashCode() : 0);
			// A null list adds 1, as do null promotions, time and goodses, while a null scalar
			// adds 0.
			result = result * 37 + (imgs != null ? imgs.hashCode() : 1);
			result = result * 37 + (bg != null ? bg.hashCode() : 0);
			result = result * 37 + (goodsCnt != null ? goodsCnt.hashCode() : 0);
			result = result * 37 + (actCnt != null ? actCnt.hashCode() : 0);
			result = result * 37 + (newCnt != null ? newCnt.hashCode() : 0);
			result = result * 37 + (isCollect != null ? isCollect.hashCode() : 0);
			result = result * 37 + (sellerState != null ? sellerState.hashCode() : 0);
			result = result * 37 + (remark != null ? remark.hashCode() : 0);
			result = result * 37 + (qq != null ? qq.hashCode() : 0);
			result = result * 37 + (address != null ? address.hashCode() : 0);
			result = result * 37 + (sonCnt != null ? sonCnt.hashCode() : 0);
			result = result * 37 + (qrMsg != null ? qrMsg.hashCode() : 0);
			result = result * 37 + (lat != null ? lat.hashCode() : 0);
			result = result * 37 + (lng != null ? lng.hashCode() : 0);
			result = result * 37 + (distance != null ? distance.hashCode() : 0);
			result = result * 37 + (mainBusiness != null ? mainBusiness.hashCode() : 0);
			result = result * 37 + (img != null ? img.hashCode() : 0);
			result = result * 37 + (visitCnt != null ? visitCnt.hashCode() : 0);
			result = result * 37 + (sellCnt != null ? sellCnt.hashCode() : 0);
			result = result * 37 + (promotions != null ? promotions.hashCode() : 1);
			result = result * 37 + (time != null ? time.hashCode() : 1);
			result = result * 37 + (closeTime != null ? closeTime.hashCode() : 0);
			result = result * 37 + (goodses != null ? goodses.hashCode() : 1);
			result = result * 37 + (score != null ? score.hashCode() : 0);
			result = result * 37 + (sendValue != null ? sendValue.hashCode() : 0);
			result = result * 37 + (isPreorder != null ? isPreorder.hashCode() : 0);
			result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
			result = result * 37 + (logistics != null ? logistics.hashCode() : 0);
			result = result * 37 + (wuliuTime != null ? wuliuTime.hashCode() : 0);
			result = result * 37 + (wuliuPrice != null ? wuliuPrice.hashCode() : 0);
			result = result * 37 + (isNew != null ? isNew.hashCode() : 0);
			result = result * 37 + (directOrderSum != null ? directOrderSum.hashCode() : 0);
			result = result * 37 + (isOpenShare != null ? isOpenShare.hashCode() : 0);
			result = result * 37 + (maxDiscount != null ? maxDiscount.hashCode() : 0);
			result = result * 37 + (isOwn != null ? isOwn.hashCode() : 0);
			result = result * 37 + (redpackrate != null ? redpackrate.hashCode() : 0);
			result = result * 37 + (vipredpackrate != null ? vipredpackrate.hashCode() : 0);
			// The value is cached and the fields are public, so a field assigned after the first
			// hashCode call does not change later results.
			hashCode = result;
		}
		return result;
	}

	/**
	 * Holds mutable copies of all 40 fields. Callers assign them directly and then call build.
	 */
	public static final class Builder extends Message.Builder<MStore> {

		private static final long serialVersionUID = 1L;

		/**
		 * Builder fields start null, lists included, so building with nothing set gives null
		 * scalars and immutableCopyOf(null) lists.
		 */
		public String id;

		public String title;

		public String logo;

		public List<String> imgs;

		public String bg;

		public Integer goodsCnt;

		public Integer actCnt;

		public Integer newCnt;

		public Integer isCollect;

		public Integer sellerState;

		public String remark;

		public String qq;

		public String address;

		public Integer sonCnt;

		public String qrMsg;

		public String lat;

		public String lng;

		public String distance;

		public String mainBusiness;

		public String img;

		public String visitCnt;

		public String sellCnt;

		public List<MPromotion> promotions;

		public List<MOperateShortTime> time;

		public String closeTime;

		public List<MGoodsMini> goodses;

		public String score;

		public Integer sendValue;

		public Integer isPreorder;

		public String createTime;

		public Integer logistics;

		public Integer wuliuTime;
		
		public String wuliuPrice;

		public Integer isNew;

		public Integer directOrderSum;

		public Integer isOpenShare;

		public String maxDiscount;

		public Integer isOwn;
		
		public String redpackrate;
		
		public String vipredpackrate;

		public Builder() {
			super();
		}

		/**
		 * Copies an existing message's 40 values into the builder. A null message leaves the
		 * builder as blank as the no-arg form.
		 */
		public Builder(MStore message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.logo = message.logo;
			// The four list fields go through copyOf rather than direct assignment, matching the
			// immutableCopyOf treatment they get in the constructor.
			this.imgs = copyOf(message.imgs);
			this.bg = message.bg;
			this.goodsCnt = message.goodsCnt;
			this.actCnt = message.actCnt;
			this.newCnt = message.newCnt;
			this.isCollect = message.isCollect;
			this.sellerState = message.sellerState;
			this.remark = message.remark;
			this.qq = message.qq;
			this.address = message.address;
			this.sonCnt = message.sonCnt;
			this.qrMsg = message.qrMsg;
			this.lat = message.lat;
			this.lng = message.lng;
			this.distance = message.distance;
			this.mainBusiness = message.mainBusiness;
			this.img = message.img;
			this.visitCnt = message.visitCnt;
			this.sellCnt = message.sellCnt;
			this.promotions = copyOf(message.promotions);
			this.time = copyOf(message.time);
			this.closeTime = message.closeTime;
			this.goodses = copyOf(message.goodses);
			this.score = message.score;
			this.sendValue = message.sendValue;
			this.isPreorder = message.isPreorder;
			this.createTime = message.createTime;
			this.logistics = message.logistics;
			this.wuliuTime = message.wuliuTime;
			this.wuliuPrice = message.wuliuPrice;
			this.isNew = message.isNew;
			this.directOrderSum = message.directOrderSum;
			this.isOpenShare = message.isOpenShare;
			this.maxDiscount = message.maxDiscount;
			this.isOwn = message.isOwn;
			this.redpackrate=message.redpackrate;
			this.vipredpackrate=message.vipredpackrate;
		}

		@Override
		public MStore build() {
			// Each call makes a new MStore from the builder's current fields, so changes to the
			// builder after build do not alter an earlier result's scalars.
			return new MStore(this);
		}

	}

}
