/*
 * Receives one name and value string pair per setCon call.
 */
package com.ixdarel.buscoming.interfere;

/**
 * 配置接口
 */

public interface ConLisenter {

    void setCon(String name,String value);
}
