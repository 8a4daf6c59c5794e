package com.ixdarel.buscoming.ui.exchange.bean;

/**
 * 历史记录（路线规划页面的字段类型）
 */
public class HistoryBean {
}
