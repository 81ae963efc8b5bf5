/*
 * List row for a goods coupon code that shows the serial, whether it has been used, and a QR code
 * of the serial drawn into an image view. setValues fills in the text and then calls createImage.
 * createImage encodes the serial with ZXing into a 250 by 250 bit matrix and copies it pixel by
 * pixel into an ARGB bitmap.
 */
package com.daltetia.shoppingcar.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MGoodsCode;
import com.daltetia.shoppingcar.R;

import java.util.Hashtable;

//卡券批次列表ITEM
public class ItemCouponCodeLayout extends LinearLayout {

	private TextView tv_code;
	private TextView tv_use;
	private MImageView mimg;
	private static final int QR_WIDTH = 250;
	private static final int QR_HEIGHT = 250;

	public ItemCouponCodeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public ItemCouponCodeLayout(Context context) {
		super(context);
		initView();
	}

	public void initView() {
		View view = LayoutInflater.from(getContext()).inflate(R.layout.item_couponcode, this);
		tv_code = (TextView) view.findViewById(R.id.itemcouponcode_tvcode);
		tv_use = (TextView) view.findViewById(R.id.itemcouponcode_tvuse);
		mimg = (MImageView) view.findViewById(R.id.itemcouponcode_mimgcode);

	}

	public void setValues(MGoodsCode info) {
		tv_code.setText("券码" + info.serial);
		// A state of 0 reads as used, and every other value reads as unused.
		if (info.state == 0) {
			tv_use.setText("已使用");
		} else {
			tv_use.setText("未使用");
		}
		createImage(info.serial);
	}

	private void createImage(String text) {
		try {
			QRCodeWriter writer = new QRCodeWriter();
			// A null or empty serial returns before encoding and leaves the image view as it was.
			if (text == null || "".equals(text) || text.length() < 1) {
				return;
			}
			// 把输入的文本转为二维码
			BitMatrix martix = writer.encode(text, BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT);

			System.out.println("w:" + martix.getWidth() + "h:" + martix.getHeight());

			Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
			// The character set hint encodes the text as UTF-8 bytes rather than with the library
			// default.
			hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
			BitMatrix bitMatrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT, hints);
			int[] pixels = new int[QR_WIDTH * QR_HEIGHT];
			for (int y = 0; y < QR_HEIGHT; y++) {
				for (int x = 0; x < QR_WIDTH; x++) {
					if (bitMatrix.get(x, y)) {
						// Pixels are stored row by row, so x 3 and y 2 land at index 2*250+3 =
						// 503. Set modules become opaque black and all others opaque white.
						pixels[y * QR_WIDTH + x] = 0xff000000;
					} else {
						pixels[y * QR_WIDTH + x] = 0xffffffff;
					}
				}
			}
			Bitmap bitmap = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT,
					Bitmap.Config.ARGB_8888);
			bitmap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_HEIGHT);
			mimg.setObj(null);
			mimg.setImageBitmap(bitmap);

		} catch (WriterException e) {
			// On an encoding failure the stack trace is printed and the image view keeps its
			// previous content.
			e.printStackTrace();
		}
	}
}
