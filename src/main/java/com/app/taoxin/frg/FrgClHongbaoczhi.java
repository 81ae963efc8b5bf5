/*
 * Recharges with Alipay. The button reads the typed amount, rejects empty or non-positive values
 * and asks the server for a recharge order. The response's order id and the same amount go to
 * Alipay, whose outcome arrives on payHandler and, on success, closes the screen.
 */
package com.app.taoxin.frg;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.app.taoxin.R;
import com.mdx.framework.server.api.Son;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.common.proto.MRet;

/**
 * Recharges the balance invitation red packets are paid from, with Alipay.
 */
public class FrgClHongbaoczhi extends BaseFrg {
    public EditText hongbaoczhi_et_money;
    /**
     * Kept from onClick so the Alipay charge uses exactly the amount the order was created with,
     * even if the field is edited meanwhile.
     */
    private String money;
    private final Handler payHandler = new Handler(m -> {
        // 1 means the wallet reported paid; any other value, including a failed signing, shows
        // 支付失败 and leaves the screen open for another try.
        Toast.makeText(getContext(), m.what == 1 ? "充值成功" : "支付失败", Toast.LENGTH_SHORT).show();
        if (m.what == 1) {
            finish();
        }
        return true;
    });

    @Override
    protected void create(Bundle savedInstanceState) {
        super.create(savedInstanceState);
        setContentView(R.layout.frg_cl_hongbaoczhi);
        hongbaoczhi_et_money = (EditText) findViewById(R.id.hongbaoczhi_et_money);
        findViewById(R.id.hongbaoczhi_btn_czhi).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        money = hongbaoczhi_et_money.getText().toString().trim();
        // Empty text and values such as 0 or -5 both show the prompt and send no request.
        if (TextUtils.isEmpty(money) || Double.valueOf(money) <= 0) {
            Toast.makeText(getContext(), "请输入充值金额", Toast.LENGTH_SHORT).show();
            return;
        }
        ApisFactory.getApiV2MAskPackRecharge().load(getContext(), this, "V2MAskPackRecharge", money, 1.0);
    }

    public void V2MAskPackRecharge(Son son) {
        // An error response sends nothing to Alipay, and the button can be pressed again.
        if (son.getError() == 0)
            FrgClPayinfo.aliPay(getActivity(), ((MRet) son.getBuild()).msg, money, "/payAskPackRechargeNotify.do", payHandler);
    }
}
