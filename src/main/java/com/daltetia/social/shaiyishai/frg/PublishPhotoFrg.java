/*
 * Publishes a photo with a caption. The image file named by the intent is decoded and previewed,
 * and the publish button uploads it as JPEG. It then posts a topic for the intent's id with the
 * image reference the upload returns. The two requests are chained through the UpLoading and
 * addTopic callbacks; on success the feed screens are told to refresh and this screen closes.
 */
package com.daltetia.social.shaiyishai.frg;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.daltetia.social.shaiyishai.R;
import com.daltetia.social.shaiyishai.widget.MHeadView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import okio.ByteString;

public class PublishPhotoFrg extends MFragment {

	private MHeadView headview;
	private String id,imagePath;
	private ImageView iv_photo;
	private EditText et_content;
	private TextView tv_word_num;
	private Bitmap bitmap;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_publish_photo);
		init();
	}

	private void init() {
		id = getActivity().getIntent().getStringExtra("id");
		imagePath = getActivity().getIntent().getStringExtra("image_path");
		// decodeFile yields null when the path is missing or cannot be decoded; the preview then
		// stays empty and publishing does nothing.
		bitmap = BitmapFactory.decodeFile(imagePath); 
		headview = (MHeadView) findViewById(R.id.headview);
		headview.setTitle("发布照片");
		headview.addButton(null, "发布", new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				upLoadPhoto();
			}
		}).setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		iv_photo = (ImageView) findViewById(R.id.iv_photo);
		et_content = (EditText) findViewById(R.id.et_content);
		tv_word_num = (TextView) findViewById(R.id.tv_word_num);
		et_content.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Shows the current length against 40, so 12 characters display as "12/40".
				tv_word_num.setText(s.length() + "/40");
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		if(bitmap!=null){
			iv_photo.setImageBitmap(bitmap);
		}
	}

	public static byte[] Bitmap2Bytes(Bitmap bm) {  
        ByteArrayOutputStream baos = new ByteArrayOutputStream();  
        // Quality 30 of 100 gives up image detail for a smaller upload.
        bm.compress(Bitmap.CompressFormat.JPEG, 30, baos);  
        return baos.toByteArray();  
    } 
	
	private void upLoadPhoto() {
		if(bitmap==null){
			return;
		}
		byte[] bb = Bitmap2Bytes(bitmap);
		if(bb==null){
			return;
		}
		// The progress dialog covers both chained requests. It is dismissed when addTopic
		// succeeds or when either request fails.
		pshow();
		MFileList mf = new MFileList();
		mf.file = new ArrayList<MFile>();
		// The file list holds a single entry, the compressed photo bytes.
		MFile f = new MFile(ByteString.of(bb),"");
		mf.file.add(f);
		// The name "UpLoading" matches the callback below, which starts the second request.
		ApisFactory.getApiMUploadFile().load(getContext(), this, "UpLoading",
				mf);
	}

	/**
	 * Upload callback. On code 1, mRet.msg becomes the image reference of the topic; any other code
	 * is a failed upload. The caption is read now, so edits made during the upload are included.
	 */
	public void UpLoading(Son son) {
		if (son.getError() == 0 && son.getBuild() != null && ((MRet) son.getBuild()).code != null && ((MRet) son.getBuild()).code == 1) {
			MRet mRet = (MRet) son.getBuild();
			ApisFactory.getApiSShareAddTopic().load(getContext(), this,
					"addTopic", id, mRet.msg, et_content.getText().toString());
		} else {
			pdismiss();
		}
	}

	public void addTopic(Son son) {
		if (son.getError() == 0 && son.getBuild() != null) {
			pdismiss();
			// Sends message 80 with "refresh" to the handlers named in the comma-separated list
			// before the screen closes.
			Frame.HANDLES.sentAll("ObjectFrg1,ObjectFrg2,ObjectFrg3", 80,
					"refresh");
			finish();
		} else {
			pdismiss();
		}
	}

}
