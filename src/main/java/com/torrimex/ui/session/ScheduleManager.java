package com.torrimex.ui.session;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * The timed tasks of a UI session, each under an id: run at a fixed delay until paused or removed.
 */
public class ScheduleManager {

	private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
		Thread thread = new Thread(runnable, "torrimex schedule");
		thread.setDaemon(true);
		return thread;
	});
	private final Map<String, Task> tasks = new ConcurrentHashMap<>();

	private final class Task {
		final Runnable runnable;
		final long delay;
		final TimeUnit unit;
		ScheduledFuture<?> future;

		Task(Runnable runnable, long delay, TimeUnit unit) {
			this.runnable = runnable;
			this.delay = delay;
			this.unit = unit;
		}

		synchronized void start() {
			if (future == null) {
				future = executor.scheduleWithFixedDelay(runnable, delay, delay, unit);
			}
		}

		synchronized void stop() {
			if (future != null) {
				future.cancel(false);
				future = null;
			}
		}
	}

	/**
	 * Runs the task every delay, first after one delay; replaces a task of the same id.
	 */
	public void schedule(String id, Runnable runnable, int delay, TimeUnit unit) {
		Task task = new Task(runnable, Math.max(1, delay), unit);
		Task old = tasks.put(id, task);
		if (old != null) {
			old.stop();
		}
		task.start();
	}

	/**
	 * Resumes a paused task; an unknown id does nothing.
	 */
	public void reSchedule(String id) {
		Task task = tasks.get(id);
		if (task != null) {
			task.start();
		}
	}

	public void pauseSchedule(String id) {
		Task task = tasks.get(id);
		if (task != null) {
			task.stop();
		}
	}

	public void removeSchedule(String id) {
		Task task = tasks.remove(id);
		if (task != null) {
			task.stop();
		}
	}

	void dispose() {
		executor.shutdownNow();
	}
}
