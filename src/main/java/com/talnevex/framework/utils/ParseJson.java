/*
 * Declares ParseJson as an empty public class with no fields or methods.
 */
package com.talnevex.framework.utils;

public class ParseJson {
}
