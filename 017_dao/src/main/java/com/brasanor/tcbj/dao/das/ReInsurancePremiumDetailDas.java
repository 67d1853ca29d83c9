/*
 * Data access for reinsurance premium details, with each method handing its query to
 * ReInsurancePremiumDetailMapper. Several lookups take a Map owned by the caller and use it as a
 * cache. On a hit they return the stored value without a query; on a miss they query the mapper
 * and store the result, so one map can be reused across a batch. The two PageHelper-backed queries
 * call startPage right before their mapper query, because the page setting is applied to the next
 * query run on that thread.
 */
package com.brasanor.tcbj.dao.das;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.tcbj.api.dto.InsuranceItemVo;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumDetailReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumExceptionDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.brasanor.tcbj.api.dto.response.ReInsurancePremiumDetailRespDto;
import com.brasanor.tcbj.dao.Constants.CsShipmentLogisticsTypeEnum;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.ConsignmentOrderAddressEo;
import com.brasanor.tcbj.dao.eo.LogicWarehouseEo;
import com.brasanor.tcbj.dao.eo.OutResultOrderDetailEo;
import com.brasanor.tcbj.dao.eo.OutResultOrderEo;
import com.brasanor.tcbj.dao.eo.ReInsuranceBillEo;
import com.brasanor.tcbj.dao.eo.ReInsurancePremiumDetailEo;
import com.brasanor.tcbj.dao.mapper.ReInsurancePremiumDetailMapper;
import com.brasanor.tcbj.dao.vo.CostBelongVo;
import com.brasanor.tcbj.dao.vo.InsuranceCustomerInfoVo;
import com.brasanor.tcbj.dao.vo.InsuranceFeeVo;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportDetailCombineDto;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportDto;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ReInsurancePremiumDetailDas extends AbstractBaseDas<ReInsurancePremiumDetailEo, String> {
    private Logger logger = LoggerFactory.getLogger(ReInsurancePremiumDetailDas.class);
    @Resource
    private ReInsurancePremiumDetailMapper mapper;


    public Long getOutResultNoCountByDate(String calDateBegin, String calDateEnd) {
        return mapper.getOutResultNoCountByDate(calDateBegin, calDateEnd);
    }

    public Long getDailyDeliveryReportCountByDate(String calDateBegin, String calDateEnd) {
        return mapper.getDailyDeliveryReportCountByDate(calDateBegin, calDateEnd);
    }

    /**
     * A null or empty cached entry does not count as a hit (ObjectUtil.isNotEmpty), so a code the
     * mapper cannot resolve is queried again on every call; itemMap must be non-null.
     */
    public InsuranceItemVo getPcpItemByLongCode(String longCode,Map<String,InsuranceItemVo> itemMap) {
        InsuranceItemVo result;
        if(ObjectUtil.isNotEmpty(itemMap.get(longCode))){
            result = itemMap.get(longCode);
        }else {
            InsuranceItemVo itemVo = mapper.getItemInfo(longCode);
            itemMap.put(longCode,itemVo);
            result = itemVo;
        }
        return result;
    }

    /**
     * Resolves all codes in one mapper call and neither reads nor fills any cache map.
     */
    public List<InsuranceItemVo> getPcpItemByLongCode(List<String> longCodes) {
        return mapper.getItemInfoList(longCodes);
    }

    /**
     * Same cache-then-query pattern as the single-code item lookup, keyed by warehouse code.
     */
    public LogicWarehouseEo getWarehouseOrgId(String warehouseCode,Map<String,LogicWarehouseEo> warehouseMap) {
        LogicWarehouseEo result;
        if(ObjectUtil.isNotEmpty(warehouseMap.get(warehouseCode))){
            result = warehouseMap.get(warehouseCode);
        }else {
            LogicWarehouseEo warehouseEo = mapper.getWarehouseOrgId(warehouseCode);
            warehouseMap.put(warehouseCode,warehouseEo);
            result = warehouseEo;
        }
        return result;
    }

    public Long getUseAmountConfig() {
        return mapper.getUseAmountConfig();
    }

    public CostBelongVo getCostBelong(String outLogicWarehouseCode,String inLogicWarehouseCode, Map<String, CostBelongVo> costBelongMaps) {
        // The cache key joins both warehouse codes with an underscore, e.g. out "W1" and in "W2"
        // give "W1_W2".
        String key = outLogicWarehouseCode + "_" + inLogicWarehouseCode;
        CostBelongVo result;
        if(ObjectUtil.isNotEmpty(costBelongMaps.get(key))){
            result = costBelongMaps.get(key);
        }else{
            CostBelongVo costBelong = mapper.getCostBelong(outLogicWarehouseCode,inLogicWarehouseCode);
            System.out.println("结果:"+costBelong);
            costBelongMaps.put(key,costBelong);
            result = costBelong;
        }
        return result;
    }

    public List<InsuranceFeeVo> getInsureFee(String calDate, String shippingCompanyCode, String shippingTypeName, Map<String, List<InsuranceFeeVo>> insureMaps, String shippingCompanyName) {
        // The key uses only the first 10 characters of calDate, so calls whose calDate shares that
        // prefix share one cache entry; calDate shorter than 10 characters makes substring throw
        // StringIndexOutOfBoundsException.
        String key = calDate.substring(0,10) + "_" + shippingCompanyCode + "_"+shippingCompanyName+"_" + shippingTypeName;
        // The display name is turned into the numeric logistics-type code that the mapper query is
        // given as a string.
        Integer shippingTypeCode = CsShipmentLogisticsTypeEnum.formDesc(shippingTypeName);
        // An empty cached list counts as a miss, so a combination with no fee rows is queried
        // again on each call.
        if(CollectionUtils.isNotEmpty(insureMaps.get(key))){
            return insureMaps.get(key);
        }else{
            // When the type name maps to no code, nothing is queried or cached and the method
            // falls through to return null.
            if(shippingTypeCode!=null){
                List<InsuranceFeeVo> insurances = mapper.getInsurance(calDate,shippingCompanyCode,String.valueOf(shippingTypeCode),shippingCompanyName);
                insureMaps.put(key, insurances);
                return insurances;
            }
        }
        return null;
    }

    /**
     * Paging here is passed straight to the mapper query rather than through PageHelper.
     */
    public List<OutResultOrderEo> getOutResultNoListByDate(String calDateBegin, String calDateEnd, Integer pageNum, Integer pageSize) {
        return mapper.getOutResultNoListByDate(calDateBegin, calDateEnd, pageNum, pageSize);
    }

    public PageInfo<DailyDeliveryReportDto> getDailyDeliveryReportEoListByDate(DailyDeliveryReportDto reportDto) {
        // startPage must come directly before the mapper query; the returned PageInfo then carries
        // the total count of the paged query.
        PageHelper.startPage(reportDto.getPageNum(), reportDto.getPageSize());
        return new PageInfo(mapper.getDailyDeliveryReportEoListByDate(reportDto));
    }

    public List<OutResultOrderDetailEo> getOutResultOrderDetail(String documentNo) {
        return mapper.getOutResultOrderDetail(documentNo);
    }

    public List<DailyDeliveryReportDetailCombineDto> getDailyDeliveryReportDetail(Long id) {
        // Logs the whole detail list as JSON for the given report id before returning it.
        List<DailyDeliveryReportDetailCombineDto> d= mapper.getdetailById(id);
        logger.info("报表明细数据：{}", JSON.toJSONString(d));
        return d;
    }
    public List<DailyDeliveryReportDetailCombineDto> getDailyDeliveryReportDetail(List<Long> ids ) {
        return mapper.getdetailByIds(ids);
    }

    public List<OutResultOrderDetailEo> getOutResultOrderDetailNotInPremium(String documentNo) {
        return mapper.getOutResultOrderDetailNotInPremium(documentNo);
    }

    public Integer getInsuranceCountByDate(String calDateBegin, String calDateEnd, ReInsurancePremiumExceptionDto exceptionDto) {
        return mapper.getInsuranceCountByDate(calDateBegin, calDateEnd, exceptionDto);
    }

    /**
     * Like getOutResultNoListByDate, paging is given to the mapper as arguments, along with the
     * exception filter and date range.
     */
    public List<ReInsuranceBillEo> getInsuranceBillListByDate(ReInsurancePremiumExceptionDto exceptionDto, String calDateBegin, String calDateEnd, Integer pageNum, Integer pageSize) {
        return mapper.getInsuranceBillListByDate(exceptionDto, calDateBegin, calDateEnd, pageNum, pageSize);
    }

    public List<ReInsurancePremiumDetailEo> getReInsurancePremiumEo(String documentNo) {
        return mapper.getReInsurancePremiumEo(documentNo);
    }

    public String getShipCompanyName(String code) {
        return mapper.getShipCompanyName(code);
    }


    public InsuranceCustomerInfoVo getOrderSalesOutData(String saleOrderNo) {
        return mapper.getOrderSalesOutData(saleOrderNo);
    }

    public InsuranceCustomerInfoVo getOtherOutData(String relevanceNo) {
        return mapper.getOtherOutData(relevanceNo);
    }

    public InsuranceCustomerInfoVo getOutResourceAndPurchaseRefundData(String relevanceNo) {
        return mapper.getOutResourceAndPurchaseRefundData(relevanceNo);
    }

    public InsuranceCustomerInfoVo getAllotOutData(String relevanceNo,Map<String,InsuranceCustomerInfoVo> physicsWareMap) {
        // Gets the customer data for an allocation outbound order, then adds the address of its
        // physical warehouse.
        InsuranceCustomerInfoVo customerInfoVo = mapper.getAllotOutData(relevanceNo);
        //获取到出库客户地址后，还要获取物理仓的地址
        if (customerInfoVo!=null && StringUtils.isNotBlank(customerInfoVo.getWarehouseCode())){
            InsuranceCustomerInfoVo addressAndEndPlaceVo=physicsWareMap.get(customerInfoVo.getWarehouseCode());
            // Only a null map entry triggers the query, and a null query result is stored as null,
            // so an unresolved warehouse is queried again next time.
            if (addressAndEndPlaceVo==null){
                addressAndEndPlaceVo=mapper.getAllotOutEndPlaceAddress(customerInfoVo.getWarehouseCode());
                physicsWareMap.put(customerInfoVo.getWarehouseCode(),addressAndEndPlaceVo);
            }
            // The end place and customer address from the outbound query are replaced only when
            // the warehouse lookup found a record.
            if (addressAndEndPlaceVo!=null){
                customerInfoVo.setEndPlace(addressAndEndPlaceVo.getEndPlace());
                customerInfoVo.setCustomerAddress(addressAndEndPlaceVo.getCustomerAddress());
            }
        }
        return customerInfoVo;
    }

    public String getStartPlace(String outLogicWarehouseCode, Map<String, String> startPlaceMap) {
        String startPlace = startPlaceMap.get(outLogicWarehouseCode);
        if (startPlace==null){
            // The map stores "" in place of a null or empty result, so later calls for that
            // warehouse hit the cache and return "". Only the first call can return the raw null
            // from the mapper.
            startPlace = mapper.getStartPlace(outLogicWarehouseCode);
            startPlaceMap.put(outLogicWarehouseCode,StringUtils.isEmpty(startPlace)?"":startPlace);
        }
        return startPlace;
    }

    public PageInfo<ReInsurancePremiumDetailRespDto> queryByPage(ReInsurancePremiumDetailReqDto reInsurancePremiumReqDto) {
        // The page parameters are bound before the query runs. Logging in between does not use
        // them, because it runs no query.
        PageHelper.startPage(reInsurancePremiumReqDto.getPageNum(), reInsurancePremiumReqDto.getPageSize());
        logger.info("保费明细分页查询SQL前入参{}",reInsurancePremiumReqDto);
        List<ReInsurancePremiumDetailRespDto> reInsurancePremiumRespDtos = mapper.queryByPage(reInsurancePremiumReqDto);
        // Copies totalQuantity into quantity on every row of the current page before the list is
        // wrapped.
        for (ReInsurancePremiumDetailRespDto dto: reInsurancePremiumRespDtos) {
            dto.setQuantity(dto.getTotalQuantity());
        }
        // The mapper result is wrapped directly so that PageInfo can read the total count recorded
        // by PageHelper.
        return new PageInfo(reInsurancePremiumRespDtos);
    }


    public ReInsuranceBillCountDto queryFlagCount(ReInsurancePremiumDetailReqDto reqDto) {
        logger.info("保费明细统计：{}",JSON.toJSONString(reqDto));
        return mapper.queryFlagCount(reqDto);
    }

    public ConsignmentOrderAddressEo queryAddress(String documentNo) {
        return mapper.queryAddress(documentNo);
    }

    public Long clearByDate(String calDateBegin, String calDateEnd) {
        // Clears the detail records first and then the bill records, both for the same date range.
        // The returned value is the sum of the two counts, e.g. 40 details and 3 bills give 43.
        // Both mapper calls must return non-null counts for the sum to unbox.
        Long i = mapper.clearPByDate( calDateBegin, calDateEnd);
        Long j = mapper.clearBByDate( calDateBegin, calDateEnd);
        logger.info("明细归档{}条,账单归档{}条",i,j);
        return i+j;
    }

    public Long queryPlaced(String calDateBegin, String calDateEnd) {

        // Adds the detail-side count to the bill-side count for the same date range; each must be
        // non-null for the addition.
        Long pcount = mapper.queryPPlaced(calDateBegin, calDateEnd);
        Long bcount = mapper.queryBPlaced(calDateBegin, calDateEnd);
        return pcount+bcount;
    }
}
