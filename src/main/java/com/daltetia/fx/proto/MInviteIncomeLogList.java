/*
 * A Wire protobuf message pairing a repeated list of MInviteIncomeLog under tag 1 with a string
 * amount under tag 2. Builder.build() routes through the private constructor and setBuilder.
 * Builder(MInviteIncomeLogList) loads a message for editing. equals and hashCode both cover the
 * two fields, and the hash is cached in the inherited hashCode field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class MInviteIncomeLogList extends Message {

    public static final List<MInviteIncomeLog> DEFAULT_LIST = immutableCopyOf(null);
    private static final long serialVersionUID = 1L;
    public static final String DEFAULT_AMOUNT = "";
    /**
     * The initializer and the two-argument constructor both route the list through
     * immutableCopyOf, so every assignment to list in this class goes through it.
     */
    @ProtoField(tag = 1, label = REPEATED, messageType = MInviteIncomeLog.class)
    public List<MInviteIncomeLog> list = immutableCopyOf(null);
    @ProtoField(tag = 2, type = STRING)
    public String amount;

    public MInviteIncomeLogList() {
    }

    /**
     * Parameters follow tag order: list, then amount.
     */
    public MInviteIncomeLogList(List<MInviteIncomeLog> list, String amount) {
        this.list = immutableCopyOf(list);
        this.amount = amount;
    }

    private MInviteIncomeLogList(Builder builder) {
        this(builder.list, builder.amount);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof MInviteIncomeLogList)) {
            return false;
        }
        MInviteIncomeLogList o = (MInviteIncomeLogList) other;
        return equals(list, o.list)
                && equals(amount, o.amount)
                ;
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list adds 1 rather than 0. Worked case: an empty list hashes to 1 under the
            // List contract, so with amount null the result is 1 * 37 + 0 = 37.
            result = list != null ? list.hashCode() : 1;
            result = result * 37 + (amount != null ? amount.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MInviteIncomeLogList> {

        public List<MInviteIncomeLog> list;
        public String amount;
        private static final long serialVersionUID = 1L;
        public Builder() {
        }

        public Builder(MInviteIncomeLogList message) {
            super(message);
            if (message == null) return;
            // The list goes through copyOf, while amount is assigned directly.
            this.list = copyOf(message.list);
            this.amount = message.amount;
        }

        @Override
        public MInviteIncomeLogList build() {
            return new MInviteIncomeLogList(this);
        }
    }
}
