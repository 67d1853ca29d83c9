/*
 * Synchronizes employee-role relations for one organization from rows read through a
 * data-distribution view. Each row carries an org code, login name, employee number and role code.
 * Those are first resolved to internal ids with one batch query per kind, before the loop. Each
 * row then has its relation looked up by employee and org. The code adds the relation when none
 * exists, rewrites the role when exactly one exists, and otherwise skips the row. Rows whose org,
 * employee or role cannot be resolved are logged and skipped; the user id matters only when
 * adding.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.dto.BaseRespDto;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.app.open.biz.constant.CommonConstant;
import com.brasanor.tcbj.app.open.biz.dto.EmployeeRoleForViewDto;
import com.brasanor.tcbj.app.open.biz.service.IExternalMasterDataSyncService;
import com.brasanor.tcbj.app.open.dao.das.DataDistributeDas;
import com.brasanor.yundt.cube.center.user.api.IEmployeeRoleApi;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeRoleReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.UserDtoExtDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeExtRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeRoleRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.RoleExpandRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.RoleRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.tcbj.UserRespExtDto;
import com.brasanor.yundt.cube.center.user.api.query.IEmployeeRoleQueryApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 外部主数据同步
 * </p>
 *
 */

@Service
public class ExternalMasterDataSyncServiceImpl implements IExternalMasterDataSyncService {

    private final static Logger log = LogManager.getLogger(ExternalMasterDataSyncServiceImpl.class);

    @Resource
    private IEmployeeRoleApi employeeRoleApi;

    @Resource
    private IEmployeeRoleQueryApi employeeRoleQueryApi;

    @Resource
    private DataDistributeDas dataDistributeDas;


    @Override
    public void syncEmployeeRoleForView(String orgId) {
        log.info("根据视图同步人员角色关系信息：{}", orgId);
        // Rows arrive as column-name-to-string maps; the JSON round trip binds them to
        // EmployeeRoleForViewDto by matching keys to property names, so a column whose name
        // matches no property is not bound.
        List<Map<String, String>> maps = dataDistributeDas.selectPersonRoleView(orgId);
        List<EmployeeRoleForViewDto> viewDtoList = new ArrayList<>();
        if (CollectionUtil.isNotEmpty(maps)) {
            viewDtoList = JSON.parseArray(JSON.toJSONString(maps), EmployeeRoleForViewDto.class);
        }

        // Reached both when the view returned nothing and when conversion yields no elements; in
        // either case no remote API is called.
        if (CollectionUtil.isEmpty(viewDtoList)) {
            log.info("");
            return;
        }

        Map<String, Long> organizationMap = new HashMap<>();
        // Blank codes are dropped and duplicates removed so each code is queried once, e.g. row
        // org codes "A", "A", "" send only ["A"].
        List<String> orgIds = viewDtoList.stream().map(EmployeeRoleForViewDto::getOrgId).filter(StringUtils::isNotBlank).distinct().collect(Collectors.toList());
        if (CollectionUtil.isNotEmpty(orgIds)) {
            List<OrganizationDto> organizationDtoList = RestResponseHelper.extractData(employeeRoleQueryApi.queryOrgByCodes(orgIds));
            if (CollectionUtil.isNotEmpty(organizationDtoList)) {
                // The merge function keeps the first id when two organizations share a code,
                // instead of letting toMap throw on the duplicate key.
                organizationMap = organizationDtoList.stream().collect(Collectors.toMap(OrganizationDto::getCode, OrganizationDto::getId, (k1, k2) -> k1));
            }
        }

        Map<String, Long> userMap = new HashMap<>();
        // Login names are resolved up front but only consulted when a row needs a new relation.
        List<String> userIds = viewDtoList.stream().map(EmployeeRoleForViewDto::getLoginName).filter(StringUtils::isNotBlank).distinct().collect(Collectors.toList());
        if (CollectionUtil.isNotEmpty(userIds)) {
            UserDtoExtDto userDtoExtDto = new UserDtoExtDto();
            userDtoExtDto.setUserNameList(userIds);
            List<UserRespExtDto> userRespExtDtoList = RestResponseHelper.extractData(employeeRoleQueryApi.queryUserByCodeOrPhone(userDtoExtDto));
            if (CollectionUtil.isNotEmpty(userRespExtDtoList)) {
                // Keyed by user name, which is matched against each row's login name.
                userMap = userRespExtDtoList.stream().collect(Collectors.toMap(UserRespDto::getUserName, UserRespDto::getId, (k1, k2) -> k1));
            }
        }

        Map<String, Long> empMap = new HashMap<>();
        List<String> empnos = viewDtoList.stream().map(EmployeeRoleForViewDto::getEmpno).filter(StringUtils::isNotBlank).distinct().collect(Collectors.toList());
        if (CollectionUtil.isNotEmpty(empnos)) {
            List<EmployeeExtRespDto> employeeExtRespDtoList = RestResponseHelper.extractData(employeeRoleQueryApi.queryEmployeeByNos(empnos));
            if (CollectionUtil.isNotEmpty(employeeExtRespDtoList)) {
                // Keyed by employee number, matched against each row's empno.
                empMap = employeeExtRespDtoList.stream().collect(Collectors.toMap(EmployeeExtRespDto::getEmployeeNo, BaseRespDto::getId, (k1, k2) -> k1));
            }
        }

        Map<String, RoleExpandRespDto> roleMap = new HashMap<>();
        List<String> roleIds = viewDtoList.stream().map(EmployeeRoleForViewDto::getRoleId).filter(StringUtils::isNotBlank).distinct().collect(Collectors.toList());
        if (CollectionUtil.isNotEmpty(roleIds)) {
            List<RoleExpandRespDto> roleExpandRespDtoList = RestResponseHelper.extractData(employeeRoleQueryApi.queryRoleByCodes(roleIds));
            if (CollectionUtil.isNotEmpty(roleExpandRespDtoList)) {
                // The whole role DTO is kept because both its id and its code go into the add and
                // modify requests.
                roleMap = roleExpandRespDtoList.stream().collect(Collectors.toMap(RoleRespDto::getCode, Function.identity(), (k1, k2) -> k1));
            }
        }

        for (EmployeeRoleForViewDto viewDto : viewDtoList) {
            log.info("关系处理：{}", JSON.toJSONString(viewDto));
            // A blank or unknown org code gives null here, and ObjectUtils.isEmpty is true for
            // null, so the row is skipped.
            Long orgIdLocal = organizationMap.get(viewDto.getOrgId());
            if (ObjectUtils.isEmpty(orgIdLocal)) {
                log.info("组织ID找不到，{}", viewDto.getOrgId());
                continue;
            }
            Long empId = empMap.get(viewDto.getEmpno());
            if (ObjectUtils.isEmpty(empId)) {
                log.info("人员ID找不到，{}", viewDto.getEmpno());
                continue;
            }
            RoleExpandRespDto roleDto = roleMap.get(viewDto.getRoleId());
            if (ObjectUtils.isEmpty(roleDto)) {
                log.info("角色ID找不到，{}", viewDto.getRoleId());
                continue;
            }

            EmployeeRoleReqDto reqDto = new EmployeeRoleReqDto();
            reqDto.setEmployeeId(empId);
            reqDto.setOrgId(orgIdLocal);
            // The query filters by employee and org only, not role, so one relation per employee
            // per org is expected and its role is what gets synchronized.
            List<EmployeeRoleRespDto> employeeRoleRespDtoList = RestResponseHelper.extractData(employeeRoleQueryApi.queryList(reqDto));

            // Several matches are ambiguous, so the row is left untouched rather than choosing
            // one; size greater than one already implies non-empty.
            if (CollectionUtil.isNotEmpty(employeeRoleRespDtoList) && employeeRoleRespDtoList.size() > 1) {
                log.info("关系数据异常，存在多条，{}", JSON.toJSONString(reqDto));
                continue;
            } else if (CollectionUtil.isEmpty(employeeRoleRespDtoList)) {
                Long userId = userMap.get(viewDto.getLoginName());
                if (ObjectUtils.isEmpty(userId)) {
                    log.info("新增关系失败，用户ID找不到，{}", viewDto.getLoginName());
                    continue;
                }

                EmployeeRoleReqDto addDto = new EmployeeRoleReqDto();
                addDto.setEmployeeId(empId);
                addDto.setOrgId(orgIdLocal);
                addDto.setRoleId(roleDto.getId());
                addDto.setRoleCode(roleDto.getCode());
                addDto.setUserId(userId);
                // New relations are created as non-super-admin under the fixed tenant constant,
                // with "openapi" recorded as creator.
                addDto.setSuperAdmin(0);
                addDto.setTenantId(CommonConstant.TENANT_ID);
                addDto.setCreatePerson("openapi");
                RestResponseHelper.extractData(employeeRoleApi.addEmployeeRole(1282837033627498907L, addDto));
            } else {
                // Exactly one relation exists: only its role id and code are sent, so its
                // employee, org and user stay as stored.
                EmployeeRoleRespDto employeeRoleRespDto = employeeRoleRespDtoList.get(0);
                EmployeeRoleReqDto modDto = new EmployeeRoleReqDto();
                modDto.setId(employeeRoleRespDto.getId());
                modDto.setRoleCode(roleDto.getCode());
                modDto.setRoleId(roleDto.getId());
                // The data returned by the modify call is not used.
                RestResponseHelper.extractData(employeeRoleApi.modifyEmployeeRole(1282837033627498907L, modDto));
            }

        }
    }
}
