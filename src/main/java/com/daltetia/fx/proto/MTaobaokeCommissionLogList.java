/*
 * Groups commission log entries as a Wire message: a repeated MTaobaokeCommissionLog list with
 * three string totals, money, totalIncome and drawCnt. The list passes through immutableCopyOf in
 * every constructor, and the Builder runs a source list through copyOf before build hands it back
 * through the private constructor. equals and hashCode cover all four fields, so two messages are
 * equal only if their lists hold equal entries in the same order.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MTaobaokeCommissionLogList extends Message {

    private static final long serialVersionUID = 1L;
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String money;
    /**
     * Tags follow declaration order: money 1, list 2, totalIncome 3, drawCnt 4; changing one
     * breaks decoding of data already written.
     */
    @ProtoField(label = Message.Label.REPEATED, messageType = MTaobaokeCommissionLog.class, tag = 2)
    public List<MTaobaokeCommissionLog> list;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public String totalIncome;
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public String drawCnt;
    
	
    /**
     * Defaults for the matching fields; the constructors never assign these and leave any string
     * not passed in as null.
     */
    public static final List<MTaobaokeCommissionLog> DEFAULT_LIST = immutableCopyOf(null);
	public static final String DEFAULT_MONEY = "";
	public static final String DEFAULT_DRAWCNT = "";
	public static final String DEFAULT_TOTALINCOME = "";
    

    public MTaobaokeCommissionLogList()
    {
        list = immutableCopyOf(null);
    }

    /**
     * Parameter order money, list, totalIncome, drawCnt matches the tag order, and the private
     * Builder constructor relies on that order when it forwards the fields.
     */
    public MTaobaokeCommissionLogList(String money, List<MTaobaokeCommissionLog> list, String totalIncome, String drawCnt)
    {
        this.money = money;
        this.list = immutableCopyOf(list);
        this.totalIncome = totalIncome;
        this.drawCnt = drawCnt;
    }

    private MTaobaokeCommissionLogList(Builder builder)
    {
        this(builder.money, builder.list, builder.totalIncome, builder.drawCnt);
        setBuilder(builder);
    }

    public boolean equals(Object obj)
    {
        if(obj == this)
            return true;
        if(!(obj instanceof MTaobaokeCommissionLogList))
            return false;
        MTaobaokeCommissionLogList other = (MTaobaokeCommissionLogList)obj;
        return equals(money, other.money) && equals(list, other.list) && equals(totalIncome, other.totalIncome) && equals(drawCnt, other.drawCnt);
    }

    public int hashCode()
    {
        int result = hashCode;
        if(result == 0)
        {
            int moneyHash;
            int listHash;
            int totalIncomeHash;
            int drawCntHash;
            if(money != null)
                moneyHash = money.hashCode();
            else
                moneyHash = 0;
            // A null list contributes 1, so with every field null the result is (0 × 37 + 1) × 37
            // × 37 = 1369.
            if(list != null)
                listHash = list.hashCode();
            else
                listHash = 1;
            if(totalIncome != null)
                totalIncomeHash = totalIncome.hashCode();
            else
                totalIncomeHash = 0;
            if(drawCnt != null)
                drawCntHash = drawCnt.hashCode();
            else
                drawCntHash = 0;
            result = ((moneyHash * 37 + listHash) * 37 + totalIncomeHash) * 37 + drawCntHash;
            // Cached in the inherited hashCode field and reused while it is non-zero; changes to
            // public fields made after this call are not reflected.
            hashCode = result;
        }
        return result;
    }


    
    public static final class Builder extends com.squareup.wire.Message.Builder<MTaobaokeCommissionLogList>
    {

        private static final long serialVersionUID = 1L;
        public String money;
        public List<MTaobaokeCommissionLog> list;
        public String totalIncome;
        public String drawCnt;

        public MTaobaokeCommissionLogList build()
        {
            return new MTaobaokeCommissionLogList(this);
        }

        public Builder()
        {
        }

        public Builder(MTaobaokeCommissionLogList source)
        {
            super(source);
            if(source == null)
            {
                return;
            } else
            {
                money = source.money;
                list = MTaobaokeCommissionLogList.copyOf(source.list);
                totalIncome = source.totalIncome;
                drawCnt = source.drawCnt;
                return;
            }
        }
    }

}
