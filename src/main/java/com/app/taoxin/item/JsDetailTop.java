/*
 * Header block for a market-info detail screen that loads its own data. The constructor finds the
 * views and then calls loaddata, the list API answers later through MarketInfoList, and setValues
 * fills author, tag, title, image grid, description, time and comment count from the first entry
 * returned. The message icon broadcasts to FrgJishiDetail when tapped, and it is hidden when the
 * post's userId equals F.UserId.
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

import com.app.taoxin.F;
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
import com.daltetia.common.proto.apis.ApiMMarketInfoList;

import java.util.Arrays;
import java.util.List;

public class JsDetailTop extends BaseItem {

    public MImageView miv_user_head, miv_xiaoxi, miv_tag;
    public TextView tv_user_name, tv_title, tv_describe, tv_time, tv_comment;
    public MyGridViews mgv;//9宫格图片
    public RelativeLayout rl_three_img;//三张图片布局
    public String id = "";

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent, String id) {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_js_detail_top, null);
        JsDetailTop holder = new JsDetailTop(view, id);
        view.setTag(holder);
        return view;
    }

    public JsDetailTop(View mViews, String id) {
        contentview = mViews;
        context = contentview.getContext();
        initView();
        // initView must run before loaddata, because the response callback writes into the views
        // that initView looks up.
        loaddata(id);
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }


    private void findVMethod() {
        miv_user_head = (MImageView) contentview.findViewById(R.id.miv_user_head);
        tv_user_name = (TextView) contentview.findViewById(R.id.tv_user_name);
        miv_xiaoxi = (MImageView) contentview.findViewById(R.id.miv_xiaoxi);
        miv_tag = (MImageView) contentview.findViewById(R.id.miv_tag);
        tv_title = (TextView) contentview.findViewById(R.id.tv_title);
        rl_three_img = (RelativeLayout) contentview.findViewById(R.id.rl_three_img);
        mgv = (MyGridViews) contentview.findViewById(R.id.mgv);
        tv_describe = (TextView) contentview.findViewById(R.id.tv_describe);
        tv_time = (TextView) contentview.findViewById(R.id.tv_time);
        tv_comment = (TextView) contentview.findViewById(R.id.tv_comment);
        miv_user_head.setCircle(true);
        miv_xiaoxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends message 1000 with an empty payload to handlers registered as
                // FrgJishiDetail. What it triggers is up to that receiver.
                Frame.HANDLES.sentAll("FrgJishiDetail", 1000, "");

            }
        });
    }

    /**
     * Asks for page 1 with paging on and ten entries per page. The third load argument names the
     * method on this object that gets the response, MarketInfoList, and the id goes fifth among
     * the load arguments.
     */
    public void loaddata(String id) {
        ApiMMarketInfoList api = ApisFactory.getApiMMarketInfoList();
        api.setPage(1L);
        api.setHasPage(true);
        api.setPageSize(10L);
        api.load(context, this, "MarketInfoList", "", "", id, "");
    }


    /**
     * Acts only when error is 0 and a body was built; a failed call or an empty marketInfo list
     * leaves the views as inflated. Up to ten entries can arrive, but only index 0 is shown.
     */
    public void MarketInfoList(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MMarketInfoList item = (MMarketInfoList) son.getBuild();
            if (item.marketInfo.size() > 0) {
                MMarketInfo item1 = item.marketInfo.get(0);
                setValues(item1);
            }
        }
    }


    public void set(String vals) {
    }

    public void setValues(final MMarketInfo item) {
        miv_user_head.setObj(item.userLog);
        if (!TextUtils.isEmpty(item.nickName)) {
            tv_user_name.setText(item.nickName);
        }
        miv_tag.setObj(item.tag);
        if (!TextUtils.isEmpty(item.title)) {
            tv_title.setText(item.title);
        }
        if (!TextUtils.isEmpty(item.imgList)) {
            // split drops trailing empty strings, so "a.jpg," gives one entry and a single column,
            // while "a.jpg,b.jpg" gives two entries and a three-column grid.
            final List<String> imgs = Arrays.asList(item.imgList.split(","));
            if (imgs.size() == 1) {
                mgv.setNumColumns(1);
            } else {
                mgv.setNumColumns(3);
            }
            mgv.setAdapter(new AdaJishiMiv(context, imgs));
            mgv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The viewer gets the whole list plus the tapped entry, so it opens on the
                    // picture that was tapped.
                    new PhotoShow(context, imgs, imgs.get(position)).show();
                }
            });
        }
        if (!TextUtils.isEmpty(item.content)) {
            tv_describe.setText("    描述:" + item.content);
        }
        if (!TextUtils.isEmpty(item.creatTime)) {
            tv_time.setText(item.creatTime);
        }
        // Appending an empty string turns the count into text before it reaches setText.
        tv_comment.setText(item.commentNum + "");
        // INVISIBLE keeps the icon's space in the layout, so the header does not shift between the
        // user's own posts and others' posts.
        if(item.userId.equals(F.UserId)){
            miv_xiaoxi.setVisibility(View.INVISIBLE);
        }else{
            miv_xiaoxi.setVisibility(View.VISIBLE);
        }

    }

}
