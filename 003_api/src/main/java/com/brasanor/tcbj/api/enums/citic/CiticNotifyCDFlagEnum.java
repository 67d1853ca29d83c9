/*
 * Credit or debit flag on a notification: C is credit, D is debit.
 */
package com.brasanor.tcbj.api.enums.citic;

public enum CiticNotifyCDFlagEnum {

	CREDIT("C", "贷"),
	DEBIT("D", "借"),;
    public String key;

    public String label;

    CiticNotifyCDFlagEnum(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
