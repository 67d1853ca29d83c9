/*
 * Spring service over the customer entity that sends query objects to OrgSellerCustomerMapper for
 * seller-customer, employee-organization, role, user, area-count, customer-count and org-role
 * lookups. The four paged methods share one sequence. A page number of 0 becomes 1 and a page size
 * of 0 becomes 10, and both are written back into the caller's object. PageHelper paging then
 * starts, one mapper query runs, and its list is wrapped in PageInfo. The remaining methods pass
 * their argument straight to the mapper with no paging.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.OrgRoleReqDto;
import com.brasanor.tcbj.api.dto.response.OrgRoleRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.CsCustomerEo;
import com.brasanor.tcbj.dao.mapper.OrgSellerCustomerMapper;
import com.brasanor.tcbj.dao.vo.EmployeeAreaCountVo;
import com.brasanor.tcbj.dao.vo.EmployeeCustomerCountVo;
import com.brasanor.tcbj.dao.vo.EmployeeCustomerQueryVo;
import com.brasanor.tcbj.dao.vo.EmployeeExpandQueryVo;
import com.brasanor.tcbj.dao.vo.EmployeeOrgVo;
import com.brasanor.tcbj.dao.vo.EmployeeRoleVo;
import com.brasanor.tcbj.dao.vo.EmployeeUserVo;
import com.brasanor.tcbj.dao.vo.OrgSellerCustomerQueryVo;
import com.brasanor.tcbj.dao.vo.OrgSellerCustomerVo;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class OrgSellerCustomerDas extends AbstractBaseDas<CsCustomerEo, String> {

    @Resource
    private OrgSellerCustomerMapper orgSellerCustomerMapper;




    public PageInfo<OrgSellerCustomerVo> queryOrgSellerCustomerPage(OrgSellerCustomerQueryVo queryVo) {
        // Only 0 is replaced, and the defaulted value is stored back, so the caller's query object
        // is changed. For example, pageNum 0 and pageSize 0 become page 1 of 10 rows.
        queryVo.setPageNum(queryVo.getPageNum() == 0 ? 1 : queryVo.getPageNum());
        queryVo.setPageSize(queryVo.getPageSize() == 0 ? 10 : queryVo.getPageSize());
        // PageHelper holds this paging on the current thread and applies it only to the next
        // query, so the mapper call must come right after it.
        PageHelper.startPage(queryVo.getPageNum(), queryVo.getPageSize());
        List<OrgSellerCustomerVo> orgSellerCustomerVos = orgSellerCustomerMapper.queryOrgSellerCustomerList(queryVo);
        // PageInfo takes its total and page figures from the paged list that the mapper returned
        // under PageHelper.
        return new PageInfo<>(orgSellerCustomerVos);
    }

    /**
     * Uses the same 1 and 10 defaults and the same paging steps as queryOrgSellerCustomerPage,
     * over the employee-organization query.
     */
    public PageInfo<EmployeeOrgVo> queryEmployeeOrgPage(EmployeeExpandQueryVo queryVo) {
        queryVo.setPageNum(queryVo.getPageNum() == 0 ? 1 : queryVo.getPageNum());
        queryVo.setPageSize(queryVo.getPageSize() == 0 ? 10 : queryVo.getPageSize());
        PageHelper.startPage(queryVo.getPageNum(), queryVo.getPageSize());
        List<EmployeeOrgVo> employeeOrgVos = orgSellerCustomerMapper.employeeOrgList(queryVo);
        return new PageInfo<>(employeeOrgVos);
    }


    /**
     * Runs the same mapper query as queryEmployeeOrgPage but starts no paging, so all matching
     * rows come back in one list.
     */
    public List<EmployeeOrgVo> queryEmployeeOrgList(EmployeeExpandQueryVo queryVo) {
        return orgSellerCustomerMapper.employeeOrgList(queryVo);
    }

    /**
     * Looks up roles for a whole batch of employee ids in a single mapper call.
     */
    public List<EmployeeRoleVo> queryRoleByEmployeeId(List<Long> employeeIdList) {
        return orgSellerCustomerMapper.queryRoleByEmployeeId(employeeIdList);
    }

    /**
     * Looks up users for a whole batch of user ids in a single mapper call.
     */
    public List<EmployeeUserVo> queryUserById(List<Long> userIdList) {
        return orgSellerCustomerMapper.queryUserById(userIdList);
    }

    /**
     * Returns area counts per employee for the query, with no paging.
     */
    public List<EmployeeAreaCountVo> queryAreaNumByEmployeeId(EmployeeCustomerQueryVo queryVo) {
        return orgSellerCustomerMapper.queryAreaNumByEmployeeId(queryVo);
    }

    /**
     * Returns customer counts per employee for the query, with no paging.
     */
    public List<EmployeeCustomerCountVo> queryCustomerByEmployeeId(EmployeeCustomerQueryVo queryVo) {
        return orgSellerCustomerMapper.queryCustomerByEmployeeId(queryVo);
    }

    /**
     * Pages the org-role query, writing the page defaults back into the request DTO the same way
     * the other paged methods do.
     */
    public PageInfo<OrgRoleRespDto> queryPage(OrgRoleReqDto orgRoleReqDto) {
        orgRoleReqDto.setPageNum(orgRoleReqDto.getPageNum() == 0 ? 1 : orgRoleReqDto.getPageNum());
        orgRoleReqDto.setPageSize(orgRoleReqDto.getPageSize() == 0 ? 10 : orgRoleReqDto.getPageSize());
        PageHelper.startPage(orgRoleReqDto.getPageNum(), orgRoleReqDto.getPageSize());
        List<OrgRoleRespDto> orgRoleRespPage = orgSellerCustomerMapper.queryPage(orgRoleReqDto);
        return new PageInfo<>(orgRoleRespPage);
    }

    /**
     * Pages employee-organization rows through the employeeByCustomerIdList query, with the same 1
     * and 10 defaults.
     */
    public PageInfo<EmployeeOrgVo> employeeByCustomerIdPage(EmployeeExpandQueryVo queryVo) {
        queryVo.setPageNum(queryVo.getPageNum() == 0 ? 1 : queryVo.getPageNum());
        queryVo.setPageSize(queryVo.getPageSize() == 0 ? 10 : queryVo.getPageSize());
        PageHelper.startPage(queryVo.getPageNum(), queryVo.getPageSize());
        List<EmployeeOrgVo> employeeOrgVos = orgSellerCustomerMapper.employeeByCustomerIdList(queryVo);
        return new PageInfo<>(employeeOrgVos);
    }
}
