// Stand-in for the Baidu Frontia SDK (not served by any registry): hears how a share ended.
package com.baidu.frontia.api;

public interface FrontiaSocialShareListener {
	void onSuccess();

	void onFailure(int errCode, String errMsg);

	void onCancel();
}
