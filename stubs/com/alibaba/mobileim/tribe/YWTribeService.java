// Stand-in for the chat SDK (not served by any registry): the groups of the in-memory IM. A new group
// gets a fresh id, its members and a listed (empty) conversation; invites and removals change the
// members held here. Groups made elsewhere are known by id from their first change on. Only a
// signed-in user can change groups.
package com.alibaba.mobileim.tribe;

import android.text.TextUtils;

import com.alibaba.mobileim.WXAPI;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.lib.presenter.conversation.ConversationManager;
import com.alibaba.mobileim.lib.presenter.conversation.TribeConversation;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class YWTribeService {
	private final Map<Long, Set<String>> members = new ConcurrentHashMap<Long, Set<String>>();
	private long lastId;

	private Set<String> membersOf(long tribeId) {
		Set<String> s = members.get(tribeId);
		if (s == null) {
			s = new CopyOnWriteArraySet<String>();
			members.put(tribeId, s);
		}
		return s;
	}

	private static boolean signedOut(IWxCallback callback) {
		if (TextUtils.isEmpty(WXAPI.getInstance().getLoginUserId())) {
			callback.onError(2, "not logged in");
			return true;
		}
		return false;
	}

	/** Answers with the new YWTribe; the creator is a member. */
	public synchronized void createTribe(String name, List<String> userIds, IWxCallback callback) {
		if (signedOut(callback)) {
			return;
		}
		lastId = Math.max(lastId + 1, System.currentTimeMillis());
		Set<String> s = membersOf(lastId);
		s.add(WXAPI.getInstance().getLoginUserId());
		s.addAll(userIds);
		((ConversationManager) WXAPI.getInstance().getConversationManager()).addConversation(new TribeConversation(lastId, name));
		callback.onSuccess(new YWTribe(lastId, name));
	}

	public void inviteMembers(long tribeId, List<String> userIds, IWxCallback callback) {
		if (signedOut(callback)) {
			return;
		}
		membersOf(tribeId).addAll(userIds);
		callback.onSuccess();
	}

	public void expelMember(long tribeId, String userId, IWxCallback callback) {
		if (signedOut(callback)) {
			return;
		}
		membersOf(tribeId).remove(userId);
		callback.onSuccess();
	}
}
