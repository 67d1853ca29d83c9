package com.brasanor.tcbj.app.open.biz.csp.service;

import com.brasanor.tcbj.app.open.biz.csp.dto.BaseResponse;
import com.brasanor.tcbj.app.open.biz.csp.dto.CspUserDto;
import com.brasanor.tcbj.app.open.biz.csp.dto.DataSyncRequest;
import com.brasanor.tcbj.app.open.biz.csp.dto.Role;
import com.brasanor.tcbj.app.open.biz.csp.dto.RoleResourceRelation;
import com.brasanor.tcbj.app.open.biz.csp.dto.TenantUserRelation;
import com.brasanor.tcbj.app.open.biz.csp.dto.UserRoleRelation;

import java.util.List;

/**
 * Each method posts one sync request tagged with seq and returns the remote response. The shown
 * implementation rejects a null request, replaces a blank seq with the current time, and throws
 * BizException whenever the response code is not 0.
 */
public interface DataSyncService {
    /**
     * 同步用户数据
     * @param seq 流水号，追踪标识
     * @param request 同步请求数据
     * @return 同步结果
     */
    BaseResponse<List<CspUserDto>> syncUsers(String seq, DataSyncRequest request);

    /**
     * 同步角色数据
     * @param seq 流水号，追踪标识
     * @param request 同步请求数据
     * @return 同步结果
     */
    BaseResponse<List<Role>> syncRoles(String seq, DataSyncRequest request);

    /**
     * 同步用户角色关系数据
     * @param seq 流水号，追踪标识
     * @param request 同步请求数据
     * @return 同步结果
     */
    BaseResponse<List<UserRoleRelation>> syncUserRoles(String seq, DataSyncRequest request);


    /**
     * 同步角色资源关系数据
     * @param seq 流水号，追踪标识
     * @param request 同步请求数据
     * @return 同步结果
     */
    BaseResponse<List<RoleResourceRelation>> syncRoleResources(String seq, DataSyncRequest request);
    /**
     * 同步用户租户关系数据
     * @param seq 流水号，追踪标识
     * @param request 同步请求数据
     * @return 同步结果
     */
    BaseResponse<List<TenantUserRelation>> syncUserTenants(String seq, DataSyncRequest request);
}
