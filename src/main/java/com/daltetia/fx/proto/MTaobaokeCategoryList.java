/*
 * Holds a list of MTaobaokeCategory entries together with two strings, themeImg and themeId, as
 * one Wire message. The list is wrapped by immutableCopyOf in each constructor, while the strings
 * are stored as given and may be null. equals and hashCode cover all three fields, and so reach
 * down through each category and its sons.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MTaobaokeCategoryList extends Message {

    private static final long serialVersionUID = 1L;
    @ProtoField(label = Message.Label.REPEATED, messageType = MTaobaokeCategory.class, tag = 1)
    public List<MTaobaokeCategory> list;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String themeImg;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public String themeId;
    
    public static final List<MTaobaokeCategory> DEFAULT_LIST = immutableCopyOf(null);
	public static final String DEFAULT_THEMEID = "";
	public static final String DEFAULT_THEMEIMG = "";

	
    public MTaobaokeCategoryList()
    {
        list = immutableCopyOf(null);
    }

    public MTaobaokeCategoryList(List<MTaobaokeCategory> list, String themeImg, String themeId)
    {
        this.list = immutableCopyOf(list);
        this.themeImg = themeImg;
        this.themeId = themeId;
    }

    /**
     * The builder's list may be null; the public constructor hands it to immutableCopyOf, as the
     * no-argument constructor does with null.
     */
    private MTaobaokeCategoryList(Builder builder)
    {
        this(builder.list, builder.themeImg, builder.themeId);
        setBuilder(builder);
    }

    public boolean equals(Object obj)
    {
        if(obj == this)
            return true;
        if(!(obj instanceof MTaobaokeCategoryList))
            return false;
        MTaobaokeCategoryList other = (MTaobaokeCategoryList)obj;
        return equals(list, other.list) && equals(themeImg, other.themeImg) && equals(themeId, other.themeId);
    }

    public int hashCode()
    {
        // The computed value is cached in the inherited hashCode field and reused until it reads
        // 0; later changes to the public fields are not reflected in the cached value.
        int result = hashCode;
        if(result == 0)
        {
            int listHash;
            int themeImgHash;
            int themeIdHash;
            if(list != null)
                listHash = list.hashCode();
            else
                listHash = 1;
            if(themeImg != null)
                themeImgHash = themeImg.hashCode();
            else
                themeImgHash = 0;
            if(themeId != null)
                themeIdHash = themeId.hashCode();
            else
                themeIdHash = 0;
            // With all three fields null the result is (1 × 37 + 0) × 37 + 0 = 1369; the final
            // multiplication by 1 leaves the value unchanged.
            result = ((listHash * 37 + themeImgHash) * 37 + themeIdHash) * 1;
            hashCode = result;
        }
        return result;
    }



    public static final class Builder extends com.squareup.wire.Message.Builder<MTaobaokeCategoryList>
    {

        private static final long serialVersionUID = 1L;
        public List<MTaobaokeCategory> list;
        public String themeImg;
        public String themeId;

        public MTaobaokeCategoryList build()
        {
            return new MTaobaokeCategoryList(this);
        }

        public Builder()
        {
        }

        public Builder(MTaobaokeCategoryList source)
        {
            super(source);
            if(source == null)
            {
                return;
            } else
            {
                // The list is passed through copyOf and the two strings by reference; a null
                // source leaves all three builder fields null.
                list = MTaobaokeCategoryList.copyOf(source.list);
                themeImg = source.themeImg;
                themeId = source.themeId;
                return;
            }
        }
    }

}
