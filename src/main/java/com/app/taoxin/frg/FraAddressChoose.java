/*
 * Screen listing places around the current F.lat and F.lng. On create it sets StrictMode policies,
 * builds an empty list and fetches a reverse-geocode reply on a worker thread. The JSON reaches
 * mHandler, which parses it with getJson into Pois and appends them to the adapter. disposeMsg
 * with flag 0 closes the screen and forwards the object to the FrgFxCreateQunFirst handle.
 */
package com.app.taoxin.frg;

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

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.ada.AdaDZAddress;
import com.mdx.framework.Frame;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.shoppingcar.model.Pois;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class FraAddressChoose extends BaseFrg
{
    private AdaDZAddress mAdaAddress;
    private ListView mListView;
    private ProgressDialog mProgressDialog;

    @Override
    public void setActionBar(ActionBar actionBar, Context context)
    {
        super.setActionBar(actionBar, context);
        // Must follow super, which creates mHeadlayout and sets the intent title that this then
        // replaces.
        mHeadlayout.setTitle("选地址");
    }

    @Override
    public void disposeMsg(int flag, Object obj)
    {
        if (flag == 0)
        {
            finish();
            // Takes the first handle registered under that name and passes the object on with flag
            // 0.
            Frame.HANDLES.get("FrgFxCreateQunFirst").get(0).sent(0, obj);
        }
    }

    @Override
    protected void create(Bundle savedInstanceState)
    {
        peiZhi();
        setContentView(R.layout.fra_address_choose);
        initView();
        setData();
    }

    @SuppressLint("NewApi")
    public void peiZhi(){
        // The thread policy only logs disk and network use on the calling thread, but the VM
        // policy ends the process when a leaked SQLite object is found.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectDiskReads()
                .detectDiskWrites().detectNetwork().penaltyLog().build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectLeakedSqlLiteObjects()
                .penaltyLog().penaltyDeath().build());
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    public void initView()
    {
        mListView = (ListView) findViewById(R.id.mListView);
        mAdaAddress = new AdaDZAddress(getContext(), new ArrayList<Pois>());
        mListView.setAdapter(mAdaAddress);
        mProgressDialog = new ProgressDialog(getContext());
        mProgressDialog.setMessage("请稍后...");
    }

    @Override
    public void finish()
    {
        super.finish();
    }

    public void setData()
    {
        load();
    }

    public void load()
    {
        // The dialog is dismissed only in mHandler; if the request throws, no message is sent and
        // the dialog stays shown.
        mProgressDialog.show();
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {

                    // The base address comes from config key qqmap.uri, or empty if missing, and
                    // getJson expects the reply to hold result.pois.
                    String url = com.mdx.framework.config.BaseConfig.get("qqmap.uri", "") + "/ws/geocoder/v1/?location=" + F.lat + "," + F.lng + "&key=YOUR_MAP_KEY&get_poi=1";
                    String result = getRequest(url);
                    Message msg = new Message();
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }).start();
    }

    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg)
        {
         // A null body from a non-200 status becomes an empty list. Otherwise getJson decides, and
         // it returns null when parsing fails.
         List<Pois> list = msg.obj == null ? new ArrayList<Pois>() : getJson(msg.obj.toString());
            mProgressDialog.dismiss();
            mAdaAddress.AddAll(list);
        }
    };
    private List<Pois> getJson(String json){
        try {
            List<Pois> mList = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(json);
            String str = jsonObject.toString();
            if(!TextUtils.isEmpty(str)) {
                JSONObject object= new JSONObject(str);
                String result=object.getString("result");
                String status=object.getString("status");
                // Only status 0 fills the list, and any other status gives an empty list rather
                // than null. A missing result or status key throws and yields null.
                if("0".equals(status)){
                    JSONObject jsonObject1=new JSONObject(result);
                    String poi=jsonObject1.getString("pois");
                    JSONArray array=new JSONArray(poi);
                    // Each POI needs id, title, address, category, location.lat, location.lng and
                    // _distance. One missing key throws and discards the whole list; two
                    // well-formed entries give a list of two.
                    for(int i=0;i<array.length();i++){
                        Pois pois=new Pois();
                        JSONObject jsonObject2=array.getJSONObject(i);
                        pois.setId(jsonObject2.getString("id"));
                        pois.setTitle(jsonObject2.getString("title"));
                        pois.setAddress(jsonObject2.getString("address"));
                        pois.setCategory(jsonObject2.getString("category"));
                        pois.setLat(jsonObject2.getJSONObject("location").getString("lat"));
                        pois.setLng(jsonObject2.getJSONObject("location").getString("lng"));
                        pois.set_distance(jsonObject2.getString("_distance"));
                        mList.add(pois);
                    }
                }
                return mList;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 发送HttpGet请求
     *
     * @param url 请求地址
     * @return 返回后的结果
     * @throws InterruptedException
     * @throws ExecutionException
     */
    public static String getRequest(final String url) throws InterruptedException,
            ExecutionException {
        // Runs the GET on its own thread, but task.get() blocks the caller until it finishes; load
        // calls this from its worker thread, so the main thread does not wait. Any exception
        // inside call comes out as ExecutionException.
        FutureTask<String> task = new FutureTask<String>(
                new Callable<String>() {
                    @Override
                    public String call() throws Exception {
                        HttpGet get = new HttpGet(url);
                        HttpClient httpClient = new DefaultHttpClient();
                        HttpResponse response = httpClient.execute(get);
                        // Only status 200 returns the body; any other status returns null.
                        if (response.getStatusLine().getStatusCode() == 200) {
                            String result = EntityUtils.toString(response
                                    .getEntity());
                            return result;
                        }
                        return null;
                    }
                });
        new Thread(task).start();
        return task.get();
    }

    @Override
    public void onClick(View view)
    {

    }

    public void setOnClick()
    {

    }
}
