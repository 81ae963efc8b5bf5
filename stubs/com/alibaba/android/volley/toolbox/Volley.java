// Stand-in for the chat SDK's bundled copy of Volley (not served by any registry): hands over to the
// published Volley library.
package com.alibaba.android.volley.toolbox;

import android.content.Context;

import com.android.volley.RequestQueue;

public class Volley {
	public static RequestQueue newRequestQueue(Context context) {
		return com.android.volley.toolbox.Volley.newRequestQueue(context);
	}
}
