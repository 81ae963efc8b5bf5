/*
 * Binds one MMarketInfo post into item_jishi_list: avatar, name, tag, title, up to three images in
 * a grid with a count label, description, time and comment count. set() also keeps marketType,
 * userNickName and userId in fields, which the chat, grid and row click handlers read. The chat
 * listener is attached once in findVMethod and reads those fields when tapped. The grid, report
 * and row listeners are replaced on every set() and capture that call's item.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaJishiMiv;
import com.app.taoxin.frg.FrgJishiDetail;
import com.app.taoxin.frg.FrgJubao;
import com.app.taoxin.login.LoginHelper;
import com.app.taoxin.view.MyGridViews;
import com.alibaba.mobileim.YWAPI;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.taobao.openimui.F;
import com.daltetia.common.proto.MMarketInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JishiList extends BaseItem {

    public MImageView miv_user_head;
    public TextView tv_user_name;
    public MImageView miv_xiaoxi;
    public MImageView miv_tag;
    public TextView tv_title;
    public RelativeLayout rl_three_img;
    public MyGridViews mgv;
    public TextView tv_img_num;
    public TextView tv_describe;
    public TextView tv_time;
    public ImageView iv_jubao;
    public TextView tv_comment;

    /**
     * These start empty and set() overwrites them only under conditions, so on a reused view they
     * can still hold an earlier post's values.
     */
    public String marketType = "";
    public String userNickName = "";
    public String userId = "";

    public JishiList(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.item_jishi_list, null);
        contentView.setTag(new JishiList(contentView));
        return contentView;
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        miv_user_head = (MImageView) contentview
                .findViewById(R.id.miv_user_head);
        tv_user_name = (TextView) contentview
                .findViewById(R.id.tv_user_name);
        miv_xiaoxi = (MImageView) contentview.findViewById(R.id.miv_xiaoxi);
        miv_tag = (MImageView) contentview.findViewById(R.id.miv_tag);
        tv_title = (TextView) contentview.findViewById(R.id.tv_title);
        rl_three_img = (RelativeLayout) contentview.findViewById(R.id.rl_three_img);
        mgv = (MyGridViews) contentview.findViewById(R.id.mgv);
        tv_img_num = (TextView) contentview.findViewById(R.id.tv_img_num);
        tv_describe = (TextView) contentview.findViewById(R.id.tv_describe);
        tv_time = (TextView) contentview.findViewById(R.id.tv_time);
        iv_jubao = (ImageView) contentview.findViewById(R.id.iv_jubao);
        tv_comment = (TextView) contentview.findViewById(R.id.tv_comment);
        miv_user_head.setCircle(true);

        miv_xiaoxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs with the Context c given by tip2Login. It copies userNickName
                // into F.defStoreName, sets F.showDefStoreName, then opens the IM kit's chat
                // screen for userId.
                LoginHelper.tip2Login(context, (c, o) -> {
                    F.showDefStoreName = true;
                    F.defStoreName = userNickName;
                    c.startActivity(YWAPI.getIMKitInstance().getChattingActivityIntent(userId));
                });
            }
        });
    }

    public void set(final MMarketInfo item) {
        miv_user_head.setObj(item.userLog);
        if (!TextUtils.isEmpty(item.nickName)) {
            tv_user_name.setText(item.nickName);
            // Name and user id are saved only when nickName is non-empty; otherwise both fields
            // keep their previous values.
            userNickName = item.nickName;
            userId = item.userId;
        }
        miv_tag.setObj(item.tag);
        if (!TextUtils.isEmpty(item.title)) {
            tv_title.setText(item.title);
        }
        // Example: "a,b,c,d,e" gives a 3-column grid of a, b and c, plus the label "5张图片". A
        // single image uses one column. An empty imgList clears the grid and hides the label.
        if (!TextUtils.isEmpty(item.imgList)) {
            String[] listImg = item.imgList.split(",");
            List<String> list = Arrays.asList(listImg);
            // Two or three images use three columns, so two images fill two of them. Exactly three
            // fill the row and get no count label.
            if (list.size() == 1) {
                mgv.setNumColumns(1);
            } else {
                mgv.setNumColumns(3);
            }
            List<String> listThreeImg = new ArrayList<String>();
            if (list.size() > 3) {
                for (int i = 0; i < 3; i++) {
                    listThreeImg.add(list.get(i));
                }
                tv_img_num.setVisibility(View.VISIBLE);
                tv_img_num.setText(list.size() + "张图片");
                list = listThreeImg;
            } else {
                tv_img_num.setVisibility(View.GONE);
            }
            mgv.setAdapter(new AdaJishiMiv(context, list));
        } else {
            mgv.setAdapter(null);
            tv_img_num.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.content)) {
            // The description gets four leading spaces and the 描述: prefix.
            tv_describe.setText("    描述:" + item.content);
        }
        if (!TextUtils.isEmpty(item.creatTime)) {
            tv_time.setText(item.creatTime);
        }
        // commentNum is always shown, zero included.
        tv_comment.setText(item.commentNum + "");

        // A marketTypeId of "0" leaves marketType as it was; any other value replaces it.
        if (!item.marketTypeId.equals("0")) {
            marketType = item.marketTypeId;
        }

        if (item.userId.equals(com.app.taoxin.F.UserId)) {
            // The chat icon is hidden when the post's userId equals com.app.taoxin.F.UserId.
            // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift.
            miv_xiaoxi.setVisibility(View.INVISIBLE);
        } else {
            miv_xiaoxi.setVisibility(View.VISIBLE);
        }

        // Tapping any image opens the same FrgJishiDetail as tapping the row, with the same
        // extras; the tapped index i is not used.
        mgv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Helper.startActivity(context, FrgJishiDetail.class, NoTitleAct.class,
                        "id", item.id,
                        "tagName", item.tagName,
                        "marketType", marketType,
                        "userNickName", userNickName,
                        "userId", userId);
            }
        });

        iv_jubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the post id goes to FrgJubao, which is hosted in TitleAct rather than
                // NoTitleAct.
                Helper.startActivity(context, FrgJubao.class, TitleAct.class, "id", item.id);
            }
        });

        contentview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helper.startActivity(context, FrgJishiDetail.class, NoTitleAct.class,
                        "id", item.id,
                        "tagName", item.tagName,
                        "marketType", marketType,
                        "userNickName", userNickName,
                        "userId", userId);
            }
        });
    }
}
