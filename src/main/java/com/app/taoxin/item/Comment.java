/*
 * Binds one goods comment row: avatar, nickname, text, time, a five-star score and up to four
 * photo thumbnails. getView inflates the layout and the constructor caches every child view once,
 * so set can be called again on the same holder for each comment it shows. set turns the numeric
 * score string into filled and empty star backgrounds. It splits the comma-separated imgs field
 * into a list whose size decides how many thumbnail slots are shown. Each visible thumbnail opens
 * a PhotoShow over the whole list, starting at that thumbnail's image.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MGoodsComment;

import java.util.ArrayList;

public class Comment extends BaseItem {
    public MImageView iv_touxiang;
    public TextView tv_name;
    /**
     * Star slots, left to right; set gives each one a filled or empty star background.
     */
    public ImageView iv_start1;
    public ImageView iv_start2;
    public ImageView iv_start3;
    public ImageView iv_start4;
    public ImageView iv_start5;
    public TextView tv_comment;
    public TextView tv_time;
    public LinearLayout lin_comment;
    /**
     * Photo thumbnails inside lin_comment, filled in order from the split imgs list.
     */
    public MImageView iv_1;
    public MImageView iv_2;
    public MImageView iv_3;
    public MImageView iv_4;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_lc_comment, null);
        view.setTag(new Comment(view));
        return view;
    }

    public Comment(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    /**
     * Looks up every child view once; set relies on all of these fields being assigned.
     */
    private void initView() {
        this.contentview.setTag(this);

        iv_touxiang = (MImageView) this.contentview.findViewById(R.id.iv_touxiang);
        tv_name = (TextView) this.contentview.findViewById(R.id.tv_name);

        iv_start1 = (ImageView) this.contentview.findViewById(R.id.iv_start1);
        iv_start2 = (ImageView) this.contentview.findViewById(R.id.iv_start2);
        iv_start3 = (ImageView) this.contentview.findViewById(R.id.iv_start3);
        iv_start4 = (ImageView) this.contentview.findViewById(R.id.iv_start4);
        iv_start5 = (ImageView) this.contentview.findViewById(R.id.iv_start5);

        tv_comment = (TextView) this.contentview.findViewById(R.id.tv_comment);
        tv_time = (TextView) this.contentview.findViewById(R.id.tv_time);
        lin_comment = (LinearLayout) this.contentview.findViewById(R.id.lin_comment);
        iv_1 = (MImageView) this.contentview.findViewById(R.id.iv_1);
        iv_2 = (MImageView) this.contentview.findViewById(R.id.iv_2);
        iv_3 = (MImageView) this.contentview.findViewById(R.id.iv_3);
        iv_4 = (MImageView) this.contentview.findViewById(R.id.iv_4);
    }

    /**
     * The text fields and all five stars are written on every call, so a reused holder does not
     * show the previous comment's text or score.
     */
    public void set(final MGoodsComment item) {
        iv_touxiang.setObj(item.headImg);
        tv_name.setText(item.nickName);
        tv_comment.setText(item.content);
        tv_time.setText(item.time);

        // score is parsed as a whole number. Scores 1 to 5 give that many leading filled stars
        // (ic_star_r) and empty ones (ic_star_w) after them, so "3" fills stars 1 to 3 and empties
        // 4 and 5.
        switch (Integer.parseInt(item.score)) {//1~5星
            case 5:
                iv_start1.setBackgroundResource(R.drawable.ic_star_r);
                iv_start2.setBackgroundResource(R.drawable.ic_star_r);
                iv_start3.setBackgroundResource(R.drawable.ic_star_r);
                iv_start4.setBackgroundResource(R.drawable.ic_star_r);
                iv_start5.setBackgroundResource(R.drawable.ic_star_r);
                break;
            case 4:
                iv_start1.setBackgroundResource(R.drawable.ic_star_r);
                iv_start2.setBackgroundResource(R.drawable.ic_star_r);
                iv_start3.setBackgroundResource(R.drawable.ic_star_r);
                iv_start4.setBackgroundResource(R.drawable.ic_star_r);
                iv_start5.setBackgroundResource(R.drawable.ic_star_w);
                break;
            case 3:
                iv_start1.setBackgroundResource(R.drawable.ic_star_r);
                iv_start2.setBackgroundResource(R.drawable.ic_star_r);
                iv_start3.setBackgroundResource(R.drawable.ic_star_r);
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
            case 1:
                iv_start1.setBackgroundResource(R.drawable.ic_star_r);
                iv_start2.setBackgroundResource(R.drawable.ic_star_w);
                iv_start3.setBackgroundResource(R.drawable.ic_star_w);
                iv_start4.setBackgroundResource(R.drawable.ic_star_w);
                iv_start5.setBackgroundResource(R.drawable.ic_star_w);
                break;
            // Any other value, such as 0 or 6, leaves all five stars empty.
            default:
                iv_start1.setBackgroundResource(R.drawable.ic_star_w);
                iv_start2.setBackgroundResource(R.drawable.ic_star_w);
                iv_start3.setBackgroundResource(R.drawable.ic_star_w);
                iv_start4.setBackgroundResource(R.drawable.ic_star_w);
                iv_start5.setBackgroundResource(R.drawable.ic_star_w);
                break;

        }
        // No images, null or empty, hides the whole photo row.
        if (TextUtils.isEmpty(item.imgs)) {
            lin_comment.setVisibility(View.GONE);

        } else {
            // The row is made visible again because an earlier call on this holder may have hidden
            // it.
            lin_comment.setVisibility(View.VISIBLE);
            ArrayList<String> list_imgs = new ArrayList<String>();
            // split drops trailing empty strings, so "a.jpg,b.jpg," yields two entries. A value
            // with no comma becomes a one-entry list, so the size switch handles it like any other
            // count.
            if (item.imgs.contains(",")) {
                for (int i = 0; i < item.imgs.split(",").length; i++) {
                    list_imgs.add(item.imgs.split(",")[i]);
                }
            } else {
                list_imgs.add(item.imgs);
            }
            // Each thumbnail opens the full list at its own index, so slot n shows list_imgs.get(n
            // - 1).

            switch (list_imgs.size()) {  //1~4张图
                // One image: only the first slot keeps a picture and the other three are hidden.
                case 1:
                    iv_1.setObj(list_imgs.get(0));
                    iv_2.setVisibility(View.GONE);
                    iv_3.setVisibility(View.GONE);
                    iv_4.setVisibility(View.GONE);
                    iv_1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new PhotoShow(context, list_imgs, list_imgs.get(0)).show();
                        }
                    });
                    break;
                // Slots that this count uses are set VISIBLE again, because an earlier call with
                // fewer images may have hidden them on this same holder.
                case 2:
                    iv_1.setObj(list_imgs.get(0));
                    iv_2.setObj(list_imgs.get(1));
                    iv_2.setVisibility(View.VISIBLE);
                    iv_3.setVisibility(View.GONE);
                    iv_4.setVisibility(View.GONE);

                    // Listeners are registered again on every call, so each points at the current
                    // list_imgs rather than one from an earlier comment.
                    iv_1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new PhotoShow(context, list_imgs, list_imgs.get(0)).show();
                        }
                    });
                    iv_2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new PhotoShow(context, list_imgs, list_imgs.get(1)).show();
                        }
                    });
                    break;
                // Three images: slots 1 to 3 are filled and shown, and slot 4 is hidden.
                case 3:
                    iv_1.setObj(list_imgs.get(0));
                    iv_2.setObj(list_imgs.get(1));
                    iv_3.setObj(list_imgs.get(2));
                    iv_2.setVisibility(View.VISIBLE);
                    iv_3.setVisibility(View.VISIBLE);
                    iv_4.setVisibility(View.GONE);
                    iv_1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new PhotoShow(context, list_imgs, list_imgs.get(0)).show();
                        }
                    });
                    iv_2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new PhotoShow(context, list_imgs, list_imgs.get(1)).show();
                        }
                    });
                    iv_3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new PhotoShow(context, list_imgs, list_imgs.get(2)).show();
                        }
                    });
                    break;
                // Four images fill every slot; four is the largest count the switch lays out.
                case 4:
                    iv_1.setObj(list_imgs.get(0));
                    iv_2.setObj(list_imgs.get(1));
                    iv_3.setObj(list_imgs.get(2));
                    iv_4.setObj(list_imgs.get(3));
                    iv_2.setVisibility(View.VISIBLE);
                    iv_3.setVisibility(View.VISIBLE);
                    iv_4.setVisibility(View.VISIBLE);

                    iv_1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new PhotoShow(context, list_imgs, list_imgs.get(0)).show();
                        }
                    });
                    iv_2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new PhotoShow(context, list_imgs, list_imgs.get(1)).show();
                        }
                    });
                    iv_3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new PhotoShow(context, list_imgs, list_imgs.get(2)).show();
                        }
                    });
                    iv_4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new PhotoShow(context, list_imgs, list_imgs.get(3)).show();
                        }
                    });
                    break;
            }

        }
    }
}
