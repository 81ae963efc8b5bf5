/*
 * Shows the hot shares of a photo topic as tab page 0 of ObjectListFrg. It handles message 1003
 * itself by opening a Frontia share panel with a fixed title, text and the download link. Every
 * other message goes to the shared list handling.
 */
package com.daltetia.social.shaiyishai.frg;

import com.baidu.frontia.Frontia;
import com.baidu.frontia.api.FrontiaSocialShare;
import com.baidu.frontia.api.FrontiaSocialShareContent;
import com.baidu.frontia.api.FrontiaSocialShareListener;
import com.mdx.framework.utility.Helper;
import com.daltetia.social.shaiyishai.F;

/** Tab 1 of a photo topic: the hot shares (SShareHot); their share buttons (1003) open the share panel. */
public class ObjectFrg1 extends ObjectListFrg {
	public ObjectFrg1(int headerHeight, String id) {
		super(headerHeight, id, 0, "SShareHot");
	}

	public ObjectFrg1() {
	}

	@Override
	public void disposeMsg(int what, Object o) {
		// Only 1003 is taken here. Passing the rest on keeps the picture, reload and next-page
		// handling of ObjectListFrg.
		if (what != 1003) {
			super.disposeMsg(what, o);
			return;
		}
		FrontiaSocialShare share = Frontia.getSocialShare();
		share.setContext(getContext());
		FrontiaSocialShareContent content = new FrontiaSocialShareContent();
		content.setTitle("购物生活,快乐有您");
		content.setContent("晒一晒,分享你的精彩瞬间");
		content.setLinkUrl(F.DOWNLOAD_URL);
		// The panel is anchored to the activity's root view. Failure and cancel do nothing, and
		// only success shows a toast.
		share.show(getActivity().getWindow().getDecorView(), content, FrontiaSocialShare.FrontiaTheme.DARK,
				new FrontiaSocialShareListener() {
					@Override
					public void onSuccess() {
						Helper.toast("分享成功", getContext());
					}

					@Override
					public void onFailure(int errCode, String errMsg) {
					}

					@Override
					public void onCancel() {
					}
				});
	}
}
