/*
 * Collects static helpers that the rest of the program calls directly: timestamp formatting
 * through DateHelper, random lowercase-alphanumeric strings, a click debounce, low-memory bitmap
 * decoding from resources, clipboard copy and paste, reading a download file name from response
 * headers, and launching the installer for an apk. The methods are independent of each other,
 * except that isFastClick reads and writes the one shared static field, lastClickTime. The time
 * helpers catch any exception and fall back to false or "00:00" instead of throwing.
 * getUrlFileName swallows network errors and returns whatever file name it had found so far.
 */
package com.talnevex.framework.utils;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * 各种杂七杂八：旨在收集在程序中经常会用到的分散在各处的零散代码，转化成方便调用的函数方法。
 */
public class MyTools {

	/**
	 * Time in milliseconds of the last click that isFastClick accepted; it is shared by all
	 * callers and starts at 0, so the first call returns false.
	 */
	private static long lastClickTime;

	/**
	 * 判断时间戳是否为今天(time是记录本地时间)
	 * 
	 * @param time
	 * @return
	 */
	public static boolean isToday(Long time) {
		boolean result = false;
		DateHelper d = new DateHelper(System.currentTimeMillis());
		DateHelper msd = new DateHelper(time);
		try {
			// Only the getDay values of the two DateHelper objects are compared; any exception is
			// logged and leaves the result false.
			if (msd.getDay() == d.getDay()) {
				result = true;
			}
		} catch (Exception e) {
			L.i("时间戳异常" + e.toString());
		}
		return result;
	}

	/**
	 * 将时间戳转为字符串 转换：HH:mm
	 * 
	 * @param time
	 * @return 时:分
	 */
	public static String getSimpleTime(Long time) {
		DateHelper d = new DateHelper(time);
		try {
			L.i("时间戳" + time);
			d.setTimeStringFormat("HH:mm");
			return d.getTimeString();
		} catch (Exception e) {
			L.i("时间戳异常" + e.toString());
		}
		return "00:00";
	}

	/**
	 * 将时间戳转为字符串 转换：yyyy-MM-dd HH:mm<br>
	 * 注意 过程中使用了try catch 第二次使用为了平息错误的
	 * 
	 * @param time
	 * @return 年-月-日 时:分
	 */
	public static String getDateTime(Long time, boolean isNewLine) {
		DateHelper d = new DateHelper(time);
		try {
			if (isNewLine) {
				d.setDateTimeStringFormat("yyyy-MM-dd\nHH:mm");
			} else {
				d.setDateTimeStringFormat("yyyy-MM-dd HH:mm");
			}
			return d.getDateTimeString();
		} catch (Exception e) {
			L.i("时间戳异常" + e.toString());
		}
		try {
			return "00:00";
		} catch (Exception e) {
			L.i("时间戳异常" + e.toString());
		}
		return "00:00";
	}

	/**
	 * 获取指定长度的随机小写字母和数字
	 * 
	 * @param pwd_len
	 *            生成的字符串的总长度
	 * @return 随机的字符串
	 */
	public static String getRandomString(int pwd_len) {
		// 26个字母+10个数字
		final int maxNum = 36;
		int i; // 生成的随机数
		int count = 0; // 生成的字符串的长度
		char[] str = { 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k',
				'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w',
				'x', 'y', 'z', '0', '1', '2', '3', '4', '5', '6', '7', '8',
				'9' };
		StringBuffer pwd = new StringBuffer("");
		Random r = new Random();
		// nextInt(36) yields 0 to 35, which always indexes str, so each pass appends one character
		// and the loop runs exactly pwd_len times; a zero or negative length gives an empty
		// string.
		while (count < pwd_len) {
			// 生成随机数，取绝对值，防止生成负数，
			i = Math.abs(r.nextInt(maxNum)); // 生成的数最大为36-1
			if (i >= 0 && i < str.length) {
				pwd.append(str[i]);
				count++;
			}
		}
		return pwd.toString();
	}

	/**
	 * 是否重复点击
	 * 
	 * @return
	 */
	public static synchronized boolean isFastClick() {
		long time = System.currentTimeMillis();
		// A rejected tap does not update lastClickTime, so the 500 ms window counts from the last
		// accepted click: after a click accepted at 1000, taps at 1400 and 1450 return true, and a
		// tap at 1600 returns false and is stored.
		if (time - lastClickTime < 500) {
			return true;
		}
		lastClickTime = time;
		return false;
	}

	/**
	 * 以最省内存的方式读取本地资源的图片
	 * 
	 * @param context
	 * @param resId
	 * @return
	 */
	public static Bitmap readBitMap(Context context, int resId) {
		BitmapFactory.Options opt = new BitmapFactory.Options();
		// RGB_565 stores 2 bytes per pixel instead of the 4 of ARGB_8888 and drops alpha;
		// decodeStream returns null if the resource cannot be decoded.
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		opt.inPurgeable = true;
		opt.inInputShareable = true;
		// 获取资源图片
		InputStream is = context.getResources().openRawResource(resId);
		Bitmap bitmap = BitmapFactory.decodeStream(is, null, opt);
		try {
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	/**
	 * 复制文字到粘贴板
	 * 
	 * @param str
	 * @param context
	 */
	@SuppressLint("NewApi")
	public static void copyText(String str, Context context) {
		// Below 11 the text is trimmed before it is stored; at 11 and above it is stored untrimmed
		// as a ClipData labelled "data".
		if (A.getSystemVersion() >= 11) {
			android.content.ClipboardManager cmb = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
			cmb.setPrimaryClip(ClipData.newPlainText("data", str));
		} else {
			android.text.ClipboardManager cmb = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
			cmb.setText(str.trim());
		}
	}

	/**
	 * 获得粘贴板文字
	 * 
	 * @param context
	 * @return
	 */
	@SuppressLint("NewApi")
	@SuppressWarnings("deprecation")
	public static String pasteText(Context context) {
		String str;
		if (A.getSystemVersion() >= 11) {
			android.content.ClipboardManager cmb = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
			// An empty clipboard has no text and gives "".
			str = cmb.hasText() ? cmb.getText().toString().trim() : "";
		} else {
			android.text.ClipboardManager cmb = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
			str = cmb.hasText() ? cmb.getText().toString().trim() : "";
		}
		return str;
	}

	/**
	 * 从网络地址的响应头中获取文件名
	 */
	public static String getUrlFileName(String url) {
		final String key_CDH = "filename";
		String filename = "";
		try {
			URL myURL = new URL(url);
			// getHeaderFields performs the request, so this method does network I/O and cannot run
			// on Android's main thread.
			URLConnection conn = myURL.openConnection();
			if (conn == null) {
				filename = null;
			} else {
				Map<String, List<String>> hf = conn.getHeaderFields();
				// Only the headers are needed, so the connection is released at once.
				if (conn instanceof HttpURLConnection) {
					((HttpURLConnection) conn).disconnect();
				}
				if (hf == null) {
					filename = null;
				} else {
					Set<String> key = hf.keySet();
					if (key == null) {
						filename = null;
					} else {
						boolean isok = false;
						for (String skey : key) {
							List<String> values = hf.get(skey);
							for (String value : values) {
								try {
									// Each header value's characters are turned back into
									// ISO-8859-1 bytes and re-read as GBK before the search.
									String result = new String(
											(value.getBytes("ISO-8859-1")),
											"GBK");
									int location = result.indexOf(key_CDH);
									if (location >= 0) {
										result = result.substring(location
												+ key_CDH.length());
										// Keeps the text after the first "=" that follows
										// "filename", quotes included: attachment;
										// filename="a.apk" gives "a.apk" with its quotes; with no
										// "=", indexOf gives -1 and the whole remainder is kept.
										filename = result.substring(result
												.indexOf("=") + 1);
										isok = true;
									}
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
							}
							// The search stops after the first header name with a match, though a
							// later value under that same name can overwrite the file name.
							if (isok) {
								break;
							}
						}
					}
				}
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The result is "" when no header contains filename, and null when the connection, the
		// header map or the key set is null.
		return filename;
	}

	/**
	 * 构建一个打开指定apk文件的Intent并启动，用于安装下载的apk。
	 * 
	 * @param context
	 * @param file
	 */
	public static void openFile(Context context, File file) {
		Log.e("OpenFile", file.getName());
		Intent intent = new Intent();
		// NEW_TASK lets a non-Activity context, such as the Application, start this activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file),
				"application/vnd.android.package-archive");
		context.startActivity(intent);
	}
}
