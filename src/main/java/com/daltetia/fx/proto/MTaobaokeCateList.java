/*
 * Wraps a repeated list of MTaobaokeCate entries as a Wire message, so equality and hashing defer
 * to the list and to each entry's own equals and hashCode. Both public constructors pass the list
 * through immutableCopyOf. The Builder runs a source list through copyOf, and build passes it
 * through immutableCopyOf again via the private constructor.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MTaobaokeCateList extends Message {

    private static final long serialVersionUID = 1L;
    @ProtoField(label = Message.Label.REPEATED, messageType = MTaobaokeCate.class, tag = 1)
    public List<MTaobaokeCate> cate;
    
    public static final List<MTaobaokeCate> DEFAULT_CATE = immutableCopyOf(null);
	
    public MTaobaokeCateList()
    {
        cate = immutableCopyOf(null);
    }

    public MTaobaokeCateList(List<MTaobaokeCate> list)
    {
        cate = immutableCopyOf(list);
    }

    private MTaobaokeCateList(Builder builder)
    {
        this(builder.cate);
        setBuilder(builder);
    }

    public boolean equals(Object obj)
    {
        if(obj == this)
            return true;
        if(!(obj instanceof MTaobaokeCateList))
            return false;
        else
            return equals(cate, ((MTaobaokeCateList)obj).cate);
    }

    public int hashCode()
    {
        int result = hashCode;
        if(result == 0)
        {
            // A null list hashes to 1 rather than 0; the value is cached in the inherited hashCode
            // field and recomputed whenever it reads 0.
            result = cate == null ? 1 : cate.hashCode();
            hashCode = result;
        }
        return result;
    }



    public static final class Builder extends com.squareup.wire.Message.Builder<MTaobaokeCateList>
    {

        private static final long serialVersionUID = 1L;
        public List<MTaobaokeCate> cate;

        public MTaobaokeCateList build()
        {
            return new MTaobaokeCateList(this);
        }

        public Builder()
        {
        }

        public Builder(MTaobaokeCateList list)
        {
            super(list);
            // A null source leaves cate null, and build then hands that null to immutableCopyOf,
            // just as the no-argument constructor does.
            if(list == null)
            {
                return;
            } else
            {
                cate = MTaobaokeCateList.copyOf(list.cate);
                return;
            }
        }
    }

}
