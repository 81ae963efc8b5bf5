/*
 * Shows the header of one market post. The constructor binds the views and at once requests the
 * post list filtered by the given id, then fills the views from the first entry when the response
 * arrives. The same id drives the delete icon, which sends a delete request and, on success,
 * broadcasts refresh messages to other screens. Each request names a method of this object,
 * MarketInfoList or MDelMarketInfo, that receives the Son response.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaJishiMiv;
import com.app.taoxin.view.MyGridViews;
import com.mdx.framework.Frame;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MMarketInfo;
import com.daltetia.common.proto.MMarketInfoList;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.apis.ApiMMarketInfoList;

import java.util.Arrays;
import java.util.List;

public class WodejishiTop extends BaseItem {

	/**
	 * Fields declared below are still initialised before this body runs, so the default empty id
	 * is replaced by the argument. The views must be bound by initView before loaddata runs,
	 * because its response writes into them.
	 */
	public WodejishiTop(View contentview, String id) {
		super();
		this.id = id;
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		this.initView();
		loaddata(id);
	}

	public String id="";
	public MImageView miv_user_head, miv_delete, miv_tag;
	public TextView tv_user_name, tv_title, tv_describe, tv_time, tv_comment;
	public RelativeLayout rl_three_img;
	public MyGridViews mgv;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parentView,String id) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_wodejishi_top, null);
		// The constructor already tagged the view with this instance, so this stores the same
		// instance again.
		convertView.setTag(new WodejishiTop(convertView,id));
		return convertView;
	}

	private void initView() {
		this.contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		miv_user_head = (MImageView) contentview.findViewById(R.id.miv_user_head);
		tv_user_name = (TextView) contentview.findViewById(R.id.tv_user_name);
		miv_delete=(MImageView) contentview.findViewById(R.id.miv_delete);
		miv_tag=(MImageView) contentview.findViewById(R.id.miv_tag);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		rl_three_img = (RelativeLayout) contentview
				.findViewById(R.id.rl_three_img);
		mgv = (MyGridViews) contentview.findViewById(R.id.mgv);
		tv_describe = (TextView) contentview.findViewById(R.id.tv_describe);
		tv_time = (TextView) contentview.findViewById(R.id.tv_time);
		tv_comment = (TextView) contentview.findViewById(R.id.tv_comment);
		miv_user_head.setCircle(true);
		miv_delete.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The delete uses the id field captured at construction, and the result arrives in
				// MDelMarketInfo.
				ApisFactory.getApiMDelMarketInfo().load(context, WodejishiTop.this,
						"MDelMarketInfo", id);
				
			}
		});

	}
	public void MDelMarketInfo(Son son){
		// A network error or an empty body does nothing; only code 1 counts as success, and any
		// other code shows the failure toast.
		if (son.getError() == 0 && son.getBuild() != null) {
			if(((MRet) son.getBuild()).code==1){
				Toast.makeText(context, "删除成功！",Toast.LENGTH_SHORT).show();
				// Codes 1000 and 103 go to the listed handler names, and the second call addresses
				// three names in one comma-separated string.
				Frame.HANDLES.sentAll("FrgWodejishiDetail", 1000, "");
				Frame.HANDLES.sentAll("FrgWoDeJishi,FrgJishiList,FrgFxJishi", 103, "");

			}else{
				Toast.makeText(context, "删除失败！",Toast.LENGTH_SHORT).show();
			}
		}
	}

	public void set(String item) {

	}

		public void loaddata(String id) {
			ApiMMarketInfoList apiMMarketInfoList = ApisFactory
					.getApiMMarketInfoList();
			// Asks for page 1 with up to 10 entries, passing the id as the fourth query argument;
			// only the first returned entry is shown.
			apiMMarketInfoList.setPage(1L);
			apiMMarketInfoList.setHasPage(true);
			apiMMarketInfoList.setPageSize(10L);
			apiMMarketInfoList.load(context, this, "MarketInfoList", "", "", id,
					"");
		}

		public void MarketInfoList(Son son) {
			if (son.getError() == 0 && son.getBuild() != null) {
				MMarketInfoList build = (MMarketInfoList) son.getBuild();
				// An empty list leaves the views as they were inflated.
				if (build.marketInfo.size()>0) {
					setValues(build.marketInfo.get(0));
				}
			}
		}

		public void setValues(final MMarketInfo mMarketInfo) {
			miv_user_head.setObj(mMarketInfo.userLog);
			// Each text field is written only when it is non-empty, so an empty value keeps the
			// layout's default text.
			if (!TextUtils.isEmpty(mMarketInfo.nickName)) {
				tv_user_name.setText(mMarketInfo.nickName);
			}
			miv_tag.setObj(mMarketInfo.tag);
			if (!TextUtils.isEmpty(mMarketInfo.title)) {
				tv_title.setText(mMarketInfo.title);
			}
			if (!TextUtils.isEmpty(mMarketInfo.imgList)) {
				// The image list is one comma-separated string. For example "a.jpg,b.jpg" gives
				// two entries and a 3-column grid, while a single entry fills one full-width
				// column.
				final List<String> imgs = Arrays.asList(mMarketInfo.imgList.split(","));
				if (imgs.size()==1) {
					mgv.setNumColumns(1);
				}else{	
					mgv.setNumColumns(3);
				}
				AdaJishiMiv adp = new AdaJishiMiv(context, imgs);
				mgv.setAdapter(adp);
				mgv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// Inside this listener, id is the long parameter, not the post id. The
						// viewer gets the whole list and opens at the tapped position.
						new PhotoShow(context, imgs, imgs.get(position)).show();
					}

				});
			}
			if (!TextUtils.isEmpty(mMarketInfo.content)) {
				tv_describe.setText("    描述:"+mMarketInfo.content);
			}
			if (!TextUtils.isEmpty(mMarketInfo.creatTime)) {
				tv_time.setText(mMarketInfo.creatTime);
			}
			// commentNum is joined with an empty string so that its text form is set.
			tv_comment.setText(mMarketInfo.commentNum + "");
		}

}
