package com.talnevex.framework.utils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 计时器，类似Timer的实现，不同的是这个可以重启Timer
 */
public class TimerHelper {

  /**
   * Always the task last scheduled; pause cancels it but keeps it set, so isHasTask stays true
   * while paused.
   */
  private TimerTask currentTask;
  private Timer timer;
  private Runnable runnable;
  private long delay;
  private long period;

  public TimerHelper() {
    timer = new Timer();
  }

  public boolean isHasTask() {
    return (runnable != null) && (currentTask != null);
  }

  public void start(final Runnable pRunnable, long delay, long period) {
    // A task from an earlier start or restart is cancelled, so only the new one runs.
    pause();
    runnable = pRunnable;

    currentTask = new TimerTask() {
      public void run() {
        pRunnable.run();
      }
    };

    this.delay = delay;
    this.period = period;

    // A Timer refuses a cancelled TimerTask, which is why restart builds a fresh task.
    timer.schedule(currentTask, delay, period);
  }

  public void pause() {
    if (currentTask != null) {
      currentTask.cancel();
    }
  }

  /**
   * Calling restart without a prior pause replaces the running task.
   */
  public void restart() {
    if (runnable != null) {
      pause();
      // The task keeps its own runnable, since stop may clear the field while it runs.
      final Runnable pRunnable = runnable;
      currentTask = new TimerTask() {
        @Override
        public void run() {
          pRunnable.run();
        }
      };
      timer.schedule(currentTask, delay, period);
    }
  }

  /**
   * Only cancels the task; the Timer thread lives on, so the same helper can start again.
   */
  public void stop() {
    if (runnable != null && currentTask != null) {
      currentTask.cancel();
      currentTask = null;
      runnable = null;
      delay = 0;
      period = 0;
    }
  }

}
