/*
 * Declares an empty class with no fields and no methods.
 */
package com.ixdarel.buscoming.http;

public class ResultsCallback {
}
