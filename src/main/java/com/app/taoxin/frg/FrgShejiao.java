/*
 * Shows a list of nearby people under a header row, fetched with the current location and filter
 * values for sex, time and an age range. Loading goes through SocialNear, which asks signed-out
 * users to log in and otherwise points the list at a new nearby-people request and pulls it.
 * Messages start loads: 0 reloads with the stored fields, 112 and 10002 load only if the list has
 * no adapter yet, and 10001 loads with the values from a ShaiXuan filter object. The right-hand
 * button opens a popup that leads to the filter screen, the chat conversation list or the user's
 * own profile.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.utility.IMPrefsTools;
import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfTxFujinderen;
import com.app.taoxin.item.TxShejiaoTop;
import com.app.taoxin.view.ShaiXuan;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MListView;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;

public class FrgShejiao extends BaseFrg {

    public TextView tv_title;
    public ImageButton btn_right;
    public MPageListView mMPageListView;
    private PopupWindow popClassify;
    /**
     * The header view is built in loaddata, and the reload handler reads its tag, so it is set
     * before any pull-to-refresh.
     */
    private View top_view = null;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_shejiao);
        initView();
        loaddata();
        // The base create runs only after the layout, the views and the first load are set up.
        super.create(savedInstanceState);
    }

    @Override
    public void disposeMsg(int whatwhat, Object data) {
        super.disposeMsg(whatwhat, data);
        switch (whatwhat) {
            case 0:
                // Unlike SocialNear, this path skips the login check and always uses the stored
                // filter fields.
                mMPageListView.setDataFormat(new DfTxFujinderen());
                mMPageListView.setApiUpdate(ApisFactory.getApiSSocialNear().set(F.lat, F.lng, sex, time, beginAge, endAge));
                mMPageListView.pullLoad();
                break;
            case 112:
            case 10002:
                // A missing adapter means no load has run yet, for example when no latitude was
                // known at startup, so this starts the first one; later messages of these kinds
                // change nothing.
                if (mMPageListView.getListAdapter() == null)
                    SocialNear(sex, time, beginAge, endAge);
                break;
            case 10001:
                ShaiXuan shaiXuan = (ShaiXuan) data;
                // The filter values go straight into the request and are not stored in the fields,
                // so a later message 0 goes back to the stored values.
                SocialNear(shaiXuan.getSex(), shaiXuan.getTime(), shaiXuan.getBeginAge(), shaiXuan.getEndAge());
                break;
        }
    }

    private void initView() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        btn_right = (ImageButton) findViewById(R.id.btn_right);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);

        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopPaiXu(getContext(), btn_right);
            }
        });

        mMPageListView.setOnReLoad(new MListView.OnReLoad() {
            // A refresh also refreshes the header through the TxShejiaoTop held in its tag.
            @Override
            public boolean onReLoad() {
                ((TxShejiaoTop) top_view.getTag()).reFreashTop();
                return false;
            }

            @Override
            public int getPage() {
                return 0;
            }
        });

    }

    /**
     * Start values for the filter; -1 and "-1" are sent unchanged unless message 10001 supplies
     * others.
     */
    private double sex = -1;
    private double beginAge = -1;
    private double endAge = -1;
    private String time = "-1";

    public void loaddata() {
        top_view = TxShejiaoTop.getView(getContext(), null);
        // The header is added once here, before any load, so it sits above every page of results.
        mMPageListView.addHeaderView(top_view);
        // With no latitude yet, no load starts here; message 112 or 10002 can start it later.
        if (!TextUtils.isEmpty(F.lat))
            SocialNear(sex, time, beginAge, endAge);
    }

    private void SocialNear(double sex, String time, double beginAge, double endAge) {
        if (TextUtils.isEmpty(F.UserId)) {
            F.showToast2Login(getContext());
        } else {
            mMPageListView.setDataFormat(new DfTxFujinderen());
            mMPageListView.setApiUpdate(ApisFactory.getApiSSocialNear().set(F.lat, F.lng, sex, time, beginAge, endAge));
            mMPageListView.pullLoad();
        }
    }

    /**
     * 筛选
     */
    public void PopPaiXu(Context context, View v) {
        View popview = LayoutInflater.from(context).inflate(R.layout.pop_shejiao, null);
        // The popup is as wide as its parent and focusable, so it takes input while it is shown.
        popClassify = new PopupWindow(popview, FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, true);
        // Setting a background drawable lets a touch outside the focusable popup close it.
        popClassify.setBackgroundDrawable(new BitmapDrawable(context.getResources()));
        popClassify.showAsDropDown(v);

        LinearLayout clklin_shaixuan = (LinearLayout) popview.findViewById(R.id.clklin_shaixuan);
        LinearLayout clklin_xiaoxi = (LinearLayout) popview.findViewById(R.id.clklin_xiaoxi);
        LinearLayout clklin_wode = (LinearLayout) popview.findViewById(R.id.clklin_wode);

        clklin_shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popClassify.dismiss();
                Helper.startActivity(getContext(), FrgTxShaixuan.class, TitleAct.class);
            }
        });

        clklin_xiaoxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popClassify.dismiss();

                String userId = IMPrefsTools.getStringPrefs(getContext(), "userId");

                // The conversation list opens only once the IM preferences hold a user id; until
                // then the user is told that setup is still running.
                if (TextUtils.isEmpty(userId)) {
                    Helper.toast("初始化openid，请稍后...", getContext());
                } else {
                    Intent intent = YWAPI.getIMKitInstance().getConversationActivityIntent();
                    startActivity(intent);
                }

            }
        });

        clklin_wode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popClassify.dismiss();
                // Opens the profile screen for the signed-in user's own id.
                Helper.startActivity(getContext(), FrgTxFriendDetail.class, NoTitleAct.class, "id", F.UserId);
            }
        });
    }


}
