/*
 * Builds a customer-list spreadsheet export. It registers an export record, then fetches customers
 * from the paged export query 5000 rows per call, maps each row into an export VO, writes the rows
 * to an xls file and marks the record as succeeded or failed through the export service. The
 * public method runs all of this on the caller's thread and reports the outcome in its response.
 * The private variant first copies the caller's context values into locals, then runs a reduced
 * mapping on a pool thread, and returns success at once while the real outcome goes only to the
 * export record. Both methods change the page fields of the request DTO passed in.
 */
package com.brasanor.tcbj.module.export.biz.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.mj.biz.commons.utils.EasyPoiExportUtil;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.module.export.biz.constant.ExportTypeEnum;
import com.brasanor.tcbj.module.export.biz.utils.MyEasyPoiExportUtil;
import com.brasanor.tcbj.module.export.biz.utils.ThreadPoolUtil;
import com.brasanor.tcbj.module.export.biz.vo.customer.CustomerInfoExportTemporaryVo;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CompanyInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.api.enums.DeliverMethodEnum;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.customer.api.dto.request.CustomerSearchExtReqTemporaryDto;
import com.yx.tcbj.center.customer.api.dto.response.CustomerExtRespDto;
import com.yx.tcbj.center.customer.api.query.ICustomerExtThreeQueryApi;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 客商管理 - 客户信息导出
 */
@Service("CustomerExportTemporaryService")
public class CustomerExportTemporaryService {
    /**
     * Source of the current user id, read before the export and written back; the threaded variant
     * also reads instance, tenant, application and user name from it.
     */
    @Resource
    private IContext context;
    /**
     * Holds the export record: init creates it and returns its id, and success or fail later
     * finish that same id.
     */
    @Resource
    private ExportService exportService;
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;
    /**
     * Paged query behind both exports; its response is unwrapped into a PageInfo carrying one page
     * of rows and the overall total.
     */
    @Resource
    private ICustomerExtThreeQueryApi customerExtThreeQueryApi;

    private static final Logger logger = LoggerFactory.getLogger(CustomerExportTemporaryService.class);

    /**
     * 导出客户信息
     */
    public RestResponse<Object> exportCustomerInfoTemporary(CustomerSearchExtReqTemporaryDto customerSearchReqTempDto) {
        // The timestamp goes down to seconds, so the file name is the prefix plus a fourteen-digit
        // time such as 20240101093005.
        String fileName = "客户列表_" + com.brasanor.cube.utils.DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
        // The id returned here is what every later success or fail call refers to, so this must
        // run before the paging loop.
        Long id = exportService.init(fileName, ExportTypeEnum.CUSTOMER);

        Long uesrId = context.userId();
        // A random UUID with its dashes removed, a 32-character hex string, used to tag this
        // export's log lines and stored as the request id.
        String uuid = UUID.randomUUID().toString().replace("-", "");

        ServiceContext.getContext().set("yes.req.requestId", uuid);

        context.userId(uesrId);
        logger.info("执行异步任务：{},UUID:{}", fileName, uuid);
        try {
            // total stays null until the first page answers, which forces at least one query; num
            // then holds the number of pages needed.
            Long total = null;
            double num = 0;
            Integer pageNum = 1;
            Integer pageSize = 5000;
            List<CustomerInfoExportTemporaryVo> rList = Lists.newArrayList();
            // Example: a total of 12001 gives num = ceil(12001 / 5000) = 3, so pages 1, 2 and 3
            // are fetched and the loop stops at pageNum 4. A total of 0 gives num 0, and the loop
            // ends after the first call.
            while (total == null || pageNum <= num) {
                Lists.newArrayList();
                // The same DTO is reused for every page, and only the page number and size change
                // between calls.
                customerSearchReqTempDto.setPageNum(pageNum);
                customerSearchReqTempDto.setPageSize(pageSize);

                String queryStr = JSONObject.toJSONString(customerSearchReqTempDto);
                logger.info("执行异步任务查询客户参数:{},UUID:{}", queryStr, uuid);
                RestResponse<PageInfo<CustomerExtRespDto>> customerResp = customerExtThreeQueryApi.queryByPageExport(customerSearchReqTempDto);

                PageInfo<CustomerExtRespDto> pageInfo = RestResponseHelper.extractData(customerResp);
                // An empty page adds no rows, but the code after this block still reads the total
                // from it, so the loop ends normally.
                if (CollectionUtils.isNotEmpty(pageInfo.getList())) {
                    HashMap<Long, String> orgMap = new HashMap<>();

                    List<Long> orgIds = pageInfo.getList().stream().map(CustomerRespDto::getMerchantId).distinct().collect(Collectors.toList());

                    for (CustomerExtRespDto customerExtRespDto : pageInfo.getList()) {
                        CustomerInfoExportTemporaryVo vo = new CustomerInfoExportTemporaryVo();

                        // companyInfoDto is excluded from the generic copy and flattened field by
                        // field below.
                        CubeBeanUtils.copyProperties(vo, customerExtRespDto, "companyInfoDto");

                        // 企业基础信息
                        CompanyInfoDto companyInfoDto = customerExtRespDto.getCompanyInfoDto();
                        // With company info present, the four text fields fall back to an empty
                        // string when null; without it, those three fields get empty or zero
                        // defaults and the rest stay unset.
                        if (Objects.nonNull(companyInfoDto)) {
                            vo.setSubjectType(companyInfoDto.getSubjectType() == null ? "" : companyInfoDto.getSubjectType());
                            vo.setOrgName(companyInfoDto.getOrgName() == null ? "" : companyInfoDto.getOrgName());
                            vo.setCreditCode(companyInfoDto.getCreditCode() == null ? "" : companyInfoDto.getCreditCode());
                            vo.setBusinessTermType(companyInfoDto.getBusinessTermType() == null ? "" : companyInfoDto.getBusinessTermType());
                            vo.setBusinessLicenseType(companyInfoDto.getBusinessLicenseType());
                            vo.setTermBeginTime(companyInfoDto.getTermBeginTime());
                            vo.setTermEndTime(companyInfoDto.getTermEndTime());
                            vo.setOrgAddress(companyInfoDto.getAddress());
                            vo.setOrgProvince(companyInfoDto.getProvince());
                            vo.setOrgCity(companyInfoDto.getCity());
                            vo.setOrgDistrict(companyInfoDto.getDistrict());
                            vo.setOrgAddress(companyInfoDto.getAddress());
                            vo.setLegalName(companyInfoDto.getLegalName());
                        } else {
                            vo.setSubjectType("");
                            vo.setBusinessTermType("");
                            vo.setBusinessLicenseType(0);
                        }

                        // A delivery method key that maps to no enum constant leaves the
                        // description as it was after the copy.
                        DeliverMethodEnum methodEnum = DeliverMethodEnum.enumOfKey(customerExtRespDto.getDeliverMethod());
                        if (ObjectUtils.isNotEmpty(methodEnum)) {
                            vo.setDeliverMethod(methodEnum.getDesc());
                        }
                        // The effective dates are written as yyyy-MM-dd text.
                        vo.setEffectiveStartTime(DateUtil.getDateFormat(customerExtRespDto.getEffectiveStartTime(), "yyyy-MM-dd"));
                        vo.setEffectiveEndTime(DateUtil.getDateFormat(customerExtRespDto.getEffectiveEndTime(), "yyyy-MM-dd"));
                        // A null whole-case flag is written as 0.
                        vo.setIfWholeCasePurchase(customerExtRespDto.getIfWholeCasePurchase() == null ? 0 : customerExtRespDto.getIfWholeCasePurchase());
                        // The region path is split on slashes: "A/B/C" gives channel A, region B
                        // and area C, while "A" sets only the channel. Segments past the third are
                        // dropped.
                        if (StringUtils.isNotBlank(vo.getRegionNames())) {
                            String[] split = vo.getRegionNames().split("/");
                            vo.setChannel(split[0]);
                            if (split.length >= 2) {
                                vo.setRegion(split[1]);
                            }
                            if (split.length >= 3) {
                                vo.setArea(split[2]);
                            }
                        }

                        rList.add(vo);
                    }
                }

                // The total is taken only from the first response, so the page count stays fixed
                // even if later pages report a different total.
                if (total == null) {
                    total = pageInfo.getTotal();
                    num = Math.ceil(Double.valueOf(total) / pageSize);
                    logger.info("执行异步任务初始化UUID:{},查询客户总数:{},一共需要分批:{}次", uuid, total, num);
                }
                pageNum++;
            }
            logger.info("客商管理客户列表查询接口返回参数:{},UUID:{}", rList.size(), uuid);
            // When no page returned rows, no file is written and the record is marked failed with
            // an empty-data message.
            if (CollectionUtils.isNotEmpty(rList)) {
                // The file is written under a cube/ prefix with the timestamped name and the xls
                // type.
                String excelName = "cube/" + fileName;
                try {
                    String exportUrl = MyEasyPoiExportUtil.getExportUrl(rList, CustomerInfoExportTemporaryVo.class, null, excelName, "xls");
                    exportService.success(id, exportUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                    logger.error("导出客商管理客户-错误1:{}", e.toString());
                    exportService.fail(id, "导出客商管理客户-错误1:" + e);
                    return new com.brasanor.rest.RestResponse("30000", "导出客商管理客户-错误1:" + e);
                }
            } else {
                exportService.fail(id, "导出客商管理客户,数据为空");
                return new com.brasanor.rest.RestResponse("30000", "导出客商管理客户,数据为空");
            }
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("导出客商管理客户-错误2:{}", e.toString());
            exportService.fail(id, "导出客商管理客户-错误2:" + e);
            return new com.brasanor.rest.RestResponse("30000", "导出客商管理客户-错误2:" + e);
        }

        // Code 0 is reached only after the file was written and the record marked successful.
        return new com.brasanor.rest.RestResponse("0", "导出客商管理客户操作成功");
    }

    /**
     * Does the same paged export on a pool thread, but the mapping skips the date formatting, the
     * whole-case default and the region split, and the file goes through EasyPoiExportUtil instead
     * of MyEasyPoiExportUtil.
     */
    private RestResponse<Object> exportCustomerInfoTemporaryThread(CustomerSearchExtReqTemporaryDto customerSearchReqTempDto) {
        String fileName = "客户列表_" + com.brasanor.cube.utils.DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
        Long id = exportService.init(fileName, ExportTypeEnum.CUSTOMER);

        Long uesrId = context.userId();

        String orgId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationId");

        // Context values are read here on the calling thread because the lambda runs on a pool
        // thread, which may not carry this request's context. The captured Longs must be non-null,
        // since the task calls toString on them.
        Long userId = context.userId();
        Long instanceId = context.instanceId();
        Long tenantId = context.tenantId();
        Long applicationId = context.applicationId();
        String userCode = context.userName();
        String customerid = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.customerid");
        String organizationid = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid");
        // The task shares the caller's DTO and changes its page fields while it runs, so the
        // caller should not reuse that DTO during the export.
        ThreadPoolUtil.executorService.submit(() -> {
            String uuid = UUID.randomUUID().toString().replace("-", "");
            // The request id and user id are set inside the task, so they apply to the pool thread
            // that runs the queries.
            ServiceContext.getContext().set("yes.req.requestId", uuid);
            context.userId(uesrId);


            logger.info("执行异步任务：{},UUID:{}", fileName, uuid);
            try {

                // The captured identity is restored as string attachments on the pool thread's
                // context before any query is sent.
                ServiceContext.getContext().set("yes.req.userId", userId.toString());
                ServiceContext.getContext().set("yes.req.instanceId", instanceId.toString());
                ServiceContext.getContext().set("yes.req.tenantId", tenantId.toString());
                ServiceContext.getContext().set("yes.req.applicationId", applicationId.toString());
                ServiceContext.getContext().set("yes.req.userCode", userCode);

                // Customer and organization ids are copied only when non-blank, so blank values
                // never overwrite the pool thread's context.
                if (org.apache.commons.lang3.StringUtils.isNotBlank(customerid)) {
                    ServiceContext.getContext().set("yes.req.cus.b2b.customerid", customerid);
                }
                if (org.apache.commons.lang3.StringUtils.isNotBlank(organizationid)) {
                    ServiceContext.getContext().set("yes.req.cus.b2b.organizationid", organizationid);
                }
                logger.info("【web线程库存导出上下文={},keys={}，attachments={}，customerid = {}，organizationid = {}】", ServiceContext.getContext().getKeys(), ServiceContext.getContext().getAttachments(), customerid, organizationid);

                // Same paging rule as the synchronous method: the first call always runs, and the
                // first total fixes how many 5000-row pages follow.
                Long total = null;
                double num = 0;
                Integer pageNum = 1;
                Integer pageSize = 5000;
                List<CustomerInfoExportTemporaryVo> rList = Lists.newArrayList();
                while (total == null || pageNum <= num) {
                    Lists.newArrayList();
                    customerSearchReqTempDto.setPageNum(pageNum);
                    customerSearchReqTempDto.setPageSize(pageSize);

                    String queryStr = JSONObject.toJSONString(customerSearchReqTempDto);
                    logger.info("执行异步任务查询客户参数:{},UUID:{}", queryStr, uuid);
                    RestResponse<PageInfo<CustomerExtRespDto>> customerResp = customerExtThreeQueryApi.queryByPageExport(customerSearchReqTempDto);

                    PageInfo<CustomerExtRespDto> pageInfo = RestResponseHelper.extractData(customerResp);
                    if (CollectionUtils.isNotEmpty(pageInfo.getList())) {
                        HashMap<Long, String> orgMap = new HashMap<>();

                        List<Long> orgIds = pageInfo.getList().stream().map(CustomerRespDto::getMerchantId).distinct().collect(Collectors.toList());

                        // Rows are read through their CustomerRespDto type, so only the base
                        // fields, company info and delivery method are mapped here.
                        for (CustomerRespDto customerRespDto : pageInfo.getList()) {
                            CustomerInfoExportTemporaryVo vo = new CustomerInfoExportTemporaryVo();

                            CubeBeanUtils.copyProperties(vo, customerRespDto, "companyInfoDto");

                            // 企业基础信息
                            CompanyInfoDto companyInfoDto = customerRespDto.getCompanyInfoDto();
                            // Same company-info flattening and defaults as the synchronous
                            // mapping.
                            if (Objects.nonNull(companyInfoDto)) {
                                vo.setSubjectType(companyInfoDto.getSubjectType() == null ? "" : companyInfoDto.getSubjectType());
                                vo.setOrgName(companyInfoDto.getOrgName() == null ? "" : companyInfoDto.getOrgName());
                                vo.setCreditCode(companyInfoDto.getCreditCode() == null ? "" : companyInfoDto.getCreditCode());
                                vo.setBusinessTermType(companyInfoDto.getBusinessTermType() == null ? "" : companyInfoDto.getBusinessTermType());
                                vo.setBusinessLicenseType(companyInfoDto.getBusinessLicenseType());
                                vo.setTermBeginTime(companyInfoDto.getTermBeginTime());
                                vo.setTermEndTime(companyInfoDto.getTermEndTime());
                                vo.setOrgAddress(companyInfoDto.getAddress());
                                vo.setOrgProvince(companyInfoDto.getProvince());
                                vo.setOrgCity(companyInfoDto.getCity());
                                vo.setOrgDistrict(companyInfoDto.getDistrict());
                                vo.setOrgAddress(companyInfoDto.getAddress());
                                vo.setLegalName(companyInfoDto.getLegalName());
                            } else {
                                vo.setSubjectType("");
                                vo.setBusinessTermType("");
                                vo.setBusinessLicenseType(0);
                            }

                            DeliverMethodEnum methodEnum = DeliverMethodEnum.enumOfKey(customerRespDto.getDeliverMethod());
                            if (ObjectUtils.isNotEmpty(methodEnum)) {
                                vo.setDeliverMethod(methodEnum.getDesc());
                            }

                            rList.add(vo);
                        }
                    }

                    // num is computed once from the first response's total, for example 4999 rows
                    // gives one page and 5000 rows also gives one.
                    if (total == null) {
                        total = pageInfo.getTotal();
                        num = Math.ceil(Double.valueOf(total) / pageSize);
                        logger.info("执行异步任务初始化UUID:{},查询客户总数:{},一共需要分批:{}次", uuid, total, num);
                    }
                    pageNum++;
                }
                logger.info("客商管理客户列表查询接口返回参数:{},UUID:{}", rList.size(), uuid);
                // Rows present: write the file and mark success. No rows: mark the record failed.
                // Neither path returns anything to the caller.
                if (CollectionUtils.isNotEmpty(rList)) {
                    String excelName = "cube/" + fileName;
                    try {
                        String exportUrl = EasyPoiExportUtil.getExportUrl(rList, CustomerInfoExportTemporaryVo.class, null, excelName, "xls");
                        exportService.success(id, exportUrl);
                    } catch (Exception e) {
                        e.printStackTrace();
                        logger.error("导出客商管理客户-错误1:{}", e.toString());
                        exportService.fail(id, "导出客商管理客户-错误1:" + e);
                    }
                } else {
                    exportService.fail(id, "导出客商管理客户,数据为空");
                }
            } catch (Exception e) {
                e.printStackTrace();
                logger.error("导出客商管理客户-错误2:{}", e.toString());
                exportService.fail(id, "导出客商管理客户-错误2:" + e);
            }

        });
        // Returned as soon as the task is submitted, so code 0 means the export was queued, not
        // that the file exists.
        return new com.brasanor.rest.RestResponse("0", "导出客商管理客户操作成功");
    }
}
