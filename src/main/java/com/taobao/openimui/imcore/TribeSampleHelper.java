/*
 * Wraps the IM kit's tribe service. Each method sends one request with a Result callback that
 * toasts failures, and the success handler does the follow-up: registering and opening a new
 * group, refreshing the group info screen, or confirming the removal. The callbacks check
 * frg.getActivity() because the answer can arrive after the fragment has left its activity.
 */
package com.taobao.openimui.imcore;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.tribe.YWTribe;
import com.daltetia.common.proto.ApisFactory;
import com.mdx.framework.Frame;
import com.taobao.openimui.sample.LoginSampleHelper;

import java.util.List;

/** Group chats: create, invite, remove members. Answers are shown to the user. */
public class TribeSampleHelper {
	/** An answer of the tribe service; a failure is shown to the user of frg. */
	public static abstract class Result implements IWxCallback {
		/**
		 * When the answer comes, the fragment may be detached; getActivity() is then null and no
		 * toast is shown.
		 */
		final Fragment frg;

		public Result(Fragment frg) {
			this.frg = frg;
		}

		@Override
		public void onProgress(int progress) {
		}

		@Override
		public void onError(int code, String info) {
			if (frg.getActivity() != null) {
				Toast.makeText(frg.getActivity(), "操作失败：" + info, Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Creates the group with the signed-in user and the members, registers it with the server
	 * under its chat id and opens its chat in place of the creating screen.
	 */
	public static void creatTribe_Sample(final Fragment frg, final String name, final String notice, List<String> members) {
		if (TextUtils.isEmpty(name)) {
			// An empty name sends no request and shows no message.
			return;
		}
		final YWIMKit kit = LoginSampleHelper.getInstance().getIMKit();
		kit.getTribeService().createTribe(name, members, new Result(frg) {
			@Override
			public void onSuccess(Object... result) {
				// The first result is the new YWTribe; its id keys both the server record and the
				// chat.
				long id = ((YWTribe) result[0]).getTribeId();
				// The server registration is sent before the attachment check, so it happens even
				// if the screen is already gone.
				ApisFactory.getApiSShareChatGroupAdd().load(frg.getActivity(), frg, "SShareChatGroupAdd", String.valueOf(id), name, null,
						notice, null, null);
				if (frg.getActivity() == null) {
					return;
				}
				// Finishing the creating activity after starting the chat means back skips it.
				frg.startActivity(kit.getTribeChattingActivityIntent(id));
				frg.getActivity().finish();
			}
		});
	}

	/** Adds the users to the group, has the group info screen reload (message 1001) and closes. */
	public static void invitemUser_Sample(final Fragment frg, long tribeId, List<String> users) {
		LoginSampleHelper.getInstance().getIMKit().getTribeService().inviteMembers(tribeId, users, new Result(frg) {
			@Override
			public void onSuccess(Object... result) {
				Frame.HANDLES.sentAll("FrgPersongroupinfo", 1001, null);
				if (frg.getActivity() != null) {
					frg.getActivity().finish();
				}
			}
		});
	}

	/** Removes the user from the group. */
	public static void exitUser_Sample(final Fragment frg, long tribeId, String userId) {
		// Only the tribe service is told; no server record or screen refresh follows here.
		LoginSampleHelper.getInstance().getIMKit().getTribeService().expelMember(tribeId, userId, new Result(frg) {
			@Override
			public void onSuccess(Object... result) {
				if (frg.getActivity() != null) {
					Toast.makeText(frg.getActivity(), "已移出群", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
}
