/*
 * Exposes POST endpoints under /v1/export/operationAnalyse that export operation-analysis reports:
 * summaries in a large-B (大B端) and a brand (品牌端) variant, plus sales progress, product ranking and
 * several detail lists. Every handler is a single delegation: it passes the JSON request body and
 * a report row class to one injected export service's execute method, then returns that service's
 * RestResponse unchanged. The controller holds no state beyond its injected services, so handlers
 * share nothing and can be called in any order.
 */
package com.brasanor.tcbj.module.export.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.AccountBillStatisticsReqDto;
import com.brasanor.tcbj.api.dto.request.CreditRecordDetailReqDto;
import com.brasanor.tcbj.api.dto.request.CreditStatementStatisticsReqDto;
import com.brasanor.tcbj.api.dto.request.FreeGiftSummaryReqDto;
import com.brasanor.tcbj.api.dto.request.OrderActivityDetailReqDto;
import com.brasanor.tcbj.api.dto.request.OrderDetailStatisticsReqDto;
import com.brasanor.tcbj.api.dto.request.OrderItemProductRankingReqDto;
import com.brasanor.tcbj.api.dto.request.OrderSaleProgressReqDto;
import com.brasanor.tcbj.api.dto.request.PromotionalActivitiesStatisticsReqDto;
import com.brasanor.tcbj.api.dto.request.RebateDetailReqDto;
import com.brasanor.tcbj.api.dto.request.RebateOrderDetailReqDto;
import com.brasanor.tcbj.api.dto.request.ReturnDetailStatisticsReqDto;
import com.brasanor.tcbj.module.export.biz.impl.OperationAnalyseExportService;
import com.brasanor.tcbj.module.export.biz.impl.operation.ExportAccountBillStatisticsOfBrandService;
import com.brasanor.tcbj.module.export.biz.impl.operation.ExportAccountBillStatisticsService;
import com.brasanor.tcbj.module.export.biz.impl.operation.ExportActivityStatisticsOfBrandService;
import com.brasanor.tcbj.module.export.biz.impl.operation.ExportActivityStatisticsService;
import com.brasanor.tcbj.module.export.biz.impl.operation.ExportCreditRecordDetailStatisticsService;
import com.brasanor.tcbj.module.export.biz.impl.operation.ExportCreditStatisticsOfBrandService;
import com.brasanor.tcbj.module.export.biz.impl.operation.ExportCreditStatisticsService;
import com.brasanor.tcbj.module.export.biz.impl.operation.ExportDiscountStatisticsOfBrandService;
import com.brasanor.tcbj.module.export.biz.impl.operation.ExportDiscountStatisticsService;
import com.brasanor.tcbj.module.export.biz.impl.operation.ExportFreeGiftSummaryStatisticsOfBrandService;
import com.brasanor.tcbj.module.export.biz.impl.operation.ExportFreeGiftSummaryStatisticsService;
import com.brasanor.tcbj.module.export.biz.impl.operation.ExportOrderActivityDetailStatisticsService;
import com.brasanor.tcbj.module.export.biz.impl.operation.ExportOrderDetailStatisticsService;
import com.brasanor.tcbj.module.export.biz.impl.operation.ExportProductRankingStatisticsService;
import com.brasanor.tcbj.module.export.biz.impl.operation.ExportRebateOrderDetailStatisticsService;
import com.brasanor.tcbj.module.export.biz.impl.operation.ExportReturnDetailStatisticsService;
import com.brasanor.tcbj.module.export.biz.impl.operation.ExportSaleProgressStatisticsService;
import com.brasanor.tcbj.module.export.biz.vo.operation.AccountBillOfBrandVo;
import com.brasanor.tcbj.module.export.biz.vo.operation.AccountBillVo;
import com.brasanor.tcbj.module.export.biz.vo.operation.ActivityOfBrandVo;
import com.brasanor.tcbj.module.export.biz.vo.operation.ActivityVo;
import com.brasanor.tcbj.module.export.biz.vo.operation.CreditOfBrandVo;
import com.brasanor.tcbj.module.export.biz.vo.operation.CreditRecordDetailVo;
import com.brasanor.tcbj.module.export.biz.vo.operation.CreditVo;
import com.brasanor.tcbj.module.export.biz.vo.operation.DiscountOfBrandVo;
import com.brasanor.tcbj.module.export.biz.vo.operation.DiscountVo;
import com.brasanor.tcbj.module.export.biz.vo.operation.FreeGiftSummaryOfBrandVo;
import com.brasanor.tcbj.module.export.biz.vo.operation.FreeGiftSummaryVo;
import com.brasanor.tcbj.module.export.biz.vo.operation.OrderActivityDetailVo;
import com.brasanor.tcbj.module.export.biz.vo.operation.OrderDetailStatisticsExportVo;
import com.brasanor.tcbj.module.export.biz.vo.operation.ProductRankingVo;
import com.brasanor.tcbj.module.export.biz.vo.operation.RebateOrderDetailVo;
import com.brasanor.tcbj.module.export.biz.vo.operation.ReturnDetailVo;
import com.brasanor.tcbj.module.export.biz.vo.operation.SaleProgressVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 运营分析报表导出
 */
@Api(tags = "导出组件：运营分析报表")
@RestController
@RequestMapping(value = {"/v1/export/operationAnalyse"})
public class OperationAnalyseExportRest {

    @Resource
    private OperationAnalyseExportService operationAnalyseExportService;

    // Free-gift pair: the plain service backs the large-B endpoint and the OfBrand service backs
    // the brand endpoint, both fed the same FreeGiftSummaryReqDto type.
    @Resource
    private ExportFreeGiftSummaryStatisticsService exportFreeGiftSummaryStatisticsService;

    @Resource
    private ExportFreeGiftSummaryStatisticsOfBrandService exportFreeGiftSummaryStatisticsOfBrandService;

    // Discount pair split the same way, both fed RebateDetailReqDto rather than a
    // discount-specific request type.
    @Resource
    private ExportDiscountStatisticsService exportDiscountStatisticsService;

    @Resource
    private ExportDiscountStatisticsOfBrandService exportDiscountStatisticsOfBrandService;

    // Credit statement pair, both fed CreditStatementStatisticsReqDto; only the service and row
    // class differ between the two endpoints.
    @Resource
    private ExportCreditStatisticsService exportCreditStatisticsService;

    @Resource
    private ExportCreditStatisticsOfBrandService exportCreditStatisticsOfBrandService;

    // Account-period pair, both fed AccountBillStatisticsReqDto.
    @Resource
    private ExportAccountBillStatisticsService exportAccountBillStatisticsService;

    @Resource
    private ExportAccountBillStatisticsOfBrandService exportAccountBillStatisticsOfBrandService;

    // Promotional-activity pair, both fed PromotionalActivitiesStatisticsReqDto.
    @Resource
    private ExportActivityStatisticsService exportActivityStatisticsService;

    @Resource
    private ExportActivityStatisticsOfBrandService exportActivityStatisticsOfBrandService;

    // From here on, each service backs exactly one endpoint below with no brand counterpart.
    @Resource
    private ExportSaleProgressStatisticsService exportSaleProgressStatisticsService;

    @Resource
    private ExportProductRankingStatisticsService exportProductRankingStatisticsService;

    @Resource
    private ExportReturnDetailStatisticsService exportReturnDetailStatisticsService;

    @Resource
    private ExportRebateOrderDetailStatisticsService exportRebateOrderDetailStatisticsService;

    @Resource
    private ExportCreditRecordDetailStatisticsService exportCreditRecordDetailStatisticsService;

    @Resource
    private ExportOrderActivityDetailStatisticsService exportOrderActivityDetailStatisticsService;

    @Resource
    private ExportOrderDetailStatisticsService exportOrderDetailStatisticsService;


    // The body is a required @RequestBody, so Spring rejects a request with no JSON body before
    // the service is reached.
    @PostMapping("/exportOrderDetailStatistics")
    @ApiOperation(value = "订单明细", notes = "订单明细")
    public RestResponse<Object> exportOrderDetailStatistics(@RequestBody OrderDetailStatisticsReqDto reqDto) {
        // Unlike the other handlers, the row class here carries an Export suffix
        // (OrderDetailStatisticsExportVo); passing a different class changes what execute receives
        // alongside the request.
        return exportOrderDetailStatisticsService.execute(reqDto, OrderDetailStatisticsExportVo.class);


    }
    // Large-B free-gift export: same request type as the brand endpoint below, so the URL alone
    // selects the service and the FreeGiftSummaryVo row class.
    @PostMapping("/exportFreeGiftSummaryStatistics")
    @ApiOperation(value = "免费赠品汇总（大B端）", notes = "免费赠品汇总（大B端）")
    public RestResponse<Object> exportFreeGiftSummaryStatistics(@RequestBody FreeGiftSummaryReqDto reqDto) {
        return exportFreeGiftSummaryStatisticsService.execute(reqDto, FreeGiftSummaryVo.class);
    }

    // Brand free-gift export: identical input to the large-B endpoint; the result differs only
    // through the OfBrand service and FreeGiftSummaryOfBrandVo.
    @PostMapping("/exportFreeGiftSummaryStatisticsOfBrand")
    @ApiOperation(value = "免费赠品汇总（品牌端）", notes = "品牌端")
    public RestResponse<Object> exportFreeGiftSummaryStatisticsOfBrand(@RequestBody FreeGiftSummaryReqDto reqDto) {
        return exportFreeGiftSummaryStatisticsOfBrandService.execute(reqDto, FreeGiftSummaryOfBrandVo.class);
    }

    // Large-B discount summary; the request type is RebateDetailReqDto, shared with the brand
    // endpoint.
    @PostMapping("/exportDiscountStatistics")
    @ApiOperation(value = "折扣汇总（大B端）", notes = "折扣汇总（大B端）")
    public RestResponse<Object> exportDiscountStatistics(@RequestBody RebateDetailReqDto reqDto) {
        return exportDiscountStatisticsService.execute(reqDto, DiscountVo.class);
    }

    // Brand discount summary: same input as the large-B endpoint, routed to the OfBrand service
    // with DiscountOfBrandVo.
    @PostMapping("/exportDiscountStatisticsOfBrand")
    @ApiOperation(value = "折扣汇总（品牌端）", notes = "折扣汇总（品牌端）")
    public RestResponse<Object> exportDiscountStatisticsOfBrand(@RequestBody RebateDetailReqDto reqDto) {
        return exportDiscountStatisticsOfBrandService.execute(reqDto, DiscountOfBrandVo.class);
    }

    // Large-B credit statement summary, producing CreditVo rows through the plain credit service.
    @PostMapping("/exportCreditStatistics")
    @ApiOperation(value = "授信账单汇总（大B端）", notes = "授信账单汇总（大B端）")
    public RestResponse<Object> exportCreditStatistics(@RequestBody CreditStatementStatisticsReqDto reqDto) {
        return exportCreditStatisticsService.execute(reqDto, CreditVo.class);
    }

    // Brand credit statement summary: same request type, with the OfBrand service and
    // CreditOfBrandVo.
    @PostMapping("/exportCreditStatisticsOfBrand")
    @ApiOperation(value = "授信账单汇总（品牌端）", notes = "授信账单汇总（品牌端）")
    public RestResponse<Object> exportCreditStatisticsOfBrand(@RequestBody CreditStatementStatisticsReqDto reqDto) {
        return exportCreditStatisticsOfBrandService.execute(reqDto, CreditOfBrandVo.class);
    }

    // This path has no export prefix, unlike its brand twin (/exportAccountBillStatisticsOfBrand);
    // clients call this exact URL, so renaming the mapping changes the public endpoint.
    @PostMapping("/accountBillStatistics")
    @ApiOperation(value = "账期汇总（大B端）", notes = "账期汇总（大B端）")
    public RestResponse<Object> exportAccountBillStatistics(@RequestBody AccountBillStatisticsReqDto reqDto) {
        return exportAccountBillStatisticsService.execute(reqDto, AccountBillVo.class);
    }

    // Brand account-period summary, paired with the handler above but mapped under the
    // export-prefixed path.
    @PostMapping("/exportAccountBillStatisticsOfBrand")
    @ApiOperation(value = "账期汇总（品牌端）", notes = "账期汇总（品牌端）")
    public RestResponse<Object> exportAccountBillStatisticsOfBrand(@RequestBody AccountBillStatisticsReqDto reqDto) {
        return exportAccountBillStatisticsOfBrandService.execute(reqDto, AccountBillOfBrandVo.class);
    }
    // Large-B promotional activity summary, producing ActivityVo rows.
    @PostMapping("/exportActivityStatistics")
    @ApiOperation(value = "促销活动汇总（大B端）", notes = "促销活动汇总（大B端）")
    public RestResponse<Object> exportActivityStatistics(@RequestBody PromotionalActivitiesStatisticsReqDto reqDto) {
        return exportActivityStatisticsService.execute(reqDto, ActivityVo.class);
    }

    // Brand promotional activity summary: same request type as the large-B endpoint, with the
    // OfBrand service and ActivityOfBrandVo.
    @PostMapping("/exportActivityStatisticsOfBrand")
    @ApiOperation(value = "促销活动汇总（品牌端）", notes = "促销活动汇总（品牌端）")
    public RestResponse<Object> exportActivityStatisticsOfBrand(@RequestBody PromotionalActivitiesStatisticsReqDto reqDto) {
        return exportActivityStatisticsOfBrandService.execute(reqDto, ActivityOfBrandVo.class);
    }

    // Sales progress export; the request is typed as an order sale-progress query and has no brand
    // variant.
    @PostMapping("/exportSaleProgressStatistics")
    @ApiOperation(value = "销售进度表", notes = "销售进度表")
    public RestResponse<Object> exportSaleProgressStatistics(@RequestBody OrderSaleProgressReqDto reqDto) {
        return exportSaleProgressStatisticsService.execute(reqDto, SaleProgressVo.class);
    }

    // Product ranking export, driven by an order-item ranking query.
    @PostMapping("/exportProductRankingStatistics")
    @ApiOperation(value = "商品排名", notes = "商品排名")
    public RestResponse<Object> exportProductRankingStatistics(@RequestBody OrderItemProductRankingReqDto reqDto) {
        return exportProductRankingStatisticsService.execute(reqDto, ProductRankingVo.class);
    }

    // Return-order detail export.
    @PostMapping("/exportReturnDetailStatistics")
    @ApiOperation(value = "退订单明细", notes = "退订单明细")
    public RestResponse<Object> exportReturnDetailStatistics(@RequestBody ReturnDetailStatisticsReqDto reqDto) {
        return exportReturnDetailStatisticsService.execute(reqDto, ReturnDetailVo.class);
    }

    // Discount detail export, taking RebateOrderDetailReqDto, which is not the RebateDetailReqDto
    // used by the discount summaries.
    @PostMapping("/exportRebateOrderDetailStatistics")
    @ApiOperation(value = "折扣明细", notes = "折扣明细")
    public RestResponse<Object> exportRebateOrderDetailStatistics(@RequestBody RebateOrderDetailReqDto reqDto) {
        return exportRebateOrderDetailStatisticsService.execute(reqDto, RebateOrderDetailVo.class);
    }

    // Credit record detail export, producing CreditRecordDetailVo rows.
    @PostMapping("/exportCreditRecordDetailStatistics")
    @ApiOperation(value = "信用流水明细", notes = "信用流水明细")
    public RestResponse<Object> exportCreditRecordDetailStatistics(@RequestBody CreditRecordDetailReqDto reqDto) {
        return exportCreditRecordDetailStatisticsService.execute(reqDto, CreditRecordDetailVo.class);
    }

    // Promotion detail export, the last of the detail-list endpoints; like every handler here it
    // returns the service's response without inspecting it.
    @PostMapping("/exportOrderActivityDetailStatistics")
    @ApiOperation(value = "优惠活动明细", notes = "优惠活动明细")
    public RestResponse<Object> exportOrderActivityDetailStatistics(@RequestBody OrderActivityDetailReqDto reqDto) {
        return exportOrderActivityDetailStatisticsService.execute(reqDto, OrderActivityDetailVo.class);
    }





}
