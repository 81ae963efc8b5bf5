/*
 * Subclasses the botkit ChatActivity without adding or overriding any behavior.
 */
package com.app.taoxin.act;

import com.paradigm.botkit.ChatActivity;

public class MchatAct extends com.paradigm.botkit.ChatActivity {
}
