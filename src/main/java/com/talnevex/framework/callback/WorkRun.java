/*
 * Produces a value of type T each time run is called.
 */
package com.talnevex.framework.callback;

public interface WorkRun<T> {
    T run();
}
