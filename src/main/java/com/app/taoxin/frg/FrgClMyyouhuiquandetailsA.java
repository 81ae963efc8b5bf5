/*
 * Shows one coupon order, found by the mid extra of the hosting activity's intent. loaddata
 * requests V2M365OrderDetail, and the reply callback fills in the logo, title and expiry date,
 * then loads the order's detail page into the WebView. It then picks a layout by type: 1 shows a
 * barcode and a 2D code drawn from the ticket code, and 2 shows a panel with the category, title
 * and password. The WebView's client shrinks the view once, and webvShrunk records that this has
 * happened.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.google.zxing.WriterException;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MTicketOrder;
import com.app.taoxin.view.EncodingHandler;

import java.io.UnsupportedEncodingException;

public class FrgClMyyouhuiquandetailsA extends BaseFrg {

    public MImageView clmyyouhuiquan_imgv_logo;
    public TextView clmyyouhuiquan_tv_title;
    public TextView clmyyouhuiquan_tv_time;
    public TextView clmyyouhuiquan_tv_t;
    public TextView clmyyouhuiquan_tv_mma;
    public TextView clmyyouhuiquan_tv_copy;
    public TextView clmyyouhuiquan_tv_no;
    public ImageView clmyyouhuiquan_imgv_txma;
    public ImageView clmyyouhuiquan_imgv_ewma;
    public RelativeLayout clmyyouhuiquan_relayout_kmi;
    public WebView clmyyouhuiquan_webv;
    /**
     * Order id from the intent extra mid; it is null if the extra is absent, and it is sent to the
     * detail request as is.
     */
    private String mid;
    /**
     * Stays false until the first finished page load shrinks the WebView, then stays true so later
     * loads keep the height.
     */
    private boolean webvShrunk;
    
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_cl_myyouhuiquandetails_a);
		// This is read before loaddata, which sends mid with the request.
		mid=getActivity().getIntent().getStringExtra("mid");
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		clmyyouhuiquan_imgv_logo = (MImageView) findViewById(R.id.clmyyouhuiquan_imgv_logo);
		clmyyouhuiquan_tv_title = (TextView) findViewById(R.id.clmyyouhuiquan_tv_title);
		clmyyouhuiquan_tv_time = (TextView) findViewById(R.id.clmyyouhuiquan_tv_time);
		clmyyouhuiquan_tv_t = (TextView) findViewById(R.id.clmyyouhuiquan_tv_t);
		clmyyouhuiquan_tv_mma = (TextView) findViewById(R.id.clmyyouhuiquan_tv_mma);
		clmyyouhuiquan_tv_copy = (TextView) findViewById(R.id.clmyyouhuiquan_tv_copy);
		clmyyouhuiquan_tv_no = (TextView) findViewById(R.id.clmyyouhuiquan_tv_no);
		clmyyouhuiquan_imgv_txma = (ImageView) findViewById(R.id.clmyyouhuiquan_imgv_txma);
		clmyyouhuiquan_imgv_ewma = (ImageView) findViewById(R.id.clmyyouhuiquan_imgv_ewma);
		clmyyouhuiquan_relayout_kmi = (RelativeLayout) findViewById(R.id.clmyyouhuiquan_relayout_kmi);
		clmyyouhuiquan_webv = (WebView) findViewById(R.id.clmyyouhuiquan_webv);
		clmyyouhuiquan_webv.setBackgroundColor(Color.parseColor("#ffffff"));
		clmyyouhuiquan_imgv_logo.setCircle(true);
	}
	
	public void loaddata(){
		ApisFactory.getApiV2M365OrderDetail().load(getActivity(), this, "V2M365OrderDetail", mid);
	}
	
	public void V2M365OrderDetail(Son son){
		// On a nonzero error code no view is filled and no page is loaded.
		if(son.getError()==0){
			MTicketOrder mTicketOrder=(MTicketOrder)son.getBuild();
			clmyyouhuiquan_imgv_logo.setObj(mTicketOrder.iconUrl);
			clmyyouhuiquan_tv_title.setText(mTicketOrder.title);
			clmyyouhuiquan_tv_time.setText("有效期至："+mTicketOrder.expresstime);

			// The settings are applied before loadUrl, so the first page already runs with
			// JavaScript, zoom, a wide viewport and DOM storage.
			clmyyouhuiquan_webv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
			clmyyouhuiquan_webv.getSettings().setJavaScriptEnabled(true);
			clmyyouhuiquan_webv.getSettings().setSupportZoom(true);
			clmyyouhuiquan_webv.getSettings().setBuiltInZoomControls(true);
			clmyyouhuiquan_webv.getSettings().setUseWideViewPort(true);
			clmyyouhuiquan_webv.getSettings().setLoadWithOverviewMode(true);
			clmyyouhuiquan_webv.getSettings().setAppCacheEnabled(true);
			clmyyouhuiquan_webv.getSettings().setDomStorageEnabled(true);
			clmyyouhuiquan_webv.getSettings().setLoadsImagesAutomatically(true);
			clmyyouhuiquan_webv.getSettings().setMediaPlaybackRequiresUserGesture(false);
			// The client is installed before loadUrl, so onPageFinished sees the first page.
			clmyyouhuiquan_webv.setWebViewClient(new WebViewClient(){
				@Override
				public void onPageFinished(WebView view, String url) {
					// Shrinks the view once to its current height minus 110. Any failure here is
					// logged, so super.onPageFinished still runs.
					try{
						if(!webvShrunk){
							ViewGroup.LayoutParams params=clmyyouhuiquan_webv.getLayoutParams();
							// The height is in pixels as measured at that moment; for example, a
							// 1200 px view becomes 1090 px.
							params.height=clmyyouhuiquan_webv.getHeight()-110;
							clmyyouhuiquan_webv.setLayoutParams(params);
							webvShrunk=true;
						}
					}catch(Exception e){
						e.printStackTrace();
					}
					super.onPageFinished(view, url);
				}
				@Override
				public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
					// This only passes the error on to the default handling, so load errors are
					// not shown to the user.
					super.onReceivedError(view, request, error);
				}
			});
			// Each successful reply loads the page again, and webvShrunk stops a second finish
			// from shrinking the view further.
			clmyyouhuiquan_webv.loadUrl(mTicketOrder.detailUrl);
			
			//1条码 2口令
			if(mTicketOrder.type!=null && mTicketOrder.type==1){
				// Type 1 hides the password panel and shows both code images. A null type, or any
				// value other than 1 or 2, leaves every visibility as the layout set it.
				clmyyouhuiquan_relayout_kmi.setVisibility(View.GONE);
				
				clmyyouhuiquan_imgv_txma.setVisibility(View.VISIBLE);
				clmyyouhuiquan_imgv_ewma.setVisibility(View.VISIBLE);
				// Both images encode the same ticketcode.
				createBarCode(mTicketOrder.ticketcode);
				create2Code(mTicketOrder.ticketcode);
			}else if(mTicketOrder.type!=null && mTicketOrder.type==2){
				clmyyouhuiquan_relayout_kmi.setVisibility(View.VISIBLE);
				
				clmyyouhuiquan_imgv_txma.setVisibility(View.GONE);
				clmyyouhuiquan_imgv_ewma.setVisibility(View.GONE);
				
				// For example, cateName A and title B give A|B.
				clmyyouhuiquan_tv_t.setText(mTicketOrder.cateName+"|"+mTicketOrder.title);
				// Here the code is shown as text after 密码 instead of as images.
				clmyyouhuiquan_tv_mma.setText("密码 "+mTicketOrder.ticketcode);
			}
		}
	}
	
	private Bitmap createBarCode(String str){
		Bitmap bitmap=null;
		try {
			// The barcode is drawn at 640 by 300; any exception hides the barcode image and makes
			// the method return null.
			bitmap = EncodingHandler.createBarCode(str,640, 300);
			clmyyouhuiquan_imgv_txma.setImageBitmap(bitmap);
			// The image is shown again here in case an earlier failed attempt hid it.
			clmyyouhuiquan_imgv_txma.setVisibility(View.VISIBLE);
		} catch (Exception e) {
			clmyyouhuiquan_imgv_txma.setVisibility(View.GONE);
			e.printStackTrace();
		}
		return bitmap;
	}
	
	private Bitmap create2Code(String str){
		Bitmap bitmap=null;
		try {
			// Only the two checked encoding exceptions are caught; on either one, the image keeps
			// whatever it showed before and the method returns null.
			bitmap = EncodingHandler.create2Code(str,600);
			clmyyouhuiquan_imgv_ewma.setImageBitmap(bitmap);
		} catch (WriterException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return bitmap;
	}
	
	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("我的券包");
	}
	
}
