/*
 * Lets a user rate a store with the star bar (starting at 3), write a comment, attach up to 9
 * photos and submit it. create reads the store id "mid" from the hosting activity's intent, binds
 * the views, then loaddata asks for the store title and the review count and seeds the photo grid
 * with an "addButton" cell. datas and mMFileList_zhaopian are kept in step: photo paths in one,
 * their encoded bytes in the other. Submitting without photos sends MAddStoreComment at once. With
 * photos it first sends MUploadFile, and that reply's msg goes into the comment request. Replies
 * arrive in the methods named like the tags passed to each load call.
 */
package com.app.taoxin.frg;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.ada.NewStoreCommentGVAdapter;
import com.app.taoxin.utils.RatingBar;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.frg.multiplephoto.MultiplePhotoSelect;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.MStore;

import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

/**
 * 新版商家评论
 */
public class FrgNewStoreComment extends BaseFrg {
	
	public TextView tv_grade;   // 评分
	public RatingBar ratingbar_grade;  // 星星
	public TextView tv_zonghe;   // 综合
	public TextView tv_comment_num;  // 多少人评价
	public EditText et_comment;    // 评论内容
	public GridView gv_img;	// 图片
	public Button btn_tijiao;	// 提交
	public NewStoreCommentGVAdapter adapter;	// 图片适配器
	public ProgressDialog progressDialog;
	
	public String mid = "";	//商家id
	/**
	 * Starts at 3 to match setStar(3) below, so submitting without touching the stars sends 3.
	 */
	public double grade = 3;	// 评分

	/**
	 * One MFile per picked photo, in the same order as datas, with no entry for the trailing
	 * "addButton" cell.
	 */
	public MFileList mMFileList_zhaopian = new MFileList();
	/**
	 * Picked photo paths, followed by the "addButton" sentinel while fewer than 9 photos are held.
	 */
	public List<String> datas = new ArrayList<>();		// 图片
	
	@Override
	protected void create(Bundle savedInstanceState) {
		this.setContentView(R.layout.frg_new_store_comment);
		mid = this.getActivity().getIntent().getStringExtra("mid");
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
		
	}
	
	private void findVMethod() {
		tv_grade = (TextView) this.findViewById(R.id.tv_grade);
		ratingbar_grade = (RatingBar) this.findViewById(R.id.ratingbar_grade);
		tv_zonghe = (TextView) this.findViewById(R.id.tv_zonghe);
		tv_comment_num = (TextView) this.findViewById(R.id.tv_comment_num);
		et_comment = (EditText) this.findViewById(R.id.et_comment);
		gv_img = (GridView) this.findViewById(R.id.gv_img);
		btn_tijiao = (Button) this.findViewById(R.id.btn_tijiao);
		
		btn_tijiao.setOnClickListener(Helper.delayClickLitener(this));
		ratingbar_grade.setClickable(true);
		ratingbar_grade.setStar(3);
		ratingbar_grade.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
			@Override
			public void onRatingChange(float score) {
				// Going through the string keeps the decimal as shown: 4.1f becomes 4.1, whereas
				// widening the float directly would give 4.099999904632568.
				grade = Double.valueOf(score+"");
				tv_grade.setText(score+"分");
			}
		});
		
		// 选择照片
		gv_img.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
				// The sentinel cell opens the picker; any photo cell asks whether to delete it.
				if(datas.get(position).equals("addButton")){
					// Caps the picker at the remaining room. With 4 photos held, up to 5 more can
					// be picked.
					Helper.startActivityForResult(getActivity(), 111, MultiplePhotoSelect.class, NoTitleAct.class, "Max", 9 - mMFileList_zhaopian.file.size());
				} else {
					showDeleteDialog(position);
				}
			}
		});
		
		// 提交评论
		btn_tijiao.setOnClickListener(Helper.delayClickLitener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(TextUtils.isEmpty(et_comment.getText().toString().trim())){
					Toast.makeText(getContext(), "请输入评论内容！", Toast.LENGTH_SHORT).show();
				} else if(mMFileList_zhaopian.file.size() == 0){
					ApisFactory.getApiMAddStoreComment().load(getContext(), FrgNewStoreComment.this, "MAddStoreComment", mid, grade, et_comment.getText().toString().trim(), "", "", 0.0);
					// Blocks double submission until MAddStoreComment re-enables the button.
					btn_tijiao.setClickable(false);
				} else {
					// The comment is sent later from MUploadFile, once the upload reply supplies
					// its msg.
					ApisFactory.getApiMUploadFile().load(getContext(), FrgNewStoreComment.this, "MUploadFile", mMFileList_zhaopian);
					
					// The dialog cannot be dismissed by the user; MUploadFile closes it when the
					// upload reply arrives.
					progressDialog = new ProgressDialog(getContext());
					progressDialog.setMessage("上传图片中，请稍后...");
					progressDialog.setCanceledOnTouchOutside(false);
					progressDialog.setCancelable(false);
					progressDialog.show();
					btn_tijiao.setClickable(false);
				}
			}
		}));
	}

	public void loaddata() {
		
		// 商家详情与评论人数
		ApisFactory.getApiMStoreDetail().load(getContext(), this, "MStoreDetail", mid);
		ApisFactory.getApiMGetScore().load(getContext(), this, "MGetScore", mid);
		
		adapter = new NewStoreCommentGVAdapter(getContext());
		gv_img.setAdapter(adapter);
		
		// The grid starts with just the add cell.
		datas.add("addButton");
		adapter.addAll(datas);
		
	}
	
	public void MStoreDetail(Son son) {
		if (son.getError() == 0) {
			if (son.getBuild() != null) {
				MStore item = (MStore) son.getBuild();
				this.mHeadlayout.setTitle(item.title);
			}
		}
	}
	
	// 获取评分
	public void MGetScore(Son son) {
		if (son.getError() == 0) {
			if (son.getBuild() != null) {
				MRet ret = (MRet) son.getBuild();
				if(!TextUtils.isEmpty(ret.msg)){
					// ret.msg holds a JSON object whose "totalSum" field is shown as the number of
					// reviewers.
					JSONObject json = JSON.parseObject(ret.msg);
					Integer countTimes = json.getInteger("totalSum");  // 评论次数
					tv_comment_num.setText(countTimes + "人评价");  
				}
			}
		}
	}	
	
	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		Activity ctx = getActivity();
		if (requestCode == ctx.RESULT_OK)
			return;
		switch (requestCode) {
			case 111: { // 小图多选图标上传获得用户上传的图片
				if(data != null){
					// Drops the last entry, the sentinel, before appending the new picks. Example:
					// 2 photos plus the sentinel is 3 entries; picking 3 more gives 2, then 5.
					if(datas.size() <= 9){
						datas.remove(datas.size()-1);
					}
					datas.addAll((List<String>) data.getSerializableExtra("data"));
					if(datas != null && datas.size() > 0){
						// The file list is rebuilt from every path rather than appended to, so its
						// indexes match datas again.
						mMFileList_zhaopian.file.clear();
						for(int i = 0 ; i < datas.size() ; i++){
							ByteString bs = null;
							try {
								// If encoding fails, bs stays null, but an MFile is still added so
								// the two lists stay aligned.
								bs = ByteString.of(F.bitmap2Byte(datas.get(i)));
							} catch (Exception e) {
								e.printStackTrace();
							}
							MFile file = new MFile();
							file.file = bs;
							file.fileName = "1.png";
							mMFileList_zhaopian.file.add(file);
						}
						
						// The sentinel comes back only below 9 photos. In the example above, 5
						// photos give 6 entries.
						if(datas.size() < 9){
							datas.add("addButton");
						}
						adapter.clear();
						adapter.addAll(datas);
					}
				}
			}
				break;
			default:
				break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	// 显示删除dialog
	public void showDeleteDialog(final int position) {
		final Dialog mdialog = new Dialog(getContext(), R.style.MyDialog);
		mdialog.setContentView(R.layout.dialog_is_delete);
		mdialog.setCanceledOnTouchOutside(true);
		TextView tv_quxiao = (TextView) mdialog.findViewById(R.id.tv_quxiao);
		TextView tv_queding = (TextView) mdialog.findViewById(R.id.tv_queding);

		tv_quxiao.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mdialog.dismiss();;
			}
		});
		
		tv_queding.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 图片处理
				if(!datas.contains("addButton")){
					datas.remove(position);
					mMFileList_zhaopian.file.remove(position);
					datas.add("addButton");
				} else {
					datas.remove(position);
					mMFileList_zhaopian.file.remove(position);
				}
				adapter.clear();
				adapter.addAll(datas);
				mdialog.dismiss();;
			}
		});
		
		mdialog.show();;
	}
	
	// 上传文件
	public void MUploadFile(Son son) {
		progressDialog.dismiss();		// 关闭等待窗
		// A failed upload (or a code other than 1) lets the user submit again; a good one goes on
		// to send the comment.
		btn_tijiao.setClickable(son.getError() != 0 || son.getBuild() == null || ((MRet) son.getBuild()).code == null || ((MRet) son.getBuild()).code != 1);
		if (son.getError() == 0) {						// 请求成功
			// The upload reply's msg fills the argument that the no-photo path sends as an empty
			// string.
			if (son.getBuild() != null && ((MRet) son.getBuild()).code != null && ((MRet) son.getBuild()).code == 1) {			// 返回值
				MRet ret = (MRet) son.getBuild();
				// 提交评论
				ApisFactory.getApiMAddStoreComment().load(getContext(), this, "MAddStoreComment", mid, grade, et_comment.getText().toString().trim(), ret.msg, "", 0.0);
			}
		}
	}
	
	// 评论返回
	public void MAddStoreComment(Son son) {
		// The request is over; a failed one leaves the screen open to submit again.
		btn_tijiao.setClickable(true);
		if (son.getError() == 0) { 						// 请求成功
			if (son.getBuild() != null) {			// 返回值
				MRet ret = (MRet) son.getBuild();
				// Success and failure both close the screen. Success also sends what-code 1000 to
				// "FrgUserComment".
				if(ret.code == 1){
					Toast.makeText(getContext(), "评论成功！", Toast.LENGTH_SHORT).show();
					Frame.HANDLES.sentAll("FrgUserComment", 1000, "");	// 刷新界面
					finish();
				} else {
					Toast.makeText(getContext(), "评论失败！", Toast.LENGTH_SHORT).show();
					finish();
				}
			}
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
	}
}
