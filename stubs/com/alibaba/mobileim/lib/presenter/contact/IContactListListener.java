// Stand-in for the chat SDK (not served by any registry): listener for changes of the contact list.
package com.alibaba.mobileim.lib.presenter.contact;

public interface IContactListListener {
	void onDeleteContact(String[] contactIds);

	void onChange(int changeType);
}
