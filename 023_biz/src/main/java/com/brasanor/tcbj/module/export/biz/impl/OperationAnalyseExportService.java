/*
 * Starts asynchronous Excel exports of operation-analysis reports: order detail, free gifts,
 * discounts, credit statements and account bills, for the distributor side and the brand side.
 * Each public method runs a one-row probe query and checks its total with checkExportRestriction.
 * It then registers a task with exportService.init, submits a job to
 * ThreadPoolUtil.executorService and returns before the job runs. The job pages through the same
 * report API, copies each row into a VO, builds an xls file through EasyPoiExportUtil and records
 * the outcome with exportService.success or fail. The request DTO, the task id and the captured
 * user id are shared between the calling thread and the job.
 */
package com.brasanor.tcbj.module.export.biz.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.mj.biz.commons.utils.EasyPoiExportUtil;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.AccountBillStatisticsReqDto;
import com.brasanor.tcbj.api.dto.request.CreditStatementStatisticsReqDto;
import com.brasanor.tcbj.api.dto.request.FreeGiftSummaryReqDto;
import com.brasanor.tcbj.api.dto.request.OrderDetailStatisticsReqDto;
import com.brasanor.tcbj.api.dto.request.RebateDetailReqDto;
import com.brasanor.tcbj.api.dto.response.AccountBillStatisticsRespDto;
import com.brasanor.tcbj.api.dto.response.CreditStatementStatisticsRespDto;
import com.brasanor.tcbj.api.dto.response.FreeGiftSummaryRespDto;
import com.brasanor.tcbj.api.dto.response.OrderDetailStatisticsRespDto;
import com.brasanor.tcbj.api.dto.response.RebateDetailRespDto;
import com.brasanor.tcbj.api.query.IBrandReportQueryApi;
import com.brasanor.tcbj.api.query.IDistributorReportQueryApi;
import com.brasanor.tcbj.module.export.biz.constant.ExportTypeEnum;
import com.brasanor.tcbj.module.export.biz.utils.ThreadPoolUtil;
import com.brasanor.tcbj.module.export.biz.vo.operation.AccountBillOfBrandVo;
import com.brasanor.tcbj.module.export.biz.vo.operation.AccountBillVo;
import com.brasanor.tcbj.module.export.biz.vo.operation.CreditOfBrandVo;
import com.brasanor.tcbj.module.export.biz.vo.operation.CreditVo;
import com.brasanor.tcbj.module.export.biz.vo.operation.DiscountOfBrandVo;
import com.brasanor.tcbj.module.export.biz.vo.operation.DiscountVo;
import com.brasanor.tcbj.module.export.biz.vo.operation.FreeGiftSummaryVo;
import com.brasanor.tcbj.module.export.biz.vo.operation.OrderDetailStatisticsExportVo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Spring singleton registered under an explicit name. It keeps no per-export state in fields, so
 * each export's state lives in locals captured by its submitted job.
 */
@Service("operationAnalyseExportService")
public class OperationAnalyseExportService {

    private static final Logger logger = LoggerFactory.getLogger(OperationAnalyseExportService.class);

    /**
     * Upper bound on the probe total accepted by checkExportRestriction. A total of 100000 passes;
     * 100001 is rejected before any task is created.
     */
    private static final Integer totalMax = 100000;
    /**
     * Page size the free-gift, discount, credit and account-bill jobs use while paging. The
     * order-detail job uses its own literal 5000.
     */
    private static final Integer batchNum = 5000;

    /**
     * Holds the export task record: init creates it and returns its id, success stores the file
     * URL, and fail stores a message.
     */
    @Resource
    private ExportService exportService;

    /**
     * Distributor-side report queries. Each returns a RestResponse that
     * RestResponseHelper.extractData unwraps into a PageInfo.
     */
    @Resource
    private IDistributorReportQueryApi distributorReportQueryApi;

    /**
     * Brand-side counterparts of the same report queries, used by the methods whose names end in
     * OfBrand.
     */
    @Resource
    private IBrandReportQueryApi brandReportQueryApi;

    /**
     * Holds the current user id. Each method reads it on the request thread and sets it again on
     * the pool thread, so queries issued from the job carry the same user.
     */
    @Resource
    private IContext context;

    /**
     * Current HTTP request. Headers are read before a job is submitted and passed into the job as
     * captured locals, not read inside it.
     */
    @Resource
    private HttpServletRequest request;

    /**
     * Order-detail export. Unlike the other methods, it fixes the page count from the first
     * batch's total and fails the task explicitly when no rows were collected.
     */
    @Deprecated
    public RestResponse<Object> exportOrderDetailStatistics(OrderDetailStatisticsReqDto requestDto) {
        logger.info("导入订单明细汇总：{}", JSON.toJSONString(requestDto));
        //查询条数，判断是否超过最大数量，然后返回响应的提示信息
        requestDto.setPageNum(1);
        // Page size 1 keeps the probe cheap. Only its total is used here, and the job resets page
        // number and size before paging.
        requestDto.setPageSize(1);
        PageInfo<OrderDetailStatisticsRespDto> pageInfoOne = RestResponseHelper.extractData(distributorReportQueryApi.orderDetailStatistics(requestDto));
        // Throws BizException for a missing, zero or over-limit total. In those cases no export
        // task is created and no job is submitted.
        checkExportRestriction(pageInfoOne);

        request.getHeader("yes-req-cus-b2b-organizationId");
        String fileName = "运营分析报表_订单明细_" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
        //初始化导出任务，异步执行
        Long id = exportService.init(fileName, ExportTypeEnum.OA_ORDER_DETAIL);
        // Captured here because the job runs on a pool thread; the lambda hands it back to
        // context.
        Long uesrId = context.userId();
        // The Future is discarded, so the job's only result is the status it writes through
        // exportService.
        ThreadPoolUtil.executorService.submit(() -> {
            String uuid = UUID.randomUUID().toString().replace("-", "");
            // Fresh request id for the job. It is also logged with each batch, so one export can
            // be followed through the logs.
            ServiceContext.getContext().set("yes.req.requestId", uuid);
            context.userId(uesrId);
            logger.info("执行异步任务：{},UUID:{}", fileName, uuid);
            try {
                // total stays null until the first batch returns. The null check makes the loop
                // run at least once and then fixes num, the number of pages.
                Long total = null;
                double num = 0;
                Integer pageNum = 1;
                Integer pageSize = 5000;

                List<OrderDetailStatisticsRespDto> list = Lists.newArrayList();
                // Example: total 12001 with pageSize 5000 gives num = ceil(2.4002) = 3, so pages
                // 1, 2 and 3 are requested and the loop ends when pageNum reaches 4. Rows added or
                // removed after the first batch do not change num.
                while (total == null || pageNum <= num) {
                    requestDto.setPageNum(pageNum);
                    requestDto.setPageSize(pageSize);
                    logger.info("执行异步任务查询订单明细汇总参数:{},UUID:{}", JSONObject.toJSONString(requestDto), uuid);
                    PageInfo<OrderDetailStatisticsRespDto> pageInfo = RestResponseHelper.extractData(distributorReportQueryApi.orderDetailStatistics(requestDto));
                    // An empty or null page adds nothing but does not stop the loop. Paging
                    // continues until num pages have been requested.
                    if (CollectionUtils.isNotEmpty(pageInfo.getList())) {
                        logger.info("执行异步任务查询订单明细汇总结果:{},UUID:{}", pageInfo.getList().size(), uuid);
                        list.addAll(pageInfo.getList());
                    }
                    if (total == null) {
                        total = pageInfo.getTotal();
                        // The division is done in double so that ceil rounds a partial last page
                        // up. Integer division would drop it: 12001 / 5000 would give 2.
                        num = Math.ceil(Double.valueOf(total) / pageSize);
                        logger.info("执行异步任务初始化UUID:{},查询订单明细总数:{},一共需要分批:{}次", uuid, total, num);
                    }
                    pageNum++;
                }
                logger.info("订单明细汇总查询接口返回参数:{},UUID:{}", list.size(), uuid);
                if (CollectionUtils.isNotEmpty(list)) {
                    List<OrderDetailStatisticsExportVo> rList = Lists.newArrayList();
                    for (OrderDetailStatisticsRespDto orderDetail : list) {
                        OrderDetailStatisticsExportVo vo = new OrderDetailStatisticsExportVo();
                        // Target comes first: properties are copied from the response DTO onto the
                        // VO, and the VO class is what is handed to the Excel builder.
                        CubeBeanUtils.copyProperties(vo, orderDetail);
                        rList.add(vo);
                    }
                    // Files from every export in this class are created under the cube/ prefix,
                    // with the timestamped name and an xls extension.
                    String excelName = "cube/" + fileName;

                    try {
                        String exportUrl = EasyPoiExportUtil.getExportUrl(rList, OrderDetailStatisticsExportVo.class,
                                null, excelName, "xls");
                        exportService.success(id, exportUrl);
                    } catch (Exception e) {
                        e.printStackTrace();
                        logger.error("导出订单明细汇总-错误:{}", e.toString());
                        // This inner catch covers only file generation. Failures while querying
                        // reach the outer catch instead, so the two messages tell the stages
                        // apart.
                        exportService.fail(id, "导出订单明细汇总-错误1:" + e);
                    }
                } else {
                    // When no rows were collected, the task is marked failed rather than producing
                    // an empty sheet.
                    exportService.fail(id, "导出订单明细汇总,数据为空");
                }
            } catch (Exception e) {
                e.printStackTrace();
                logger.error("导出订单明细汇总-错误2:{}", e.toString());
                // Any failure in paging or conversion ends here and marks the task failed with the
                // exception text. Nothing is rethrown, because the caller already has its
                // response.
                exportService.fail(id, "导出订单明细汇总-错误2:" + e);
            }
        });

        // Returned as soon as the job is queued. Code "0" means accepted, not finished; the
        // outcome is read from the task record.
        return new RestResponse<>("0", "导出订单明细汇总操作成功");
    }

    /**
     * Distributor-side free-gift export. The job pages until an empty page comes back instead of
     * computing a page count from the total.
     */
    @Deprecated
    public RestResponse<Object> exportFreeGiftSummaryStatistics(FreeGiftSummaryReqDto requestDto) {
        logger.info("免费赠品汇总（大B端）导出：{}", JSON.toJSONString(requestDto));
        //查询条数，判断是否超过最大数量，然后返回响应的提示信息
        requestDto.setPageNum(1);
        // This one-row probe supplies the total for the limit check. The task below only uses
        // its list to decide whether to start paging.
        requestDto.setPageSize(1);
        PageInfo<FreeGiftSummaryRespDto> pageInfo = RestResponseHelper.extractData(distributorReportQueryApi.freeGiftSummaryStatistics(requestDto));
        checkExportRestriction(pageInfo);

        String fileName = "运营分析报表_免费赠品汇总_" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
        Long id = exportService.init(fileName, ExportTypeEnum.GIFT_COLLECT);
        Long userId = context.userId();
        // Header read on the request thread and carried into the job, where it is attached to the
        // service context. Only this method forwards it.
        String orgId = request.getHeader("yes-req-cus-b2b-organizationId");
        ThreadPoolUtil.executorService.submit(() -> {
            try {
                // Set before any query, so every batch request made by the job carries the
                // organization id.
                ServiceContext.getContext().setAttachment("yes-req-cus-b2b-organizationId", orgId);
                logger.info("异步执行免费赠品汇总（大B端）");
                // 传递requestId
                String uuid = UUID.randomUUID().toString().replace("-", "");
                ServiceContext.getContext().set("yes.req.requestId", uuid);
                // 传递用户session信息
                context.userId(userId);

                //分批查询数据
                List<FreeGiftSummaryRespDto> pageList = pageInfo.getList();
                // The copy is cleared right away. exportDtoList therefore starts empty and ends up
                // holding only rows from the batch queries, never the probe row.
                List<FreeGiftSummaryRespDto> exportDtoList = new ArrayList<>(pageList);
                requestDto.setPageSize(batchNum);
                // Starts at 0 because the loop increments before each query, so the first batch is
                // page 1.
                requestDto.setPageNum(0);
                exportDtoList.clear();
                // pageList first holds the probe result, so paging starts only if the probe
                // returned a row. Afterwards it holds the latest batch, and the loop ends at the
                // first empty or null page. Example: 12001 rows give pages of 5000, 5000 and 2001;
                // page 4 returns nothing, so four queries are made.
                while (CollectionUtils.isNotEmpty(pageList)) {
                    requestDto.setPageNum(requestDto.getPageNum() + 1);
                    PageInfo<FreeGiftSummaryRespDto> batchPageInfo = RestResponseHelper.extractData(distributorReportQueryApi.freeGiftSummaryStatistics(requestDto));
                    if (CollectionUtils.isNotEmpty(batchPageInfo.getList())) {
                        exportDtoList.addAll(batchPageInfo.getList());
                    }
                    pageList = batchPageInfo.getList();
                }
                // Each DTO becomes a FreeGiftSummaryVo with copied properties, in the order the
                // pages returned them.
                List<FreeGiftSummaryVo> exportVoList = exportDtoList.stream().map(dto -> {
                    FreeGiftSummaryVo vo = new FreeGiftSummaryVo();
                    CubeBeanUtils.copyProperties(vo, dto);
                    return vo;
                }).collect(Collectors.toList());
                String excelName = "cube/" + fileName;
                // Runs whatever the row count, so an empty collection still goes through file
                // generation and success.
                String exportUrl = EasyPoiExportUtil.getExportUrl(exportVoList, FreeGiftSummaryVo.class, null, excelName, "xls");
                exportService.success(id, exportUrl);
            } catch (Exception e) {
                // Logs the file name and task id together before marking the task failed with a
                // fixed message. The exception itself is logged afterwards.
                logger.error("导出失败：{}", fileName + "-" + id);
                exportService.fail(id, "导出失败：程序异常");
                logger.error(e.getMessage(), e);
            }
        });
        // Returned as soon as the job is queued, before any batch has been fetched.
        return new RestResponse<>("0", "导出操作成功");
    }

    /**
     * Brand-side free-gift export. It follows the same flow as the distributor one but queries
     * brandReportQueryApi and does not forward the organization header.
     */
    @Deprecated
    public RestResponse<Object> exportFreeGiftSummaryStatisticsOfBrand(FreeGiftSummaryReqDto requestDto) {
        logger.info("免费赠品汇总（品牌端）导出：{}", JSON.toJSONString(requestDto));
        //查询条数，判断是否超过最大数量，然后返回响应的提示信息
        requestDto.setPageNum(1);
        requestDto.setPageSize(1);
        // Probe through the brand API. The job reuses the same query method and the same
        // requestDto, so both apply the same filters.
        PageInfo<FreeGiftSummaryRespDto> pageInfo = RestResponseHelper.extractData(brandReportQueryApi.freeGiftSummaryStatistics(requestDto));
        checkExportRestriction(pageInfo);

        String fileName = "运营分析报表_免费赠品汇总_" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
        Long id = exportService.init(fileName, ExportTypeEnum.GIFT_COLLECT);
        Long userId = context.userId();
        // The job writes pageNum and pageSize on the caller's requestDto, so the caller must not
        // reuse the DTO once this method returns.
        ThreadPoolUtil.executorService.submit(() -> {
            try {
                // 传递requestId
                String uuid = UUID.randomUUID().toString().replace("-", "");
                ServiceContext.getContext().set("yes.req.requestId", uuid);
                // 传递用户session信息
                context.userId(userId);

                //分批查询数据
                List<FreeGiftSummaryRespDto> pageList = pageInfo.getList();
                List<FreeGiftSummaryRespDto> exportDtoList = new ArrayList<>(pageList);
                requestDto.setPageSize(batchNum);
                requestDto.setPageNum(0);
                exportDtoList.clear();
                // Same stop rule as the distributor job: the loop runs while the previous page,
                // starting with the probe page, is non-empty.
                while (CollectionUtils.isNotEmpty(pageList)) {
                    requestDto.setPageNum(requestDto.getPageNum() + 1);
                    PageInfo<FreeGiftSummaryRespDto> batchPageInfo = RestResponseHelper.extractData(brandReportQueryApi.freeGiftSummaryStatistics(requestDto));
                    if (CollectionUtils.isNotEmpty(batchPageInfo.getList())) {
                        exportDtoList.addAll(batchPageInfo.getList());
                    }
                    pageList = batchPageInfo.getList();
                }
                List<FreeGiftSummaryVo> exportVoList = exportDtoList.stream().map(dto -> {
                    FreeGiftSummaryVo vo = new FreeGiftSummaryVo();
                    CubeBeanUtils.copyProperties(vo, dto);
                    return vo;
                }).collect(Collectors.toList());
                String excelName = "cube/" + fileName;
                String exportUrl = EasyPoiExportUtil.getExportUrl(exportVoList, FreeGiftSummaryVo.class, null, excelName, "xls");
                exportService.success(id, exportUrl);
            } catch (Exception e) {
                // Only the exception is logged here. The task gets a fixed failure message, so the
                // cause shows in the logs but not in the task record.
                logger.error(e.getMessage(), e);
                exportService.fail(id, "导出失败：程序异常");
            }
        });
        return new RestResponse<>("0", "导出操作成功");
    }

    /**
     * Distributor-side discount export. It uses the RebateDetail request and response types and
     * writes DiscountVo rows under the DISCOUNT_COLLECT task type.
     */
    @Deprecated
    public RestResponse<Object> exportDiscountStatistics(RebateDetailReqDto requestDto) {
        logger.info("折扣汇总（大B端）导出：{}", JSON.toJSONString(requestDto));
        //查询条数，判断是否超过最大数量，然后返回响应的提示信息
        requestDto.setPageNum(1);
        requestDto.setPageSize(1);
        // The probe and the batches share requestDto, so the filters checked against totalMax are
        // the ones the job exports.
        PageInfo<RebateDetailRespDto> pageInfo = RestResponseHelper.extractData(distributorReportQueryApi.discountStatistics(requestDto));
        checkExportRestriction(pageInfo);

        String fileName = "运营分析报表_折扣汇总_" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
        Long id = exportService.init(fileName, ExportTypeEnum.DISCOUNT_COLLECT);
        Long userId = context.userId();
        // Submitted to the same pool as every other export in this class. The job body follows the
        // free-gift job, with discount types.
        ThreadPoolUtil.executorService.submit(() -> {
            try {
                logger.info("异步执行折扣汇总（大B端）");
                // 传递requestId
                String uuid = UUID.randomUUID().toString().replace("-", "");
                ServiceContext.getContext().set("yes.req.requestId", uuid);
                // 传递用户session信息
                context.userId(userId);

                //分批查询数据
                List<RebateDetailRespDto> pageList = pageInfo.getList();
                List<RebateDetailRespDto> exportDtoList = new ArrayList<>(pageList);
                requestDto.setPageSize(batchNum);
                requestDto.setPageNum(0);
                exportDtoList.clear();
                while (CollectionUtils.isNotEmpty(pageList)) {
                    requestDto.setPageNum(requestDto.getPageNum() + 1);
                    PageInfo<RebateDetailRespDto> batchPageInfo = RestResponseHelper.extractData(distributorReportQueryApi.discountStatistics(requestDto));
                    if (CollectionUtils.isNotEmpty(batchPageInfo.getList())) {
                        exportDtoList.addAll(batchPageInfo.getList());
                    }
                    pageList = batchPageInfo.getList();
                }
                List<DiscountVo> exportVoList = exportDtoList.stream().map(dto -> {
                    DiscountVo vo = new DiscountVo();
                    CubeBeanUtils.copyProperties(vo, dto);
                    return vo;
                }).collect(Collectors.toList());
                String excelName = "cube/" + fileName;
                String exportUrl = EasyPoiExportUtil.getExportUrl(exportVoList, DiscountVo.class, null, excelName, "xls");
                exportService.success(id, exportUrl);
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
                // Unlike most jobs here, the failure message includes the exception's own message,
                // so the task record shows the cause.
                exportService.fail(id, "导出失败：" + e.getMessage());
            }
        });

        return new RestResponse<>("0", "导出操作成功");
    }

    /**
     * Brand-side discount export. It mainly differs from the distributor version in the API it
     * calls and in writing DiscountOfBrandVo rows.
     */
    @Deprecated
    public RestResponse<Object> exportDiscountStatisticsOfBrand(RebateDetailReqDto requestDto) {
        logger.info("折扣汇总（品牌端）导出：{}", JSON.toJSONString(requestDto));
        //查询条数，判断是否超过最大数量，然后返回响应的提示信息
        requestDto.setPageNum(1);
        requestDto.setPageSize(1);
        PageInfo<RebateDetailRespDto> pageInfo = RestResponseHelper.extractData(brandReportQueryApi.discountStatistics(requestDto));
        checkExportRestriction(pageInfo);

        String fileName = "运营分析报表_折扣汇总_" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
        Long id = exportService.init(fileName, ExportTypeEnum.DISCOUNT_COLLECT);
        Long userId = context.userId();
        ThreadPoolUtil.executorService.submit(() -> {
            try {
                logger.info("异步执行折扣汇总（品牌端）");
                // 传递requestId
                String uuid = UUID.randomUUID().toString().replace("-", "");
                ServiceContext.getContext().set("yes.req.requestId", uuid);
                // 传递用户session信息
                context.userId(userId);

                //分批查询数据
                List<RebateDetailRespDto> pageList = pageInfo.getList();
                List<RebateDetailRespDto> exportDtoList = new ArrayList<>(pageList);
                requestDto.setPageSize(batchNum);
                requestDto.setPageNum(0);
                exportDtoList.clear();
                while (CollectionUtils.isNotEmpty(pageList)) {
                    requestDto.setPageNum(requestDto.getPageNum() + 1);
                    PageInfo<RebateDetailRespDto> batchPageInfo = RestResponseHelper.extractData(brandReportQueryApi.discountStatistics(requestDto));
                    if (CollectionUtils.isNotEmpty(batchPageInfo.getList())) {
                        exportDtoList.addAll(batchPageInfo.getList());
                    }
                    pageList = batchPageInfo.getList();
                }
                // DiscountOfBrandVo is built from the same RebateDetailRespDto type as the
                // distributor export's DiscountVo.
                List<DiscountOfBrandVo> exportVoList = exportDtoList.stream().map(dto -> {
                    DiscountOfBrandVo vo = new DiscountOfBrandVo();
                    CubeBeanUtils.copyProperties(vo, dto);
                    return vo;
                }).collect(Collectors.toList());
                String excelName = "cube/" + fileName;
                String exportUrl = EasyPoiExportUtil.getExportUrl(exportVoList, DiscountOfBrandVo.class, null, excelName, "xls");
                exportService.success(id, exportUrl);
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
                exportService.fail(id, "导出失败：程序异常");
            }
        });

        return new RestResponse<>("0", "导出操作成功");
    }

    /**
     * Distributor-side credit-statement export under the CREDIT_COLLECT task type, writing
     * CreditVo rows.
     */
    @Deprecated
    public RestResponse<Object> exportCreditStatistics(CreditStatementStatisticsReqDto requestDto) {
        logger.info("授信账单汇总（大B端）导出：{}", JSON.toJSONString(requestDto));
        //查询条数，判断是否超过最大数量，然后返回响应的提示信息
        requestDto.setPageNum(1);
        requestDto.setPageSize(1);
        // This probe total is what checkExportRestriction compares with totalMax. The job itself
        // never reads a total and relies on an empty page to stop.
        PageInfo<CreditStatementStatisticsRespDto> pageInfo = RestResponseHelper.extractData(distributorReportQueryApi.creditStatementStatistics(requestDto));
        checkExportRestriction(pageInfo);

        String fileName = "运营分析报表_授信账单汇总_" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
        Long id = exportService.init(fileName, ExportTypeEnum.CREDIT_COLLECT);
        Long userId = context.userId();
        ThreadPoolUtil.executorService.submit(() -> {
            try {
                logger.info("异步执行授信账单汇总（大B端）");
                // 传递requestId
                String uuid = UUID.randomUUID().toString().replace("-", "");
                ServiceContext.getContext().set("yes.req.requestId", uuid);
                // 传递用户session信息
                context.userId(userId);

                //分批查询数据
                List<CreditStatementStatisticsRespDto> pageList = pageInfo.getList();
                List<CreditStatementStatisticsRespDto> exportDtoList = new ArrayList<>(pageList);
                // Switches the shared DTO from the probe's page size of 1 to batchNum for the
                // batch queries.
                requestDto.setPageSize(batchNum);
                requestDto.setPageNum(0);
                exportDtoList.clear();
                while (CollectionUtils.isNotEmpty(pageList)) {
                    requestDto.setPageNum(requestDto.getPageNum() + 1);
                    PageInfo<CreditStatementStatisticsRespDto> batchPageInfo = RestResponseHelper.extractData(distributorReportQueryApi.creditStatementStatistics(requestDto));
                    if (CollectionUtils.isNotEmpty(batchPageInfo.getList())) {
                        exportDtoList.addAll(batchPageInfo.getList());
                    }
                    pageList = batchPageInfo.getList();
                }
                List<CreditVo> exportVoList = exportDtoList.stream().map(dto -> {
                    CreditVo vo = new CreditVo();
                    CubeBeanUtils.copyProperties(vo, dto);
                    return vo;
                }).collect(Collectors.toList());
                String excelName = "cube/" + fileName;
                String exportUrl = EasyPoiExportUtil.getExportUrl(exportVoList, CreditVo.class, null, excelName, "xls");
                exportService.success(id, exportUrl);
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
                exportService.fail(id, "导出失败：程序异常");
            }
        });

        return new RestResponse<>("0", "导出操作成功");
    }

    /**
     * Brand-side credit-statement export, writing CreditOfBrandVo rows from the brand API's
     * results.
     */
    @Deprecated
    public RestResponse<Object> exportCreditStatisticsOfBrand(CreditStatementStatisticsReqDto requestDto) {
        logger.info("授信账单汇总（品牌端）导出：{}", JSON.toJSONString(requestDto));
        //查询条数，判断是否超过最大数量，然后返回响应的提示信息
        requestDto.setPageNum(1);
        requestDto.setPageSize(1);
        PageInfo<CreditStatementStatisticsRespDto> pageInfo = RestResponseHelper.extractData(brandReportQueryApi.creditStatementStatistics(requestDto));
        checkExportRestriction(pageInfo);

        String fileName = "运营分析报表_授信账单汇总_" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
        Long id = exportService.init(fileName, ExportTypeEnum.CREDIT_COLLECT);
        Long userId = context.userId();
        ThreadPoolUtil.executorService.submit(() -> {
            try {
                logger.info("异步执行授信账单汇总（品牌端）");
                // 传递requestId
                String uuid = UUID.randomUUID().toString().replace("-", "");
                ServiceContext.getContext().set("yes.req.requestId", uuid);
                // 传递用户session信息
                context.userId(userId);

                //分批查询数据
                List<CreditStatementStatisticsRespDto> pageList = pageInfo.getList();
                List<CreditStatementStatisticsRespDto> exportDtoList = new ArrayList<>(pageList);
                requestDto.setPageSize(batchNum);
                requestDto.setPageNum(0);
                exportDtoList.clear();
                while (CollectionUtils.isNotEmpty(pageList)) {
                    requestDto.setPageNum(requestDto.getPageNum() + 1);
                    PageInfo<CreditStatementStatisticsRespDto> batchPageInfo = RestResponseHelper.extractData(brandReportQueryApi.creditStatementStatistics(requestDto));
                    if (CollectionUtils.isNotEmpty(batchPageInfo.getList())) {
                        exportDtoList.addAll(batchPageInfo.getList());
                    }
                    pageList = batchPageInfo.getList();
                }
                // Rows are converted one by one into CreditOfBrandVo, keeping page order.
                List<CreditOfBrandVo> exportVoList = exportDtoList.stream().map(dto -> {
                    CreditOfBrandVo vo = new CreditOfBrandVo();
                    CubeBeanUtils.copyProperties(vo, dto);
                    return vo;
                }).collect(Collectors.toList());
                String excelName = "cube/" + fileName;
                String exportUrl = EasyPoiExportUtil.getExportUrl(exportVoList, CreditOfBrandVo.class, null, excelName, "xls");
                exportService.success(id, exportUrl);
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
                exportService.fail(id, "导出失败：程序异常");
            }
        });

        return new RestResponse<>("0", "导出操作成功");
    }

    /**
     * Distributor-side account-bill export under ACCOUNT_BILL_COLLECT, writing AccountBillVo rows.
     */
    @Deprecated
    public RestResponse<Object> exportAccountBillStatistics(AccountBillStatisticsReqDto requestDto) {
        logger.info("账期汇总（大B端）导出：{}", JSON.toJSONString(requestDto));
        //查询条数，判断是否超过最大数量，然后返回响应的提示信息
        requestDto.setPageNum(1);
        requestDto.setPageSize(1);
        // The job does not reuse this probe row. It queries again from page 1 with batchNum rows
        // per page.
        PageInfo<AccountBillStatisticsRespDto> pageInfo = RestResponseHelper.extractData(distributorReportQueryApi.accountBillStatistics(requestDto));
        checkExportRestriction(pageInfo);

        String fileName = "运营分析报表_账期汇总_" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
        Long id = exportService.init(fileName, ExportTypeEnum.ACCOUNT_BILL_COLLECT);
        Long userId = context.userId();
        ThreadPoolUtil.executorService.submit(() -> {
            try {
                logger.info("异步执行账期汇总（大B端）");
                // 传递requestId
                String uuid = UUID.randomUUID().toString().replace("-", "");
                ServiceContext.getContext().set("yes.req.requestId", uuid);
                // 传递用户session信息
                context.userId(userId);

                //分批查询数据
                List<AccountBillStatisticsRespDto> pageList = pageInfo.getList();
                List<AccountBillStatisticsRespDto> exportDtoList = new ArrayList<>(pageList);
                requestDto.setPageSize(batchNum);
                requestDto.setPageNum(0);
                exportDtoList.clear();
                while (CollectionUtils.isNotEmpty(pageList)) {
                    requestDto.setPageNum(requestDto.getPageNum() + 1);
                    PageInfo<AccountBillStatisticsRespDto> batchPageInfo = RestResponseHelper.extractData(distributorReportQueryApi.accountBillStatistics(requestDto));
                    if (CollectionUtils.isNotEmpty(batchPageInfo.getList())) {
                        exportDtoList.addAll(batchPageInfo.getList());
                    }
                    pageList = batchPageInfo.getList();
                }
                List<AccountBillVo> exportVoList = exportDtoList.stream().map(dto -> {
                    AccountBillVo vo = new AccountBillVo();
                    CubeBeanUtils.copyProperties(vo, dto);
                    return vo;
                }).collect(Collectors.toList());
                String excelName = "cube/" + fileName;
                String exportUrl = EasyPoiExportUtil.getExportUrl(exportVoList, AccountBillVo.class, null, excelName, "xls");
                exportService.success(id, exportUrl);
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
                exportService.fail(id, "导出失败：程序异常");
            }
        });

        return new RestResponse<>("0", "导出操作成功");
    }

    /**
     * Brand-side account-bill export, writing AccountBillOfBrandVo rows from brandReportQueryApi.
     */
    @Deprecated
    public RestResponse<Object> exportAccountBillStatisticsOfBrand(AccountBillStatisticsReqDto requestDto) {
        logger.info("账期汇总（品牌端）导出：{}", JSON.toJSONString(requestDto));
        //查询条数，判断是否超过最大数量，然后返回响应的提示信息
        requestDto.setPageNum(1);
        requestDto.setPageSize(1);
        PageInfo<AccountBillStatisticsRespDto> pageInfo = RestResponseHelper.extractData(brandReportQueryApi.accountBillStatistics(requestDto));
        checkExportRestriction(pageInfo);

        String fileName = "运营分析报表_账期汇总_" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
        Long id = exportService.init(fileName, ExportTypeEnum.ACCOUNT_BILL_COLLECT);
        Long userId = context.userId();
        ThreadPoolUtil.executorService.submit(() -> {
            try {
                logger.info("异步执行账期汇总（品牌端）");
                // 传递requestId
                String uuid = UUID.randomUUID().toString().replace("-", "");
                ServiceContext.getContext().set("yes.req.requestId", uuid);
                // 传递用户session信息
                context.userId(userId);

                //分批查询数据
                List<AccountBillStatisticsRespDto> pageList = pageInfo.getList();
                List<AccountBillStatisticsRespDto> exportDtoList = new ArrayList<>(pageList);
                requestDto.setPageSize(batchNum);
                requestDto.setPageNum(0);
                exportDtoList.clear();
                while (CollectionUtils.isNotEmpty(pageList)) {
                    requestDto.setPageNum(requestDto.getPageNum() + 1);
                    PageInfo<AccountBillStatisticsRespDto> batchPageInfo = RestResponseHelper.extractData(brandReportQueryApi.accountBillStatistics(requestDto));
                    if (CollectionUtils.isNotEmpty(batchPageInfo.getList())) {
                        exportDtoList.addAll(batchPageInfo.getList());
                    }
                    pageList = batchPageInfo.getList();
                }
                // Brand variant of the account-bill VO, converted in page order like the others.
                List<AccountBillOfBrandVo> exportVoList = exportDtoList.stream().map(dto -> {
                    AccountBillOfBrandVo vo = new AccountBillOfBrandVo();
                    CubeBeanUtils.copyProperties(vo, dto);
                    return vo;
                }).collect(Collectors.toList());
                String excelName = "cube/" + fileName;
                String exportUrl = EasyPoiExportUtil.getExportUrl(exportVoList, AccountBillOfBrandVo.class, null, excelName, "xls");
                exportService.success(id, exportUrl);
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
                exportService.fail(id, "导出失败：程序异常");
            }
        });

        // As in every method here, a successful response means only that the job was queued.
        return new RestResponse<>("0", "导出操作成功");
    }

    /**
     * 判断导出数量有没超过最大数量
     */
    private void checkExportRestriction(PageInfo pageInfo) {
        // ObjectUtils.isEmpty is true for a null PageInfo, so a missing response and a missing
        // total both produce the query-error message.
        if (ObjectUtils.isEmpty(pageInfo) || ObjectUtils.isEmpty(pageInfo.getTotal())) {
            throw new BizException("-1", "数据查询异常");
        }
        // A total of zero or less means there is nothing to export. The exception stops the caller
        // before a task record is made.
        if (pageInfo.getTotal() <= 0) {
            throw new BizException("-1", "无数据可导出");
        }
        // The limit is inclusive: 100000 rows pass, 100001 rows fail, and the limit value is put
        // into the message.
        if (pageInfo.getTotal() > totalMax) {
            throw new BizException("-1", "导出数据的数量不能超过" + totalMax + "条");
        }
    }

}
