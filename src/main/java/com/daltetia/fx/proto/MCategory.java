/*
 * A Wire protobuf message with seven scalar fields and a repeated MCate field under tag 3.
 * Messages come either from the positional constructor or from Builder.build(), which goes through
 * the private constructor and then setBuilder. Builder(MCategory) runs the other way and loads a
 * message's fields back into a builder for editing. Both equals and hashCode cover all eight
 * fields, and hashCode caches its result in the inherited hashCode field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class MCategory extends Message {

    /**
     * The constructors never read these DEFAULT_ constants, so a scalar field that was never set
     * stays null. DEFAULT_SONS is built the same way as the sons initializer.
     */
    public static final List<MCate> DEFAULT_SONS = immutableCopyOf(null);
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_TITLE = "";
    public static final String DEFAULT_PARENTCODE = "";
    public static final String DEFAULT_REDIRECTCONTENT = "";
    private static final long serialVersionUID = 1L;
    public static final String DEFAULT_ICON = "";
    public static final String DEFAULT_TIPS = "";
    public static final Integer DEFAULT_REDIRECTTYPE = 0;
    /**
     * Tag numbers, not declaration order, decide the encoded field identity. Fields here are
     * declared out of tag order (title is 2, sons is 3), so renumbering a tag breaks data encoded
     * earlier.
     */
    @ProtoField(tag = 1, type = STRING)
    public String id;
    @ProtoField(tag = 4, type = STRING)
    public String icon;
    @ProtoField(tag = 5, type = STRING)
    public String tips;
    @ProtoField(tag = 6, type = STRING)
    public String parentcode;
    @ProtoField(tag = 7, type = INT32)
    public Integer redirectType;
    @ProtoField(tag = 8, type = STRING)
    public String redirectContent;
    @ProtoField(tag = 2, type = STRING)
    public String title;
    /**
     * Every assignment to sons in this class goes through immutableCopyOf: the initializer, the
     * full constructor and, through it, build().
     */
    @ProtoField(tag = 3, label = REPEATED, messageType = MCate.class)
    public List<MCate> sons = immutableCopyOf(null);

    public MCategory() {
    }

    /**
     * Parameters follow tag order 1 to 8, not field declaration order. With six String parameters,
     * a swapped argument still compiles.
     */
    public MCategory(String id, String title, List<MCate> sons, String icon, String tips, String parentcode, Integer redirectType, String redirectContent) {
        this.id = id;
        this.title = title;
        this.sons = immutableCopyOf(sons);
        this.parentcode = parentcode;
        this.icon = icon;
        this.tips = tips;
        this.redirectType = redirectType;
        this.redirectContent = redirectContent;
    }

    /**
     * Only build() reaches this constructor, so setBuilder runs only for messages made by a
     * builder, and only after all fields are assigned.
     */
    private MCategory(Builder builder) {
        this(builder.id, builder.title, builder.sons, builder.icon, builder.tips, builder.parentcode, builder.redirectType, builder.redirectContent);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof MCategory)) {
            return false;
        }
        MCategory o = (MCategory) other;
        return equals(id, o.id)
                && equals(title, o.title)
                && equals(parentcode, o.parentcode)
                && equals(redirectType, o.redirectType)
                && equals(redirectContent, o.redirectContent)
                && equals(sons, o.sons)
                && equals(icon, o.icon)
                && equals(tips, o.tips)
                ;
    }

    @Override
    public int hashCode() {
        // Zero means the hash is not yet computed, so a hash that really is zero is recomputed on
        // every call. The cache is not reset if a public field is reassigned later.
        int result = hashCode;
        if (result == 0) {
            result = id != null ? id.hashCode() : 0;
            result = result * 37 + (title != null ? title.hashCode() : 0);
            // A null sons adds 1, not 0. An empty list also hashes to 1 under the List contract,
            // so with every other field null the chain runs 1, 37, 1369, 50653, 1874161, 69343957.
            result = result * 37 + (sons != null ? sons.hashCode() : 1);
            result = result * 37 + (icon != null ? icon.hashCode() : 0);
            result = result * 37 + (tips != null ? tips.hashCode() : 0);
            result = result * 37 + (parentcode != null ? parentcode.hashCode() : 0);
            result = result * 37 + (redirectType != null ? redirectType.hashCode() : 0);
            result = result * 37 + (redirectContent != null ? redirectContent.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MCategory> {

        public String id;
        public String title;
        public List<MCate> sons;
        public String parentcode;
        public String icon;
        public String tips;
        public Integer redirectType;
        public String redirectContent;
        private static final long serialVersionUID = 1L;
        public Builder() {
        }

        public Builder(MCategory message) {
            super(message);
            // A null message leaves every builder field null, the same as the no-argument builder.
            if (message == null) return;
            this.id = message.id;
            this.title = message.title;
            // The repeated field goes through copyOf, while the scalar fields are assigned
            // directly.
            this.sons = copyOf(message.sons);
            this.parentcode = message.parentcode;
            this.icon = message.icon;
            this.tips = message.tips;
            this.redirectType = message.redirectType;
            this.redirectContent = message.redirectContent;
        }

        @Override
        public MCategory build() {
            return new MCategory(this);
        }
    }
}
