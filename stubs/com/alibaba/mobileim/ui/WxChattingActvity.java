// Stand-in for the chat SDK's chat screen (not served by any registry). Given a conversation ("conversationId"
// extra, a user id or "tribe<id>"; or "extraTribeId") it shows its messages and sends what is typed; given
// none it lists the conversations with their unread counts. Plain views, no resources.
package com.alibaba.mobileim.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alibaba.mobileim.WXAPI;
import com.alibaba.mobileim.conversation.IYWConversationListener;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWConversationType;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.conversation.YWP2PConversationBody;
import com.alibaba.mobileim.conversation.YWTribeConversationBody;
import com.alibaba.mobileim.lib.model.message.Message;
import com.alibaba.mobileim.lib.presenter.conversation.YWConversationManagerImpl;

import java.util.ArrayList;
import java.util.List;

public class WxChattingActvity extends Activity implements IYWConversationListener, AdapterView.OnItemClickListener {
	private YWConversationManagerImpl manager;
	private YWConversation conversation;
	private final List<YWConversation> listed = new ArrayList<YWConversation>();
	private ArrayAdapter<String> rows;
	private EditText input;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		manager = (YWConversationManagerImpl) WXAPI.getInstance().getConversationManager();
		long tribeId = getIntent().getLongExtra("extraTribeId", 0);
		String id = tribeId != 0 ? "tribe" + tribeId : getIntent().getStringExtra("conversationId");
		if (id != null) {
			conversation = tribeId != 0 ? manager.getConversation(id) : manager.getP2PConversation(id);
		}
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		ListView list = new ListView(this);
		rows = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
		list.setAdapter(rows);
		root.addView(list, new LinearLayout.LayoutParams(-1, 0, 1));
		if (conversation != null) {
			setTitle(nameOf(conversation));
			LinearLayout bar = new LinearLayout(this);
			input = new EditText(this);
			bar.addView(input, new LinearLayout.LayoutParams(0, -2, 1));
			Button send = new Button(this);
			send.setText("发送");
			send.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					send();
				}
			});
			bar.addView(send);
			root.addView(bar);
		} else {
			list.setOnItemClickListener(this);
		}
		setContentView(root);
		manager.addConversationListener(this);
		onItemUpdated();
	}

	/** Sends the typed text as the signed-in user; nothing is sent while no user is signed in. */
	private void send() {
		String userId = WXAPI.getInstance().getLoginUserId();
		String text = input.getText().toString().trim();
		if (!TextUtils.isEmpty(userId) && text.length() > 0) {
			manager.addMessage(conversation, new Message(userId, text));
			input.setText("");
		}
	}

	private static String nameOf(YWConversation c) {
		if (c.getConversationType() == YWConversationType.Tribe) {
			return ((YWTribeConversationBody) c.getConversationBody()).getTribe().getTribeName();
		}
		if (c.getConversationBody() instanceof YWP2PConversationBody) {
			return ((YWP2PConversationBody) c.getConversationBody()).getContact().getShowName();
		}
		return c.getConversationId();
	}

	/** Redraws the rows; messages shown on this screen count as read. */
	@Override
	public void onItemUpdated() {
		rows.clear();
		if (conversation != null) {
			manager.markRead(conversation);
			for (YWMessage m : conversation.getMessages()) {
				rows.add(m.getAuthorUserId() + ": " + m.getMessageBody().getContent());
			}
			return;
		}
		listed.clear();
		listed.addAll(manager.getConversationList());
		for (YWConversation c : listed) {
			int unread = c.getUnreadCount();
			rows.add(nameOf(c) + (unread > 0 ? " (" + unread + ")" : "") + "\n" + c.getLatestContent());
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		startActivity(new Intent(this, WxChattingActvity.class).putExtra("conversationId",
				listed.get(position).getConversationId()));
	}

	@Override
	protected void onDestroy() {
		manager.removeConversationListener(this);
		super.onDestroy();
	}
}
