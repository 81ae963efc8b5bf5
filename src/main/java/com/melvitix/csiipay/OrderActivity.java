// Stand-in for the bank-card payment service: no bank can be reached here, so a payment never succeeds.
package com.melvitix.csiipay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.melvitix.csiipay.card.BankCard;
import com.melvitix.csiipay.card.ChooseCard;
import com.melvitix.csiipay.card.Rule;
import com.melvitix.csiipay.db.DaoMaster;
import com.melvitix.csiipay.db.DaoSession;

/**
 * Bank card payment of the order in the "prePayId" extra: the user picks or adds a card. No bank
 * can be reached from here, so paying with a card always ends unpaid (RESULT_CANCELED).
 */
public class OrderActivity extends Activity implements Rule {
	/**
	 * Session on bankcard.db, opened in onCreate; ChooseCard and onAddCard read and write cards
	 * through it.
	 */
	private DaoSession daoSession;
	/**
	 * Kept so that onDestroy can close the database the session uses.
	 */
	private DaoMaster.OpenHelper db;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		db = new DaoMaster.OpenHelper(this, "bankcard.db");
		// Opens a writable database; on the first run OpenHelper creates BANK_CARD.
		daoSession = new DaoMaster(db.getWritableDb()).newSession();
		showCards();
	}

	private void showCards() {
		// Rebuilds the whole content view from a new ChooseCard each time, which is how a newly
		// inserted card appears in the list.
		setContentView(new ChooseCard(this, null, daoSession, this).getView());
	}

	/** Cards of this bank come first. */
	@Override
	public boolean onDivideCard(BankCard bankCard) {
		// Cards added through onAddCard get bankType "0", so they always fall outside this first
		// group.
		return "1".equals(bankCard.getBankType());
	}

	@Override
	public void onAddCard() {
		final EditText number = new EditText(this);
		number.setInputType(InputType.TYPE_CLASS_NUMBER);
		number.setHint("银行卡号");
		new AlertDialog.Builder(this).setTitle("使用新卡付款").setView(number)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						String no = number.getText().toString().trim();
						// An empty or all-space entry closes the dialog without saving anything.
						if (TextUtils.isEmpty(no)) {
							return;
						}
						BankCard card = new BankCard();
						card.setCardNo(no);
						// New cards are stored with cardType "1", bankType "0" and an empty
						// bankId; bankLogo is not set here.
						card.setCardType("1");
						card.setBankType("0");
						card.setBankName("银行卡");
						card.setBankId("");
						// insert writes the new row id back into card through
						// updateKeyAfterInsert.
						daoSession.getBankCardDao().insert(card);
						showCards();
					}
				}).setNegativeButton("取消", null).show();
	}

	@Override
	protected void onDestroy() {
		// Closes the database opened in onCreate; the session must not be used after this.
		db.close();
		super.onDestroy();
	}

	@Override
	public void onQuit() {
		// Leaving the card list also reports RESULT_CANCELED, with no result data.
		setResult(RESULT_CANCELED);
		finish();
	}

	@Override
	public void onChooseCard(BankCard bankCard) {
		Toast.makeText(this, "银行卡支付未完成", Toast.LENGTH_SHORT).show();
		// The caller's own intent is returned as the result data.
		setResult(RESULT_CANCELED, getIntent());
		finish();
	}
}
