/*
 * Sets up a demo screen where a button loads a bundled HTML page into a BridgeWebView, and one
 * registered bridge handler logs the data that page sends.
 */
package com.app.taoxin.act;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import com.app.taoxin.R;
import com.app.taoxin.jsbridge.BridgeHandler;
import com.app.taoxin.jsbridge.BridgeWebView;
import com.app.taoxin.jsbridge.CallBackFunction;

public class MainActivity extends AppCompatActivity {
    private static final String LOG_TAG = "WebViewDemo";

    private Button btn_test;
    private WebView mWebView;

    public WebView webview;
    public BridgeWebView webview1;

    private Handler mHandler = new Handler();

    @SuppressLint("JavascriptInterface")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findVMethod();
    }

    private void findVMethod() {
        // Bind the layout handles
        webview1 = (BridgeWebView) findViewById(R.id.webview1);
        webview = (WebView) findViewById(R.id.webview);
        btn_test = (Button) findViewById(R.id.btn_test);

        // Only webview1 is configured here, and the plain webview found above is left as inflated;
        // JavaScript must be on for the page's bridge calls to run.
        WebSettings ws = webview1.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setSaveFormData(false);
        ws.setSavePassword(false);
        ws.setSupportZoom(false);

        btn_test.setOnClickListener(view -> webview1.loadUrl("file:///android_asset/demo.html"));

        // The name must match the one the page calls; the handler logs data under tag "test", and
        // + "" prints a null payload as "null".
        webview1.registerHandler("initCmbSignNetPay", new BridgeHandler() {
            @Override
            public void handler( String data, CallBackFunction function) {
                Log.i("test", data + "");
            }
        });

    }

}
