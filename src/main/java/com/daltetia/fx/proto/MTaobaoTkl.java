/*
 * Puts six string fields, tags 1 to 6, into one Wire protobuf message. Values come in through the
 * six-argument constructor or through a Builder whose build call sends them to that constructor
 * and then to setBuilder. equals compares all six in tag order, and hashCode folds them in the
 * same order and caches the result in the inherited field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MTaobaoTkl extends Message {

    /**
     * None of these DEFAULT_ strings is used by a constructor, so fields left out stay null rather
     * than empty.
     */
    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_URL = "";

    public static final String DEFAULT_TITLE = "";

    public static final String DEFAULT_PIC = "";

    public static final String DEFAULT_OWNERID = "";

    public static final String DEFAULT_YOUXIAOQI = "";

    private static final long serialVersionUID = 1L;

    @ProtoField(tag = 1, type = Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public String url;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public String title;

    @ProtoField(tag = 4, type = Datatype.STRING)
    public String pic;

    @ProtoField(tag = 5, type = Datatype.STRING)
    public String ownerid;

    @ProtoField(tag = 6, type = Datatype.STRING)
    public String youxiaoqi;

    /**
     * All six fields stay null until they are assigned.
     */
    public MTaobaoTkl() {
    }

    public MTaobaoTkl(String id, String url, String title, String pic, String ownerid,
            String youxiaoqi) {
        this.id = id;
        this.url = url;
        this.title = title;
        this.pic = pic;
        this.ownerid = ownerid;
        this.youxiaoqi = youxiaoqi;
    }

    private MTaobaoTkl(Builder builder) {
        // The arguments are all String and matched only by position, so a change to the parameter
        // order silently moves values between fields.
        this(builder.id, builder.url, builder.title, builder.pic, builder.ownerid, builder.youxiaoqi);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof MTaobaoTkl))
            return false;
        MTaobaoTkl other = (MTaobaoTkl) o;
        // A null field equals only a null field here; null and an empty string are not treated as
        // the same.
        return equals(id, other.id) && equals(url, other.url) && equals(title, other.title)
                && equals(pic, other.pic) && equals(ownerid, other.ownerid)
                && equals(youxiaoqi, other.youxiaoqi);
    }

    @Override
    public int hashCode() {
        // Zero means not yet cached. Example with only url = "a" set, whose hash is 97: the steps
        // give 0, 97, 3589, 132793, 4913341 and 181793617.
        int result = hashCode;
        if (result == 0) {
            result = id != null ? id.hashCode() : 0;
            result = result * 37 + (url != null ? url.hashCode() : 0);
            result = result * 37 + (title != null ? title.hashCode() : 0);
            result = result * 37 + (pic != null ? pic.hashCode() : 0);
            result = result * 37 + (ownerid != null ? ownerid.hashCode() : 0);
            result = result * 37 + (youxiaoqi != null ? youxiaoqi.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MTaobaoTkl> {

        private static final long serialVersionUID = 1L;

        public String id;

        public String url;

        public String title;

        public String pic;

        public String ownerid;

        public String youxiaoqi;

        public Builder() {
        }

        /**
         * All six fields are copied by reference; a null message leaves them null after
         * super(message) has run.
         */
        public Builder(MTaobaoTkl message) {
            super(message);
            if (message == null)
                return;
            this.id = message.id;
            this.url = message.url;
            this.title = message.title;
            this.pic = message.pic;
            this.ownerid = message.ownerid;
            this.youxiaoqi = message.youxiaoqi;
        }

        @Override
        public MTaobaoTkl build() {
            return new MTaobaoTkl(this);
        }
    }
}
