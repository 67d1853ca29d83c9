/*
 * MyBatis mapper that inherits BaseMapper's operations for ReInsurancePremiumDetailEo. It adds
 * reads over out-result orders, daily delivery reports, items, warehouses, shipping companies and
 * insurance bills, plus paged queries and date-range operations. Each method runs the mapped
 * statement whose id is this interface's name plus the method name, the id the data-layer test
 * checks, so names must stay unique. Single-value methods give null when no row matches and fail
 * when several do; list methods give an empty list.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.InsuranceItemVo;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumDetailReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumExceptionDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.brasanor.tcbj.api.dto.response.ReInsurancePremiumDetailRespDto;
import com.brasanor.tcbj.dao.eo.ConsignmentOrderAddressEo;
import com.brasanor.tcbj.dao.eo.LogicWarehouseEo;
import com.brasanor.tcbj.dao.eo.OutResultOrderDetailEo;
import com.brasanor.tcbj.dao.eo.OutResultOrderEo;
import com.brasanor.tcbj.dao.eo.ReInsuranceBillEo;
import com.brasanor.tcbj.dao.eo.ReInsurancePremiumDetailEo;
import com.brasanor.tcbj.dao.vo.CostBelongVo;
import com.brasanor.tcbj.dao.vo.InsuranceCustomerInfoVo;
import com.brasanor.tcbj.dao.vo.InsuranceFeeVo;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportDetailCombineDto;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportDto;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 保费明细 Mapper 接口
 * </p>
 */
public interface ReInsurancePremiumDetailMapper extends BaseMapper<ReInsurancePremiumDetailEo> {

    /**
     * The date bounds are Strings, so their format must match what the statement compares against;
     * nothing here parses or checks them.
     */
    Long getOutResultNoCountByDate(@Param("calDateBegin") String calDateBegin,
                                   @Param("calDateEnd") String calDateEnd);

    Long getDailyDeliveryReportCountByDate(@Param("calDateBegin") String calDateBegin,
                                           @Param("calDateEnd") String calDateEnd);

    /**
     * Paging arrives as raw pageNum and pageSize; how they become an offset is left to the
     * statement.
     */
    List<OutResultOrderEo> getOutResultNoListByDate(@Param("calDateBegin") String calDateBegin,
                                                    @Param("calDateEnd") String calDateEnd,
                                                    @Param("pageNum") Integer pageNum,
                                                    @Param("pageSize") Integer pageSize);

    /**
     * The whole DTO is bound as reportDto, so the statement reads its properties as
     * reportDto.property. A new filter needs both a DTO field and statement support.
     */
    List<DailyDeliveryReportDto> getDailyDeliveryReportEoListByDate(@Param("reportDto") DailyDeliveryReportDto reportDto);

    List<OutResultOrderDetailEo> getOutResultOrderDetail(@Param("documentNo") String documentNo);

    /**
     * The lower-case d stands as it is; renaming the method also changes the statement id it must
     * match.
     */
    List<DailyDeliveryReportDetailCombineDto> getdetailById(@Param("id") Long id);

    /**
     * The ids list is passed unchanged; nothing here guards against an empty or null list.
     */
    List<DailyDeliveryReportDetailCombineDto> getdetailByIds(@Param("ids") List<Long> ids);

    List<OutResultOrderDetailEo> getOutResultOrderDetailNotInPremium(@Param("documentNo") String documentNo);

    InsuranceItemVo getItemInfo(@Param("longCode") String longCode);

    List<InsuranceItemVo> getItemInfoList(@Param("longCodes") List<String> longCodes);

    LogicWarehouseEo getWarehouseOrgId(@Param("warehouseCode") String warehouseCode);

    /**
     * Takes no parameters, so the statement has none to bind.
     */
    Long getUseAmountConfig();

    CostBelongVo getCostBelong(@Param("outLogicWarehouseCode") String outLogicWarehouseCode,
                               @Param("inLogicWarehouseCode") String inLogicWarehouseCode);

    /**
     * The four filters are bound separately; a null one reaches the statement as null.
     */
    List<InsuranceFeeVo> getInsurance(@Param("calDate") String calDate,
                                      @Param("shippingCompanyCode") String shippingCompanyCode,
                                      @Param("shippingType") String shippingType,
                                      @Param("shippingCompanyName") String shippingCompanyName);

    /**
     * Returns an Integer count, unlike the Long counts above. exceptionDto is bound whole, so the
     * statement reads its fields as exceptionDto.field.
     */
    Integer getInsuranceCountByDate(@Param("calDateBegin") String calDateBegin,
                                    @Param("calDateEnd") String calDateEnd,
                                    @Param("exceptionDto") ReInsurancePremiumExceptionDto exceptionDto);

    /**
     * Takes the same exceptionDto and date range as getInsuranceCountByDate, plus paging, so a
     * count and its pages can share one set of filters.
     */
    List<ReInsuranceBillEo> getInsuranceBillListByDate(@Param("exceptionDto") ReInsurancePremiumExceptionDto exceptionDto,
                                                       @Param("calDateBegin") String calDateBegin,
                                                       @Param("calDateEnd") String calDateEnd,
                                                       @Param("pageNum") Integer pageNum,
                                                       @Param("pageSize") Integer pageSize);

    /**
     * Returns every matching premium detail for one document number, so several rows do not make
     * it fail.
     */
    List<ReInsurancePremiumDetailEo> getReInsurancePremiumEo(@Param("documentNo") String documentNo);

    String getShipCompanyName(@Param("code") String code);

    /**
     * These single-row lookups share InsuranceCustomerInfoVo as result; each throws if its
     * statement returns more than one row.
     */
    InsuranceCustomerInfoVo getOrderSalesOutData(@Param("saleOrderNo") String saleOrderNo);

    InsuranceCustomerInfoVo getOtherOutData(@Param("relevanceNo") String relevanceNo);

    InsuranceCustomerInfoVo getOutResourceAndPurchaseRefundData(@Param("relevanceNo") String relevanceNo);

    InsuranceCustomerInfoVo getAllotOutData(@Param("relevanceNo") String relevanceNo);

    InsuranceCustomerInfoVo getAllotOutEndPlaceAddress(@Param("warehouseCode") String warehouseCode);

    String getStartPlace(@Param("outLogicWarehouseCode") String outLogicWarehouseCode);

    /**
     * queryByPage and queryFlagCount both bind the request as selectParam, so one request object
     * drives a page and its flag counts.
     */
    List<ReInsurancePremiumDetailRespDto> queryByPage(@Param("selectParam") ReInsurancePremiumDetailReqDto queryParam);

    ReInsuranceBillCountDto queryFlagCount(@Param("selectParam") ReInsurancePremiumDetailReqDto queryParam);

    ConsignmentOrderAddressEo queryAddress(@Param("documentNo") String documentNo);

    /**
     * The four methods from here on take the same date range and return a Long whose meaning is
     * set by the mapped statement.
     */
    Long clearPByDate(@Param("calDateBegin") String calDateBegin,
                      @Param("calDateEnd") String calDateEnd);

    Long clearBByDate(@Param("calDateBegin") String calDateBegin,
                      @Param("calDateEnd") String calDateEnd);

    Long queryPPlaced(@Param("calDateBegin") String calDateBegin,
                      @Param("calDateEnd") String calDateEnd);

    Long queryBPlaced(@Param("calDateBegin") String calDateBegin,
                      @Param("calDateEnd") String calDateEnd);
}
