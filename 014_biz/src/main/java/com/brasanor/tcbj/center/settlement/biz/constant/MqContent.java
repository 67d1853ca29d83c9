/*
 * Names the message queue topic and tag used for delayed single withdraw results and poundage.
 */
package com.brasanor.tcbj.center.settlement.biz.constant;

public class MqContent {
    public static final String DELAY_WITHDRAW_RESULT_SINGLE_TOPIC = "DELAY_WITHDRAW_RESULT_SINGLE_TOPIC";
    public static final String DELAY_WITHDRAW_POUNDAGE_SINGLE_TAG = "DELAY_WITHDRAW_POUNDAGE_SINGLE_TAG";
}
