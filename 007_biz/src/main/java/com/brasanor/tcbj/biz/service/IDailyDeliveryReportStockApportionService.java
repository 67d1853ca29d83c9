/*
 * Declares the stock apportion service for daily delivery reports on top of the framework
 * BaseService, which ties the DTO, entity and domain types together. Every method declared here
 * takes DailyDeliveryReportStockApportionDto, singly or as a list, so the same type serves as
 * query filter, batch input and trigger argument. Beyond paging, batch add and delete, it
 * separates manual apportion, automatic apportion, generation and regeneration, with one
 * regeneration variant that also deals with a pool.
 */
package com.brasanor.tcbj.biz.service;

import com.github.pagehelper.PageInfo;
import com.yunxi.dg.base.center.report.domain.entity.IDailyDeliveryReportStockApportionDomain;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportStockApportionDto;
import com.yunxi.dg.base.center.report.eo.DailyDeliveryReportStockApportionEo;
import com.yunxi.dg.base.framework.core.service.BaseService;

import java.util.List;

/**
 * <p>
 * 日志库存分摊表 服务
 * </p>
 *
 */
public interface IDailyDeliveryReportStockApportionService extends BaseService<DailyDeliveryReportStockApportionDto, DailyDeliveryReportStockApportionEo, IDailyDeliveryReportStockApportionDomain> {

    PageInfo<DailyDeliveryReportStockApportionDto> queryPage(DailyDeliveryReportStockApportionDto reportApportionDto);

    void batchAdd(List<DailyDeliveryReportStockApportionDto> reportApportionDto);

    void del(DailyDeliveryReportStockApportionDto query);

    void artificialApportion(DailyDeliveryReportStockApportionDto query);

    void autoApportion(DailyDeliveryReportStockApportionDto dailyDeliveryReportStockApportionDto);

    void generate(DailyDeliveryReportStockApportionDto dailyDeliveryReportStockApportionDto);

    void afreshGenerate(DailyDeliveryReportStockApportionDto query);

    /**
     * Same argument type as afreshGenerate; callers choose the pool-handling variant by method,
     * not by a field in the DTO.
     */
    void afreshGenerateWithDealPool(DailyDeliveryReportStockApportionDto query);

    /**
     * Same input and result element type as queryPage, so both pages can be driven by one filter
     * object.
     */
    PageInfo<DailyDeliveryReportStockApportionDto> queryPageWithDetail(DailyDeliveryReportStockApportionDto reportApportionDto);
}
