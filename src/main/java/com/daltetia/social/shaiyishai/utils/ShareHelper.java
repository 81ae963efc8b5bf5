/*
 * addFriend sends the request and returns. The reply goes to SShareMeetAddApply on the new
 * ShareHelper named in the load call, which shows a toast only when error is 0; a failure shows
 * nothing.
 */
package com.daltetia.social.shaiyishai.utils;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;

/** Actions of the photo-sharing screens on other users. */
public class ShareHelper {

	/** Sends the signed-in user's friend request to user id. */
	public static void addFriend(String id) {
		ApisFactory.getApiSShareMeetAddApply().load(Frame.CONTEXT, new ShareHelper(), "SShareMeetAddApply", id);
	}

	public void SShareMeetAddApply(Son son) {
		if (son.getError() == 0)
			Helper.toast("好友申请已发送", Frame.CONTEXT);
	}
}
