/*
 * Lets the user pick a nearby place. On load it asks the geocoder service at the configured
 * qqmap.uri for points of interest around F.latitude and F.longitude, then parses the JSON reply
 * into Pois objects for the list. The request runs on a worker thread, which hands the raw text
 * back to mHandler; the handler closes the spinner and fills the adapter. Message 0 finishes the
 * screen and passes its object on to the first FraFaBu handle.
 */
package com.daltetia.psocial.fragment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.mdx.framework.Frame;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.ada.AdaAddress;
import com.daltetia.psocial.view.Headlayout;
import com.daltetia.psocial.view.Pois;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class FraAddressChooseNew extends FraBase {

	private Headlayout	mHeadlayout;
	private ListView	mListView;
	private AdaAddress	mAdaAddress;
	private ProgressDialog					mProgressDialog;
	/**
	 * The Handler is created as a field, so it is bound to the looper of the thread that builds
	 * the fragment. The worker in load posts its result into it.
	 */
	private Handler mHandler = new Handler() {

			public void handleMessage(Message msg) {
				// A null result means the HTTP status was not 200 or the request failed. The spinner
				// is closed and the list is left as it was.
				if (msg.obj == null) {
					mProgressDialog.dismiss();
					return;
				}
				List<Pois> pois = getJson(msg.obj.toString());
				mProgressDialog.dismiss();
				mAdaAddress.AddAll(pois);
			};
		};


	@Override
	protected void create(Bundle savedInstanceState) {
		// This runs before the base create and setContentView, so the StrictMode policies are in
		// place before initView and load run.
		peiZhi();
		super.create(savedInstanceState);
		// Through FraBase this triggers initView and then setData, so the progress dialog and the
		// adapter exist before load shows the spinner.
		setContentView(R.layout.fra_address_choose_shejiao);
	}

	// 启用严格模式检测
	@SuppressLint("NewApi")
	public void peiZhi() {
		// The thread policy only logs disk and network access. The VM policy below ends the
		// process on a leaked SQLite object, because of penaltyDeath.
		StrictMode
				.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
						.detectDiskReads().detectDiskWrites().detectNetwork()
						.penaltyLog().build());
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
				.detectLeakedSqlLiteObjects().penaltyLog().penaltyDeath()
				.build());
	}

	@Override
	public void onResume() {
		super.onResume();
	}


	@Override
	public void disposeMsg(int what, Object obj) {
		if (what == 0) {
			// 确定后操作
			finish();
			// Forwards obj as message 1 to the first FraFaBu handle. At least one such handle must
			// be registered, since get(0) is taken without a size check.
			Frame.HANDLES.get("FraFaBu").get(0).sent(1, obj);
		}
	}

	@Override
	public void setOnClick() {
	}

	@Override
	public void setData() {
		load();
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void initView() {
		mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
		mHeadlayout.setLeftBackground(R.drawable.bt_fanhui_n_zi);
		mHeadlayout.goBack(getActivity());
		mHeadlayout.setTitle("选地址");
		mListView = (ListView) findViewById(R.id.mListView);
		mAdaAddress = new AdaAddress(getContext(), new ArrayList<Pois>());
		mListView.setAdapter(mAdaAddress);
		mProgressDialog = new ProgressDialog(getContext());
		mProgressDialog.setMessage("请稍后...");
	}


	@Override
	public void setActionBar(ActionBar actionBar, Context context) {

		super.setActionBar(actionBar, context);
	}

	@Override
	public void finish() {

		super.finish();
	}


	public void load() {
		mProgressDialog.show();
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Message msg = new Message();
					// The location is sent as latitude,longitude: for example 31.2 and 121.4 give
					// location=31.2,121.4. get_poi=1 makes the reply list nearby places.
					msg.obj = getRequest(com.mdx.framework.config.BaseConfig.get("qqmap.uri", "") + "/ws/geocoder/v1/?location="
							+ F.latitude + "," + F.longitude + "&key=YOUR_MAP_API_KEY&get_poi=1");
					mHandler.sendMessage(msg);
				} catch (Exception e) {
					e.printStackTrace();
					// An empty message carries a null obj, so the handler takes its dismiss-only
					// branch.
					mHandler.sendEmptyMessage(0);
				}
			}
		}).start();
	}

	/**
	 * Returns the POIs when status is "0", an empty list for any other status, and null if the
	 * text is not JSON or a field is missing. Each entry needs id, title, address, category,
	 * location.lat, location.lng and _distance, or the whole parse fails.
	 */
	private List<Pois> getJson(String str) {
		try {
			List<Pois> list = new ArrayList<Pois>();
			// Parses the reply and writes it back out as text, so malformed input throws here and
			// the method falls through to null.
			String c = (new JSONObject(str)).toString();
			if (!TextUtils.isEmpty(c)) {
				JSONObject ob = new JSONObject(c);
				String result = ob.getString("result");
				String status = ob.getString("status");
				if ("0".equals(status)) {
					JSONObject result_ob = new JSONObject(result);
					String pois = result_ob.getString("pois");
					JSONArray jsonArray = new JSONArray(pois);
					if (jsonArray.length() > 0) {
						for (int i = 0; i < jsonArray.length(); i++) {
							Pois pois_ob = new Pois();
							JSONObject object = (JSONObject) jsonArray.get(i);
							pois_ob.setId(object.getString("id"));
							pois_ob.setTitle(object.getString("title"));
							pois_ob.setAddress(object.getString("address"));
							pois_ob.setCategory(object.getString("category"));
							JSONObject location_ob = object.getJSONObject("location");
							pois_ob.setLat(location_ob.getString("lat"));
							pois_ob.setLng(location_ob.getString("lng"));
							pois_ob.set_distance(object.getString("_distance"));
							list.add(pois_ob);
						}
					}
				}
				return list;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Runs the GET on another thread but blocks in task.get until that thread finishes, which is
	 * why load calls it from its own worker. It returns null for any status other than 200.
	 * Failures inside call come out as an ExecutionException.
	 */
	public static String getRequest(final String url) throws InterruptedException, ExecutionException {
		FutureTask<String> task = new FutureTask<String>(new Callable<String>() {
			@Override
			public String call() throws Exception {
				String result = null;
				HttpGet get = new HttpGet(url);
				DefaultHttpClient httpclient = new DefaultHttpClient();
				HttpResponse httpResponse = httpclient.execute(get);
				if (httpResponse.getStatusLine().getStatusCode() == 200) {
					result = EntityUtils.toString(httpResponse.getEntity());
				}
				return result;
			};
		});
		new Thread(task).start();
		return task.get();
	}

}
