// Stand-in for the chat SDK (not served by any registry): app hook giving the profile screen of a user,
// or null for none.
package com.alibaba.mobileim.contact;

import android.content.Intent;

public interface IYWContactHeadClickCallback {
	Intent onShowProfileActivity(String userId, String appKey);
}
