/*
 * Builds the Taoqianggou screen: a banner carousel, five time-slot tabs and a view pager holding
 * one FrgCltbRanklistSon page. The banner is filled from the V2MGetTaobaokeFocusList API. The
 * result comes back through the method of that name, which shows the banner when the focus list is
 * non-empty and hides it when the list is empty. Tapping a tab first highlights it with setBg and
 * then broadcasts a code from 1001 to 1005 to FrgCltbRanklistSon through Frame.HANDLES.sentAll.
 * opTime runs once during setup and labels the first four slots according to how the current time
 * compares with 08:00, 10:00, 13:00 and 15:00.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.ada.AdaBannerimgv;
import com.app.taoxin.ada.IndexFragmentPagerAdapter;
import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MViewPager;
import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MFocusList;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 淘宝内部页---淘抢购
 * 
 */
public class FrgClTbRankinglist extends BaseFrg {


	public CirleCurr cltb_rankinglist_clcurr;
	public LinearLayout id_stickynavlayout_topview;
	public LinearLayout id_stickynavlayout_indicator;
	public MViewPager id_stickynavlayout_viewpager;
	/**
	 * Pages for the view pager; it holds only frgCltbRanklistSon.
	 */
	private List<Fragment> list;
	public FrgCltbRanklistSon frgCltbRanklistSon;
	/**
	 * The five tab containers, in slot order; clicks on each one go to onClick below.
	 */
	public LinearLayout cltb_rankinglist_llayout_1,cltb_rankinglist_llayout_2,cltb_rankinglist_llayout_3,cltb_rankinglist_llayout_4,cltb_rankinglist_llayout_5;
	/**
	 * For each slot N there are tv_N and tv_N1; opTime writes the status text into tv_11 to tv_41.
	 */
	public TextView cltb_rankinglist_tv_1,cltb_rankinglist_tv_11,cltb_rankinglist_tv_2,cltb_rankinglist_tv_21,cltb_rankinglist_tv_3,cltb_rankinglist_tv_31,cltb_rankinglist_tv_4,cltb_rankinglist_tv_41,cltb_rankinglist_tv_5,cltb_rankinglist_tv_51;
	@Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cl_tb_rankinglist);
		initView();
    }

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		id_stickynavlayout_topview = (LinearLayout) findViewById(R.id.id_stickynavlayout_topview);
		id_stickynavlayout_indicator = (LinearLayout) findViewById(R.id.id_stickynavlayout_indicator);
		cltb_rankinglist_llayout_1 = (LinearLayout)findViewById(R.id.cltb_rankinglist_llayout_1);
		cltb_rankinglist_llayout_2 = (LinearLayout)findViewById(R.id.cltb_rankinglist_llayout_2);
		cltb_rankinglist_llayout_3 = (LinearLayout)findViewById(R.id.cltb_rankinglist_llayout_3);
		cltb_rankinglist_llayout_4 = (LinearLayout)findViewById(R.id.cltb_rankinglist_llayout_4);
		cltb_rankinglist_llayout_5 = (LinearLayout)findViewById(R.id.cltb_rankinglist_llayout_5);

		cltb_rankinglist_tv_1 = (TextView)findViewById(R.id.cltb_rankinglist_tv_1);
		cltb_rankinglist_tv_11 = (TextView)findViewById(R.id.cltb_rankinglist_tv_11);
		cltb_rankinglist_tv_2 = (TextView)findViewById(R.id.cltb_rankinglist_tv_2);
		cltb_rankinglist_tv_21 = (TextView)findViewById(R.id.cltb_rankinglist_tv_21);
		cltb_rankinglist_tv_3 = (TextView)findViewById(R.id.cltb_rankinglist_tv_3);
		cltb_rankinglist_tv_31 = (TextView)findViewById(R.id.cltb_rankinglist_tv_31);
		cltb_rankinglist_tv_4 = (TextView)findViewById(R.id.cltb_rankinglist_tv_4);
		cltb_rankinglist_tv_41 = (TextView)findViewById(R.id.cltb_rankinglist_tv_41);
		cltb_rankinglist_tv_5 = (TextView)findViewById(R.id.cltb_rankinglist_tv_5);
		cltb_rankinglist_tv_51 = (TextView)findViewById(R.id.cltb_rankinglist_tv_51);

		cltb_rankinglist_clcurr = (CirleCurr)findViewById(R.id.cltb_rankinglist_clcurr);
		id_stickynavlayout_viewpager = (MViewPager) findViewById(R.id.id_stickynavlayout_viewpager);

		cltb_rankinglist_llayout_1.setOnClickListener(this);
		cltb_rankinglist_llayout_2.setOnClickListener(this);
		cltb_rankinglist_llayout_3.setOnClickListener(this);
		cltb_rankinglist_llayout_4.setOnClickListener(this);
		cltb_rankinglist_llayout_5.setOnClickListener(this);
		// The status labels are set once here; nothing in this class recomputes them later.
		opTime();
		frgCltbRanklistSon = new FrgCltbRanklistSon();
		list = new ArrayList<Fragment>();
		list.add(frgCltbRanklistSon);
		// The child fragment manager is used because the pager's page is nested inside this
		// fragment.
		id_stickynavlayout_viewpager.setAdapter(new IndexFragmentPagerAdapter(getChildFragmentManager(), list));
		// The string names the callback method below, which receives the Son carrying the
		// MFocusList result.
		ApisFactory.getApiV2MGetTaobaokeFocusList().load(getActivity(), this, "V2MGetTaobaokeFocusList", "", 4.0);
	}

	/**
	 * On a non-zero error the banner's visibility is left as it was; on success it is shown with
	 * an AdaBannerimgv over mFocusList.focus, or hidden when that list is empty.
	 */
	public void V2MGetTaobaokeFocusList(Son son){
		if(son.getError()==0){
			MFocusList mFocusList = (MFocusList)son.getBuild();
			if(mFocusList.focus.size()>0){
				cltb_rankinglist_clcurr.setVisibility(View.VISIBLE);
				cltb_rankinglist_clcurr.setAdapter(new AdaBannerimgv(getActivity(),mFocusList.focus));
			}else{
				cltb_rankinglist_clcurr.setVisibility(View.GONE);
			}
		}
	}



	@Override
	public void onClick(View v) {
		setBg(v.getId());
		if(v.getId() == R.id.cltb_rankinglist_llayout_1){
			Frame.HANDLES.sentAll("FrgCltbRanklistSon", 1001, "");
		}else if(v.getId() == R.id.cltb_rankinglist_llayout_2){
			Frame.HANDLES.sentAll("FrgCltbRanklistSon", 1002, "");
		}else if(v.getId() == R.id.cltb_rankinglist_llayout_3){
			Frame.HANDLES.sentAll("FrgCltbRanklistSon", 1003, "");
		}else if(v.getId() == R.id.cltb_rankinglist_llayout_4){
			Frame.HANDLES.sentAll("FrgCltbRanklistSon", 1004, "");
		}else if(v.getId() == R.id.cltb_rankinglist_llayout_5){
			Frame.HANDLES.sentAll("FrgCltbRanklistSon", 1005, "");
		}
	}

	/**
	 * dff yields today's date only and df a full timestamp. opTime joins dff's output with a fixed
	 * time such as " 08:00:00" to build today's slot start in the same format as df. Both use the
	 * device's default time zone.
	 */
	DateFormat dff = new SimpleDateFormat ("yyyy-MM-dd");
	DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * Each of the four slots is tested on its own with F.isDateBefore(slot start, now). When that
	 * returns true the label is 已开抢, otherwise 即将开抢. The fifth slot's label is not touched here.
	 */
	public void opTime(){
		if(F.isDateBefore(dff.format(new Date())+" 08:00:00",df.format(new Date()))){
			cltb_rankinglist_tv_11.setText("已开抢");
		}else{
			cltb_rankinglist_tv_11.setText("即将开抢");
		}
		if(F.isDateBefore(dff.format(new Date())+" 10:00:00",df.format(new Date()))){
			cltb_rankinglist_tv_21.setText("已开抢");
		}else{
			cltb_rankinglist_tv_21.setText("即将开抢");
		}
		if(F.isDateBefore(dff.format(new Date())+" 13:00:00",df.format(new Date()))){
			cltb_rankinglist_tv_31.setText("已开抢");
		}else{
			cltb_rankinglist_tv_31.setText("即将开抢");
		}
		if(F.isDateBefore(dff.format(new Date())+" 15:00:00",df.format(new Date()))){
			cltb_rankinglist_tv_41.setText("已开抢");
		}else{
			cltb_rankinglist_tv_41.setText("即将开抢");
		}

	}



	/**
	 * The matching tab gets the bt_xuanzhongqi_n background and the other four get "#00000000",
	 * which is fully transparent ARGB. An id that matches no tab leaves all backgrounds unchanged.
	 */
	public void setBg(int rId){
		if(rId == R.id.cltb_rankinglist_llayout_1){
			cltb_rankinglist_llayout_1.setBackgroundResource(R.mipmap.bt_xuanzhongqi_n);
			cltb_rankinglist_llayout_2.setBackgroundColor(Color.parseColor("#00000000"));
			cltb_rankinglist_llayout_3.setBackgroundColor(Color.parseColor("#00000000"));
			cltb_rankinglist_llayout_4.setBackgroundColor(Color.parseColor("#00000000"));
			cltb_rankinglist_llayout_5.setBackgroundColor(Color.parseColor("#00000000"));
		}else if(rId == R.id.cltb_rankinglist_llayout_2){
			cltb_rankinglist_llayout_1.setBackgroundColor(Color.parseColor("#00000000"));
			cltb_rankinglist_llayout_2.setBackgroundResource(R.mipmap.bt_xuanzhongqi_n);
			cltb_rankinglist_llayout_3.setBackgroundColor(Color.parseColor("#00000000"));
			cltb_rankinglist_llayout_4.setBackgroundColor(Color.parseColor("#00000000"));
			cltb_rankinglist_llayout_5.setBackgroundColor(Color.parseColor("#00000000"));
		}else if(rId == R.id.cltb_rankinglist_llayout_3){
			cltb_rankinglist_llayout_1.setBackgroundColor(Color.parseColor("#00000000"));
			cltb_rankinglist_llayout_2.setBackgroundColor(Color.parseColor("#00000000"));
			cltb_rankinglist_llayout_3.setBackgroundResource(R.mipmap.bt_xuanzhongqi_n);
			cltb_rankinglist_llayout_4.setBackgroundColor(Color.parseColor("#00000000"));
			cltb_rankinglist_llayout_5.setBackgroundColor(Color.parseColor("#00000000"));
		}else if(rId == R.id.cltb_rankinglist_llayout_4){
			cltb_rankinglist_llayout_1.setBackgroundColor(Color.parseColor("#00000000"));
			cltb_rankinglist_llayout_2.setBackgroundColor(Color.parseColor("#00000000"));
			cltb_rankinglist_llayout_3.setBackgroundColor(Color.parseColor("#00000000"));
			cltb_rankinglist_llayout_4.setBackgroundResource(R.mipmap.bt_xuanzhongqi_n);
			cltb_rankinglist_llayout_5.setBackgroundColor(Color.parseColor("#00000000"));
		}else if(rId == R.id.cltb_rankinglist_llayout_5){
			cltb_rankinglist_llayout_1.setBackgroundColor(Color.parseColor("#00000000"));
			cltb_rankinglist_llayout_2.setBackgroundColor(Color.parseColor("#00000000"));
			cltb_rankinglist_llayout_3.setBackgroundColor(Color.parseColor("#00000000"));
			cltb_rankinglist_llayout_4.setBackgroundColor(Color.parseColor("#00000000"));
			cltb_rankinglist_llayout_5.setBackgroundResource(R.mipmap.bt_xuanzhongqi_n);
		}
	}



	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		// Sets the header title to 淘抢购 after the base class has configured the action bar.
		mHeadlayout.setTitle("淘抢购");
	}
}
