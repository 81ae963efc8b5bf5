/*
 * Describes one entry of MV2PayTypeDetailList as a Wire protobuf message with five string fields
 * and an int32 type at tag 4. It follows the same pattern as its neighbours: public fields, an
 * all-arguments constructor, and a Builder whose build() feeds the private constructor. equals and
 * hashCode cover all six fields in declaration order, and the hash is cached in the inherited
 * field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MV2PayTypeDetail extends Message {

    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_INFO = "";
    public static final Integer DEFAULT_TYPE = 0;
    public static final String DEFAULT_YOUHUI = "";
    public static final String DEFAULT_INFOCOLOR = "";
    private static final long serialVersionUID = 1L;
    @ProtoField(tag = 1, type = Datatype.STRING)
    public String id;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public String name;
    @ProtoField(tag = 3, type = Datatype.STRING)
    public String info;
    /**
     * A null type and a type of 0 both hash as 0, but equals treats them as different values.
     */
    @ProtoField(tag = 4, type = Datatype.INT32)
    public Integer type;
    @ProtoField(tag = 5, type = Datatype.STRING)
    public String youhui;
    @ProtoField(tag = 6, type = Datatype.STRING)
    public String infocolor;

    /**
     * Stores the arguments as given, and none of them is required.
     */
    public MV2PayTypeDetail(String id, String name, String info, Integer type, String youhui, String infocolor) {
        this.id = id;
        this.name = name;
        this.info = info;
        this.type = type;
        this.youhui = youhui;
        this.infocolor = infocolor;
    }

    /**
     * Because this(...) must come first, the fields are copied before setBuilder receives the
     * builder.
     */
    private MV2PayTypeDetail(Builder builder) {
        this(builder.id, builder.name, builder.info, builder.type, builder.youhui, builder.infocolor);
        setBuilder(builder);
    }

    public MV2PayTypeDetail() {
    }

    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof MV2PayTypeDetail))
            return false;
        MV2PayTypeDetail o = (MV2PayTypeDetail) obj;
        return equals(id, o.id) && equals(name, o.name) && equals(info, o.info) && equals(type, o.type)
                && equals(youhui, o.youhui) && equals(infocolor, o.infocolor);
    }

    /**
     * Example with only id set to "a": 97 is multiplied by 37 five times. 97 × 69,343,957 =
     * 6,726,363,829, which wraps in int arithmetic to -1,863,570,763. A result of exactly 0 is
     * never treated as cached.
     */
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = id != null ? id.hashCode() : 0;
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (info != null ? info.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (youhui != null ? youhui.hashCode() : 0);
            result = result * 37 + (infocolor != null ? infocolor.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MV2PayTypeDetail> {

        private static final long serialVersionUID = 1L;

        public String id;
        public String name;
        public String info;
        public Integer type;
        public String youhui;
        public String infocolor;

        public Builder() {
        }

        /**
         * Copies all six fields from an existing message, and a null message leaves them null.
         */
        public Builder(MV2PayTypeDetail message) {
            super(message);
            if (message == null)
                return;
            this.id = message.id;
            this.name = message.name;
            this.info = message.info;
            this.type = message.type;
            this.youhui = message.youhui;
            this.infocolor = message.infocolor;
        }

        public MV2PayTypeDetail build() {
            return new MV2PayTypeDetail(this);
        }
    }

}
