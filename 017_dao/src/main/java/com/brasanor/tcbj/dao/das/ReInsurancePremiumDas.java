/*
 * Gives the premium report its database reads and writes, and each method delegates to one or two
 * ReInsurancePremiumMapper calls. Lookups repeated per row (items, warehouses, cost ownership,
 * insurance fees, allot-out addresses, start places) take a Map owned by the caller and use it as
 * a memo keyed by the lookup code. The caller should reuse one map across a batch, because the
 * class keeps no state but the mapper and logger. Paged reads either call PageHelper.startPage
 * just before the mapper query or pass the page number and size to the mapper.
 */
package com.brasanor.tcbj.dao.das;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.tcbj.api.dto.InsuranceItemVo;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumExceptionDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumReqDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.brasanor.tcbj.api.dto.response.ReInsurancePremiumRespDto;
import com.brasanor.tcbj.dao.Constants.CsShipmentLogisticsTypeEnum;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.ConsignmentOrderAddressEo;
import com.brasanor.tcbj.dao.eo.LogicWarehouseEo;
import com.brasanor.tcbj.dao.eo.OutResultOrderDetailEo;
import com.brasanor.tcbj.dao.eo.OutResultOrderEo;
import com.brasanor.tcbj.dao.eo.ReInsuranceBillEo;
import com.brasanor.tcbj.dao.eo.ReInsurancePremiumEo;
import com.brasanor.tcbj.dao.mapper.ReInsurancePremiumMapper;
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

/**
 * 保费报表 ds 实现
 *
 */

@Service
public class ReInsurancePremiumDas extends AbstractBaseDas<ReInsurancePremiumEo, String>  {
    private Logger logger = LoggerFactory.getLogger(ReInsurancePremiumDas.class);

    /**
     * Injected mapper that runs every query in this class.
     */
    @Resource
    private ReInsurancePremiumMapper insurancePremiumMapper;

    /**
     * 获取 出品单中当日的去 重的 出库结果通知单编号和仓库编号
     * @param calDateBegin 当日开始时间
     * @param calDateEnd 当日结束时间
     */
    public Long getOutResultNoCountByDate(String calDateBegin,String calDateEnd) {
        // Returns the mapper's count unchanged, so it may be null; getOutResultNoListByDate pages
        // through the same bounds.
        return insurancePremiumMapper.getOutResultNoCountByDate(calDateBegin,calDateEnd);
    }


    public Long getDailyDeliveryReportCountByDate(String calDateBegin,String calDateEnd) {
        return insurancePremiumMapper.getDailyDeliveryReportCountByDate(calDateBegin,calDateEnd);
    }

    /**
     * 根据产品长代码 在 PCP 系统获取商品信息
     * @param longCode 产品长代码
     * @param itemMap 保存 PCP 系统中的商品信息
     * @see InsuranceItemVo
     */
    public InsuranceItemVo getPcpItemByLongCode(String longCode, Map<String, InsuranceItemVo> itemMap) {
        InsuranceItemVo result;
        // A cached entry is used only when hutool sees it as non-empty. A null stored after a
        // lookup that found nothing counts as a miss, so that code is queried again on every call.
        if (ObjectUtil.isNotEmpty(itemMap.get(longCode))) {
            result = itemMap.get(longCode);
        }else {
            // The result is stored even when null, so the caller's map gains one entry per long
            // code seen.
            InsuranceItemVo itemVo = insurancePremiumMapper.getItemInfo(longCode);
            itemMap.put(longCode,itemVo);
            result = itemVo;
        }
        return result;
    }
    // 根据产品长代码 在 PCP 系统获取商品信息
    public List<InsuranceItemVo> getPcpItemByLongCode(List<String> longCodes) {
        // Batch form with no cache: one query for all codes, and the order and any missing codes
        // follow the mapper's result.
        return insurancePremiumMapper.getItemInfoList(longCodes);
    }

    /**
     *  获取仓库信息
     * @param warehouseCode  仓库编号
     * @param warehouseMap  保存仓库信息
     * @see LogicWarehouseEo
     */
    public LogicWarehouseEo getWarehouseOrgId(String warehouseCode, Map<String, LogicWarehouseEo> warehouseMap) {
        LogicWarehouseEo result;
        // Same memo pattern as getPcpItemByLongCode: a null result is put in the map but still
        // triggers a fresh query next time.
        if (ObjectUtil.isNotEmpty(warehouseMap.get(warehouseCode))) {
            result = warehouseMap.get(warehouseCode);
        }else {
            LogicWarehouseEo warehouseEo = insurancePremiumMapper.getWarehouseOrgId(warehouseCode);
            warehouseMap.put(warehouseCode,warehouseEo);
            result = warehouseEo;
        }
        return result;
    }

    // 获取试用金额配置
    public Long getUseAmountConfig() {
        return insurancePremiumMapper.getUseAmountConfig();
    }


    // 根据出库  入库 逻辑仓获取成本归属主体
    public CostBelongVo getCostBelong(String outLogicWarehouseCode,String inLogicWarehouseCode, Map<String, CostBelongVo> costBelongMaps) {
        // The key joins both codes with an underscore. For example, out W1 and in W2 give W1_W2,
        // and a null code appears as the text null.
        String key = outLogicWarehouseCode + "_" + inLogicWarehouseCode;
        CostBelongVo result;
        if (ObjectUtil.isNotEmpty(costBelongMaps.get(key))) {
            result = costBelongMaps.get(key);
        }else {
            CostBelongVo costBelong = insurancePremiumMapper.getCostBelong(outLogicWarehouseCode,inLogicWarehouseCode);
            System.out.println("结果:"  + costBelong);
            costBelongMaps.put(key,costBelong);
            result = costBelong;
        }
        return result;
    }

    /**
     * 依据快递公司 获取投保信息
     * @param calDate 保费生成时间
     * @param shippingCompanyCode 快递公司编号
     * @param shippingTypeName 快递等级
     */
    public List<InsuranceFeeVo> getInsureFee(String calDate,String shippingCompanyCode,String shippingTypeName, Map<String, List<InsuranceFeeVo>> insureMaps,String shippingCompanyName) {
        // 保费生成日期 _ 快递公司编号 _ 快递公司名称 _ 快递等级 为 缓存 key
        String key = calDate.substring(0,10) + "_" + shippingCompanyCode + "_" + shippingCompanyName + "_" + shippingTypeName;
        // calDate must have at least ten characters. The key uses its first ten while the mapper
        // gets the full value, so calDates sharing that prefix share one entry, e.g.
        // prefix_C1_N1_L for code C1, name N1 and level L.
        Integer shippingTypeCode = CsShipmentLogisticsTypeEnum.formDesc(shippingTypeName);
        // An empty list counts as a miss, so a combination with no insurance rows is queried again
        // on each call.
        if (CollectionUtils.isNotEmpty(insureMaps.get(key))) {
            return insureMaps.get(key);
        }
        // When the enum gives null for the level name, the method returns null without querying or
        // caching, unless the cache already held rows for the key.
        if (shippingTypeCode != null){
            List<InsuranceFeeVo> insurances = insurancePremiumMapper.getInsurance(calDate,shippingCompanyCode,String.valueOf(shippingTypeCode),shippingCompanyName);
            insureMaps.put(key,insurances);
            return insurances;
        }
        return null;
    }

    /**
     * 获取 出品单中当日的去 重的 出库结果通知单编号和仓库编号
     * @param calDateBegin 当日开始时间
     * @param calDateEnd 当日结束时间
     */
    public List<OutResultOrderEo> getOutResultNoListByDate(String calDateBegin, String calDateEnd,Integer pageNum,Integer pageSize) {
        // Paging is done by the mapper from pageNum and pageSize, not by PageHelper, so the mapper
        // decides how the two values map to rows.
        return insurancePremiumMapper.getOutResultNoListByDate(calDateBegin,calDateEnd,pageNum,pageSize);
    }


    /**
     * 获取 当日出单未计算保费信息
     * @param reportDto 开始时间 结束时间
     */
    public PageInfo<DailyDeliveryReportDto> getDailyDeliveryReportEoListByDate(DailyDeliveryReportDto reportDto) {
        // startPage binds to the next query on this thread, so nothing may run between it and the
        // mapper call. A null pageNum or pageSize throws NullPointerException.
        PageHelper.startPage(reportDto.getPageNum().intValue(), reportDto.getPageSize().intValue());
        return new PageInfo(insurancePremiumMapper.getDailyDeliveryReportEoListByDate(reportDto));
    }
    /**
     * 获取出库结果单详情
     * @param documentNo 单据编号
     */
    public List<OutResultOrderDetailEo> getOutResultOrderDetail(String documentNo) {
        return insurancePremiumMapper.getOutResultOrderDetail(documentNo);
    }

    /**
     * 获取 当日日常配送
     * @param id 报表id
     */
    public List<DailyDeliveryReportDetailCombineDto> getDailyDeliveryReportDetail(Long id) {
        List<DailyDeliveryReportDetailCombineDto> d = insurancePremiumMapper.getdetailById(id);
        // Writes the whole detail list to the info log on each call, so the log grows with report
        // size.
        logger.info("报表明细数据：{}",JSON.toJSONString(d));
        return d;
    }

    // 根据id批量查询
    public List<DailyDeliveryReportDetailCombineDto> getDailyDeliveryReportDetail(List<Long> ids) {
        return insurancePremiumMapper.getdetailByIds(ids);
    }


    /**
     * 获取出库结果单详情中的 还未存在于保费报表的 单据详情
     * @param documentNo 出库结果单
     */
    public List<OutResultOrderDetailEo> getOutResultOrderDetailNotInPremium(String documentNo) {
        // Unlike getOutResultOrderDetail, the mapper leaves out lines already recorded in the
        // premium table.
        return insurancePremiumMapper.getOutResultOrderDetailNotInPremium(documentNo);
    }

    // 按天查询当天生成的保费记录
    public Integer getInsuranceCountByDate(String calDateBegin, String calDateEnd, ReInsurancePremiumExceptionDto exceptionDto) {
        // exceptionDto is an extra filter beside the date bounds, matching
        // getInsuranceBillListByDate without its paging pair.
        return insurancePremiumMapper.getInsuranceCountByDate(calDateBegin,calDateEnd,exceptionDto);
    }

    // 分页查询 某一天的账单列表
    public List<ReInsuranceBillEo> getInsuranceBillListByDate(ReInsurancePremiumExceptionDto exceptionDto, String calDateBegin, String calDateEnd, Integer pageNum, Integer pageSize) {
        return insurancePremiumMapper.getInsuranceBillListByDate(exceptionDto, calDateBegin,calDateEnd,pageNum,pageSize);
    }
    // 查询保费账单下的 保费明细列表
    public List<ReInsurancePremiumEo> getReInsurancePremiumEo(String documentNo) {
        return insurancePremiumMapper.getReInsurancePremiumEo(documentNo);
    }
    public String getShipCompanyName(String code) {
        return insurancePremiumMapper.getShipCompanyName(code);
    }
    public InsuranceCustomerInfoVo getOrderSalesOutData(String saleOrderNo){
        return insurancePremiumMapper.getOrderSalesOutData(saleOrderNo);
    }
    public InsuranceCustomerInfoVo getOtherOutData(String relevanceNo){
        return insurancePremiumMapper.getOtherOutData(relevanceNo);
    }
    public InsuranceCustomerInfoVo getOutResourceAndPurchaseRefundData(String relevanceNo){
        return insurancePremiumMapper.getOutResourceAndPurchaseRefundData(relevanceNo);
    }
    public InsuranceCustomerInfoVo getAllotOutData(String relevanceNo,Map<String, InsuranceCustomerInfoVo> physicsWareMap){
        // endPlace and customerAddress are overwritten from the warehouse address, which is
        // fetched once per warehouse code through physicsWareMap.
        InsuranceCustomerInfoVo customerInfoVo = insurancePremiumMapper.getAllotOutData(relevanceNo);
        if(customerInfoVo != null && StringUtils.isNotBlank(customerInfoVo.getWarehouseCode())){
            InsuranceCustomerInfoVo addressAndEndPlaceVo = physicsWareMap.get(customerInfoVo.getWarehouseCode());
            // A cached null looks the same as a missing key, so a warehouse with no address is
            // queried again on each call.
            if (addressAndEndPlaceVo == null){
                addressAndEndPlaceVo = insurancePremiumMapper.getAllotOutEndPlaceAddress(customerInfoVo.getWarehouseCode());
                physicsWareMap.put(customerInfoVo.getWarehouseCode(),addressAndEndPlaceVo);
            }
            // Without an address the record keeps the values the first query gave it. A null
            // record or blank warehouse code skips this step and comes back as is.
            if (addressAndEndPlaceVo != null){
                customerInfoVo.setEndPlace(addressAndEndPlaceVo.getEndPlace());
                customerInfoVo.setCustomerAddress(addressAndEndPlaceVo.getCustomerAddress());
            }
        }
        return customerInfoVo;
    }
    public String getStartPlace(String outLogicWarehouseCode,Map<String, String> startPlaceMap){
        String startPlace = startPlaceMap.get(outLogicWarehouseCode);
        // On a miss the mapper value is returned as is, possibly null, while the map stores an
        // empty string in place of null or empty. Later calls for that code return the empty
        // string without a query.
        if (startPlace == null) {
            startPlace = insurancePremiumMapper.getStartPlace(outLogicWarehouseCode);
            startPlaceMap.put(outLogicWarehouseCode, StringUtils.isEmpty(startPlace) ? "" : startPlace);
        }
        return startPlace;
    }

    /**
     * 条件分页查询
     */
    public PageInfo<ReInsurancePremiumRespDto> queryByPage(ReInsurancePremiumReqDto reInsurancePremiumReqDto) {
        // The log call between startPage and the mapper runs no query, so PageHelper still
        // attaches to queryByPage.
        PageHelper.startPage(reInsurancePremiumReqDto.getPageNum().intValue(), reInsurancePremiumReqDto.getPageSize().intValue());
        logger.info("保费明细分页查询SQL前入参{}",reInsurancePremiumReqDto);
        List<ReInsurancePremiumRespDto> reInsurancePremiumRespDtos = insurancePremiumMapper.queryByPage(reInsurancePremiumReqDto);
        return new PageInfo<>(reInsurancePremiumRespDtos);
    }
    public ReInsuranceBillCountDto queryFlagCount(ReInsurancePremiumReqDto reqDto) {
        logger.info("保费明细统计：{}",JSON.toJSONString(reqDto));
        return insurancePremiumMapper.queryFlagCount(reqDto);
    }

    public ReInsurancePremiumRespDto queryInsureTotalPriceCount(ReInsurancePremiumReqDto reqDto) {
        logger.info("保费明细投保金额统计：{}",JSON.toJSONString(reqDto));
        return insurancePremiumMapper.queryInsureTotalPriceCount(reqDto);
    }
    public ConsignmentOrderAddressEo queryAddress(String documentNo) {

        return insurancePremiumMapper.queryAddress(documentNo);
    }
    public Long clearByDate(String calDateBegin,String calDateEnd) {
        // Archived detail rows are counted before bill rows, and the return is their sum. A null count from
        // either call throws NullPointerException on unboxing.
        Long i =  insurancePremiumMapper.clearPByDate(calDateBegin,calDateEnd);
        Long  j  = insurancePremiumMapper.clearBByDate(calDateBegin,calDateEnd);
        logger.info("明细归档{}条,账单归档{}条" , i,j);
        return i + j;
    }
    /**
     * Adds the detail and bill counts from two mapper calls; a null count throws
     * NullPointerException when unboxed, as in clearByDate.
     */
    public Long queryPlaced(String calDateBegin,String calDateEnd) {
        Long pcount = insurancePremiumMapper.queryPPlaced(calDateBegin, calDateEnd);
        Long bcount = insurancePremiumMapper.queryBPlaced(calDateBegin, calDateEnd);
        return pcount + bcount;
    }

    public List<DailyDeliveryReportDetailCombineDto> queryGenerateInsurancePremium(DailyDeliveryReportDto reportDto) {
        return insurancePremiumMapper.queryGenerateInsurancePremium(reportDto);
    }

    /**
     * Reads every insurance fee row and skips the per-key cache used by the other getInsureFee.
     */
    public List<InsuranceFeeVo> getInsureFee() {
        return insurancePremiumMapper.getInsuranceAll();
    }
    public void logicDeleteByIdsBatch(List<Long> ids) {
        // Returns nothing, so the caller gets no count of the rows marked.
        insurancePremiumMapper.logicDeleteByIdsBatch(ids);
    }
}
