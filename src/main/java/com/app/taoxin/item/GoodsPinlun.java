/*
 * Shows the first review of one goods item in a row, loading it from the server, and links the row
 * to the full comment list. set records the goods id and starts an ApiMCommentList request for
 * page 1 with one entry per page. The result arrives in Comment, which fills avatar, nickname,
 * text, time, a five-star score and up to four photo thumbnails, or hides the review block when
 * the list is empty. Both clklin_pingjia and the review block open FrgComment with the stored id
 * as mid, and thumbnail taps open a PhotoShow over the review's photos.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.frg.FrgComment;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MGoodsCommentList;
import com.daltetia.common.proto.apis.ApiMCommentList;
import com.daltetia.fx.proto.ApisFactory;

import java.util.ArrayList;
import java.util.List;

public class GoodsPinlun extends BaseItem {
    public LinearLayout lin_pingjia;
    public MImageView iv_touxiang;
    public TextView tv_nickname;
    public TextView tv_time;
    public TextView tv_pingjia;
    public LinearLayout clklin_pingjia;
    /**
     * Five star images, left to right; Comment sets the background of each one.
     */
    public ImageView iv_start1, iv_start2, iv_start3, iv_start4, iv_start5;
    public LinearLayout lin_comment;
    /**
     * Up to four photo thumbnails for the first review.
     */
    public MImageView iv_1, iv_2, iv_3, iv_4;
    /**
     * Goods id from the latest set call; the click handlers read this field at tap time, so they
     * follow whichever goods the row was last bound to.
     */
    public String mid;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup vg) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_goods_pinlun, null);
        convertView.setTag(new GoodsPinlun(convertView));
        return convertView;
    }

    public GoodsPinlun(View contentView) {
        this.contentview = contentView;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        lin_pingjia = (LinearLayout) contentview.findViewById(R.id.lin_pingjia);
        iv_touxiang = (MImageView) contentview.findViewById(R.id.iv_touxiang);
        tv_nickname = (TextView) contentview.findViewById(R.id.tv_nickname);
        tv_time = (TextView) contentview.findViewById(R.id.tv_time);
        tv_pingjia = (TextView) contentview.findViewById(R.id.tv_pingjia);
        clklin_pingjia = (LinearLayout) contentview.findViewById(R.id.clklin_pingjia);
        iv_start1 = (ImageView) contentview.findViewById(R.id.iv_start1);
        iv_start2 = (ImageView) contentview.findViewById(R.id.iv_start2);
        iv_start3 = (ImageView) contentview.findViewById(R.id.iv_start3);
        iv_start4 = (ImageView) contentview.findViewById(R.id.iv_start4);
        iv_start5 = (ImageView) contentview.findViewById(R.id.iv_start5);
        lin_comment = (LinearLayout) contentview.findViewById(R.id.lin_comment);
        iv_1 = (MImageView) contentview.findViewById(R.id.iv_1);
        iv_2 = (MImageView) contentview.findViewById(R.id.iv_2);
        iv_3 = (MImageView) contentview.findViewById(R.id.iv_3);
        iv_4 = (MImageView) contentview.findViewById(R.id.iv_4);
        // The holder is its own listener here; onClick below sorts the click by view id.
        clklin_pingjia.setOnClickListener(this);
    }

    /**
     * Only starts the request; the views are filled later, when the result reaches Comment.
     */
    public void set(String goodsId) {
        mid = goodsId;
        getComment(mid);
    }

    private void getComment(String goodsId) {
        ApiMCommentList api = ApisFactory.getApiMCommentList();
        // Paging with page 1 and page size 1 asks for a single comment, which is why Comment only
        // reads list.get(0).
        api.setHasPage(true);
        api.setPage(1L);
        api.setPageSize(1L);
        // The "Comment" string matches the name of the handler method below, which takes the
        // loaded MGoodsCommentList and the Son that carries the error code.
        api.load(context, this, "Comment", goodsId);

    }

    /**
     * Acts only when a list came back and son reports error 0; otherwise the views keep their
     * earlier state. An empty list hides lin_pingjia, and a non-empty one shows it and fills it
     * from the first entry.
     */
    public void Comment(MGoodsCommentList comment, Son son) {
        if (comment != null && son.getError() == 0) {
            if (comment.list.size() > 0) {
                lin_pingjia.setVisibility(View.VISIBLE);
                iv_touxiang.setObj(comment.list.get(0).headImg);
                tv_nickname.setText(comment.list.get(0).nickName);
                tv_pingjia.setText(comment.list.get(0).content);
                tv_time.setText(comment.list.get(0).time);
                // score goes through Integer.parseInt, so it must be numeric text. A value n from
                // 1 to 5 gives the first n stars ic_star_r and the rest ic_star_w; for example, 3
                // gives three ic_star_r, then two ic_star_w. Any other number gives five
                // ic_star_w. Every case sets all five stars, so nothing is left over from a
                // previous binding.
                switch (Integer.parseInt(comment.list.get(0).score)) {
                    case 1:
                        iv_start1.setBackgroundResource(R.drawable.ic_star_r);
                        iv_start2.setBackgroundResource(R.drawable.ic_star_w);
                        iv_start3.setBackgroundResource(R.drawable.ic_star_w);
                        iv_start4.setBackgroundResource(R.drawable.ic_star_w);
                        iv_start5.setBackgroundResource(R.drawable.ic_star_w);
                        break;
                    case 2:
                        iv_start1.setBackgroundResource(R.drawable.ic_star_r);
                        iv_start2.setBackgroundResource(R.drawable.ic_star_r);
                        iv_start3.setBackgroundResource(R.drawable.ic_star_w);
                        iv_start4.setBackgroundResource(R.drawable.ic_star_w);
                        iv_start5.setBackgroundResource(R.drawable.ic_star_w);
                        break;
                    case 3:
                        iv_start1.setBackgroundResource(R.drawable.ic_star_r);
                        iv_start2.setBackgroundResource(R.drawable.ic_star_r);
                        iv_start3.setBackgroundResource(R.drawable.ic_star_r);
                        iv_start4.setBackgroundResource(R.drawable.ic_star_w);
                        iv_start5.setBackgroundResource(R.drawable.ic_star_w);
                        break;
                    case 4:
                        iv_start1.setBackgroundResource(R.drawable.ic_star_r);
                        iv_start2.setBackgroundResource(R.drawable.ic_star_r);
                        iv_start3.setBackgroundResource(R.drawable.ic_star_r);
                        iv_start4.setBackgroundResource(R.drawable.ic_star_r);
                        iv_start5.setBackgroundResource(R.drawable.ic_star_w);
                        break;
                    case 5:
                        iv_start1.setBackgroundResource(R.drawable.ic_star_r);
                        iv_start2.setBackgroundResource(R.drawable.ic_star_r);
                        iv_start3.setBackgroundResource(R.drawable.ic_star_r);
                        iv_start4.setBackgroundResource(R.drawable.ic_star_r);
                        iv_start5.setBackgroundResource(R.drawable.ic_star_r);
                        break;
                    default:
                        iv_start1.setBackgroundResource(R.drawable.ic_star_w);
                        iv_start2.setBackgroundResource(R.drawable.ic_star_w);
                        iv_start3.setBackgroundResource(R.drawable.ic_star_w);
                        iv_start4.setBackgroundResource(R.drawable.ic_star_w);
                        iv_start5.setBackgroundResource(R.drawable.ic_star_w);
                        break;
                }
                // An empty or null imgs string hides the whole photo strip.
                if (TextUtils.isEmpty(comment.list.get(0).imgs)) {
                    lin_comment.setVisibility(View.GONE);
                } else {
                    lin_comment.setVisibility(View.VISIBLE);
                    // final so the thumbnail handlers can capture it; each result builds a fresh
                    // list, so every handler keeps the list it was created with.
                    final List<String> imgs = new ArrayList<String>();
                    // imgs is comma separated, so a,b,c becomes three entries. String.split drops
                    // trailing empty parts, so a, yields a single entry. A string without a comma
                    // is taken whole as one entry.
                    if (comment.list.get(0).imgs.contains(",")) {
                        for (int i = 0; i < comment.list.get(0).imgs.split(",").length; i++) {
                            imgs.add(comment.list.get(0).imgs.split(",")[i]);
                        }
                    } else {
                        imgs.add(comment.list.get(0).imgs);
                    }
                    // All four thumbnails are made visible first, so each case below only has to
                    // hide the ones past the photo count, undoing hides left from an earlier
                    // binding.
                    iv_1.setVisibility(View.VISIBLE);
                    iv_2.setVisibility(View.VISIBLE);
                    iv_3.setVisibility(View.VISIBLE);
                    iv_4.setVisibility(View.VISIBLE);
                    // The count sets how many thumbnails get an image and a tap handler; with 2
                    // photos, iv_1 and iv_2 are filled and iv_3 and iv_4 are hidden.
                    switch (imgs.size()) {
                        case 1:
                            iv_1.setObj(imgs.get(0));
                            iv_2.setVisibility(View.GONE);
                            iv_3.setVisibility(View.GONE);
                            iv_4.setVisibility(View.GONE);
                            // Each handler passes PhotoShow the whole list plus the tapped
                            // thumbnail's own entry, here imgs.get(0).
                            iv_1.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    new PhotoShow(context, imgs, imgs.get(0)).show();
                                }
                            });
                            break;
                        case 2:
                            iv_1.setObj(imgs.get(0));
                            iv_2.setObj(imgs.get(1));
                            iv_3.setVisibility(View.GONE);
                            iv_4.setVisibility(View.GONE);
                            iv_1.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    new PhotoShow(context, imgs, imgs.get(0)).show();
                                }
                            });
                            iv_2.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    new PhotoShow(context, imgs, imgs.get(1)).show();
                                }
                            });
                            break;
                        case 3:
                            iv_1.setObj(imgs.get(0));
                            iv_2.setObj(imgs.get(1));
                            iv_3.setObj(imgs.get(2));
                            iv_4.setVisibility(View.GONE);
                            iv_1.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    new PhotoShow(context, imgs, imgs.get(0)).show();
                                }
                            });
                            iv_2.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    new PhotoShow(context, imgs, imgs.get(1)).show();
                                }
                            });
                            iv_3.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    new PhotoShow(context, imgs, imgs.get(2)).show();
                                }
                            });
                            break;
                        case 4:
                            iv_1.setObj(imgs.get(0));
                            iv_2.setObj(imgs.get(1));
                            iv_3.setObj(imgs.get(2));
                            iv_4.setObj(imgs.get(3));
                            iv_1.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    new PhotoShow(context, imgs, imgs.get(0)).show();
                                }
                            });
                            iv_2.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    new PhotoShow(context, imgs, imgs.get(1)).show();
                                }
                            });
                            iv_3.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    new PhotoShow(context, imgs, imgs.get(2)).show();
                                }
                            });
                            iv_4.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    new PhotoShow(context, imgs, imgs.get(3)).show();
                                }
                            });
                            break;
                    }
                }
                // Tapping the review itself leads to the same FrgComment screen as clklin_pingjia,
                // using the mid field as it stands at tap time.
                lin_pingjia.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Helper.startActivity(context, FrgComment.class, TitleAct.class, "mid", mid);
                    }
                });
            } else {
                lin_pingjia.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only clklin_pingjia registers the holder as its listener; it opens FrgComment in TitleAct
     * with the current goods id as mid.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clklin_pingjia:
                Helper.startActivity(context, FrgComment.class, TitleAct.class, "mid", mid);
                break;
        }
    }
}
