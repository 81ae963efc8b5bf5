/*
 * Lets the user pick how many invite coupons to redeem and then submit the request. set records
 * the coupon id and the total available. The minus and plus icons and direct typing edit a count
 * in et_num, and checkCanUse keeps that count at or below the total by clearing the field when it
 * is exceeded. The redeem icon sends the count with the id, and a code 1 response broadcasts a
 * refresh and opens a dialog that leads to the redemption record screen.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.taoxin.R;
import com.app.taoxin.frg.FrgDuihuanjilu;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUserInviteCouponInfo;

public class Yaoqinghaoyou extends BaseItem {

	public Yaoqinghaoyou(View contentview) {
		super();
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		this.initView();
	}

	public MImageView miv_img, miv_jiahao, miv_jianhao, miv_ljsy;
	public LinearLayout ll_wenzi;
	public EditText et_num;
	public TextView tv_total_num;
	/**
	 * Upper bound for the count, copied from the item's total in set. It stays 0 until set runs,
	 * so until then any typed count above 0 is rejected.
	 */
	public int canUseNum=0;
	public String id="";
	
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parentView) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_yaoqinghaoyou, null);
		convertView.setTag(new Yaoqinghaoyou(convertView));
		return convertView;
	}

	private void initView() {
		this.contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		miv_img=(MImageView) contentview.findViewById(R.id.miv_img);
		ll_wenzi=(LinearLayout) contentview.findViewById(R.id.ll_wenzi);
		miv_jianhao=(MImageView) contentview.findViewById(R.id.miv_jianhao);
		miv_jiahao=(MImageView) contentview.findViewById(R.id.miv_jiahao);
		miv_ljsy=(MImageView) contentview.findViewById(R.id.miv_ljsy);
		et_num=(EditText) contentview.findViewById(R.id.et_num);
		tv_total_num=(TextView) contentview.findViewById(R.id.tv_total_num);
		et_num.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Runs after every edit, including the setText calls from the plus and minus
				// icons, so their results are checked too.
				checkCanUse();
			}
		});
		miv_jianhao.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String num = et_num.getText().toString();
				if (!TextUtils.isEmpty(num)&&!num.equals("")) {
					int n=Integer.valueOf(num);
					if (n>0) {
						// Stepping down from 1 gives 0, which is then cleared so the field shows
						// empty rather than zero; an empty field is left alone.
						et_num.setText(""+(n-1));
						if (n-1==0) {
							et_num.getText().clear();
						}
					}
				}
				
			}
		});
		miv_jiahao.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String num = et_num.getText().toString();
				// num holds the text read before this click, so on an empty field only this first
				// branch runs and the count becomes 1. With canUseNum at 0, that 1 then fails
				// checkCanUse and is cleared again.
				if (TextUtils.isEmpty(num)||num.equals("")) {
					et_num.setText("1");
				}
					if (!TextUtils.isEmpty(num)&&!num.equals("")) {
						int n=Integer.valueOf(num);
						// Increments stop at canUseNum; for example, with a total of 3 the field
						// goes 1, 2, 3 and then stays at 3.
						if (n<canUseNum) {
							et_num.setText(""+(n+1));
						}
				}
				
			}
		});
		miv_ljsy.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String num = et_num.getText().toString();
				if (TextUtils.isEmpty(num)||num.equals("")) {
					Toast.makeText(context, "对不起，您还没有选择使用张数！", Toast.LENGTH_SHORT).show();
				}
				if (!TextUtils.isEmpty(num)&&!num.equals("")) {
					// The count is widened to double for the request, and the response goes to
					// MUseInviteCoupon.
					double n=Integer.valueOf(num);
					ApisFactory.getApiMUseInviteCoupon().load(context, Yaoqinghaoyou.this,
							"MUseInviteCoupon", id,n);
				}
				
			}
		});
	}
	
	public void MUseInviteCoupon(Son son){
		// Errors and codes other than 1 are ignored without any feedback.
		if (son.getError() == 0 && son.getBuild() != null) {
			if(((MRet) son.getBuild()).code==1){
				Frame.HANDLES.sentAll("FrgYaoqinglefantian",103,
						"");
				showSuccessDialog();
			}
		}
	}
	
	public void set(MUserInviteCouponInfo item) {
		miv_img.setObj(item.img);
		tv_total_num.setText(""+item.total);
		canUseNum=item.total;
		// An empty id keeps the previous value, which starts out empty.
		if (!TextUtils.isEmpty(item.id)) {
			id=item.id;
		}
	}
	public void showSuccessDialog(){
		final Dialog mdialog = new Dialog(context, R.style.MyDialog);
		mdialog.setContentView(R.layout.dialog_use_coupon_success);
		// Tapping outside closes the dialog. Cancel only dismisses it, while confirm opens the
		// record screen under a title activity and then dismisses.
		mdialog.setCanceledOnTouchOutside(true);
		TextView tv_quxiao = (TextView) mdialog
				.findViewById(R.id.tv_quxiao);
		TextView tv_queding = (TextView) mdialog
				.findViewById(R.id.tv_queding);
		tv_quxiao.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mdialog.dismiss();
			}
		});
		tv_queding.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Helper.startActivity(context,
					FrgDuihuanjilu.class, TitleAct.class,
					"title", "淘信卡兑换记录");
				mdialog.dismiss();
			}
		});
		mdialog.show();
	}
	//检测输入的兑换数量是否超过的最大兑换数量
	public void checkCanUse(){
		String num = et_num.getText().toString();
		if (!TextUtils.isEmpty(num)&&!num.equals("")) {
			int n=Integer.valueOf(num);
			if (n>canUseNum) {
				Toast.makeText(context, "亲,兑换卡片数量太多啦!", Toast.LENGTH_SHORT).show();
				et_num.getText().clear();
			}
		}
	}
}
