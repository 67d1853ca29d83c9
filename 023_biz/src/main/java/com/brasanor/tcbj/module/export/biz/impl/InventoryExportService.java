/*
 * Exports inventory query results to xls files and tracks each run as an export record through
 * ExportService. Every method follows the same order: force a single oversized page, look up the
 * current user's org id, open a record with initNew, query, copy the rows into a VO list, hand it
 * to EasyPoiExportUtil, then close the record with success(url) or fail(reason). The first two
 * methods do this on the calling thread and map each outcome to a response code. The thread
 * variant moves the query and file build onto ThreadPoolUtil's executor and copies request context
 * values onto the pool thread first.
 */
package com.brasanor.tcbj.module.export.biz.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.mj.biz.commons.utils.EasyPoiExportUtil;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.module.export.biz.BizExceptionCode;
import com.brasanor.tcbj.module.export.biz.constant.ExportTypeEnum;
import com.brasanor.tcbj.module.export.biz.utils.ThreadPoolUtil;
import com.brasanor.tcbj.module.export.biz.vo.inventory.InventoryPageVo;
import com.brasanor.tcbj.module.export.biz.vo.inventory.InventoryTotalPageVo;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsInventoryExposedQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsLogicInventoryTotalQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsInventoryPageQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLogicInventoryTotalRespDto;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @Description 库存相关导出
 */
@Service("inventoryExportService")
public class InventoryExportService {

    private static final Logger logger = LoggerFactory.getLogger(InventoryExportService.class);

    /**
     * Queried through queryInventoryPage by exportInventoryPage and by the thread variant.
     */
    @Resource
    private ICsInventoryExposedQueryApi csInventoryExposedQueryApi;

    /**
     * Queried only by exportInventoryTotalPage.
     */
    @Resource
    private ICsLogicInventoryTotalQueryApi logicInventoryTotalQueryApi;

    /**
     * Holds the export records: initNew returns the id that success or fail later closes with a
     * URL or a reason.
     */
    @Resource
    private ExportService exportService;

    /**
     * Maps the context user id to the org id under which the export record is opened.
     */
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    /**
     * Supplies the current user id, and in the thread variant also the instance, tenant,
     * application and user name copied into the task's context.
     */
    @Resource
    private IContext context;

    /**
     * 库存列表导出
     *
     * @return
     */
    public RestResponse<Object> exportInventoryPage(CsInventoryPageQueryReqDto reqDto) {
        // Page 1 with a page size of one million asks for every matching row in one call,
        // overwriting whatever paging the caller sent.
        reqDto.setPageNum(1);
        reqDto.setPageSize(1000000);
        // The yyyyMMddHHmmss suffix is a 14-digit timestamp to the second, so two exports started
        // in the same second get the same name.
        String fileName = "库存列表_" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
        Long userId = context.userId();
        // Runs before the try block, so a failure here propagates to the caller and no export
        // record is created.
        Long orgId = RestResponseHelper.extractData(customerExtQueryApi.queryOrgIdByUserId(userId));
        // From here on, each exit path closes this record with success or fail.
        Long id = exportService.initNew(orgId, fileName, ExportTypeEnum.INVENTORY);
        try {
            //查询-接口名：queryInventoryPage
            PageInfo<CsInventoryPageQueryRespDto> pageInfo = RestResponseHelper.extractData(csInventoryExposedQueryApi.queryInventoryPage(reqDto));
            // True for a null or empty list; a null pageInfo would throw instead and land in the
            // outer catch as a query error.
            if (!CollectionUtils.isNotEmpty(pageInfo.getList())) {
                exportService.fail(id, "导出库存列表,数据为空");
                return new RestResponse<>(BizExceptionCode.INVENTORY_EXPORT_EMPTY.getCode(), BizExceptionCode.INVENTORY_EXPORT_EMPTY.getMsg());
            }
            pageInfo.getList();
            List<InventoryPageVo> rList = Lists.newArrayList();
            // Copies each response DTO into an InventoryPageVo, the row class passed to
            // EasyPoiExportUtil below.
            CubeBeanUtils.copyCollection(rList, pageInfo.getList(), InventoryPageVo.class);
            String excelName = "cube/" + fileName;
            try {
                String exportUrl = EasyPoiExportUtil.getExportUrl(rList, InventoryPageVo.class, null, excelName, "xls");
                exportService.success(id, exportUrl);
                return new RestResponse<>("0", "导出库存列表成功");
            } catch (Exception e) {
                e.printStackTrace();
                logger.error("导出库存列表-错误:{}", e.toString());
                // Failures in building the file or in marking success are recorded as 错误1 and
                // answered with INVENTORY_EXPORT_ERROR, apart from query failures.
                exportService.fail(id, "导出库存列表-错误1:" + e);
                return new RestResponse<>(BizExceptionCode.INVENTORY_EXPORT_ERROR.getCode(), BizExceptionCode.INVENTORY_EXPORT_ERROR.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            logger.error(e.getMessage(), e);
            // Exceptions from the query, the empty check or the bean copy end here as 错误2 with
            // INVENTORY_EXPORT_QUERY_ERROR.
            exportService.fail(id, "导出库存列表-错误2:" + e);
            return new RestResponse<>(BizExceptionCode.INVENTORY_EXPORT_QUERY_ERROR.getCode(), BizExceptionCode.INVENTORY_EXPORT_QUERY_ERROR.getMsg());
        }
    }


    /**
     * 总库存列表导出
     *
     * @param reqDto
     * @return
     */
    public RestResponse<Object> exportInventoryTotalPage(CsInventoryPageQueryReqDto reqDto) {
        reqDto.setPageNum(1);
        reqDto.setPageSize(1000000);
        String fileName = "总库存列表_" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
        Long userId = context.userId();
        Long orgId = RestResponseHelper.extractData(customerExtQueryApi.queryOrgIdByUserId(userId));
        Long id = exportService.initNew(orgId, fileName, ExportTypeEnum.INVENTORY_TOTAL);
        try {
            // Same flow as exportInventoryPage, but against the total-inventory query and recorded
            // as INVENTORY_TOTAL.
            PageInfo<CsLogicInventoryTotalRespDto> pageInfo = RestResponseHelper.extractData(logicInventoryTotalQueryApi.queryWarehouseInventoryPageInfo(reqDto));
            if (!CollectionUtils.isNotEmpty(pageInfo.getList())) {
                exportService.fail(id, "导出总库存列表,数据为空");
                return new RestResponse<>(BizExceptionCode.INVENTORY_EXPORT_EMPTY.getCode(), BizExceptionCode.INVENTORY_EXPORT_EMPTY.getMsg());
            }
            List<InventoryTotalPageVo> rList = Lists.newArrayList();
            CubeBeanUtils.copyCollection(rList, pageInfo.getList(), InventoryTotalPageVo.class);
            String excelName = "cube/" + fileName;
            try {
                String exportUrl = EasyPoiExportUtil.getExportUrl(rList, InventoryTotalPageVo.class, null, excelName, "xls");
                exportService.success(id,  exportUrl);
                return new RestResponse<>("0", "导出总库存列表成功");
            } catch (Exception e) {
                e.printStackTrace();
                logger.error("导出总库存列表-错误:{}", e.toString());
                exportService.fail(id, "导出总库存列表-错误1:" + e);
                return new RestResponse<>(BizExceptionCode.INVENTORY_EXPORT_ERROR.getCode(), BizExceptionCode.INVENTORY_EXPORT_ERROR.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            logger.error(e.getMessage(), e);
            exportService.fail(id, "导出总库存列表-错误2:" + e);
            return new RestResponse<>(BizExceptionCode.INVENTORY_EXPORT_QUERY_ERROR.getCode(), BizExceptionCode.INVENTORY_EXPORT_QUERY_ERROR.getMsg());
        }
    }

    /**
     * 库存列表导出
     *
     * @return
     */
    public RestResponse<Object> exportInventoryPageThread(CsInventoryPageQueryReqDto reqDto) {
        reqDto.setPageNum(1);
        reqDto.setPageSize(1000000);

        String fileName = "库存列表_" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
        Long userId = context.userId();
        // These values are read on the calling thread and captured by the lambda below, because
        // the task later runs on a pool thread.
        Long instanceId = context.instanceId();
        Long tenantId = context.tenantId();
        Long applicationId = context.applicationId();
        String userCode = context.userName();

        //传递上下文信息
        String customerid = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.customerid");
        String organizationid = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid");
        logger.info("【web线程库存导出上下文={}，keys={}，attachments={}，customerid = {}，organizationid = {}】",
                ServiceContext.getContext(), ServiceContext.getContext().getKeys(),
                ServiceContext.getContext().getAttachments(), customerid, organizationid);

        // The org lookup and record creation stay on the calling thread, so the record id exists
        // before the response is returned.
        Long orgId = RestResponseHelper.extractData(customerExtQueryApi.queryOrgIdByUserId(userId));
        Long id = exportService.initNew(orgId, fileName, ExportTypeEnum.INVENTORY);
        ThreadPoolUtil.executorService.submit(() -> {
            try {
                // Writes the captured values into the pool thread's context before any remote
                // call. A null userId, instanceId, tenantId or applicationId throws here, and the
                // outer catch marks the record failed.
                ServiceContext.getContext().set("yes.req.userId", userId.toString());
                ServiceContext.getContext().set("yes.req.instanceId", instanceId.toString());
                ServiceContext.getContext().set("yes.req.tenantId", tenantId.toString());
                ServiceContext.getContext().set("yes.req.applicationId", applicationId.toString());
                ServiceContext.getContext().set("yes.req.userCode", userCode);
                // A blank value is written as null rather than skipped, so whatever this key held
                // on the reused pool thread is overwritten.
                if (StringUtils.isNotBlank(customerid)) {
                    ServiceContext.getContext().setAttachment("yes.req.cus.b2b.customerid", customerid);
                } else {
                    ServiceContext.getContext().setAttachment("yes.req.cus.b2b.customerid", null);
                }
                if (StringUtils.isNotBlank(organizationid)) {
                    ServiceContext.getContext().setAttachment("yes.req.cus.b2b.organizationid", organizationid);
                } else {
                    ServiceContext.getContext().setAttachment("yes.req.cus.b2b.organizationid", null);
                }
                logger.info("【web线程库存导出上下文={}，keys={}，attachments={}，customerid = {}，organizationid = {}】",
                        ServiceContext.getContext(), ServiceContext.getContext().getKeys(),
                        ServiceContext.getContext().getAttachments(), customerid, organizationid);

                logger.info("执行异步任务：fileName:{},reqDto:{}", fileName,
                        JSONObject.toJSONString(reqDto));

                //查询-接口名：queryInventoryPage
                PageInfo<CsInventoryPageQueryRespDto> pageInfo = RestResponseHelper.extractData(csInventoryExposedQueryApi.queryInventoryPage(reqDto));
                // No caller is waiting, so the empty case only marks the record failed and
                // returns.
                if (!CollectionUtils.isNotEmpty(pageInfo.getList())) {
                    exportService.fail(id, "导出库存列表,数据为空");
                    return;
                }
                pageInfo.getList();
                List<InventoryPageVo> rList = Lists.newArrayList();
                CubeBeanUtils.copyCollection(rList, pageInfo.getList(), InventoryPageVo.class);
                String excelName = "cube/" + fileName;

                try {
                    String exportUrl = EasyPoiExportUtil.getExportUrl(rList, InventoryPageVo.class, null, excelName, "xls");
                    exportService.success(id, exportUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                    logger.error("导出库存列表-错误:{}", e.toString());
                    exportService.fail(id, "导出库存列表-错误1:" + e);
                }
            } catch (Exception e) {
                e.printStackTrace();
                logger.error(e.getMessage(), e);
                // Query and copy failures inside the task are visible only on the export record,
                // because the response has already been sent.
                exportService.fail(id, "导出库存列表-错误2:" + e);
            }
        });
        // Returned as soon as the task is queued, before the query runs; the real outcome is only
        // on the export record.
        return new RestResponse<>("0", "导出库存列表成功");
    }
}
