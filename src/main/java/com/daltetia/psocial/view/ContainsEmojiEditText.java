/*
 * An EditText that rejects pasted or typed emoji by watching each change. beforeTextChanged
 * snapshots the text. onTextChanged checks the newly inserted slice, and if it holds an emoji it
 * restores the snapshot and moves the cursor to the end. The resetText flag stops the restoring
 * setText call, which fires the same watcher again, from overwriting the snapshot or being
 * filtered a second time.
 */
package com.daltetia.psocial.view;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 屏蔽表情输入框
 */
public class ContainsEmojiEditText extends EditText {

	private Context mContext;

	public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		initEditText();
	}

	public ContainsEmojiEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		initEditText();
	}

	public ContainsEmojiEditText(Context context) {
		super(context);
		mContext = context;
		initEditText();
	}

	private boolean resetText;

	private int cursorPos;

	private String inputAfterText;

	private void initEditText() {
		this.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (!resetText) {
					// A single typed character such as 'a' has count 1 and is never checked; a
					// character outside the 16-bit range arrives as a surrogate pair, so count is
					// 2.
					if (count >= 2) {// 表情符号的字符长度最小为2
						// start is where the change begins, so this slice is exactly the newly
						// inserted text.
						CharSequence input = s.subSequence(start, start + count);
						if (containsEmoji(input.toString())) {
							// Set before setText because setText fires this watcher again from
							// inside this call. The nested beforeTextChanged then skips the
							// snapshot, and the nested onTextChanged only clears the flag.
							resetText = true;
							// 是表情符号就将文本还原为输入表情符号之前的内容
							setText(inputAfterText);
							CharSequence text = getText();
							if (text instanceof Spannable) {
								Spannable spanText = (Spannable) text;
								// Restoring the text resets the selection, so the cursor is put
								// back at the end of the restored text.
								Selection.setSelection(spanText, text.length());
							}
						}
					}
				} else {
					resetText = false;
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				if (!resetText) {
					cursorPos = getSelectionEnd();
					// 这里用s.toString()而不直接用s是因为如果用s，
					// 那么，inputAfterText和s在内存中指向的是同一个地址，s改变了，
					// inputAfterText也就改变了，那么表情过滤就失败了
					inputAfterText = s.toString();
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	/**
	 * 检测是否有emoji表情
	 */
	public static boolean containsEmoji(String source) {
		// Returns true as soon as any char falls outside the allowed ranges; an empty string
		// returns false.
		int len = source.length();
		for (int i = 0; i < len; i++) {
			char codePoint = source.charAt(i);
			if (!isEmojiCharacter(codePoint)) { // 如果不能匹配,则该字符是Emoji表情
				return true;
			}
		}
		return false;
	}

	/**
	 * 判断是否是非Emoji的普通字符
	 * 
	 * @param codePoint
	 *            比较的单个字符
	 */
	private static boolean isEmojiCharacter(char codePoint) {
		// Because a char is at most 0xFFFF, a character above that range arrives as two surrogate
		// halves in 0xD800–0xDFFF, and those fall outside every range here. For example 'A' (0x41)
		// passes, but a high surrogate 0xD83D makes containsEmoji return true.
		return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) || (codePoint == 0xD)
				|| ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD))
				|| ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
	}
}
