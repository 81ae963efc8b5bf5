/*
 * Downloads an installation package over HTTP on a background thread, showing a non-cancelable
 * progress dialog and a notification whose text tracks the percentage. Calls must go through
 * Update or loadFile, which fetch the NotificationManager and post the first notification before
 * setNetFile1 starts the worker thread; downloadUpdateFile posts progress through that same
 * manager. The worker reports its outcome to mHandle, which dismisses the dialog and, on success,
 * replaces the notification with one that opens the downloaded file as a package archive. Every
 * notification uses id 0, so each new one replaces the previous.
 */
package com.app.taoxin.dialog;

import android.annotation.SuppressLint;
import android.app.Notification.Builder;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.app.taoxin.R;
import com.mdx.framework.Frame;
import com.mdx.framework.prompt.MDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadFilecl extends MDialog {
    /**
     * Assigned only in loadFile; the handler and downloadUpdateFile both post through it, so it
     * must be set before the download starts.
     */
    private NotificationManager updateNotificationManager = null;

    /**
     * Rebuilt for every progress step and for the final notification rather than updated in place.
     */
    private Builder updateNotification1 = null;

    private PendingIntent pendingIntent;

    /**
     * Assigned in setNetFile1 only when external storage is mounted; the worker thread and the
     * completion handler both read it.
     */
    private File updateFile = null;

    /* 进度条与通知ui刷新的handler和msg常量 */
    private Handler mHandle;

    Message message = new Message();

    private static final int DOWNLOAD_COMPLETE = 0;

    private static final int DOWNLOAD_FAIL = 1;

    /**
     * Field initializers run after super(context), so getContext() already returns the dialog's
     * context here.
     */
    private ProgressDialog progressDialog = new ProgressDialog(getContext());

    public DownloadFilecl(Context context) {
        super(context);
        setCancelable(false);
        // 步骤1：创建一个Intent对象：
        Intent intent = context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName());
        // 步骤2：设置标志：
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Tapping the progress notification launches the app's own launch activity with
        // FLAG_ACTIVITY_SINGLE_TOP, so an instance already on top is reused instead of stacked.
        pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
        // The no-argument Handler binds to the constructing thread's Looper, so the dialog must be
        // built on the main thread for the UI work below to run there.
        mHandle = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
					// Success path: build an ACTION_VIEW intent for the saved file with the
					// package-archive MIME type, so tapping the notification hands the file to the
					// installer.
					case DOWNLOAD_COMPLETE:
						progressDialog.dismiss();
						/* 开启一个新的Activity安装应用程序 */
						Uri uri = Uri.fromFile(updateFile);
						Intent intent = new Intent(Intent.ACTION_VIEW);
						intent.setDataAndType(uri,
								"application/vnd.android.package-archive");
						PendingIntent contentIntent = PendingIntent
								.getActivity(getContext(), 0, intent, 0);

						updateNotification1 = new Builder(getContext())
								.setContentTitle("开始下载")
								.setContentText(
										Frame.CONTEXT
												.getString(R.string.update_downloaded))
								.setSmallIcon(
										getContext().getApplicationInfo().icon)
								.setContentIntent(contentIntent).setDefaults(
										android.app.Notification.DEFAULT_SOUND)
								.setAutoCancel(true);
						// On API levels above 16 Builder.build() is used; otherwise the older
						// getNotification().
						if (Build.VERSION.SDK_INT > 16) {
							updateNotificationManager.notify(0,
									updateNotification1.build());
						} else {
							updateNotificationManager.notify(0,
									updateNotification1.getNotification());// 把Notification传递给NotificationManager
						}
						break;
					case DOWNLOAD_FAIL:
						progressDialog.dismiss();
						break;
				}
			}

		};
	}

	/**
	 * Thin alias for loadFile.
	 */
	public void Update(String url) {
		loadFile(url);
	}

	/* 从服务器下载最新安装程序 */
	@SuppressLint("WrongConstant")
	public void loadFile(String url) {
		updateNotificationManager = (NotificationManager) getContext()
				.getSystemService(Context.NOTIFICATION_SERVICE); // 获取系统的通知管理器
		updateNotification1 = new Builder(getContext())
				.setContentTitle("开始下载").setContentText("0%")
				.setSmallIcon(getContext().getApplicationInfo().icon)
				.setContentIntent(pendingIntent);
		if (Build.VERSION.SDK_INT > 16) {
			updateNotificationManager.notify(0, updateNotification1.build());
		} else {
			updateNotificationManager.notify(0,
					updateNotification1.getNotification());// 把Notification传递给NotificationManager
		}
		// The notification state must be ready before the download thread can post progress.
		setNetFile1(url);

	}

	/**
	 * 新建线程下载安装包
	 *
	 * @param url
	 *            安装包下载地址
	 */
	private void setNetFile1(final String url) {
		progressDialog.setMessage("应用程序正在下载");
		// Shown on the calling thread, so this must run on the UI thread.
		progressDialog.show();
		if (android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment
				.getExternalStorageState()))
			updateFile = new File(android.os.Environment
					.getExternalStorageDirectory().getPath(),
					"taoxinstore.apk");
		new Thread(new Runnable() {
			public void run() {
				// The message is preset to DOWNLOAD_COMPLETE and switched to DOWNLOAD_FAIL only if
				// an exception escapes.
				Message message = mHandle.obtainMessage();
				message.what = DOWNLOAD_COMPLETE;
				try {
					if (!updateFile.exists())
						updateFile.createNewFile();// 如果文件不存在，则创建该文件
					long downloadSize = downloadUpdateFile(url, updateFile);// 开始下载
					// A download that reads zero bytes sends no message at all.
					if (downloadSize > 0)
						mHandle.sendMessage(message);// 下载完成通知安装
				} catch (Exception e) {
					e.printStackTrace();
					// 下载失败
					message.what = DOWNLOAD_FAIL;
					mHandle.sendMessage(message);
					progressDialog.dismiss();
				}
			};
		}).start();

	}

	/**
	 * Streams the URL body into saveFile and returns the number of bytes written; any I/O error or
	 * a 404 propagates as an exception to the caller.
	 */
	public long downloadUpdateFile(String downloadUrl, File saveFile)
			throws Exception {
		int downloadCount = 0;
		long totalSize = 0;
		int updateTotalSize = 0;// 文件总大小

		HttpURLConnection httpConnection = null;
		InputStream is = null;
		FileOutputStream fos = null;

		try {
			URL url = new URL(downloadUrl);
			httpConnection = (HttpURLConnection) url.openConnection();
			httpConnection.setRequestProperty("User-Agent", "PacificHttpClient");
			// A connect timeout of 10 s and a read timeout of 20 s bound how long the worker can
			// block.
			httpConnection.setConnectTimeout(10000);
			httpConnection.setReadTimeout(20000);

			// Used as the denominator of the percentage shown in each progress notification.
			updateTotalSize = httpConnection.getContentLength();

			// Only 404 is checked here; for other error statuses, getInputStream throws.
			if (httpConnection.getResponseCode() == 404) {
				throw new Exception("fail!");
			}
			is = httpConnection.getInputStream();
			// false truncates any earlier copy instead of appending to it.
			fos = new FileOutputStream(saveFile, false);
			byte buffer[] = new byte[1024 * 4];
			int readsize = 0;
			while ((readsize = is.read(buffer)) > 0) {
				fos.write(buffer, 0, readsize);
				totalSize += readsize;
				// 为了防止频繁的通知导致应用吃紧，限制通知的频率
				if ((downloadCount == 0)
						|| (int) (totalSize * 100 / updateTotalSize) - 1 > downloadCount) {
					downloadCount += 1;
					int percent = ((int) (totalSize * 100 / updateTotalSize));
					updateNotification1 = new Builder(getContext())
							.setContentTitle("开始下载")
							.setContentText(percent + "%")
							.setSmallIcon(
									getContext().getApplicationInfo().icon)
							.setContentIntent(pendingIntent);
					if (Build.VERSION.SDK_INT > 16) {
						updateNotificationManager.notify(0,
								updateNotification1.build());
					} else {
						updateNotificationManager.notify(0,
								updateNotification1.getNotification());// 把Notification传递给NotificationManager
					}

				}
			}
		} finally {
			// Runs on success and on failure, so the connection and both streams are released
			// either way.
			if (httpConnection != null) {
				httpConnection.disconnect();
			}
			if (is != null) {
				is.close();
			}
			if (fos != null) {
				fos.close();
			}
		}
		return totalSize;
	}

    @Override
    protected void create(Bundle savedInstanceState) {
        setCanceledOnTouchOutside(true);
    }

}
