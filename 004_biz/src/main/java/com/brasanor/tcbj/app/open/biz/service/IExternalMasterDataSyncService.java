/*
 * Single-method contract that syncs employee-role view data for one organization id.
 */
package com.brasanor.tcbj.app.open.biz.service;


public interface IExternalMasterDataSyncService {
    void syncEmployeeRoleForView(String orgId);
}
