/*
 * Holds references to the views of one feed row so they are looked up once and then bound
 * directly. getView inflates R.layout.item_pengyouquan and attaches a new holder to the row as its
 * tag. The constructor stores the row and its Context in the BaseItem fields, then initView
 * resolves each named child by id. set writes one fixed string into most text views and the asset
 * ASSETS:b.png into the avatar and the three numbered MImageViews. Views that set does not touch,
 * such as mFixGridLayout, mTextView_car and the delete icons, keep whatever state the layout or a
 * caller left on them, which carries over when a row is reused.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.R;
import com.daltetia.psocial.view.FixGridLayout;

public class Pengyouquan extends BaseItem {
    public LinearLayout mLinearLayout;
    public MImageView mMImageView;
    public TextView mTextView_car;
    public TextView mTextView_name;
    public TextView mTextView_remark;
    public FixGridLayout mFixGridLayout;
    public TextView mTextView_time;
    public TextView mTextView_address;
    public TextView mTextView_zan;
    public TextView mTextView_pinglun;
    public TextView mTextView_1;
    public TextView mTextView_2;
    public TextView mTextView_3;
    public MImageView mMImageView_1;
    public MImageView mMImageView_2;
    public MImageView mMImageView_3;
    public ImageView mImageView_tan;
    public ImageView mImageView_line;
    public TextView mTextView_judezan;
    public LinearLayout mLinearLayout_1;
    public TextView mTextView_content;
    public ImageView mImageView_delete1;
    public TextView mTextView_more;
	public LinearLayout mLinearLayout_2;
	public TextView mTextView_content2;
	public ImageView mImageView_delete2;

	/**
	 * Inflating with a null root raises an Android lint warning, which this annotation silences;
	 * with no root, the top-level layout_* attributes of the row layout are not turned into
	 * LayoutParams at inflation.
	 */
	@SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_pengyouquan, null);
        // Stores the holder as the row's tag so an adapter can get it back with getTag() when the
        // row is recycled, instead of building a new holder.
        convertView.setTag(new Pengyouquan(convertView));
        return convertView;
    }

    /**
     * contentview has to be assigned before initView, because every lookup goes through it;
     * context is read from the same view so code using it works with the Context the row was
     * inflated with.
     */
    public Pengyouquan(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    /**
     * Each cast must match the class the layout actually declares for that id, or construction
     * fails with a ClassCastException; an id absent from the layout leaves its field null, and the
     * first call on it in set then throws NullPointerException.
     */
    private void initView() {
        // The holder tags the view itself as well, so a holder built straight from an existing
        // view through the constructor can still be found with getTag().
        contentview.setTag(this);
        mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
        mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
        mTextView_car = (TextView) contentview.findViewById(R.id.mTextView_car);
        mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
        mTextView_remark = (TextView) contentview.findViewById(R.id.mTextView_remark);
        mFixGridLayout = (FixGridLayout) contentview.findViewById(R.id.mFixGridLayout);
        mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
        mTextView_address = (TextView) contentview.findViewById(R.id.mTextView_address);
        mImageView_tan = (ImageView) contentview.findViewById(R.id.mImageView_tan);
        mTextView_zan = (TextView) contentview.findViewById(R.id.mTextView_zan);
        mTextView_pinglun = (TextView) contentview.findViewById(R.id.mTextView_pinglun);
        mTextView_1 = (TextView) contentview.findViewById(R.id.mTextView_1);
        mTextView_2 = (TextView) contentview.findViewById(R.id.mTextView_2);
        mTextView_3 = (TextView) contentview.findViewById(R.id.mTextView_3);
        mMImageView_1 = (MImageView) contentview.findViewById(R.id.mMImageView_1);
        mMImageView_2 = (MImageView) contentview.findViewById(R.id.mMImageView_2);
        mMImageView_3 = (MImageView) contentview.findViewById(R.id.mMImageView_3);
        mTextView_judezan = (TextView) contentview.findViewById(R.id.mTextView_judezan);
        mImageView_line = (ImageView) contentview.findViewById(R.id.mImageView_line);
        mLinearLayout_1 = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_1);
        mTextView_content = (TextView) contentview.findViewById(R.id.mTextView_content);
        mImageView_delete1 = (ImageView) contentview.findViewById(R.id.mImageView_delete1);
        mLinearLayout_2 = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_2);
        mTextView_content2 = (TextView) contentview.findViewById(R.id.mTextView_content2);
        mImageView_delete2 = (ImageView) contentview.findViewById(R.id.mImageView_delete2);
        mTextView_more = (TextView) contentview.findViewById(R.id.mTextView_more);
    }

    /**
     * Every call rewrites the same set of views, so binding a recycled row fully replaces the text
     * and images it showed before in those views, but not in the ones skipped here.
     */
    public void set(String s) {
        mMImageView.setObj("ASSETS:b.png");
        mTextView_name.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_remark.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_time.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_address.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");

        mTextView_zan.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_pinglun.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_1.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_2.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_3.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");

        // The three numbered image views get the same asset path as the avatar, and
        // MImageView.setObj loads each one from that path.
        mMImageView_1.setObj("ASSETS:b.png");
        mMImageView_2.setObj("ASSETS:b.png");
        mMImageView_3.setObj("ASSETS:b.png");
        mTextView_judezan.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");

        // Both content views are written, while their enclosing mLinearLayout_1 and
        // mLinearLayout_2 keep the visibility the layout gives them.
        mTextView_content.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_content2.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
    }
}
