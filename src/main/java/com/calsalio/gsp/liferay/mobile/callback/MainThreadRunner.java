package com.calsalio.gsp.liferay.mobile.callback;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs callback code on the main thread: at once when already there, else posted to it.
 */
public class MainThreadRunner {

	public static void run(Runnable runnable) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			runnable.run();
		}
		else {
			new Handler(Looper.getMainLooper()).post(runnable);
		}
	}

}
