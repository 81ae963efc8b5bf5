/*
 * Queued tasks run on at most one worker thread: execute starts a worker only while the running
 * flag is clear, and scheduleNext clears it or starts another for leftovers.
 */
package com.alipay.apmobilesecuritysdk.g;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;

/** Runs its tasks one after another, in order, on one worker thread at a time. */
final class SerialExecutor implements Executor {
	final LinkedBlockingDeque<Runnable> tasks = new LinkedBlockingDeque<Runnable>();
	private boolean running;

	@Override
	public synchronized void execute(Runnable task) {
		tasks.offerLast(task);
		if (!running) {
			running = true;
			new Thread(new SerialExecutorWorker(this)).start();
		}
	}

	/** Called when a worker ends: starts a new one if tasks came in meanwhile. */
	static void scheduleNext(SerialExecutor executor) {
		// Shares execute's lock, so the flag and the emptiness check cannot interleave with an
		// offer, and no queued task is left without a worker.
		synchronized (executor) {
			executor.running = false;
			if (!executor.tasks.isEmpty()) {
				executor.running = true;
				new Thread(new SerialExecutorWorker(executor)).start();
			}
		}
	}
}
