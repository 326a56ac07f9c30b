/*
 * Keeps a running byte count for a transfer, reports it through onProgress, and holds a cancel
 * flag that transfer code can poll.
 */
package com.calsalio.gsp.liferay.mobile.callback.file;

import com.calsalio.gsp.liferay.mobile.callback.MainThreadRunner;

public abstract class FileProgressCallback {

	protected boolean cancelled;
	protected int total;

	public int getTotal() {
		return total;
	}

	public void increment(final int length) {
		total += length;

		// The Runnable reads the field total when it runs, not the value at this call, so after
		// increments of 100 and 50 both posted calls may report 150.
		MainThreadRunner.run(new Runnable() {

			@Override
			public void run() {
				onProgress(total);
			}

		});
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void onBytes(byte[] buffer) {
	}

	public abstract void onProgress(int progress);

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}

}
