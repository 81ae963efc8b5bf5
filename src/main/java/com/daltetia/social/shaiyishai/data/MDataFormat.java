/*
 * Turns a server response into a list adapter by switching on the response method name, and
 * records how many entries came back so hasNext can decide whether to page. getAdapter must run
 * before hasNext, since size and hasPage are set only there. The optional object given at
 * construction carries per-list extras: a Boolean for SShareMine and a String author id for
 * SShareReplyList. For the hot and new lists, a user id is also sent through Frame.HANDLES.sentAll
 * under fid.
 */
package com.daltetia.social.shaiyishai.data;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.SReplyList;
import com.daltetia.common.proto.SShareItemList;
import com.daltetia.common.proto.SShareMessageList;
import com.daltetia.common.proto.SShareUser;
import com.daltetia.common.proto.SShareUserList;
import com.daltetia.social.shaiyishai.adapter.MsgAdapter;
import com.daltetia.social.shaiyishai.adapter.ReplyAdapter;
import com.daltetia.social.shaiyishai.adapter.ShareIndexListAdapter;
import com.daltetia.social.shaiyishai.adapter.ShareListAdapter1;
import com.daltetia.social.shaiyishai.adapter.ShareListAdapter2;
import com.daltetia.social.shaiyishai.adapter.ShareListAdapter3;
import com.daltetia.social.shaiyishai.adapter.UserShareListAdapter;

import java.util.ArrayList;
import java.util.List;

public class MDataFormat implements DataFormat {
	private String fid;
	/**
	 * Entry count of the last response; it starts at 1, so hasNext is false before any response
	 * arrives.
	 */
	private int size = 1;
	/**
	 * Cleared for SShareRank, after which hasNext stays false for this instance.
	 */
	private boolean hasPage = true;
	private Object obj;

	public MDataFormat(String fid) {
		this(fid, null);
	}

	public MDataFormat(String fid, Object fObj) {
		this.fid = fid;
		obj = fObj;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son ts, int state) {
		// A method name that matches no branch falls through and returns null.
		if (ts.getMethod().equals("SShareItemList")) {
			size = ((SShareItemList) ts.getBuild()).item.size();
			return new ShareIndexListAdapter(context, ((SShareItemList) ts.getBuild()).item);
		} else if (ts.getMethod().equals("SShareHot")) {
			size = ((SShareUserList) ts.getBuild()).userList.size();
			// Only a non-empty hot list sends its first user id, with code 101.
			if (size > 0) {
				String id = ((SShareUserList) ts.getBuild()).userList.get(0).id;
				Frame.HANDLES.sentAll(fid, 101, id);
			}
			return new ShareListAdapter1(context, fid, ((SShareUserList) ts.getBuild()).userList);
		} else if (ts.getMethod().equals("SShareNew")) {
			List<SShareUser> list = ((SShareUserList) ts.getBuild()).userList;
			size = ((SShareUserList) ts.getBuild()).userList.size();
			// A page of 10 or more sends the last user id with code 101; for example, 12 users
			// send the id at index 11.
			if (size >= 10) {
				String id = ((SShareUserList) ts.getBuild()).userList.get(size - 1).id;
				Frame.HANDLES.sentAll(fid, 101, id);
			}
			// group users in pairs, one pair per row
			List<SShareUser[]> datas = new ArrayList<SShareUser[]>();
			// With 5 users the rows are [u0,u1], [u2,u3] and [u4,null].
			if (list != null) {
				for (int i = 0; i < list.size(); i = i + 2) {
					SShareUser[] sv = new SShareUser[2];
					if (i + 1 >= list.size()) {
						sv[0] = list.get(i);
					} else {
						sv[0] = list.get(i);
						sv[1] = list.get(i + 1);
					}
					datas.add(sv);
				}
			}
			return new ShareListAdapter2(context, fid, datas);
		} else if (ts.getMethod().equals("SShareRank")) {
			// The rank list is shown whole, so paging is turned off.
			hasPage = false;
			size = ((SShareUserList) ts.getBuild()).userList.size();
			return new ShareListAdapter3(context, fid, ((SShareUserList) ts.getBuild()).userList);
		} else if (ts.getMethod().equals("SShareMine")) {
			size = ((SShareUserList) ts.getBuild()).userList.size();
			return new UserShareListAdapter(context, fid, (Boolean) obj, ((SShareUserList) ts.getBuild()).userList);
		} else if (ts.getMethod().equals("SShareReplyList")) {
			size = ((SReplyList) ts.getBuild()).replys.size();
			return new ReplyAdapter(context, fid, (String) obj, ((SReplyList) ts.getBuild()).replys);
		} else if (ts.getMethod().equals("SShareMessageList")) {
			size = ((SShareMessageList) ts.getBuild()).message.size();
			return new MsgAdapter(context, ((SShareMessageList) ts.getBuild()).message);
		}
		return null;
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public boolean hasNext() {
		// A response of at least 10 entries counts as a full page, so more may follow; a response
		// of 9 entries ends paging.
		if (hasPage) {
			if (size >= 10)
				return true;
			return false;
		}
		return false;
	}

	@Override
	public void reload() {
	}

}
