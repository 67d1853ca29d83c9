/*
 * Serves three read-only paged queries over organisation customers and employees. Each query
 * copies the request DTO into a DAO query VO, passing the list fields over separately. It then
 * runs the query through OrgSellerCustomerDas and copies the page metadata and rows into response
 * DTOs. The employee-by-organisation query also fills in each row from four more DAO lookups: role
 * names, user names, area counts and customer counts. It does this by building maps keyed on
 * joined id strings and matching rows against them. An empty result from the main query returns a
 * fresh PageInfo before any of this work.
 */
package com.brasanor.tcbj.biz.service.query.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.dto.BaseRespDto;
import com.brasanor.tcbj.api.dto.request.EmployeeOrgQueryReqDto;
import com.brasanor.tcbj.api.dto.request.OrgSellerCustomerQueryReqDto;
import com.brasanor.tcbj.api.dto.response.EmployeeOrgRespDto;
import com.brasanor.tcbj.api.dto.response.OrgSellerCustomerRespDto;
import com.brasanor.tcbj.biz.service.query.IOrgSellerCustomerService;
import com.brasanor.tcbj.dao.das.OrgSellerCustomerDas;
import com.brasanor.tcbj.dao.vo.EmployeeAreaCountVo;
import com.brasanor.tcbj.dao.vo.EmployeeCustomerCountVo;
import com.brasanor.tcbj.dao.vo.EmployeeCustomerQueryVo;
import com.brasanor.tcbj.dao.vo.EmployeeExpandQueryVo;
import com.brasanor.tcbj.dao.vo.EmployeeOrgVo;
import com.brasanor.tcbj.dao.vo.EmployeeRoleVo;
import com.brasanor.tcbj.dao.vo.EmployeeUserVo;
import com.brasanor.tcbj.dao.vo.OrgSellerCustomerQueryVo;
import com.brasanor.tcbj.dao.vo.OrgSellerCustomerVo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class OrgSellerCustomerServiceImpl implements IOrgSellerCustomerService {
    private static final Logger logger = LoggerFactory.getLogger(OrgSellerCustomerServiceImpl.class);

    @Resource
    private OrgSellerCustomerDas orgSellerCustomerDas;

    @Resource
    private HttpServletRequest request;

    @Override
    public PageInfo<OrgSellerCustomerRespDto> orgSellerCustomerPage(OrgSellerCustomerQueryReqDto queryReqDto) {
        logger.info("查询组织客户信息入参:{}", JSON.toJSONString(queryReqDto));
        OrgSellerCustomerQueryVo queryVo = new OrgSellerCustomerQueryVo();
        // The two list fields are left out of the generic property copy and set by hand on the
        // next lines, so the query VO takes them directly from the request's getters.
        CubeBeanUtils.copyProperties(queryVo, queryReqDto, "organizationIdList", "merchantIdList");
        // 设置组织列表
        queryVo.setOrganizationIdList(queryReqDto.getOrganizationIdList());
        queryVo.setMerchantIdList(queryReqDto.getMerchantIdList());
        PageInfo<OrgSellerCustomerVo> voPage = orgSellerCustomerDas.queryOrgSellerCustomerPage(queryVo);
        // An empty page returns a new PageInfo, not the DAO page, so none of the query's paging
        // counters reach the caller.
        if (CollectionUtils.isEmpty(voPage.getList())) {
            return new PageInfo<>();
        }
        PageInfo<OrgSellerCustomerRespDto> pageInfo = new PageInfo<>();
        // Paging metadata is copied, but the row list and navigation numbers are not, because the
        // list holds VO rows of another type and is replaced by converted DTOs below.
        CubeBeanUtils.copyProperties(pageInfo, voPage, "list", "navigatepageNums");
        List<OrgSellerCustomerRespDto> dtoList = Lists.newArrayList();
        CubeBeanUtils.copyCollection(dtoList, voPage.getList(), OrgSellerCustomerRespDto.class);
        pageInfo.setList(dtoList);
        return pageInfo;
    }

    @Override
    public PageInfo<EmployeeOrgRespDto> queryEmployeeOrgPage(EmployeeOrgQueryReqDto queryReqDto) {
        logger.info("查询组织人员信息入参:{}", JSON.toJSONString(queryReqDto));
        EmployeeExpandQueryVo queryVo = new EmployeeExpandQueryVo();
        CubeBeanUtils.copyProperties(queryVo, queryReqDto, "organizationIdList", "roleIds");
        queryVo.setOrganizationIdList(queryReqDto.getOrganizationIdList());
        queryVo.setRoleIds(queryReqDto.getRoleIds());
        PageInfo<EmployeeOrgVo> voPage = new PageInfo<>();

        // 执行分页查询
        if (null != queryReqDto.getPageNum() && null != queryReqDto.getPageSize()) {
            voPage = orgSellerCustomerDas.queryEmployeeOrgPage(queryVo);
        } else {
            List<EmployeeOrgVo> employeeOrgList = orgSellerCustomerDas.queryEmployeeOrgList(queryVo);
            voPage.setList(employeeOrgList);
        }

        if (CollectionUtils.isEmpty(voPage.getList())) {
            return new PageInfo<>();
        }
        PageInfo<EmployeeOrgRespDto> pageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(pageInfo, voPage, "list", "navigatepageNums");
        List<EmployeeOrgRespDto> dtoList = Lists.newArrayList();
        CubeBeanUtils.copyCollection(dtoList, voPage.getList(), EmployeeOrgRespDto.class);
        // 获取当前员工id列表
        List<Long> employeeIdList = dtoList.stream().map(BaseRespDto::getId).distinct().collect(Collectors.toList());
        // 获取员工对应角色名称
        Map<String, EmployeeRoleVo> roleNameMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(employeeIdList)) {
            List<EmployeeRoleVo> employeeRoleVos = orgSellerCustomerDas.queryRoleByEmployeeId(employeeIdList);
            if (CollectionUtils.isNotEmpty(employeeRoleVos)) {
                // Keys take the form orgId_employeeId, so org 10 with employee 7 gives "10_7".
                // Collectors.toMap throws IllegalStateException if the DAO returns two rows with
                // the same key.
                roleNameMap = employeeRoleVos.stream().collect(Collectors.toMap(v -> v.getOrgId() + "_" + v.getEmployeeId(), Function.identity()));
            }
        }
        // 获取员工对应用户名称
        List<Long> userIdList = dtoList.stream().map(EmployeeOrgRespDto::getUserId).distinct().collect(Collectors.toList());
        Map<Long, EmployeeUserVo> userNameMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(userIdList)) {
            List<EmployeeUserVo> userVos = orgSellerCustomerDas.queryUserById(userIdList);
            if (CollectionUtils.isNotEmpty(userVos)) {
                // Keyed by user id. A duplicate id in the DAO result would make toMap throw, just
                // as with the role map.
                userNameMap = userVos.stream().collect(Collectors.toMap(EmployeeUserVo::getId, Function.identity()));
            }
        }

        // 统计员工的区域数和客户数
        Date today = DateUtil.getToday();
        List<Long> orgIdList = dtoList.stream().map(EmployeeOrgRespDto::getOrganizationId).distinct().collect(Collectors.toList());
        EmployeeCustomerQueryVo areaQuery = new EmployeeCustomerQueryVo();
        areaQuery.setEmployeeIdList(employeeIdList);
        areaQuery.setToDay(DateUtil.getDateFormat(today, "yyyy-MM-dd"));

        List<EmployeeAreaCountVo> employeeAreaCountVos = orgSellerCustomerDas.queryAreaNumByEmployeeId(areaQuery);
        Map<String, Integer> areaNumMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(employeeAreaCountVos)) {
            // Area and customer counts are keyed as merchantId_employeeId and joined with an
            // underscore. Each key must be unique for toMap to succeed.
            areaNumMap = employeeAreaCountVos.stream().collect(Collectors.toMap(vo -> vo.getMerchantId() + "_" + vo.getEmployeeId(), EmployeeAreaCountVo::getCountNum));
        }
        List<EmployeeCustomerCountVo> employeeCustomerCountVos = orgSellerCustomerDas.queryCustomerByEmployeeId(areaQuery);
        Map<String, Integer> customerNumMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(employeeCustomerCountVos)) {
            customerNumMap = employeeCustomerCountVos.stream().collect(Collectors.toMap(vo -> vo.getMerchantId() + "_" + vo.getEmployeeId(), EmployeeCustomerCountVo::getCountNum));
        }
        for (EmployeeOrgRespDto employeeOrgDto : dtoList) {
            // The row key joins the row's orgId and employee id with an underscore, the same
            // format used to build the role map.
            String key = employeeOrgDto.getOrgId() + "_" + employeeOrgDto.getId();
            // 员工角色相关
            if (!roleNameMap.isEmpty() && roleNameMap.containsKey(key)) {
                EmployeeRoleVo employeeRoleVo = roleNameMap.get(key);
                employeeOrgDto.setRoleNames(employeeRoleVo.getRoleNames());
            }
            // The user name is set only when a user row was found for this userId. Otherwise the
            // row keeps whatever the VO copy gave it.
            if (!userNameMap.isEmpty() && userNameMap.containsKey(employeeOrgDto.getUserId())) {
                EmployeeUserVo userVo = userNameMap.get(employeeOrgDto.getUserId());
                employeeOrgDto.setUserName(userVo.getUserName());
            }
            // 客户相关
            employeeOrgDto.setCustomerAreaNum(0);
            if (!areaNumMap.isEmpty() && areaNumMap.containsKey(key)) {
                employeeOrgDto.setCustomerAreaNum(areaNumMap.get(key));
            }
            employeeOrgDto.setCustomerNum(0);
            if (!customerNumMap.isEmpty() && customerNumMap.containsKey(key)) {
                employeeOrgDto.setCustomerNum(customerNumMap.get(key));
            }
        }

        // The DTOs were filled in place, so the list set here already holds the role, user and
        // count values.
        pageInfo.setList(dtoList);
        return pageInfo;
    }

    @Override
    public PageInfo<EmployeeOrgRespDto> employeeByCustomerIdPage(EmployeeOrgQueryReqDto queryReqDto) {
        logger.info("根据客户id查询人员信息入参:{}", JSON.toJSONString(queryReqDto));
        EmployeeExpandQueryVo queryVo = new EmployeeExpandQueryVo();
        CubeBeanUtils.copyProperties(queryVo, queryReqDto, "organizationIdList", "roleIds");
        queryVo.setOrganizationIdList(queryReqDto.getOrganizationIdList());
        queryVo.setRoleIds(queryReqDto.getRoleIds());
        // This path always uses the paged DAO call and adds no role, user or count data; those
        // fields stay as copied from the VO rows.
        PageInfo<EmployeeOrgVo> voPage = orgSellerCustomerDas.employeeByCustomerIdPage(queryVo);
        if (CollectionUtils.isEmpty(voPage.getList())) {
            return new PageInfo<>();
        }
        PageInfo<EmployeeOrgRespDto> pageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(pageInfo, voPage, "list", "navigatepageNums");
        if (CollectionUtils.isEmpty(voPage.getList())) {
            return pageInfo;
        }
        List<EmployeeOrgRespDto> dtoList = Lists.newArrayList();
        CubeBeanUtils.copyCollection(dtoList, voPage.getList(), EmployeeOrgRespDto.class);
        pageInfo.setList(dtoList);
        return pageInfo;
    }

}
