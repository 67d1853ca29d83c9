/*
 * Holds two string key constants for the warehouse issue statistics update time and its extended
 * form.
 */
package com.brasanor.tcbj.api.dto.constant;

public class ReportConstant {

	// 最后更新时间
	public static final String WAREHOUSE_ISSUE_STATISTICS_UPDATE_TIME = "warehouse_issue_statistics_update_time";
	public static final String WAREHOUSE_ISSUE_STATISTICS_UPDATE_TIME_EXT = "warehouse_issue_statistics_update_time_ext";

	
}
