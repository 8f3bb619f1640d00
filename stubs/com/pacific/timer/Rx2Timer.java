/*
 * Stand-in for the Rx2Timer library (com.pacific.timer.Rx2Timer), written for this project.
 * Holds only the members the app calls: builder(), period, take, unit, onEmit, build, start,
 * stop and restart.
 *
 * Behaviour: a real timer. It hands everything on to the project's own
 * app.countdown.CountdownTimer (same builder API): an RxJava interval that counts down from the
 * take() count to 0, one value per period, delivered to onEmit on the Android main thread.
 */
package com.pacific.timer;

import app.countdown.CountdownTimer;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class Rx2Timer {
    private final CountdownTimer timer;

    private Rx2Timer(CountdownTimer timer) {
        this.timer = timer;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Starts counting; does nothing while already running. */
    public Rx2Timer start() {
        timer.start();
        return this;
    }

    /** Stops counting. */
    public void stop() {
        timer.stop();
    }

    /** Stops and starts again from the full count. */
    public Rx2Timer restart() {
        timer.restart();
        return this;
    }

    /** Settings of an Rx2Timer. */
    public static class Builder {
        private final CountdownTimer.CountdownTimerBuilder delegate = CountdownTimer.builder();

        /** Time between two values, in unit(). */
        public Builder period(int period) {
            delegate.period(period);
            return this;
        }

        /** Count to start from; values run from it down to 0. */
        public Builder take(int take) {
            delegate.take(take);
            return this;
        }

        public Builder unit(TimeUnit unit) {
            delegate.unit(unit);
            return this;
        }

        /** Receives each value (the count still left) on the main thread. */
        public Builder onEmit(Consumer<Long> onEmit) {
            delegate.onEmit(onEmit);
            return this;
        }

        public Rx2Timer build() {
            return new Rx2Timer(delegate.build());
        }
    }
}
