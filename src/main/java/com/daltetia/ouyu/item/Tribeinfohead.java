/*
 * Builds and binds one header row where the user picks an image and types a name and a
 * description, all held in a CardTribeinfohead. getView inflates the layout, and the constructor
 * looks up the views through initView. set() must then be called to attach listeners that capture
 * the card. Tapping the image opens a photo picker with crop options. A returned file is shown at
 * once, read into bytes, wrapped in an MFileList and passed with the card to the MUploadFile API.
 * Each change to either text field is copied into the card.
 */
package com.daltetia.ouyu.item;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.ouyu.Card.CardTribeinfohead;
import com.daltetia.ouyu.F;
import com.daltetia.ouyu.R;

import okio.ByteString;

public class Tribeinfohead extends BaseItem {

	/**
	 * Stores the view and its Context in the inherited fields before initView runs, because
	 * initView reads contentview to find its child views.
	 */
	public Tribeinfohead(View contentView) {
		this.contentview = contentView;
		context = this.contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context cx, ViewGroup vg) {
		View view = LayoutInflater.from(cx).inflate(
				R.layout.item_ouyu_tribeinfohead, null);
		Tribeinfohead set = new Tribeinfohead(view);
		view.setTag(set);
		return view;
	}

	public LinearLayout mLinearLayout;
	public EditText mEditText_name;
	public MImageView mMImageView;
	public EditText mEditText_miaoshu;

	private void initView() {
		contentview.setTag(this);
		mLinearLayout = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout);
		mEditText_name = (EditText) contentview
				.findViewById(R.id.mEditText_name);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mEditText_miaoshu = (EditText) contentview
				.findViewById(R.id.mEditText_miaoshu);
	}

	/**
	 * addTextChangedListener adds a listener rather than replacing one, so each call to set() adds
	 * two more watchers to the same fields, and each of them writes into the card it captured.
	 */
	public void set(final CardTribeinfohead card, final String from) {
		mMImageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The cast requires the row to have been inflated from an Activity context. The
				// Activity's decor view is the popup's anchor.
				PopUpdataPhoto mPopUpdataPhoto = new PopUpdataPhoto(context,
						((Activity) context).getWindow().getDecorView());
				mPopUpdataPhoto.putParams("userType", 1);
				// These crop options ask for a 10:10, or square, aspect and a 640 by 640 pixel
				// output.
				mPopUpdataPhoto.putParams("aspectX", 10);
				mPopUpdataPhoto.putParams("aspectY", 10);
				mPopUpdataPhoto.putParams("outputX", 640);
				mPopUpdataPhoto.putParams("outputY", 640);
				mPopUpdataPhoto
						.setOnReceiverPhoto(new PopUpdataPhoto.OnReceiverPhoto() {
							public void onReceiverPhoto(String path, int w, int h) {
								// A null path means no photo came back. In that case the image and
								// the card are left untouched and nothing is uploaded.
								if (path != null) {
									// The picked image is shown as a circle before the upload
									// starts, so the preview does not wait on the network.
									mMImageView.setObj("file:"+path);
									mMImageView.setCircle(true);
									ByteString file = null;
									// A failure while turning the file into bytes is caught and
									// printed rather than thrown out of the callback.
									try {
										file = ByteString.of(F
												.bitmap2Byte(path));
									} catch (Exception e) {
										e.printStackTrace();
									}
									// Builds a list with one entry: a new MFileList whose file
									// list is cleared, plus one MFile that holds the bytes.
									MFileList mi = new MFileList();
									MFile m = new MFile();
									mi.file.clear();
									m.file = file;
									mi.file.add(m);
									ApisFactory.getApiMUploadFile().load(
											context, card, "MUploadFile", mi);
								}
							}
						});
				mPopUpdataPhoto.show();
			}
		});
		 mEditText_name.addTextChangedListener(new TextWatcher() {
	            @Override
	            public void onTextChanged(CharSequence s, int start, int before, int count) {
	            }

	            @Override
	            public void beforeTextChanged(CharSequence s, int start, int count,
	                                          int after) {
	            }

	            @Override
	            public void afterTextChanged(Editable s) {
	            	// Copies the full current text after every change, so the card follows the
	            	// field, down to an empty string when it is cleared. Text already in the field
	            	// before set() is not copied.
	            	card.setName(s.toString());
	            }
	        });
		 mEditText_miaoshu.addTextChangedListener(new TextWatcher() {
	            @Override
	            public void onTextChanged(CharSequence s, int start, int before, int count) {
	            }

	            @Override
	            public void beforeTextChanged(CharSequence s, int start, int count,
	                                          int after) {
	            }

	            @Override
	            public void afterTextChanged(Editable s) {
	            	// Keeps the description in the card in step with the field on every edit, in
	            	// the same way as the name watcher.
	            	card.setDiscri(s.toString());
	            }
	        });
	}

}
