/*
 * Changes the user's password. A tap on btn_tjiao runs loaddata, which checks that the old and new
 * fields are filled and that the new password matches the confirmation. It then sends the Md5 of
 * the old and confirmed passwords. The MChangePassword handler reports success, sends message 1001
 * to "FrgSetting" through Frame.HANDLES and closes the activity.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.app.taoxin.R;
import com.mdx.framework.Frame;
import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;

public class FrgClChangepsd extends BaseFrg {
	public EditText et_pwd, et_pwdnew, et_pwdaga;
	public Button btn_tjiao;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_cl_changepsd);
		initView();
	}

	private void initView() {
		findVMethod();
	}

	// 对控件进行初始化
	private void findVMethod() {
		et_pwd = (EditText) findViewById(R.id.et_pwd);
		et_pwdnew = (EditText) findViewById(R.id.et_pwdnew);
		et_pwdaga = (EditText) findViewById(R.id.et_pwdaga);
		btn_tjiao = (Button) findViewById(R.id.btn_tjiao);
		btn_tjiao.setOnClickListener(Helper.delayClickLitener(this));
		LoadingShow = true;
	}

	public void loaddata() {
		if (et_pwd.getText().toString().trim().equals("")) {
			Toast.makeText(getActivity(), "请输入旧密码", Toast.LENGTH_LONG).show();
			return;
		}
		if (et_pwdnew.getText().toString().trim().equals("")) {
			Toast.makeText(getActivity(), "请输入新密码", Toast.LENGTH_LONG).show();
			return;
		}
		// The comparison uses trimmed text, so "abc " and "abc" count as equal, and it is the
		// trimmed confirmation value that gets hashed and sent.
		if (!et_pwdnew.getText().toString().trim()
				.equals(et_pwdaga.getText().toString().trim())) {
			Toast.makeText(getActivity(), "新密码不一致", Toast.LENGTH_LONG).show();
			return;
		}
		// Any exception thrown while hashing or sending is only printed; the user gets no message
		// and the screen stays open.
		try {
			ApisFactory
					.getApiMChangePassword()
					.load(getActivity(),
							this,
							"MChangePassword",
							Md5.md5(et_pwd.getText().toString().trim()),
							Md5.md5(et_pwdaga.getText().toString().trim()));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void MChangePassword(Son son) {
		// On a non-zero error nothing happens here, so the fields keep their contents for another
		// try.
		if (son.getError() == 0) {
			Toast.makeText(getActivity(), "修改完成", Toast.LENGTH_LONG).show();
			Frame.HANDLES.sentAll("FrgSetting", 1001, "");
			getActivity().finish();
		}

	}

	@Override
	public void onClick(View v) {
		if (R.id.btn_tjiao == v.getId()) {
			loaddata();
		}
	}

	@Override
	public void setActionBar(ActionBar ab, Context context) {
		super.setActionBar(ab, context);
		mHeadlayout.setTitle("修改密码");
	}
}
