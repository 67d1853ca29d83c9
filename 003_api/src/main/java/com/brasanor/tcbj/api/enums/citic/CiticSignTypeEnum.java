/*
 * Signing type as a two-digit string: 00 self registration, 01 migrated registration.
 */
package com.brasanor.tcbj.api.enums.citic;

/**
 * 签约类型
 *
 */
public enum CiticSignTypeEnum {
	SELF("00", "自主注册"),
	MIGRATE("01", "迁移注册");

	public String key;

	public String label;

	CiticSignTypeEnum(String key, String label) {
		this.key = key;
		this.label = label;
	}
}
