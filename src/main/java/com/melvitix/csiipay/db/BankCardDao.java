/*
 * Maps BankCard objects to the BANK_CARD SQLite table for greenDAO. createTable defines the 13
 * columns, bindValues writes a card's fields into an insert or update statement by position, and
 * the readEntity methods rebuild a card from a cursor starting at an offset. readKey, getKey and
 * updateKeyAfterInsert keep the long _id in step with the card's id, so an inserted card learns
 * its row id. The Properties indexes, the SQL column order, the bind slots and the cursor offsets
 * must all stay in the same order.
 */
package com.melvitix.csiipay.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.melvitix.csiipay.card.BankCard;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** The saved bank cards, table BANK_CARD. */
public class BankCardDao extends AbstractDao<BankCard, Long> {
	public static final String TABLENAME = "BANK_CARD";

	/** Column order of the table; read by greenDAO through reflection. */
	public static class Properties {
		/**
		 * Index 0 is the primary key (the true flag), stored in the _id column.
		 */
		public final static Property Id = new Property(0, Long.class, "id", true, "_id");
		public final static Property CardNo = new Property(1, String.class, "cardNo", false, "CARD_NO");
		public final static Property CardType = new Property(2, String.class, "cardType", false, "CARD_TYPE");
		public final static Property CardLimit = new Property(3, String.class, "cardLimit", false, "CARD_LIMIT");
		public final static Property Balance = new Property(4, String.class, "balance", false, "BALANCE");
		public final static Property Name = new Property(5, String.class, "name", false, "NAME");
		public final static Property Mobile = new Property(6, String.class, "mobile", false, "MOBILE");
		public final static Property BankName = new Property(7, String.class, "bankName", false, "BANK_NAME");
		public final static Property BankType = new Property(8, String.class, "bankType", false, "BANK_TYPE");
		public final static Property BankId = new Property(9, String.class, "bankId", false, "BANK_ID");
		/**
		 * The only primitive column, which matches BANK_LOGO being INTEGER NOT NULL.
		 */
		public final static Property BankLogo = new Property(10, int.class, "bankLogo", false, "BANK_LOGO");
		public final static Property C2bFlag = new Property(11, String.class, "c2bFlag", false, "C2B_FLAG");
		public final static Property SendMsg = new Property(12, String.class, "sendMsg", false, "SEND_MSG");
	}

	public BankCardDao(DaoConfig config, DaoSession daoSession) {
		super(config, daoSession);
	}

	public static void createTable(Database db, boolean ifNotExists) {
		// Without IF NOT EXISTS, SQLite rejects the statement when BANK_CARD already exists.
		db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"BANK_CARD\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ "\"CARD_NO\" TEXT,\"CARD_TYPE\" TEXT,\"CARD_LIMIT\" TEXT,\"BALANCE\" TEXT,\"NAME\" TEXT,\"MOBILE\" TEXT,"
				+ "\"BANK_NAME\" TEXT,\"BANK_TYPE\" TEXT,\"BANK_ID\" TEXT,\"BANK_LOGO\" INTEGER NOT NULL,\"C2B_FLAG\" TEXT,\"SEND_MSG\" TEXT);");
	}

	@Override
	protected final void bindValues(DatabaseStatement stmt, BankCard e) {
		// Statements are reused, so bindings must be cleared first; a null field then skips its
		// bind and is stored as NULL instead of the previous card's value.
		stmt.clearBindings();
		if (e.getId() != null) {
			// A null id leaves slot 1 unbound, so SQLite assigns the AUTOINCREMENT key.
			stmt.bindLong(1, e.getId());
		}
		String[] texts = { e.getCardNo(), e.getCardType(), e.getCardLimit(), e.getBalance(), e.getName(), e.getMobile(),
				e.getBankName(), e.getBankType(), e.getBankId() };
		for (int i = 0; i < texts.length; i++) {
			if (texts[i] != null) {
				// Bind slots are 1-based and slot 1 is the id, so texts[i] goes to slot i + 2:
				// cardNo (i 0) goes to slot 2 and bankId (i 8) to slot 10.
				stmt.bindString(i + 2, texts[i]);
			}
		}
		// Slot 11 is BANK_LOGO; as a primitive int it is always bound.
		stmt.bindLong(11, e.getBankLogo());
		if (e.getC2bFlag() != null) {
			stmt.bindString(12, e.getC2bFlag());
		}
		if (e.getSendMsg() != null) {
			stmt.bindString(13, e.getSendMsg());
		}
	}

	@Override
	protected final void bindValues(SQLiteStatement stmt, BankCard e) {
		bindValues(new StandardDatabaseStatement(stmt), e);
	}

	@Override
	public Long readKey(Cursor cursor, int offset) {
		// The key is the first of this entity's columns, at offset; a NULL _id reads as null.
		return cursor.isNull(offset) ? null : cursor.getLong(offset);
	}

	private static String text(Cursor c, int i) {
		return c.isNull(i) ? null : c.getString(i);
	}

	@Override
	public BankCard readEntity(Cursor c, int o) {
		// Reads columns offset+0 through offset+12 in table order; the constructor's arguments
		// must follow that same order.
		return new BankCard(readKey(c, o), text(c, o + 1), text(c, o + 2), text(c, o + 3), text(c, o + 4), text(c, o + 5),
				text(c, o + 6), text(c, o + 7), text(c, o + 8), text(c, o + 9), c.getInt(o + 10), text(c, o + 11), text(c, o + 12));
	}

	@Override
	public void readEntity(Cursor c, BankCard e, int o) {
		e.setId(readKey(c, o));
		e.setCardNo(text(c, o + 1));
		e.setCardType(text(c, o + 2));
		e.setCardLimit(text(c, o + 3));
		e.setBalance(text(c, o + 4));
		e.setName(text(c, o + 5));
		e.setMobile(text(c, o + 6));
		e.setBankName(text(c, o + 7));
		e.setBankType(text(c, o + 8));
		// Unlike the other text columns, a NULL BANK_ID leaves the card's current bankId as it is
		// instead of setting it to null.
		if (!c.isNull(o + 9)) {
			e.setBankId(c.getString(o + 9));
		}
		e.setBankLogo(c.getInt(o + 10));
		e.setC2bFlag(text(c, o + 11));
		e.setSendMsg(text(c, o + 12));
	}

	@Override
	protected final Long updateKeyAfterInsert(BankCard e, long rowId) {
		// Copies SQLite's row id into the entity, so the caller's object carries its new key after
		// the insert.
		e.setId(rowId);
		return rowId;
	}

	@Override
	public Long getKey(BankCard e) {
		return e == null ? null : e.getId();
	}

	@Override
	public boolean hasKey(BankCard e) {
		return e.getId() != null;
	}

	@Override
	protected final boolean isEntityUpdateable() {
		// True lets greenDAO update and delete rows by this entity's key.
		return true;
	}
}
