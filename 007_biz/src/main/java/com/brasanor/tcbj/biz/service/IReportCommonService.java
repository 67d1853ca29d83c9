/*
 * Declares one lookup that returns an organisation id for the currently logged-in user as a
 * String.
 */
package com.brasanor.tcbj.biz.service;

public interface IReportCommonService {
	/**
	 * 获取当前登陆人员指定区域和销售组织id
	 * @return
	 */
	String getCurrentOrgId();
}
