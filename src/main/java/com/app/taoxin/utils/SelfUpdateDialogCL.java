/*
 * Checks a server for an app update, offers it in a styled dialog, downloads the package in the
 * background and then posts a notification that opens the installer. DataLoad asks ApiUpdateApi
 * for update data and names disposeMessage as the callback. disposeMessage either stores returned
 * parameters or shows the dialog when an update is flagged. Tapping update calls setNetFile, whose
 * worker thread streams the file through downloadUpdateFile, checks its signatures and reports to
 * updateHandler on the thread that built the dialog. Notification id 0 is reused throughout, so
 * each stage replaces the previous one.
 */
package com.app.taoxin.utils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.mdx.framework.Frame;
import com.mdx.framework.commons.ParamsManager;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.server.api.base.ApiUpdateApi;
import com.mdx.framework.server.api.base.Msg_Key;
import com.mdx.framework.server.api.base.Msg_Update;
import com.mdx.framework.server.file.DownloadFile;
import com.mdx.framework.server.file.NetFile;
import com.mdx.framework.utility.AppManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * 自更新
 */
public class SelfUpdateDialogCL extends Dialog {
    /**
     * The window that is actually shown. This outer Dialog is never given content, and show() is
     * redirected to this one.
     */
    private Dialog dialog;
    private Handler handle = new Handler();
    private Msg_Update update;
    private DownloadFile down;
    private NetFile net;

    @SuppressLint("WrongConstant")
    public SelfUpdateDialogCL(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView=inflater.inflate(R.layout.dialog_update,null);
        tv_update=(TextView)contentView.findViewById(R.id.update_tv_update);
        tv_cancel=(TextView)contentView.findViewById(R.id.update_tv_cancel);
        dialog=new Dialog(getContext(),R.style.MDialog);
        dialog.setContentView(contentView,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
        ((FragmentActivity)context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // The width is an absolute pixel count, not a dp value, so the share of the screen the
        // dialog takes varies with display density.
        lp.width=700;
        lp.gravity=Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only hides the inner dialog; no download state is touched.
                dialog.dismiss();
            }
        });
        tv_update.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {
                // Posts a 0% notification before the download starts, so the later progress
                // updates, which reuse id 0, replace it in place.
                updateNotificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
                // From API 26 a notification needs a channel. The package name serves as the
                // channel id, and the channel is made silent and low-importance so frequent
                // progress updates make no sound.
                if(Build.VERSION.SDK_INT >= 26){
                    updateNotification = new Notification.Builder(getContext())
                            .setContentTitle(getContext().getString(R.string.update_startdownload)).setContentText("0%")
                            .setSmallIcon(getContext().getApplicationInfo().icon)
                            .setContentIntent(pendingIntent).setChannelId(getContext().getPackageName());
                    NotificationChannel channel = new NotificationChannel(getContext().getPackageName(),"消息", NotificationManager.IMPORTANCE_DEFAULT);
                    channel.setSound(null,null);
                    channel.setImportance(NotificationManager.IMPORTANCE_LOW);
                    updateNotificationManager.createNotificationChannel(channel);
                    updateNotificationManager.notify(0, updateNotification.build());
                }else{
                    updateNotification = new Notification.Builder(getContext())
                            .setContentTitle(getContext().getString(R.string.update_startdownload))
                            .setContentText("0%")
                            .setSmallIcon(getContext().getApplicationInfo().icon)
                            .setContentIntent(pendingIntent);
                    updateNotificationManager.notify(0, updateNotification.getNotification());
                }
                // setNetFile reads the update field, so this click depends on disposeMessage
                // having stored a response first.
                setNetFile(update);
                dialog.dismiss();
                // Marks a download as running; only the DOWNLOAD_COMPLETE handler resets it.
                isupdateing = true;
                update.flag.intValue();
            }
        });
        // Applies to the outer Dialog object, not to the inner dialog that is actually on screen.
        setCancelable(false);
        // Tapping the progress notification brings up the app's launch activity. SINGLE_TOP avoids
        // stacking a second copy when that activity is already on top.
        Intent notificationIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        pendingIntent = PendingIntent.getActivity(context,0,notificationIntent,0);
        // A Handler built with no arguments binds to the constructing thread's Looper, so the
        // dialog must be created on a thread with a Looper (normally the main one). Messages from
        // the download thread are then handled there. Only DOWNLOAD_COMPLETE has a case;
        // DOWNLOAD_FAIL messages arrive and pass through with no action.
        updateHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case DOWNLOAD_COMPLETE:
                        try {
                            // The one-second pause runs on the handler's thread and blocks it
                            // before the install intent is built.
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        Uri uri = null;
                        try {
                            if(Build.VERSION.SDK_INT >= 24) {//判读版本是否在7.0以上
                                //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致,参数3 共享的文件
                                uri = FileProvider.getUriForFile(getContext(),"com.app.taoxin.fileprovider",updateFile);
                                intent.setAction("android.intent.action.INSTALL_PACKAGE");
                                //添加这一句表示对目标应用临时授权该Uri所代表的文件
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            } else {
                                uri = Uri.fromFile(updateFile);
                                intent.setAction(Intent.ACTION_VIEW);
                            }
                        }catch (Exception e){e.printStackTrace();}
                        intent.setDataAndType(uri, "application/vnd.android.package-archive");
                        // Grants URI access explicitly to every activity that can handle the
                        // install intent, so whichever installer opens can read the file.
                        List<ResolveInfo> resInfoList = getContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                        for (ResolveInfo resolveInfo : resInfoList) {
                            String packageName = resolveInfo.activityInfo.packageName;
                            getContext().grantUriPermission(packageName,uri,Intent.FLAG_GRANT_WRITE_URI_PERMISSION|Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        // NEW_TASK is needed because the intent is launched from a PendingIntent
                        // rather than from inside an activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Tapping the completion notification starts the installer. The
                        // notification replaces the progress one under the same id 0, and
                        // auto-cancel removes it after the tap.
                        PendingIntent contentIntent = PendingIntent.getActivity(getContext(), 0, intent, 0);
                        isupdateing = false;
                        if(Build.VERSION.SDK_INT >= 26) {
                            updateNotification = new Notification.Builder(getContext()).setContentTitle(getContext().getString(R.string.update_startdownload))
                                    .setContentText(Frame.CONTEXT.getString(R.string.update_downloaded))
                                    .setSmallIcon(getContext().getApplicationInfo().icon).setContentIntent(contentIntent)
                                    .setDefaults(Notification.DEFAULT_SOUND).setAutoCancel(true).setChannelId(getContext().getPackageName())
                                    .setSound(MediaStore.Audio.Media.INTERNAL_CONTENT_URI);
                            NotificationChannel channel = new NotificationChannel(getContext().getPackageName(),"消息", NotificationManager.IMPORTANCE_DEFAULT);
                            updateNotificationManager.createNotificationChannel(channel);
                            updateNotificationManager.notify(0, updateNotification.build());
                        }else{
                            updateNotification = new Notification.Builder(getContext()).setContentTitle(getContext().getString(R.string.update_startdownload))
                                    .setContentText(Frame.CONTEXT.getString(R.string.update_downloaded))
                                    .setSmallIcon(getContext().getApplicationInfo().icon).setContentIntent(contentIntent)
                                    .setDefaults(Notification.DEFAULT_SOUND).setAutoCancel(true);
                            updateNotificationManager.notify(0, updateNotification.getNotification());
                        }
                        break;
                }
            }
        };
    }

    /**
     * Starts the download on a new thread and saves it as taoxin.apk in the external storage root.
     * updateFile is assigned only when that storage is mounted. A non-empty download whose
     * signatures match the installed app is reported as DOWNLOAD_COMPLETE. A signature mismatch
     * deletes the file and sends DOWNLOAD_FAIL, as does any exception. A zero-byte result sends no
     * message at all.
     */
    private void setNetFile(Msg_Update update) {
        if (update != null) {
            this.url=update.url;
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    updateFile = new File(Environment.getExternalStorageDirectory().getPath(), "taoxin.apk");
                }
                getContext().getPackageName();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // One Message is obtained up front. Its what field is switched to
                        // DOWNLOAD_FAIL on the failure paths before it is sent.
                        Message message = updateHandler.obtainMessage(DOWNLOAD_COMPLETE);
                        try {
                            if (!updateFile.exists()) {
                                updateFile.createNewFile();
                            }
                            long downloadSize = downloadUpdateFile(url, updateFile);
                            if (downloadSize > 0) {// 下载成功
                                if (isSignedLikeThisApp(updateFile)) {
                                    updateHandler.sendMessage(message);
                                } else {
                                    updateFile.delete();
                                    message.what=DOWNLOAD_FAIL;
                                    updateHandler.sendMessage(message);
                                }
                            }
                        }catch (Exception e){e.printStackTrace();message.what=DOWNLOAD_FAIL;updateHandler.sendMessage(message);};
                    }
                }).start();
        }
    }

    /**
     * Accepts the package only when it parses, declares this app's package name and carries
     * exactly the same set of signing certificates as the installed app. Comparing HashSets
     * ignores the order of the signatures. Missing data or any exception gives false, which makes
     * setNetFile delete the file.
     */
    private boolean isSignedLikeThisApp(File apk) {
        try {
            PackageManager pm = getContext().getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(getContext().getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            if (!getContext().getPackageName().equals(archive.packageName)) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    protected void create(Bundle savedInstanceState) {

    }

    /**
     * Sends a request whose son id records its purpose: "0" when param is non-null (a parameter
     * fetch), "1" when it is null (an update check). The installed versionCode and the
     * DALTETIA_APPKEY meta-data go with it. If either lookup throws, version 0 and "default" are
     * sent instead. The reply is routed by the string "disposeMessage", so that string and the
     * method name must stay in step.
     */
    public void DataLoad(int[] param) {
        int version = 0;
        String daltetiaKey = "default";
        try {
            version = AppManager.getApp(getContext(), getContext().getPackageName()).versionCode;
            daltetiaKey = getContext().getPackageManager().getApplicationInfo(getContext().getPackageName(), PackageManager.GET_META_DATA).metaData.getString("DALTETIA_APPKEY").trim();
        } catch (Exception ex) {
            daltetiaKey = "default";
        }
        ApiUpdateApi api = new ApiUpdateApi();
        if (param != null) {
            api.setSonId("0");
        } else {
            api.setSonId("1");
        }
        SharedPreferences sp = getContext().getSharedPreferences("default_update_param", Context.MODE_PRIVATE);
        sp.getInt("updatesource", -2);
        api.load("APP_UPDATE_SELF", getContext(),this, "disposeMessage", getContext().getPackageName(), version, "android", daltetiaKey, String.valueOf(1), (String) null);
    }
    /**
     * The state flag is ignored; every call runs an update check with son id "1".
     */
    public void Update(boolean state) {
        DataLoad(null);
    }

    /**
     * Replies with a non-zero error are dropped. The stored updatesource is overwritten when
     * sourceUPdate is 1. Otherwise it is written only if nothing is stored yet, which the -2
     * default detects.
     */
    public void disposeMessage(Son son) throws Exception {
        if (son.getError() == 0) {
            update = (Msg_Update) son.getBuild();
            SharedPreferences sp = getContext().getSharedPreferences("default_update_param", Context.MODE_PRIVATE);
            if (update.sourceUPdate == 1) {
                SharedPreferences.Editor edit = sp.edit();
                edit.putInt("updatesource", update.source);
                edit.commit();
            } else {
                int udowskey = sp.getInt("updatesource", -2);
                if (udowskey == -2) {
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putInt("updatesource", update.source);
                    edit.commit();
                }
            }
            // Son id "0" replies carry key/value parameters. Each one is saved to default_param
            // under its code and to ParamsManager under the lower-cased code; for example, code
            // "ApiUrl" lands as "ApiUrl" and as "apiurl". All keys are committed before the init
            // callback fires.
            if (son.getSonId().equals("0")) {
                SharedPreferences sharedPreferences = getContext().getSharedPreferences("default_param", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                for (Msg_Key key : update.keys) {
                    editor.putString(key.code, key.value);
                    ParamsManager.put(key.code.toLowerCase(Locale.ENGLISH), key.value);
                }
                editor.commit();
                if (Frame.onInitFrame!=null)
                    Frame.onInitFrame.onParamsGeted();
            } else {
                // On an update-check reply, the dialog appears only when state is 1.
                if(update.state == 1) {
                    show();
                }
            }
        }
    }

    /**
     * Shows the styled inner dialog instead of this Dialog's own window.
     */
    @Override
    public void show(){
        dialog.show();
    }
    /**
     * 更新
     */
    private boolean isupdateing = false;
    private File updateFile = null;  //文件存储
    private Handler updateHandler;
    private TextView tv_cancel;
    private PendingIntent pendingIntent;
    private NotificationManager updateNotificationManager = null;  //通知栏
    private TextView tv_update;
    private Notification.Builder updateNotification = null;
    /**
     * Copied from the update in setNetFile and read by the worker thread.
     */
    private String url="";//下载地址
    /**
     * Message codes that the download thread sends to updateHandler.
     */
    private static final int DOWNLOAD_COMPLETE = 0;
    private static final int DOWNLOAD_FAIL = 1;
    Message message=new Message();

    /**
     * 下载文件
     */
    public long downloadUpdateFile(String downloadUrl, File saveFile) throws Exception {
        // Streams the URL into saveFile, overwriting it, in 4 KB chunks and returns the number of
        // bytes written. A 404 response throws, and the connection and streams are released in
        // finally on every path. updateCount throttles how often the notification is rebuilt.
        int down_step = 1;// 提示step
        int totalSize;// 文件总大小
        long downloadCount = 0;// 已经下载好的大小
        int updateCount = 0;// 已通知的进度
        InputStream inputStream = null;
        OutputStream outputStream = null;
        HttpURLConnection httpURLConnection = null;
        try {
            httpURLConnection = (HttpURLConnection) new URL(downloadUrl).openConnection();
            httpURLConnection.setRequestProperty("User-Agent", "PacificHttpClient");
            httpURLConnection.setConnectTimeout(10 * 1000);// 超时响应时间为10秒
            httpURLConnection.setReadTimeout(20 * 1000);
            totalSize = httpURLConnection.getContentLength();
            if (httpURLConnection.getResponseCode() == 404)
                throw new Exception("fail!");
            inputStream = httpURLConnection.getInputStream();
            outputStream = new FileOutputStream(saveFile, false);
            byte buffer[] = new byte[4096];
            int readsize = 0;

            while ((readsize = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, readsize);
                downloadCount += readsize;
                int updateProgress;
                // The first chunk always notifies. After that, an update goes out only when the
                // percentage minus one exceeds updateCount, which rises by one per update. With
                // 409600 total bytes and 4096-byte reads (1% each): read 1 shows 1%; read 2 (2%)
                // is skipped because 1 > 1 is false; read 3 shows 3%. From then on each further
                // percent triggers one update, with updateCount trailing the shown value by one.
                if (updateCount == 0 || (int) (downloadCount * 100 / totalSize) - 1 > updateCount) {
                    updateCount += down_step;
                    // 改变通知栏
                    updateProgress = (int)((long)100 * downloadCount / totalSize);
                    if(Build.VERSION.SDK_INT >= 26) {
                        updateNotification = new Notification.Builder(getContext())
                                .setContentTitle(getContext().getString(R.string.update_startdownload)).setContentText(updateProgress + "%")
                                .setSmallIcon(getContext().getApplicationInfo().icon)
                                .setContentIntent(pendingIntent).setChannelId(getContext().getPackageName());
                        // The channel is registered again on every update; the platform accepts
                        // creating a channel whose id already exists.
                        NotificationChannel channel = new NotificationChannel(getContext().getPackageName(),"消息", NotificationManager.IMPORTANCE_DEFAULT);
                        channel.setSound(null,null);
                        channel.setImportance(NotificationManager.IMPORTANCE_LOW);
                        updateNotificationManager.createNotificationChannel(channel);
                        updateNotificationManager.notify(0, updateNotification.build());
                    }else{
                        updateNotification = new Notification.Builder(getContext())
                                .setContentTitle(getContext().getString(R.string.update_startdownload))
                                .setContentText(updateProgress+"%")
                                .setSmallIcon(getContext().getApplicationInfo().icon)
                                .setContentIntent(pendingIntent);
                        updateNotificationManager.notify(0, updateNotification.getNotification());
                    }
                }
            }
        } finally {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            if (inputStream != null) {
                inputStream.close();
            }
            if (outputStream != null) {
                outputStream.close();
            }
        }
        // setNetFile treats only a count above zero as a finished download.
        return downloadCount;
    }
}
