/*
 * Builds spreadsheet exports of three personnel lists (brand or large-B users, organisation
 * employees and customer employees) by handing a job to BaseExportService. Each job fetches up to
 * 100000 rows as one page, maps every row to an export VO and passes the list to exportUrl; an
 * empty result or an exception is instead recorded through ExportService.fail under the export's
 * id. The user export fetches through queryByPage, which works out the organisation scope from
 * customer records and can narrow it by customer name or code. It then calls the employee query
 * API and adds either customer names or customer and region counts to the rows. Each public export
 * method returns the same success response whatever the job's outcome.
 */
package com.brasanor.tcbj.module.export.biz.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.dto.BaseRespDto;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.EmployeeOrgQueryReqDto;
import com.brasanor.tcbj.api.dto.response.EmployeeOrgRespDto;
import com.brasanor.tcbj.api.query.IOrgSellerCustomerQueryApi;
import com.brasanor.tcbj.module.export.biz.constant.ExportTypeEnum;
import com.brasanor.tcbj.module.export.biz.vo.user.CustomerEmployeeExportVo;
import com.brasanor.tcbj.module.export.biz.vo.user.EmployeeOrgExportVo;
import com.brasanor.tcbj.module.export.biz.vo.user.UserInfoDBExportVo;
import com.brasanor.tcbj.module.export.biz.vo.user.UserInfoPPExportVo;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerSearchExtReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeNumCountReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeCustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeNumCountRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.ICustomerQueryV3Api;
import com.brasanor.yundt.cube.center.customer.api.query.IEmployeeCustomerQueryApi;
import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.EmployeeExtQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeExtRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IEmployeeExpandQueryApi;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.brasanor.yundt.cube.center.user.api.util.RestUtil;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.customer.api.dto.request.CustomerExtReqDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @desc: 用户信息导出服务
 */
@Service
public class UserExportService {

    private static final Logger logger = LoggerFactory.getLogger(UserExportService.class);

    /**
     * Receives the failure message for an export job, keyed by the BaseExportService id.
     */
    @Resource
    private ExportService exportService;
    @Resource
    private IEmployeeExpandQueryApi employeeExpandQueryApi;
    @Resource
    private IOrgSellerCustomerQueryApi orgSellerCustomerQueryApi;
    /**
     * Supplies the tenant id read in tenantId().
     */
    @Resource
    private IContext context;
    @Resource
    private ICustomerQueryV3Api customerQueryV3Api;
    /**
     * Used twice: to find employees linked to customers by name or code, and to count customers
     * and regions per employee.
     */
    @Resource
    private IEmployeeCustomerQueryApi employeeCustomerQueryApi;


    /**
     * A type of "PP" selects the brand-staff title and the UserInfoPPExportVo layout. Any other
     * value, null included, selects the large-B title and the UserInfoDBExportVo layout.
     */
    public RestResponse<Object> exportUser(EmployeeExtQueryReqDto reqDto, String type){
        logger.info("人员信息导出，入参：reqDto={}，type={}", JSON.toJSONString(reqDto), type);
        String name = "PP".equals(type) ? "品牌人员信息" : "大B人员信息";
        BaseExportService baseExportService = new BaseExportService(name, ExportTypeEnum.USER);
        // The lambda ignores its own argument and works on the captured reqDto, changing it in
        // place; it returns null on every path.
        baseExportService.executor(req -> {
            try {
                // Page 1 with a size of 100000 turns the query into a single fetch, so rows past
                // the first 100000 are not exported.
                reqDto.setPageNum(1);
                reqDto.setPageSize(100000);
                // With no organisation id on the request, the id is read from the service context
                // attachment. A non-numeric value makes Long.parseLong throw
                // NumberFormatException, which the catch below records as a failure.
                if (Objects.isNull(reqDto.getOrganizationId())) {
                    String organizationId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid");
                    if (StringUtils.isNotBlank(organizationId)) {
                        reqDto.setOrganizationId(Long.parseLong(organizationId));
                    }
                }
                // queryByPage also rewrites reqDto, replacing the single organisation id with an
                // id list, before calling the employee API.
                RestResponse<PageInfo<EmployeeExtRespDto>> pageInfoRestResponse = queryByPage(reqDto);
                // A null page or an empty list counts as no data, so the export is failed instead
                // of producing an empty file.
                if (ObjectUtils.isNotEmpty(pageInfoRestResponse.getData()) && CollectionUtils.isNotEmpty(pageInfoRestResponse.getData().getList())) {
                    List<EmployeeExtRespDto> employeeList = pageInfoRestResponse.getData().getList();
                    logger.info("查询到人员信息数量: {}", employeeList.size());

                    if ("PP".equals(type)){
                        exportPPUserData(baseExportService, employeeList);
                    }else {
                        exportDBUserData(baseExportService, employeeList) ;
                    }
                } else {
                    exportService.fail(baseExportService.getId(), "导出" + name + "列表,数据为空");
                }
            } catch (Exception e) {
                logger.error("导出" + name + "异常", e);
                exportService.fail(baseExportService.getId(), "导出" + name + "异常: " + e.getMessage());
            }
            return null;
        }, reqDto);

        // Result code "0" is returned once executor returns, whether or not the job recorded a
        // failure.
        return new RestResponse<>("0", "导出" + name + "成功");
    }

    /**
     * Builds the employee page for one organisation. It requires an organisation id and an
     * instance id, and it leaves reqDto changed for the caller: organisationIdList is set,
     * organisationId is cleared, and ids are sometimes set.
     */
    public RestResponse<PageInfo<EmployeeExtRespDto>> queryByPage(EmployeeExtQueryReqDto reqDto) {
        logger.info("请求参数组织ID：{}", reqDto.getOrganizationId());
        // A null id becomes a null string here so that the not-blank assertion catches it.
        String organizationId = Objects.isNull(reqDto.getOrganizationId()) ? null : String.valueOf(reqDto.getOrganizationId());
        AssertUtil.assertNotBlank(organizationId, "请求头缺失组织ID[yes-req-cus-b2b-organizationId]");
        AssertUtil.assertNotNull(reqDto.getInstanceId(), "实例ID[instanceId]不能为空");

        // orgId keeps the original organisation id because the field on reqDto is cleared below;
        // it serves as the merchant id in the customer lookups.
        Long orgId = StringUtils.isBlank(organizationId) ? null : Long.parseLong(organizationId);
        reqDto.setOrganizationId(orgId);
        Long tenantId = this.tenantId();
        PageInfo<EmployeeExtRespDto> dtoPageInfo = new PageInfo<>();
        //先获取客户id,根据客户id查询所有为这个客户服务的人员信息
        List<Long> employeeIds = new ArrayList<>();

        //人员类型 0:内部,1:外部人员
        if (Objects.nonNull(reqDto.getType()) && reqDto.getType() == 1) {
            // External staff (type 1) are scoped only to the org-info ids of the organisation's
            // customers. With no customers, an empty PageInfo comes back and the employee API is
            // never called.
            List<CustomerRespDto> customerRespDtos = getCustomerRespDtos(reqDto);
            if (CollectionUtils.isEmpty(customerRespDtos)) {
                return new RestResponse<>(dtoPageInfo);
            }
            List<Long> orgIdList = customerRespDtos.stream().map(CustomerRespDto::getOrgInfoId).distinct().collect(Collectors.toList());
            reqDto.setOrganizationIdList(orgIdList);
            reqDto.setOrganizationId(null);
        } else {
            // Internal or unset type covers the customers' org ids plus the organisation itself.
            // For example, customers with org-info ids 7, 7 and 9 under organisation 3 give [7, 9,
            // 3], and a null customer list gives just [3].
            List<CustomerRespDto> customerRespDtos = Optional.ofNullable(getCustomerRespDtos(reqDto)).orElse(new ArrayList<>());
            List<Long> orgIdList = customerRespDtos.stream().map(CustomerRespDto::getOrgInfoId).distinct().collect(Collectors.toList());
            orgIdList.add(reqDto.getOrganizationId());
            reqDto.setOrganizationIdList(orgIdList);
            reqDto.setOrganizationId(null);
        }

        List<EmployeeCustomerRespDto> empCustDtos = null;
        // If a customer name or code is given, only employees linked to matching customers are
        // kept. No match returns an empty page before the employee query runs.
        if ((StringUtils.isNotBlank(reqDto.getCustomerName()) || StringUtils.isNotBlank(reqDto.getCustomerCode()))) {
            CustomerExtReqDto customerExtReqDto = new CustomerExtReqDto();
            customerExtReqDto.setCode(reqDto.getCustomerCode());
            customerExtReqDto.setName(reqDto.getCustomerName());
            customerExtReqDto.setInstanceId(reqDto.getInstanceId());
            customerExtReqDto.setMerchantId(orgId);
            logger.info("开始查询客户信息(根据客户名称、客户编号查询)，入参：{}", JSON.toJSONString(customerExtReqDto));
            empCustDtos = RestUtil.checkResponse(employeeCustomerQueryApi.queryEmployee(customerExtReqDto));
            logger.info("结束查询客户信息(根据客户名称、客户编号查询)，出参：{}", JSON.toJSONString(empCustDtos));
            if (CollectionUtils.isEmpty(empCustDtos)) {
                return new RestResponse<>(dtoPageInfo);
            }
            // Ids are not de-duplicated, so an employee linked to several matching customers
            // appears more than once here.
            List<Long> _ids = empCustDtos.stream().map(EmployeeCustomerRespDto::getEmployeeId).collect(Collectors.toList());
            employeeIds.addAll(_ids);
        }

        // Ids are set only when the customer filter found employees; otherwise any ids already on
        // reqDto are left as they were.
        if (CollectionUtils.isNotEmpty(employeeIds)) {
            reqDto.setIds(employeeIds);
        }

        PageInfo<EmployeeExtRespDto> employeePage = RestResponseHelper.extractData(employeeExpandQueryApi.queryByPage(reqDto));
        // Copies the paging counters onto the result while skipping list and navigatepageNums; the
        // list is added only after enrichment.
        CubeBeanUtils.copyProperties(dtoPageInfo, employeePage, "list", "navigatepageNums");
        List<EmployeeExtRespDto> employeePageList = employeePage.getList();

        // Repeats the type test. External staff get a customer name and code from their
        // organisation, while the others get per-employee customer and region counts, using the
        // organisation id parsed back from the saved string.
        if (Objects.nonNull(reqDto.getType()) && reqDto.getType() == 1) {
            //在分页查出的人员基础上,填充客户信息
            fillCustomInfo(employeePageList, orgId);
        } else {
            //在客户-人员关系基础上, 填充下属客户、关联区域
            fillCustomerAndRegionNum(employeePageList, Long.valueOf(organizationId), reqDto.getInstanceId(), tenantId);
        }
        dtoPageInfo.setList(employeePageList);
        return new RestResponse<>(dtoPageInfo);
    }

    /**
     * Returns the context's tenant id, or tenant 1 when the context has none.
     */
    public Long tenantId() {
        Long tenantId = context.tenantId();
        logger.info("tenantId >>> {}", tenantId);
        if (tenantId == null) {
            tenantId = 1L;
        }
        return tenantId;
    }



    /**
     * Searches customers with reqDto's current organisation id as the merchant, so it has to run
     * before queryByPage clears that id. The exact code is set only when it is non-empty, while
     * the like filters are passed as given, null included.
     */
    private List<CustomerRespDto> getCustomerRespDtos(EmployeeExtQueryReqDto reqDto) {
        CustomerSearchExtReqDto customerExtQuery = new CustomerSearchExtReqDto();
        customerExtQuery.setMerchantId(reqDto.getOrganizationId());
        if (StringUtils.isNotEmpty(reqDto.getEmpCustomerCode())) {
            customerExtQuery.setCode(reqDto.getEmpCustomerCode());
        }
        customerExtQuery.setCustomerNameLike(reqDto.getCustomerNameLike());
        customerExtQuery.setCustomerCodeLike(reqDto.getCustomerCodeLike());
        logger.info("开始查询客户信息(根据客户名称模糊查询)，入参:{}", JSON.toJSONString(customerExtQuery));
        return RestResponseHelper.extractData(customerQueryV3Api.queryCustomerByExtDtoList(customerExtQuery));
    }


    /**
     * Fills each employee's customerName and customerCode from the customer whose org-info id
     * equals the employee's organisation id. Because both keys carry the same merchantId prefix,
     * matching depends on the org id alone; for example, merchant 5 and employee org 12 give the
     * key "5_12".
     */
    private void fillCustomInfo(List<EmployeeExtRespDto> dtoList, Long merchantId) {
        // An empty employee list gives no org ids, so no lookup is made and the rows are left as
        // they are.
        List<Long> orgIdList = dtoList.stream().map(EmployeeExtRespDto::getOrganizationId).distinct().collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(orgIdList)) {
            CustomerSearchExtReqDto customerExtQuery = new CustomerSearchExtReqDto();
            customerExtQuery.setMerchantId(merchantId);
            customerExtQuery.setOrgInfoIds(orgIdList);
            List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(customerQueryV3Api.queryCustomerByExtDtoList(customerExtQuery));
            // If no customer is found, every row keeps its existing customer fields.
            if (CollectionUtils.isEmpty(customerRespDtos)) {
                return;
            }
            // If two customers share an org-info id, Collectors.toMap throws
            // IllegalStateException, and the exception propagates out of queryByPage.
            Map<String, CustomerRespDto> customerMap = customerRespDtos.stream().collect(Collectors.toMap(dto -> merchantId + "_" + dto.getOrgInfoId(), Function.identity()));

            for (EmployeeExtRespDto dto : dtoList) {
                String key = merchantId + "_" + dto.getOrganizationId();
                if (!customerMap.isEmpty() && customerMap.containsKey(key)) {
                    CustomerRespDto customerRespDto = customerMap.get(key);
                    dto.setCustomerName(customerRespDto.getName());
                    dto.setCustomerCode(customerRespDto.getCode());
                }
            }
        }
    }

    /**
     * Fetches customer and region counts for all employees in one call and copies them onto
     * matching rows. The nested loop compares ids as long values, so its work grows with the
     * number of rows times the number of counts.
     */
    private void fillCustomerAndRegionNum(List<EmployeeExtRespDto> dtoList, Long orgId, Long instanceId, Long tenantId) {
        if (CollectionUtils.isEmpty(dtoList)) {
            return;
        }
        List<Long> employeeIds = dtoList.stream().map(BaseRespDto::getId).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(employeeIds)) {
            return;
        }
        EmployeeNumCountReqDto reqDto = new EmployeeNumCountReqDto();
        reqDto.setEmployeeIds(employeeIds);
        reqDto.setOrgId(orgId);
        RestResponse<List<EmployeeNumCountRespDto>> response = employeeCustomerQueryApi.queryCountByEmployeeId(reqDto);
        // A null response, a result code other than "0" or empty data leaves the counts unset;
        // exportDBUserData then writes those as "0".
        if (Objects.nonNull(response) && "0".equals(response.getResultCode()) && CollectionUtils.isNotEmpty(response.getData())) {
            List<EmployeeNumCountRespDto> list = response.getData();
            for (EmployeeExtRespDto dto : dtoList) {
                for (EmployeeNumCountRespDto countNumDto : list) {
                    // Every matching count row is applied in turn, so if the response holds two
                    // entries for the same employee, the last one wins.
                    if (Objects.nonNull(dto) && Objects.nonNull(dto.getId()) && Objects.nonNull(countNumDto) && Objects.nonNull(countNumDto.getEmployeeId()) && dto.getId().longValue() == countNumDto.getEmployeeId().longValue()) {
                        dto.setCustomerNum(countNumDto.getCustomerNum());
                        dto.setRegionNum(countNumDto.getRegionNum());
                    }
                }
            }
        }
    }

    /**
     * Copies the matching properties first and then overrides some of them. Status becomes text
     * (empty when null), roles come from the organisation names, and person type is "External" for
     * type 1 or "Internal" for anything else, null included.
     */
    private void exportPPUserData(BaseExportService baseExportService, List<EmployeeExtRespDto> employeeList) {
        List<UserInfoPPExportVo> exportList = Lists.newArrayList();
        for (EmployeeExtRespDto dto : employeeList){
            UserInfoPPExportVo vo = new UserInfoPPExportVo();
            CubeBeanUtils.copyProperties(vo, dto);
            vo.setUserStatus(Objects.isNull(dto.getStatus())?"":dto.getStatus()+"");
            vo.setRoles(dto.getOrganizationNames());
            vo.setPersonType((dto.getType() != null && dto.getType() == 1) ? "External" : "Internal");
            exportList.add(vo);
        }
        baseExportService.exportUrl(exportList, UserInfoPPExportVo.class);
    }

    /**
     * Writes the customer and region counts filled in by queryByPage, defaulting each to "0" when
     * null. Unlike the brand layout, person type is copied from the dto as it is.
     */
    private void exportDBUserData(BaseExportService baseExportService, List<EmployeeExtRespDto> employeeList) {
        List<UserInfoDBExportVo> exportList = Lists.newArrayList();
        for (EmployeeExtRespDto dto : employeeList){
            UserInfoDBExportVo vo = new UserInfoDBExportVo();
            CubeBeanUtils.copyProperties(vo, dto);
            vo.setUserStatus(Objects.isNull(dto.getStatus())?"":dto.getStatus()+"");
            vo.setRoles(dto.getOrganizationNames());
            vo.setAreaCount(Objects.isNull(dto.getRegionNum())?"0":dto.getRegionNum()+"");
            vo.setCustomerCount(Objects.isNull(dto.getCustomerNum())?"0":dto.getCustomerNum()+"");
            vo.setPersonType(dto.getPersonType());
            exportList.add(vo);
        }
        baseExportService.exportUrl(exportList, UserInfoDBExportVo.class);
    }


    /**
     * Follows the same job pattern as exportUser, but the rows come straight from
     * queryEmployeeOrgPage with a plain property copy. There is no organisation-id fallback, no
     * scoping and no enrichment.
     */
    public RestResponse<Object> exportOrgEmployee(EmployeeOrgQueryReqDto reqDto){
        logger.info("组织人员信息导出，入参：reqDto={}", JSON.toJSONString(reqDto));
        String name = "组织人员信息";
        BaseExportService baseExportService = new BaseExportService(name, ExportTypeEnum.ORG_EMPLOYEE);
        baseExportService.executor(req -> {
            try {
                reqDto.setPageNum(1);
                reqDto.setPageSize(100000);
                RestResponse<PageInfo<EmployeeOrgRespDto>> pageInfoRestResponse = orgSellerCustomerQueryApi.queryEmployeeOrgPage(
                        reqDto);
                if (ObjectUtils.isNotEmpty(pageInfoRestResponse.getData()) && CollectionUtils.isNotEmpty(pageInfoRestResponse.getData().getList())) {
                    List<EmployeeOrgRespDto> employeeList = pageInfoRestResponse.getData().getList();
                    logger.info("查询到组织人员信息数量: {}", employeeList.size());

                    List<EmployeeOrgExportVo> exportList = Lists.newArrayList();
                    for (EmployeeOrgRespDto dto : employeeList){
                        EmployeeOrgExportVo vo = new EmployeeOrgExportVo();
                        CubeBeanUtils.copyProperties(vo, dto);
                        exportList.add(vo);
                    }
                    baseExportService.exportUrl(exportList, EmployeeOrgExportVo.class);
                } else {
                    exportService.fail(baseExportService.getId(), "导出" + name + "列表,数据为空");
                }
            } catch (Exception e) {
                logger.error("导出" + name + "异常", e);
                exportService.fail(baseExportService.getId(), "导出" + name + "异常: " + e.getMessage());
            }
            return null;
        }, reqDto);

        return new RestResponse<>("0", "导出" + name + "成功");
    }


    /**
     * Follows the same job pattern and organisation-id fallback as exportUser, but calls the
     * employee API directly. It therefore skips queryByPage's customer scoping, name or code
     * filter, assertions and enrichment.
     */
    public RestResponse<Object> exportCustomerEmployee(EmployeeExtQueryReqDto reqDto){
        logger.info("客户人员信息导出，入参：reqDto={}", JSON.toJSONString(reqDto));
        String name = "客户人员信息";
        BaseExportService baseExportService = new BaseExportService(name, ExportTypeEnum.CUSTOMER_EMPLOYEE);
        baseExportService.executor(req -> {
            try {
                reqDto.setPageNum(1);
                reqDto.setPageSize(100000);
                // Forces external staff (type 1) whatever type the caller sent.
                reqDto.setType(1);
                if (Objects.isNull(reqDto.getOrganizationId())) {
                    String organizationId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid");
                    if (StringUtils.isNotBlank(organizationId)) {
                        reqDto.setOrganizationId(Long.parseLong(organizationId));
                    }
                }
                RestResponse<PageInfo<EmployeeExtRespDto>> pageInfoRestResponse = employeeExpandQueryApi.queryByPage(reqDto);
                if (ObjectUtils.isNotEmpty(pageInfoRestResponse.getData()) && CollectionUtils.isNotEmpty(pageInfoRestResponse.getData().getList())) {
                    List<EmployeeExtRespDto> employeeList = pageInfoRestResponse.getData().getList();
                    logger.info("查询到客户人员信息数量: {}", employeeList.size());

                    List<CustomerEmployeeExportVo> exportList = Lists.newArrayList();
                    for (EmployeeExtRespDto dto : employeeList){
                        CustomerEmployeeExportVo vo = new CustomerEmployeeExportVo();
                        CubeBeanUtils.copyProperties(vo, dto);
                        // Status is written as text, empty when null, after the property copy.
                        vo.setUserStatus(Objects.isNull(dto.getStatus())?"":dto.getStatus()+"");
                        exportList.add(vo);
                    }
                    baseExportService.exportUrl(exportList, CustomerEmployeeExportVo.class);
                } else {
                    exportService.fail(baseExportService.getId(), "导出" + name + "列表,数据为空");
                }
            } catch (Exception e) {
                logger.error("导出" + name + "异常", e);
                exportService.fail(baseExportService.getId(), "导出" + name + "异常: " + e.getMessage());
            }
            return null;
        }, reqDto);

        // Returns the same success code "0" as the other exports, whatever the job recorded.
        return new RestResponse<>("0", "导出" + name + "成功");
    }

}
