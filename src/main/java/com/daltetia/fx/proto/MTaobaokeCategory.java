/*
 * Describes a top-level category as a Wire message with the same id, title, icon, type and fid as
 * MTaobaokeCate, plus a repeated sons field holding MTaobaokeCate children. The sons list passes
 * through immutableCopyOf in every constructor, including the no-argument one, while the scalar
 * fields stay null until set. Equality compares all six fields in declaration order, and hashCode
 * folds them into one cached int.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MTaobaokeCategory extends Message {

    private static final long serialVersionUID = 1L;
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String id;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String title;
    /**
     * sons takes tag 3 between title and icon, so the tag order differs from MTaobaokeCate, where
     * icon is tag 3; the two types are not interchangeable on the wire.
     */
    @ProtoField(label = Message.Label.REPEATED, messageType = MTaobaokeCate.class, tag = 3)
    public List<MTaobaokeCate> sons;
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public String icon;
    @ProtoField(tag = 5, type = Message.Datatype.INT32)
    public Integer type;
    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public String fid;
    
    /**
     * Defaults for the matching fields; the constructors do not apply them, so unset scalar fields
     * read as null.
     */
    public static final List<MTaobaokeCate> DEFAULT_SONS = immutableCopyOf(null);
    public static final Integer DEFAULT_TYPE = Integer.valueOf(0);
	public static final String DEFAULT_FID = "";
	public static final String DEFAULT_ICON = "";
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	

    public MTaobaokeCategory()
    {
        sons = immutableCopyOf(null);
    }

    public MTaobaokeCategory(String id, String title, List<MTaobaokeCate> sons, String icon, Integer type, String fid)
    {
        this.id = id;
        this.title = title;
        this.sons = immutableCopyOf(sons);
        this.icon = icon;
        this.type = type;
        this.fid = fid;
    }

    private MTaobaokeCategory(Builder builder)
    {
        // Passes the builder's sons list to the public constructor, which runs it through
        // immutableCopyOf, and calls setBuilder only after the fields are assigned.
        this(builder.id, builder.title, builder.sons, builder.icon, builder.type, builder.fid);
        setBuilder(builder);
    }

    public boolean equals(Object obj)
    {
        if(obj == this)
            return true;
        if(!(obj instanceof MTaobaokeCategory))
            return false;
        MTaobaokeCategory category = (MTaobaokeCategory)obj;
        return equals(id, category.id) && equals(title, category.title) && equals(sons, category.sons) && equals(icon, category.icon) && equals(type, category.type) && equals(fid, category.fid);
    }

    public int hashCode()
    {
        int result = hashCode;
        if(result == 0)
        {
            int idHash;
            int titleHash;
            int sonsHash;
            int iconHash;
            int typeHash;
            int fidHash;
            if(id != null)
                idHash = id.hashCode();
            else
                idHash = 0;
            if(title != null)
                titleHash = title.hashCode();
            else
                titleHash = 0;
            // A null sons list contributes 1, not 0, so with every field null the result is 1 ×
            // 37³ = 50653 rather than 0, which keeps that hash out of the 0 "not yet computed"
            // state.
            if(sons != null)
                sonsHash = sons.hashCode();
            else
                sonsHash = 1;
            if(icon != null)
                iconHash = icon.hashCode();
            else
                iconHash = 0;
            if(type != null)
                typeHash = type.hashCode();
            else
                typeHash = 0;
            if(fid != null)
                fidHash = fid.hashCode();
            else
                fidHash = 0;
            // Each step multiplies the running value by 37 and adds the next field's hash, in
            // declaration order; int overflow simply wraps around.
            result = ((((idHash * 37 + titleHash) * 37 + sonsHash) * 37 + iconHash) * 37 + typeHash) * 37 + fidHash;
            hashCode = result;
        }
        return result;
    }



    public static final class Builder extends com.squareup.wire.Message.Builder<MTaobaokeCategory>
    {

        private static final long serialVersionUID = 1L;
        public String id;
        public String title;
        public List<MTaobaokeCate> sons;
        public String icon;
        public Integer type;
        public String fid;

        public MTaobaokeCategory build()
        {
            return new MTaobaokeCategory(this);
        }

        public Builder()
        {
        }

        public Builder(MTaobaokeCategory category)
        {
            super(category);
            if(category == null)
            {
                return;
            } else
            {
                id = category.id;
                title = category.title;
                // sons goes through copyOf while the other fields are assigned by reference; build
                // then applies immutableCopyOf to whatever list the builder holds.
                sons = MTaobaokeCategory.copyOf(category.sons);
                icon = category.icon;
                type = category.type;
                fid = category.fid;
                return;
            }
        }
    }

}
