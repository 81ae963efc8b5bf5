/*
 * Sets up greenDAO for the card database at schema version 1. OpenHelper opens the file and
 * creates BANK_CARD on first open. The DaoMaster registers BankCardDao over that database, and
 * each newSession builds a DaoSession from the registered configs.
 */
package com.melvitix.csiipay.db;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/** Opens the card database and hands out sessions on it. */
public class DaoMaster extends AbstractDaoMaster {
	public static final int SCHEMA_VERSION = 1;

	public DaoMaster(Database db) {
		super(db, SCHEMA_VERSION);
		registerDaoClass(BankCardDao.class);
	}

	@Override
	public DaoSession newSession() {
		// The default session keeps one entity object per key for the session's life.
		return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
	}

	@Override
	public DaoSession newSession(IdentityScopeType type) {
		return new DaoSession(db, type, daoConfigMap);
	}

	/** Creates the tables on first open. */
	public static class OpenHelper extends DatabaseOpenHelper {
		public OpenHelper(Context context, String name) {
			super(context, name, SCHEMA_VERSION);
		}

		@Override
		public void onCreate(Database db) {
			// Runs when the database file is first created; false means the CREATE fails if
			// BANK_CARD already exists.
			BankCardDao.createTable(db, false);
		}
	}
}
