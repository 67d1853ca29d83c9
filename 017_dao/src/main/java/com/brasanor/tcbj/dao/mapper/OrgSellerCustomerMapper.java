/*
 * Declares queries linking organizations, sellers, customers and employees. They cover customer
 * lists for seller organizations, employee-to-organization lists, roles and users fetched in bulk
 * by id lists, per-employee area and customer counts, and a role list.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.OrgRoleReqDto;
import com.brasanor.tcbj.api.dto.response.OrgRoleRespDto;
import com.brasanor.tcbj.dao.eo.CsCustomerEo;
import com.brasanor.tcbj.dao.vo.EmployeeAreaCountVo;
import com.brasanor.tcbj.dao.vo.EmployeeCustomerCountVo;
import com.brasanor.tcbj.dao.vo.EmployeeCustomerQueryVo;
import com.brasanor.tcbj.dao.vo.EmployeeExpandQueryVo;
import com.brasanor.tcbj.dao.vo.EmployeeOrgVo;
import com.brasanor.tcbj.dao.vo.EmployeeRoleVo;
import com.brasanor.tcbj.dao.vo.EmployeeUserVo;
import com.brasanor.tcbj.dao.vo.OrgSellerCustomerQueryVo;
import com.brasanor.tcbj.dao.vo.OrgSellerCustomerVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Typed to CsCustomerEo for BaseMapper's inherited operations.
 */
public interface OrgSellerCustomerMapper extends BaseMapper<CsCustomerEo> {
    List<OrgSellerCustomerVo> queryOrgSellerCustomerList(OrgSellerCustomerQueryVo orgSellerCustomerQueryVo);

    List<EmployeeOrgVo> employeeOrgList(EmployeeExpandQueryVo vo);

    /**
     * The id list is bound as employeeIdList, so one call serves many employees; queryUserById
     * does the same with userIdList.
     */
    List<EmployeeRoleVo> queryRoleByEmployeeId(@Param("employeeIdList") List<Long> employeeIdList);

    List<EmployeeUserVo> queryUserById(@Param("userIdList") List<Long> userIdList);

    /**
     * Both count queries take the same EmployeeCustomerQueryVo, whose properties the SQL reads
     * directly.
     */
    List<EmployeeAreaCountVo> queryAreaNumByEmployeeId(EmployeeCustomerQueryVo queryVo);

    List<EmployeeCustomerCountVo> queryCustomerByEmployeeId(EmployeeCustomerQueryVo queryVo);

    List<OrgRoleRespDto> queryPage(@Param("orgRoleReqDto") OrgRoleReqDto orgRoleReqDto);

    List<EmployeeOrgVo> employeeByCustomerIdList(EmployeeExpandQueryVo vo);
}
