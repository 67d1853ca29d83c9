/*
 * Holds message-queue topic and tag names as interface constants, which are implicitly public
 * static final, so any class can reference them by name.
 */
package com.brasanor.tcbj.app.open.biz.config;

public interface MqConstant {
	
    String EXCEL_PERSION_ACCOUNT_TOPIC ="ACCOUNT_TOPIC";
    String EXCEL_PERSION_ACCOUNT_TAG ="tag";
    String EXCEL_ACCOUNT_TOPIC ="account_topic";
    String EXCEL_ACCOUNT_TAG ="account_tag";
    String REMOVE_ACCOUNT_TOPIC ="remove_account_topic";
    String REMOVE_ACCOUNT_TAG ="remove_account_tag";

	//队列名
	String SINGLE_TOPIC = "SINGLE_TOPIC";

	//同步数据同步TAG
    String DATADISTRIBUTE_SYNC_TAG = "DATADISTRIBUTE_SYNC_TAG";
	
	
}
