package com.brasanor.tcbj.biz.service.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.constant.enums.InsuranceFlagEnum;
import com.brasanor.tcbj.api.dto.constant.enums.LogisticsStatusEnum;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumReportUpdateReqDto;
import com.brasanor.tcbj.biz.service.IReInsuranceBillService;
import com.brasanor.tcbj.biz.service.IReInsurancePremiumService;
import com.brasanor.tcbj.dao.Constants.CsShipmentLogisticsTypeEnum;
import com.brasanor.tcbj.dao.das.FinInsuranceSettingsDas;
import com.brasanor.tcbj.dao.das.FinLogisticsSettingsDas;
import com.brasanor.tcbj.dao.das.ReInsuranceBillDas;
import com.brasanor.tcbj.dao.das.ReInsurancePremiumDas;
import com.brasanor.tcbj.dao.eo.FinInsuranceSettingsEo;
import com.brasanor.tcbj.dao.eo.FinLogisticsSettingsEo;
import com.brasanor.tcbj.dao.eo.ReInsuranceBillEo;
import com.brasanor.tcbj.dao.eo.ReInsurancePremiumEo;
import com.brasanor.yundt.cube.center.inventory.api.cs.other.IcsShipmenetEnterpriseQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsShipmenetEnterpriseRespDto;
import com.brasanor.yundt.cube.center.item.api.base.constants.SubTypeEnum;
import com.yunxi.dg.base.center.report.dao.das.IDailyDeliveryReportDas;
import com.yunxi.dg.base.center.report.dto.report.DailyDeliveryReportListQueryDto;
import com.yunxi.dg.base.center.report.eo.DailyDeliveryReportEo;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Recomputes insurance premium details and their bills from the logistics and insurance settings,
 * driven by the delivery report of one month.
 */
@Service
public class ReInsurancePremiumServiceImpl implements IReInsurancePremiumService {
    private Logger logger = LoggerFactory.getLogger(ReInsurancePremiumServiceImpl.class);
    @Resource
    private ReInsurancePremiumDas reInsurancePremiumDas;
    @Resource
    private ReInsuranceBillDas reInsuranceBillDas;
    @Resource
    private IReInsuranceBillService billService;
    @Resource
    private ICacheService cacheService;
    @Resource
    private FinInsuranceSettingsDas finInsuranceSettingsDas;
    @Resource
    private FinLogisticsSettingsDas finLogisticsSettingsDas;
    @Resource
    private IDailyDeliveryReportDas iDailyDeliveryReportDas;
    @Resource
    private IcsShipmenetEnterpriseQueryApi icsShipmenetEnterpriseQueryApi;

    /**
     * Runs in one transaction, so any exception thrown here, such as RIP006 or RIP003, rolls back
     * every bill and detail already written in this run.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<String> updateInsuranceByLogistics(ReInsurancePremiumReportUpdateReqDto dto) {
        logger.info("保费明细及账单更新：{}", dto);
        //加锁
        Boolean lockFlag = cacheService.setCache("BILL_UPDATE_LOCK_KEY", 1, 120);
        if (!lockFlag) {
            throw new BizException("INSU0003", "当前已有保费账单数据正在更新中，请稍后再更新");
        }
        //根据物流配置修改保费账单详情和保费账单  修改条件是物流配置的生效时间内
        SimpleDateFormat updateFormat = new SimpleDateFormat("yyyy-MM");
        // updateTime is expected as year-month, so the appended day and time turn it into range
        // strings for that month.
        String updateBegin = dto.getUpdateTime() + "-01 00:00:00";
        String updateEnd = dto.getUpdateTime() + "-30 23:59:59";
        // If clearByDate finds any rows in the month, the month counts as archived and the method
        // returns code 100000 without updating anything.
        Long clearCount = reInsurancePremiumDas.clearByDate(updateBegin, updateEnd);
        if (clearCount > 0) {
            logger.info("日期:{}存在已归档数据", dto.getUpdateTime());
            return new RestResponse<>("100000", "相关数据已归档,无法生成");
        }
        Integer billCount = 0;
        Integer premiumCount = 0;
        Integer billUpSuccNum = 0;
        Integer billUpErrNum = 0;
        Integer premiumUpSuccNum = 0;
        Integer premiumUpErrNum = 0;
        //获取发货日报
        DailyDeliveryReportListQueryDto listQueryDto = new DailyDeliveryReportListQueryDto();
        try {
            listQueryDto.setOrderShippingTimeStart(updateFormat.parse(updateBegin));
            listQueryDto.setOrderShippingTimeEnd(updateFormat.parse(updateEnd));
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<DailyDeliveryReportEo> eoList = iDailyDeliveryReportDas.pageQuery(listQueryDto);
        for (DailyDeliveryReportEo reportEo : eoList) {
            String shipCode = reportEo.getShipmentEnterpriseCode();
            String transportCode = reportEo.getTransportStyleCode();
            Date time = reportEo.getOrderShippingTime();
            // The setting is matched by shipment enterprise, transport style and shipping time. A
            // report row with no setting, or only an INVALID one, is skipped.
            FinLogisticsSettingsEo logisticsEo = finLogisticsSettingsDas.getBySomeType(shipCode, transportCode, time);
            if (ObjectUtils.isEmpty(logisticsEo) || LogisticsStatusEnum.INVALID.getStatus().equals(logisticsEo.getStatus())) {
                continue;
            }
            //获取保费配置
            FinInsuranceSettingsEo insuranceEo = finInsuranceSettingsDas.selectByPrimaryKey(logisticsEo.getInsuranceId());
            if (ObjectUtils.isEmpty(insuranceEo)) {
                continue;
            }
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // The effective window is widened to whole days, from the start of the first day to
            // the last second of the end day.
            String dateBegin = dateFormat.format(logisticsEo.getEfffectiveTimeBegin())+" 00:00:00";
            String dateEnd = dateFormat.format(logisticsEo.getEfffectiveTimeEnd())+" 23:59:59";
            //查询对应账单信息
            ReInsuranceBillEo searchBillEo = new ReInsuranceBillEo();
            // The logistics setting holds the enterprise key as a numeric string. A non-numeric
            // value throws here and aborts the whole run.
            CsShipmenetEnterpriseRespDto enterpriseRespDto = RestResponseHelper.extractData(icsShipmenetEnterpriseQueryApi.queryByPrimaryKey(Long.valueOf(logisticsEo.getShipmentEnterpriseCode())));
            if (enterpriseRespDto == null || StringUtils.isBlank(enterpriseRespDto.getShipmentEnterpriseCode())) {
                continue;
            }
            searchBillEo.setShippingCompanyCode(enterpriseRespDto.getShipmentEnterpriseCode());
            String shippingTypeName = CsShipmentLogisticsTypeEnum.formType(Integer.valueOf(logisticsEo.getLogisticsType()));
            searchBillEo.setShippingType(shippingTypeName);
            //根据时间段查询
            List<SqlFilter> sqlFilters = new ArrayList<>();
            sqlFilters.add(SqlFilter.ge("in_out_time", dateBegin));
            sqlFilters.add(SqlFilter.le("in_out_time", dateEnd));
            searchBillEo.setOrderBy("in_out_time");
            searchBillEo.setSqlFilters(sqlFilters);
            // No bills in the effective window stops the entire run, not just this report row.
            Integer billNum = reInsuranceBillDas.count(searchBillEo);
            if (billNum==0) {
                throw new BizException("RIP006", "保费账单更新完成，更新数据0条");
            }
            // The flag is set only to count error bills. It is cleared again below, so paging
            // covers bills of every flag.
            searchBillEo.setFlag(InsuranceFlagEnum.ERROR.getCode());
            Integer errBillNum = reInsuranceBillDas.count(searchBillEo);
            if (errBillNum>0) {
                throw new BizException("RIP003", "保费账单存在异常数据，请在【保费明细】页面-处理更新生效日期范围内的异常数据后重试");
            }
            Integer pageNum = 0;
            Integer pageSize = 1000;
            searchBillEo.setFlag(null);
            // When a global amount threshold is configured, it overrides each bill's own
            // threshold.
            Long useAmountConfig = reInsurancePremiumDas.getUseAmountConfig();
            List<ReInsuranceBillEo> billEoList = reInsuranceBillDas.selectList(searchBillEo, pageNum, pageSize);
            while (CollectionUtils.isNotEmpty(billEoList)) {
                for (ReInsuranceBillEo billEo : billEoList) {
                    billCount++;
                    //已核赔的账单不再更新
                    if (billEo.getPlacedFlag() == 1) {
                        continue;
                    }
                    ReInsuranceBillEo billUpEo = new ReInsuranceBillEo();
                    billUpEo.setId(billEo.getId());
                    billUpEo.setUseInsuranceRate(insuranceEo.getInsuranceRate());
                    if (ObjectUtils.isNotEmpty(useAmountConfig)) {
                        billUpEo.setUseAmountConfig(new BigDecimal(useAmountConfig));
                    } else {
                        billUpEo.setUseAmountConfig(billEo.getUseAmountConfig());
                    }
                    //计算账单的总保额  集合保费账单明细总的保额
                    BigDecimal insureTotalPrice = new BigDecimal("0");
                    List<ReInsurancePremiumEo> premiumUpEoList = new ArrayList<>();
                    //查询账单对应的明细信息
                    List<ReInsurancePremiumEo> detailEoList = reInsurancePremiumDas.getReInsurancePremiumEo(billEo.getDocumentNo());
                    try {
                        for (ReInsurancePremiumEo orderDetailEo : detailEoList) {
                            premiumCount++;
                            ReInsurancePremiumEo premiumUpEo = new ReInsurancePremiumEo();
                            premiumUpEo.setId(orderDetailEo.getId());
                            //判断商品类型
                            if (SubTypeEnum.PRODUCT.getType().equals(orderDetailEo.getItemType())) {
                                //商品配置抵扣比例
                                premiumUpEo.setUseDiscount(logisticsEo.getProductDiscount());
                            //物料折扣比例
                            }else if (SubTypeEnum.MATERIEL.getType().equals(orderDetailEo.getItemType())) {
                                premiumUpEo.setUseDiscount(logisticsEo.getMaterialDiscount());
                            }
                            premiumUpEo.setUseInsuranceRate(insuranceEo.getInsuranceRate());
                            //同时更新账单的使用保费费率
                            billUpEo.setUseInsuranceRate(insuranceEo.getInsuranceRate());
                            //计算赔付单价  可理赔单价*折扣
                            premiumUpEo.setInsureUnitPrice(Optional.ofNullable(orderDetailEo.getClaimPrice()).orElse(BigDecimal.ZERO).multiply(Optional.ofNullable(premiumUpEo.getUseDiscount()).orElse(BigDecimal.ZERO)));
                            //计算赔付总金额 赔付单价*数量
                            premiumUpEo.setInsureTotalPrice(Optional.ofNullable(premiumUpEo.getInsureUnitPrice()).orElse(BigDecimal.ZERO).multiply(orderDetailEo.getQuantity()));
                            //累加订单对应的总保额
                            insureTotalPrice = insureTotalPrice.add(premiumUpEo.getInsureTotalPrice());
                            premiumUpEo.setUpdateTime(new Date());
                            //集合申报的保费记录信息
                            premiumUpEoList.add(premiumUpEo);
                        }
                        billUpEo.setInsureTotalPrice(insureTotalPrice);
                        //大于等于使用保费金额->计算保费  下于->不赔付
                        if (insureTotalPrice.compareTo(billUpEo.getUseAmountConfig())>=0){
                            billUpEo.setInsureFee(billUpEo.getInsureTotalPrice().multiply(billUpEo.getUseInsuranceRate()));
                        }else {
                            //未达到使用保费金额，保费为0并标记明细
                            billUpEo.setInsureFee(new BigDecimal("0"));
                            markPremiumUpdateListBelowThreshold(premiumUpEoList, billUpEo);
                        }
                        billUpEo.setUpdateTime(new Date());
                    }catch (Exception e){
                        // A failure in the calculation becomes the bill's reason. The finally
                        // block then flags the bill and only the details collected before the
                        // failure as ERROR.
                        billUpEo.setReason(e.getMessage());
                        e.printStackTrace();
                        e.getMessage();
                    }finally {
                        //更新保费账单信息
                        if (StringUtils.isNotBlank(billUpEo.getReason())) {
                            billUpEo.setFlag(InsuranceFlagEnum.ERROR.getCode());
                            //更新异常的明细数据
                            for (ReInsurancePremiumEo eo : premiumUpEoList) {
                                eo.setReason(billUpEo.getReason());
                                eo.setFlag(InsuranceFlagEnum.ERROR.getCode());
                            }
                            // Detail counts come from the collected list, so a failed bill adds
                            // only the details it reached.
                            premiumUpErrNum=premiumUpErrNum+premiumUpEoList.size();
                            billUpErrNum++;
                        }else {
                            premiumUpSuccNum=premiumUpSuccNum+premiumUpEoList.size();
                            billUpSuccNum++;
                        }
                        //更新保费账单详情及账单信息
                        billService.updateInsurePremiumAndBill(billUpEo, premiumUpEoList);
                    }
                }
                //分页个数累加
                pageNum+=pageSize;
                //数量小于分页大小 退出
                if (billEoList.size()<pageSize) {
                    billEoList = null;
                }else {
                    billEoList.clear();
                    //继续查询
                    billEoList = reInsuranceBillDas.selectList(searchBillEo, pageNum, pageSize);
                }
            }
        }
        // Releases the key taken at the start so the next update can proceed.
        cacheService.delCache("BILL_UPDATE_LOCK_KEY");
        String msg = "执行更新账单数据完成:当前已更新保费明细数据" + premiumCount + "条，更新成功" + premiumUpSuccNum + "条，更新失败" + premiumUpErrNum + "条；对应保费账单更新" + billCount + "条，更新成功" + billUpSuccNum + "条，更新失败" + billUpErrNum + "条。";
        if (billUpErrNum>0) {
            msg+="请查看具体原因重新修正后，生成明细再更新账单";
        }
        logger.info(msg);
        return new RestResponse<>(msg);
    }

}
