/*
 * Declares an empty class that holds no state and defines no behaviour.
 */
package com.ixdarel.buscoming.http;

public class ResultCallback {
}
