/*
 * Shows toasts on the Android main thread, reusing one Toast so a new message replaces the one on
 * screen. The static methods resolve string resources through the application context and post to
 * the main-thread scheduler. There the lazily created singleton updates its Toast or creates it.
 */
package com.dortatia.migrate.utils;

import android.content.Context;
import android.widget.Toast;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Toast帮助类，在主线程显示Toast。
 */
public class ToastHelper {

	/** 延迟初始化的静态内部类 */
	private static class ToastHelperHandler {
		/**
		 * The holder class is loaded, and the instance built, only when the first posted toast
		 * runs.
		 */
		public static final ToastHelper instance = new ToastHelper();
	}
	/**
	 * 复用的Toast实例
	 */
	private Toast toast = null;

	protected ToastHelper() {
	}

	public static void toast(int resId) {
		toast(resId, Toast.LENGTH_SHORT);
	}

	public static void toast(int resId, int duration) {
		Context context = ApplicationContextHolder.getContext();
		// Without an application context the resource cannot be resolved, so the call is dropped
		// silently.
		if (context == null)
			return;
		toast(context.getString(resId), duration);
	}

	public static void toast(String message) {
		toast(message, Toast.LENGTH_SHORT);
	}

	public static void toast(String str, int duration) {
		AndroidSchedulers.mainThread().createWorker().schedule(() -> ToastHelperHandler.instance.showToast(str,duration));
	}

	/**
	 * 显示Toast
	 * 
	 * @param str
	 *            要显示的字符串
	 */
	private void showToast(String str, int duration) {
		if (str == null)
			return;
		Context context = ApplicationContextHolder.getContext();
		if (context == null)
			return;
		// The first message creates the Toast; later ones reuse it through setText and
		// setDuration.
		if (toast == null) {
			toast = Toast.makeText(context, str, duration);
			toast.show();
		} else {
			toast.setText(str);
			toast.setDuration(duration);
			toast.show();
		}
	}
}
