// Stand-in for the customer-service bot SDK's chat screen (not served by any registry): an empty
// chat built in code; what the user sends is listed, and no bot answers since there is no server.
package com.paradigm.botkit;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

public class ChatActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		final ArrayAdapter<String> messages = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
		ListView list = new ListView(this);
		list.setAdapter(messages);
		root.addView(list, new LinearLayout.LayoutParams(-1, 0, 1));
		LinearLayout bar = new LinearLayout(this);
		final EditText input = new EditText(this);
		bar.addView(input, new LinearLayout.LayoutParams(0, -2, 1));
		Button send = new Button(this);
		send.setText("发送");
		send.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (input.length() > 0) {
					messages.add(input.getText().toString());
					input.setText("");
				}
			}
		});
		bar.addView(send);
		root.addView(bar);
		setContentView(root);
	}
}
