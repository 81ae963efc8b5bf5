/*
 * Session over the card database. The constructor clones BankCardDao's registered config, gives
 * the copy this session's identity scope, builds the DAO and registers it for BankCard;
 * getBankCardDao hands it out.
 */
package com.melvitix.csiipay.db;

import com.melvitix.csiipay.card.BankCard;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {
	private final BankCardDao bankCardDao;

	public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
		super(db);
		// The clone keeps initIdentityScope from touching the DaoMaster's shared config; DaoMaster
		// registers BankCardDao, so get finds it.
		DaoConfig config = daoConfigMap.get(BankCardDao.class).clone();
		config.initIdentityScope(type);
		bankCardDao = new BankCardDao(config, this);
		registerDao(BankCard.class, bankCardDao);
	}

	public BankCardDao getBankCardDao() {
		return bankCardDao;
	}
}
