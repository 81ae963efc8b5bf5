/*
 * A Wire protobuf message of seven string fields under tags 1 to 7, used as the element type of
 * MInviteIncomeLogList's repeated list. Builder.build() creates messages through the private
 * constructor, which delegates to the positional one and then calls setBuilder.
 * Builder(MInviteIncomeLog) runs the reverse way and copies fields into a builder. equals and
 * hashCode cover all seven fields, and the hash is cached in the inherited hashCode field after
 * its first nonzero computation.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class MInviteIncomeLog extends Message {

    /**
     * No constructor or builder path applies these defaults. Unset fields remain null, and callers
     * choose whether to fall back to a DEFAULT_ value.
     */
    public static final String DEFAULT_HEADIMG = "";
    public static final String DEFAULT_NICKNAME = "";
    private static final long serialVersionUID = 1L;
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_CREATETIME = "";
    public static final String DEFAULT_TARGETID = "";
    public static final String DEFAULT_INFO = "";
    public static final String DEFAULT_TOTAL = "";
    /**
     * Every field is a STRING, so the tag number is the only thing distinguishing them on the
     * wire. Renumbering a tag sends old data into the wrong field.
     */
    @ProtoField(tag = 1, type = STRING)
    public String id;
    @ProtoField(tag = 2, type = STRING)
    public String total;
    @ProtoField(tag = 3, type = STRING)
    public String nickname;
    @ProtoField(tag = 4, type = STRING)
    public String headimg;
    @ProtoField(tag = 5, type = STRING)
    public String targetid;
    @ProtoField(tag = 6, type = STRING)
    public String info;
    @ProtoField(tag = 7, type = STRING)
    public String createTime;

    /**
     * Seven String parameters in tag order 1 to 7. The compiler cannot catch two of them being
     * swapped.
     */
    public MInviteIncomeLog(String id, String total, String nickname, String headimg, String targetid, String info, String createTime) {
        this.id = id;
        this.total = total;
        this.nickname = nickname;
        this.headimg = headimg;
        this.targetid = targetid;
        this.info = info;
        this.createTime = createTime;
    }

    public MInviteIncomeLog() {
    }

    /**
     * Reached only from build(), so setBuilder runs only for messages made by a builder.
     */
    private MInviteIncomeLog(Builder builder) {
        this(builder.id, builder.total, builder.nickname, builder.headimg, builder.targetid, builder.info, builder.createTime);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof MInviteIncomeLog)) {
            return false;
        }
        MInviteIncomeLog o = (MInviteIncomeLog) other;
        // Field-by-field comparison in tag order. Any mismatch, including null against a value,
        // makes the messages unequal.
        return equals(id, o.id)
                && equals(total, o.total)
                && equals(nickname, o.nickname)
                && equals(headimg, o.headimg)
                && equals(targetid, o.targetid)
                && equals(info, o.info)
                && equals(createTime, o.createTime)
                ;
    }

    @Override
    public int hashCode() {
        // Zero stands for not computed, and reassigning a public field later does not clear the
        // cache.
        int result = hashCode;
        if (result == 0) {
            // Worked case: with all seven fields null, every step adds 0 and result ends at 0.
            // Nothing is cached then, and the hash is recomputed on each call.
            result = id != null ? id.hashCode() : 0;
            result = result * 37 + (total != null ? total.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            result = result * 37 + (headimg != null ? headimg.hashCode() : 0);
            result = result * 37 + (targetid != null ? targetid.hashCode() : 0);
            result = result * 37 + (info != null ? info.hashCode() : 0);
            result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MInviteIncomeLog> {

        public String id;
        public String total;
        public String nickname;
        public String headimg;
        public String targetid;
        public String info;
        public String createTime;
        private static final long serialVersionUID = 1L;
        public Builder() {
        }

        public Builder(MInviteIncomeLog message) {
            super(message);
            // A null message leaves the builder empty, with all fields null.
            if (message == null) return;
            this.id = message.id;
            this.total = message.total;
            this.nickname = message.nickname;
            this.headimg = message.headimg;
            this.targetid = message.targetid;
            this.info = message.info;
            this.createTime = message.createTime;
        }

        @Override
        public MInviteIncomeLog build() {
            return new MInviteIncomeLog(this);
        }
    }
}
