/*
 * Calls a listener's no-argument over() once after a delay given in seconds, on the Timer's
 * background thread, then cancels the timer so its thread ends.
 */
package com.ixdarel.buscoming.utils;

import java.util.Timer;
import java.util.TimerTask;

public class MyTimer {
    private Timer timer = new Timer();
    private SecondTimer task = new SecondTimer();
    private TimeOverListener timeOverListener;

    public interface TimeOverListener{
        void over(int result);
        void over();
    }

    public void setTimeOverListener(TimeOverListener timeOverListener) {
        this.timeOverListener = timeOverListener;
    }

    public void startTimer(int second){
        // One task and one timer exist per instance, so this can run only once, and the listener
        // must be set before the delay ends.
        timer.schedule(task,second*1000);
    }

    class SecondTimer extends TimerTask {

        @Override
        public void run() {
            timeOverListener.over();
            task.cancel();
            timer.cancel();
        }
    }
}
