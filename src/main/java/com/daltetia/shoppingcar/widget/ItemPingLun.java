/*
 * Lets the user rate one ordered product, write review text and attach photos, writing each change
 * straight into the MCartComment handed to set. The text listener, the rating listener and the
 * image methods all write into that object, so set must run before the user can type, rate or pick
 * a photo. Each picked photo becomes a tile in the grid, and its bytes are sent at once through
 * the upload API, whose reply is handled by MUploadFile. Image ids the server accepts are kept in
 * datas and joined into the comment's comma-separated imgs field, which replace and remove also
 * rebuild.
 */
package com.daltetia.shoppingcar.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCartComment;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MOrderGoods;
import com.daltetia.common.proto.MRet;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.view.ModelAdd;
import com.daltetia.shoppingcar.view.ModelWodeXiangCe;

import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public class ItemPingLun extends LinearLayout implements View.OnClickListener {

	/**
	 * Comment object owned by the caller of set; every listener below writes into it, so it must
	 * be set before any user input arrives.
	 */
	private MCartComment mMCartComment;
	private EditText edt_comment;
	private FixGridLayout mLinearLayout_content;
	private ModelAdd mModelAdd;
	private ModelWodeXiangCe mModelWodeXiangCe;

	private RatingBar mratingbar;
	private MImageView goodscomment_mimg;
	private TextView tv_goodsname;
	private TextView tv_total;
	private TextView tv_num;
	private TextView goodscomment_tvother;

	/**
	 * Comma-joined form of datas, rebuilt in full after every change and copied to
	 * mMCartComment.imgs.
	 */
	private String imgs = "";

	/**
	 * Image ids returned by the server, in the order they appear in imgs; MUploadFile keeps
	 * duplicates out.
	 */
	private List<String> datas = new ArrayList<String>();

	/**
	 * Photo tiles whose uploads were sent but not yet answered, oldest first, so each reply can be
	 * matched to its tile.
	 */
	private List<ModelWodeXiangCe> pendingTiles = new ArrayList<ModelWodeXiangCe>();

	public ItemPingLun(Context context) {
		super(context);
		initView();
	}

	public ItemPingLun(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public void initView() {
		LayoutInflater.from(getContext()).inflate(R.layout.item_pinglun, this);

		goodscomment_tvother = (TextView) findViewById(R.id.goodscomment_tvother);

		tv_goodsname = (TextView) findViewById(R.id.goodscomment_tvname);
		goodscomment_mimg = (MImageView) findViewById(R.id.goodscomment_mimg);
		tv_total = (TextView) findViewById(R.id.goodscomment_tvxianjia);

		tv_num = (TextView) findViewById(R.id.goodscomment_tvnum);
		edt_comment = (EditText) findViewById(R.id.goodscomment_edtcomment);
		mratingbar = (RatingBar) findViewById(R.id.goodscomment_ratingbar);
		mLinearLayout_content = (FixGridLayout) findViewById(R.id.mLinearLayout_content);

		edt_comment.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Copies the whole text on each change, so content always mirrors the field.
				mMCartComment.content = s.toString();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		mratingbar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

			@Override
			public void onRatingChanged(RatingBar ratingBar, float rating,
					boolean fromUser) {
				// The cast drops any fraction, so a rating of 3.5 is stored as 3.
				mMCartComment.stars = (int) rating;
			}
		});
		// The add tile starts as the grid's only child and is moved so it stays after each new
		// photo tile.
		mModelAdd = new ModelAdd(getContext());
		mLinearLayout_content.addView(mModelAdd);
		mModelAdd.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The context must be an Activity, because the popup is anchored to that Activity
				// window's decor view.
				PopUpdataPhoto mPopUpdataPhoto = new PopUpdataPhoto(
						getContext(),
						((Activity) getContext()).getWindow().getDecorView());
				mPopUpdataPhoto.putParams("userType", 1);
				mPopUpdataPhoto.putParams("aspectX", 10);
				mPopUpdataPhoto.putParams("aspectY", 10);
				mPopUpdataPhoto.putParams("outputX", 640);
				mPopUpdataPhoto.putParams("outputY", 640);

				mPopUpdataPhoto.setOnReceiverPhoto(new PopUpdataPhoto.OnReceiverPhoto() {

					@Override
					public void onReceiverPhoto(String Path, int CamraPath,
							int userType) {
						// A null path means nothing was picked, and the grid and uploads stay
						// unchanged.
						if (Path != null) {
							mModelWodeXiangCe = new ModelWodeXiangCe(
									getContext(), mLinearLayout_content, ItemPingLun.this,
									mModelAdd);
							mModelWodeXiangCe.setData("file:" + Path);

							// If reading the bitmap bytes throws, fileBs stays null and the
							// request below is still sent with it.
							ByteString fileBs = null;
							try {
								// 把对应的图片字节数组赋值
								fileBs = ByteString
										.of(F.bitmap2Byte(Path));
							} catch (Exception e) {
								e.printStackTrace();
							}
							MFileList mMFileList = new MFileList();
							MFile mMFile = new MFile();
							mMFileList.file.clear();
							mMFile.file = fileBs;
							mModelWodeXiangCe.setmMFile(mMFile);
							// Removing and re-adding the add tile keeps it last. With eight photos
							// there are nine children: removal leaves eight, the new tile makes
							// nine, 9 < 10 re-adds the add tile for ten, and the next check hides
							// it, so once nine photos are in, the add tile is hidden.
							mLinearLayout_content.removeView(mModelAdd);

							mLinearLayout_content.addView(mModelWodeXiangCe);
							if (mLinearLayout_content.getChildCount() < 10) {
								mLinearLayout_content.addView(mModelAdd);
							}
							// 如果图片添加的数量达到10个则隐藏
							if (mLinearLayout_content.getChildCount() == 10) {
								mModelAdd.setVisibility(GONE);
							}
							mMFileList.file.add(mMFile);
							// Queued before the request goes out, so MUploadFile can take this
							// tile off the front when the reply arrives.
							pendingTiles.add(mModelWodeXiangCe);
							// The reply is handled by MUploadFile, the method named by this
							// string.
							ApisFactory.getApiMUploadFile()
									.load(getContext(), ItemPingLun.this,
											"MUploadFile", mMFileList);
						}
					}

				});
				mPopUpdataPhoto.show();
			}
		});
	}

	/**
	 * Each reply, failed or not, belongs to the oldest photo tile still awaiting its upload; the msg
	 * of a code 1 reply is stored as that tile's image id. Ids already in datas are not added twice.
	 */
	public void MUploadFile(Son son) {
		MRet mMRet = (MRet) son.getBuild();
		// If the queue is already empty, the most recently created tile is used instead.
		ModelWodeXiangCe tile = pendingTiles.isEmpty() ? mModelWodeXiangCe : pendingTiles.remove(0);
		// A nonzero error, a missing body or any code other than 1 leaves the tile without an id
		// and imgs unchanged.
		if (son.getError() != 0 || mMRet == null || mMRet.code == null || mMRet.code != 1) return;
		tile.setImg(mMRet.msg);
		if (!datas.contains(mMRet.msg)) {
			datas.add(mMRet.msg);
		}
		// Joins with a trailing comma and then trims it: ids a and b give "a,b," and then "a,b";
		// an empty list gives an empty string.
		imgs = "";
		for (int i = 0; i < datas.size(); i++) {
			imgs += datas.get(i) + ",";
		}
		if (imgs.length() > 0) {
			imgs = imgs.substring(0, imgs.length() - 1);
		}
		mMCartComment.imgs = imgs;
	}

	public void set(MOrderGoods mMOrderGoods, MCartComment data) {
		// Keeps the caller's object itself, so edits made here show up in it; detailId links the
		// review to this order line.
		mMCartComment = data;
		mMCartComment.detailId = mMOrderGoods.id;
		// Shows any rating the object already holds.
		mratingbar.setRating(mMCartComment.stars);
		tv_goodsname.setText(mMOrderGoods.title);
		goodscomment_mimg.setObj(mMOrderGoods.img);
		tv_num.setText("x" + mMOrderGoods.num);
		goodscomment_tvother.setText(mMOrderGoods.info);
		tv_total.setText("￥" + mMOrderGoods.oldPrice);
	}

	public void replace(String path, String img) {
		// Only a path already in datas is swapped, and the new id goes to the end of the list, not
		// to the old position.
		if (datas.contains(path)) {
			datas.remove(path);
			datas.add(img);
		}
		imgs = "";
		for (int i = 0; i < datas.size(); i++) {
			imgs += datas.get(i) + ",";
		}
		if (imgs.length() > 0) {
			imgs = imgs.substring(0, imgs.length() - 1);
		}
		mMCartComment.imgs = imgs;
	}

	/**
	 * An id that is not in datas changes nothing, but imgs is still rebuilt and written back.
	 */
	public void remove(String img) {
		if (datas.contains(img)) {
			datas.remove(img);
		}
		imgs = "";
		for (int i = 0; i < datas.size(); i++) {
			imgs += datas.get(i) + ",";
		}
		if (imgs.length() > 0) {
			imgs = imgs.substring(0, imgs.length() - 1);
		}
		mMCartComment.imgs = imgs;
	}

	@Override
	public void onClick(View v) {
	}

}
