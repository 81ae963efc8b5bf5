/*
 * Downloads an APK from a URL, shows progress in a horizontal ProgressDialog and a notification,
 * and starts installation when the download finishes. Update posts the notification, starts the
 * download through setNetFile, then shows the progress dialog. Every progress callback posts setp
 * on handle. setProcess either forwards a percentage to handler as message 291, which moves the
 * progress bar, or, once the download state is 4, refreshes the notification and passes the file
 * to AppManager.install. This dialog's own create only sets touch-outside cancelling; the visible
 * UI is the separate ProgressDialog.
 */
package com.app.taoxin.dialog;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.NotificationCompat;

import com.app.taoxin.R;
import com.app.taoxin.utils.MyNetFile;
import com.mdx.framework.Frame;
import com.mdx.framework.prompt.MDialog;
import com.mdx.framework.server.api.base.Msg_Update;
import com.mdx.framework.server.file.DownloadFile;
import com.mdx.framework.server.file.FileDwonRead;
import com.mdx.framework.utility.AppManager;

import java.io.File;

public class DownLoad extends MDialog {

    /**
     * Created on each Update call; the progress listener sets flag to 1 when received bytes equal
     * the total, and that flag gates installation.
     */
    private Msg_Update update;
    private DownloadFile down;
    private String url = "";
    private MyNetFile net;

    /**
     * handle runs setp and the delayed notification cancel, while handler consumes progress
     * messages; both are bound to the looper of the thread that constructs the dialog.
     */
    private Handler handle = new Handler();
    private NotificationManager updateNotificationManager = null;
    private NotificationCompat.Builder updateNotification = new NotificationCompat.Builder(getContext());

    private boolean isupdateing = false;

    public DownLoad(Context context) {
        super(context);
        // Assigned in the constructor; the declarations of builder and pendingIntent below have no
        // initializer, so these values are not overwritten.
        builder = new ProgressDialog(context);
        setCancelable(false);
        // SINGLE_TOP reuses the launch activity if it is already on top when the notification is
        // tapped.
        Intent notificationIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0);
    }

    private ProgressDialog builder;
    private PendingIntent pendingIntent;

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Code 291 is used only between setProcess and this handler; obj carries the
                // integer percentage, parsed back from its string form. Reaching 100 closes the
                // progress dialog.
                case 291:
                    builder.setProgress(Integer.valueOf(msg.obj.toString()));
                    if (builder.getProgress() == 100) {
                        builder.cancel();
                    }
                    break;
            }
        }
    };

    private void setNetFile(final Msg_Update update) {

        down = new DownloadFile(getContext(), false, 1);

        if (update != null) {
            this.url = update.url;
            String packageName = getContext().getPackageName();

            net = new MyNetFile(packageName, url, packageName, packageName, "0", packageName, new FileDwonRead.ProgressListener() {
                @Override
                public void onProgress(long nlength, long length, int flag) {
                    // The callback that completes the file sets flag; every callback, including
                    // that last one, hands UI work to setp through handle.
                    if (nlength == length) {
                        update.flag = 1;
                    }
                    handle.post(setp);
                }

                private static final long serialVersionUID = 1L;
            });
            down.download(net);
        }
    }

    public void Update(String url, boolean showLoading) {

        this.LoadingShow = showLoading;
        update = new Msg_Update();
        update.url = url;
        updateNotificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        updateNotification.setAutoCancel(true);
        updateNotification.setContentTitle(Frame.CONTEXT.getString(R.string.update_downloaded));
        updateNotification.setContentIntent(pendingIntent);
        // Uses notification id 0, as every later notify does, so each update replaces the earlier
        // one.
        updateNotificationManager.notify(0, updateNotification.build());

        // setp arrives through handle.post, so when Update runs on that handler's thread, the
        // progress dialog below is shown before the first progress update reaches it.
        setNetFile(update);


        builder.setTitle("下载提示");
        builder.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        builder.setMessage("应用程序正在下载...");
        builder.setCancelable(false);
        // A maximum of 100 matches the percentages computed in setProcess.
        builder.setMax(100);
        builder.show();

    }

    private setProcess setp = new setProcess();

    public class setProcess implements Runnable {
        @Override
        public void run() {
            if (updateNotification != null) {
                // state 4: download finished
                if (net.getFile().getDownstate() == 4) {
                    Uri uri = Uri.fromFile(new File(net.getApk().getPath()));
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                    PendingIntent.getActivity(getContext(),
                            0, intent, 0);
                    isupdateing = false;
                    updateNotification.setAutoCancel(true);
                    updateNotification.setContentTitle(Frame.CONTEXT.getString(R.string.update_downloaded));
                    updateNotification.setContentIntent(DownLoad.this.pendingIntent);
                    updateNotificationManager.notify(0, updateNotification.build());
                    // Installs only when the listener saw the byte counts match; the progress
                    // dialog closes at once and the notification is cleared 2 seconds later.
                    if (update.flag == 1) {
                        handle.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                updateNotificationManager.cancelAll();
                            }
                        }, 2000);
                        builder.cancel();
                        AppManager.install(getContext(), net.getApk().getPath());
                    }
                } else {
                    // Multiplying by 1d forces floating-point division: 3,500,000 of 7,000,000
                    // bytes gives 0.5 × 100 = 50, where integer division would give 0. If both
                    // counts are 0 the result is NaN, which casts to 0.
                    int position = (int) (net.getFile().getNlength() * 1d / net.getFile().getLength() * 100);
                    Message message = Message.obtain(handler);
                    message.what = 291;

                    message.obj = position;
                    handler.sendMessage(message);
                    updateNotification.setTicker(position + "%");

                }
                // Re-posts the notification on every run, whichever branch was taken.
                updateNotificationManager.notify(0, updateNotification.build());
            }
        }
    }


    @Override
    protected void create(Bundle savedInstanceState) {
        // Only touch-outside cancelling is set here; back-button cancelling was already disabled
        // in the constructor.
        setCanceledOnTouchOutside(true);
    }


}
