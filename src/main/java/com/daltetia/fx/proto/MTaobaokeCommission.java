/*
 * Carries a set of commission rates as a Wire message: an id plus five rate fields, all sent as
 * protobuf strings. Values are built either with the six-argument constructor or through Builder,
 * whose build routes through the private constructor so that setBuilder runs. Equality compares
 * all six strings, and hashCode combines them in declaration order and caches the result.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MTaobaokeCommission extends Message {
    private static final long serialVersionUID = 1L;
    /**
     * Each constant is the default for the field of the same name; no constructor assigns them, so
     * fields left unset stay null.
     */
    public static final String DEFAULT_ID  = "";
    public static final String DEFAULT_USERASKUSERRATE = "";
    public static final String DEFAULT_USERBUYRATE = "";
    public static final String DEFAULT_VIPASKUSERRATE = "";
    public static final String DEFAULT_VIPASKVIPRATE = "";
    public static final String DEFAULT_VIPBUYRATE = "";
    
    
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String id;
    
    /**
     * Rates are kept as strings, so the message does no numeric parsing or range checks; any
     * conversion or validation is left to the code that reads them.
     */
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String vipbuyRate;
    
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public String userBuyRate;
    
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public String vipAskUserRate;
    
    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public String vipAskVipRate;
    
    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public String userAskUserRate;
    

    public MTaobaokeCommission()
    {
    }

    /**
     * Arguments are stored as given, with no trimming or null checks, so an empty string and null
     * stay distinct values.
     */
    public MTaobaokeCommission(String id, String vipbuyRate, String userBuyRate, String vipAskUserRate,
            String vipAskVipRate, String userAskUserRate)
    {
        this.id = id;
        this.vipbuyRate = vipbuyRate;
        this.userBuyRate = userBuyRate;
        this.vipAskUserRate = vipAskUserRate;
        this.vipAskVipRate = vipAskVipRate;
        this.userAskUserRate = userAskUserRate;
    }

    private MTaobaokeCommission(Builder builder)
    {
        this(builder.id, builder.vipbuyRate, builder.userBuyRate, builder.vipAskUserRate, builder.vipAskVipRate, builder.userAskUserRate);
        setBuilder(builder);
    }

    public boolean equals(Object obj)
    {
        if(obj == this)
            return true;
        // A null argument fails the instanceof test and yields false.
        if(!(obj instanceof MTaobaokeCommission))
            return false;
        MTaobaokeCommission commission = (MTaobaokeCommission)obj;
        return equals(id, commission.id) && equals(vipbuyRate, commission.vipbuyRate) && equals(userBuyRate, commission.userBuyRate) && equals(vipAskUserRate, commission.vipAskUserRate) && equals(vipAskVipRate, commission.vipAskVipRate) && equals(userAskUserRate, commission.userAskUserRate);
    }

    public int hashCode()
    {
        int result = hashCode;
        // 0 marks the cache as empty; when every field is null the formula itself yields 0, so
        // such a message recomputes its hash on each call.
        if(result == 0)
        {
            int idHash;
            int vipbuyRateHash;
            int userBuyRateHash;
            int vipAskUserRateHash;
            int vipAskVipRateHash;
            int userAskUserRateHash;
            if(id != null)
                idHash = id.hashCode();
            else
                idHash = 0;
            if(vipbuyRate != null)
                vipbuyRateHash = vipbuyRate.hashCode();
            else
                vipbuyRateHash = 0;
            if(userBuyRate != null)
                userBuyRateHash = userBuyRate.hashCode();
            else
                userBuyRateHash = 0;
            if(vipAskUserRate != null)
                vipAskUserRateHash = vipAskUserRate.hashCode();
            else
                vipAskUserRateHash = 0;
            if(vipAskVipRate != null)
                vipAskVipRateHash = vipAskVipRate.hashCode();
            else
                vipAskVipRateHash = 0;
            if(userAskUserRate != null)
                userAskUserRateHash = userAskUserRate.hashCode();
            else
                userAskUserRateHash = 0;
            // For example, with only id set and its hash h, the result is h × 37⁵ (wrapping on
            // overflow), since each later field adds 0 before the next multiply.
            result = ((((idHash * 37 + vipbuyRateHash) * 37 + userBuyRateHash) * 37 + vipAskUserRateHash) * 37 + vipAskVipRateHash) * 37 + userAskUserRateHash;
            hashCode = result;
        }
        return result;
    }

    
    public static final class Builder extends com.squareup.wire.Message.Builder<MTaobaokeCommission>
    {

        private static final long serialVersionUID = 1L;
        public String id;
        public String vipbuyRate;
        public String userBuyRate;
        public String vipAskUserRate;
        public String vipAskVipRate;
        public String userAskUserRate;

        public MTaobaokeCommission build()
        {
            return new MTaobaokeCommission(this);
        }

        public Builder()
        {
        }

        public Builder(MTaobaokeCommission commission)
        {
            // super(commission) runs before the null check, so a null source gives a builder whose
            // six fields are all null.
            super(commission);
            if(commission == null)
            {
                return;
            } else
            {
                id = commission.id;
                vipbuyRate = commission.vipbuyRate;
                userBuyRate = commission.userBuyRate;
                vipAskUserRate = commission.vipAskUserRate;
                vipAskVipRate = commission.vipAskVipRate;
                userAskUserRate = commission.userAskUserRate;
                return;
            }
        }
    }

}
