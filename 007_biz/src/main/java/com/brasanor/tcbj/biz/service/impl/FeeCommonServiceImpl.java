/*
 * Routes a fee-generation request to the service for one fee module, chosen by the request's fee
 * type code. generateInsurance checks the code and resolves it to a DailyDeliveryFeeModuleEnum.
 * The base modules get the request unchanged, while the charging and bill modules get a request
 * object built from selected fields. generateForCostBelongDetail does the same for one manually
 * apportioned cost-belonging record, but charges only sorting and premium fees and just logs
 * express and logistics. The class keeps no state beyond its injected services.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.exceptions.BizException;
import com.brasanor.tcbj.api.dto.request.FeeGenerateReqDto;
import com.brasanor.tcbj.api.dto.request.FinLogisticDetailChargingDto;
import com.brasanor.tcbj.api.dto.request.LogisticStatisticReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumChargingReqDto;
import com.brasanor.tcbj.biz.service.IExpressCostChargingService;
import com.brasanor.tcbj.biz.service.IExpressCostCommonService;
import com.brasanor.tcbj.biz.service.IFeeCommonService;
import com.brasanor.tcbj.biz.service.IFinLogisticDetailChargingService;
import com.brasanor.tcbj.biz.service.ILogisticCommonService;
import com.brasanor.tcbj.biz.service.IReInsuranceBillService;
import com.brasanor.tcbj.biz.service.IReInsuranceCommonService;
import com.brasanor.tcbj.biz.service.IReInsurancePremiumChargingService;
import com.brasanor.tcbj.biz.service.ISortingExpenseCommonService;
import com.brasanor.tcbj.biz.service.ISortingExpenseJobService;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.google.common.collect.Lists;
import com.yunxi.dg.base.center.report.constants.DailyDeliveryFeeModuleEnum;
import com.yunxi.dg.base.center.report.dto.constants.DailyDeliveryReportCostBelongDetailCostTypeEnum;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportCostBelongDetailDto;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 根据费用类型，调用不同的服务计费
 */
@Service
public class FeeCommonServiceImpl implements IFeeCommonService {

    /**
     * Shared by both methods to log the request at the start and end of each dispatch.
     */
    private static final Logger logger = LoggerFactory.getLogger(FeeCommonServiceImpl.class);

    /**
     * The sorting, premium, express and logistics common services take the caller's
     * FeeGenerateReqDto as is for the base fee modules.
     */
    @Resource
    private ISortingExpenseCommonService sortingExpenseCommonService;
    @Resource
    private IReInsuranceCommonService reInsuranceCommonService;
    @Resource
    private IExpressCostCommonService expressCostCommonService;
    @Resource
    private ILogisticCommonService logisticCommonService;
    /**
     * The logistic detail and premium charging services take their own request types, filled per
     * case in generateInsurance; the premium one also serves the bill case and the
     * manual-apportion path.
     */
    @Resource
    private IFinLogisticDetailChargingService finLogisticDetailChargingService;
    @Resource
    private IReInsurancePremiumChargingService reInsurancePremiumChargingService;
    @Resource
    private IReInsuranceBillService reInsuranceBillService;
    @Resource
    private ISortingExpenseJobService sortingExpenseJobService;
    @Resource
    private IExpressCostChargingService expressCostChargingService;

    @Override
    public void generateInsurance(FeeGenerateReqDto reqDto) {
        logger.info("费用生成服务开始执行，请求参数:{}", reqDto);
        String feeType = reqDto.getFeeType();
        // The code must be non-blank before lookup, because getByCode resolves the module from
        // this value.
        AssertUtil.assertNotBlank(feeType, "费用类型不能为空");
        DailyDeliveryFeeModuleEnum feeModuleEnum = DailyDeliveryFeeModuleEnum.getByCode(feeType);
        // A null module means the code matches no enum constant; it is checked here because a Java
        // switch on a null enum throws NullPointerException.
        AssertUtil.assertNotNull(feeModuleEnum, "费用类型不存在:" + feeType);
        logger.info("费用生成服务执行，费用模块：{}", feeModuleEnum.getDesc());
        switch (feeModuleEnum) {
            case SORTING_FEE:
                //分拣费
                sortingExpenseCommonService.generateInsurance(reqDto);
                break;
            case PREMIUM_FEE:
                //保费
                reInsuranceCommonService.generateInsurance(reqDto);
                break;
            case EXPRESS_DELIVERY:
                //快递费
                expressCostCommonService.generateInsurance(reqDto);
                break;
            case LOGISTICS_FEE:
                //物流费
                logisticCommonService.generateInsurance(reqDto);
                break;
            // The bill request carries only the month, warehouse codes and names, transport types
            // and company codes; no date range, bill type or order numbers are passed.
            case PREMIUM_FEE_BILL: {
                //生成保费账单
                ReInsurancePremiumChargingReqDto generateBillReq = new ReInsurancePremiumChargingReqDto();
                generateBillReq.setBookkeepingMonth(reqDto.getBookkeepingMonth());
                generateBillReq.setOutPhysicsWarehouseCodeList(reqDto.getOutPhysicsWarehouseCodeList());
                generateBillReq.setOutPhysicsWarehouseNameList(reqDto.getOutPhysicsWarehouseNameList());
                // Field names differ between the DTOs: transport types go into shippingTypeList
                // and logistic company codes into shippingCompanyCodeList.
                generateBillReq.setShippingTypeList(reqDto.getTransportTypeList());
                generateBillReq.setShippingCompanyCodeList(reqDto.getLogisticCompanyCodeList());
                reInsurancePremiumChargingService.generateInsuranceBill(generateBillReq);
                break;
            }
            // costType is copied into billType here, as it is in the premium and express charging
            // cases.
            case LOGISTICS_FEE_CHARGING: {
                // 生成计费明细
                FinLogisticDetailChargingDto chargingDto = new FinLogisticDetailChargingDto();
                // 账单类型
                chargingDto.setBillType(reqDto.getCostType());
                // 记账日期
                chargingDto.setBookkeepingDate(reqDto.getBookkeepingMonth());
                // 出库实体仓编码
                chargingDto.setWarehouseCodeList(reqDto.getOutPhysicsWarehouseCodeList());
                // 配送方式
                chargingDto.setTransportTypeList(reqDto.getTransportTypeList());
                // 物流公司编码
                chargingDto.setLogisticCompanyCodeList(reqDto.getLogisticCompanyCodeList());
                // 指定的生成单号
                chargingDto.setGenerateOrderNo(reqDto.getGenerateOrderNo());
                // Both the single generate order number and the list are forwarded, so the
                // charging service receives whichever one the caller filled.
                chargingDto.setGenerateOrderNoList(reqDto.getGenerateOrderNoList());
                finLogisticDetailChargingService.generateLogisticDetailCharging(chargingDto);
                break;
            }
            case SORTING_FEE_CHARGING: {
                // 生成计费明细
                sortingExpenseJobService.generateBySortingFee(reqDto);
                break;
            }
            // Unlike the bill case, this request adds the start and end dates as the in/out time
            // range, the company names, the bill type and the order numbers, but leaves out
            // warehouse names.
            case PREMIUM_FEE_CHARGING: {
                //保费计费明细
                ReInsurancePremiumChargingReqDto generalChargingReqDto = new ReInsurancePremiumChargingReqDto();
                generalChargingReqDto.setBookkeepingMonth(reqDto.getBookkeepingMonth());
                generalChargingReqDto.setInOutTimeBegin(reqDto.getStartDate());
                generalChargingReqDto.setInOutTimeEnd(reqDto.getEndDate());
                generalChargingReqDto.setOutPhysicsWarehouseCodeList(reqDto.getOutPhysicsWarehouseCodeList());
                generalChargingReqDto.setShippingTypeList(reqDto.getTransportTypeList());
                generalChargingReqDto.setShippingCompanyList(reqDto.getLogisticCompanyList());
                generalChargingReqDto.setShippingCompanyCodeList(reqDto.getLogisticCompanyCodeList());
                // 账单类型
                generalChargingReqDto.setBillType(reqDto.getCostType());
                // 生成单号
                generalChargingReqDto.setGenerateOrderNo(reqDto.getGenerateOrderNo());
                generalChargingReqDto.setGenerateOrderNoList(reqDto.getGenerateOrderNoList());
                reInsurancePremiumChargingService.generateInsurancePremiumCharging(generalChargingReqDto);
                break;
            }
            // The express service expects a LogisticStatisticReqDto whose start and end times are
            // strings, so the dates are formatted with the pattern yyyy-MM-dd HH:mm:ss.
            case EXPRESS_DELIVERY_CHARGING: {
                // 快递费
                LogisticStatisticReqDto generateExpressCostData = new LogisticStatisticReqDto();
                // 查询开始日期
                generateExpressCostData.setStartTime(DateUtil.getDateFormat(reqDto.getStartDate(), "yyyy-MM-dd HH:mm:ss"));
                // 查询结束日期
                generateExpressCostData.setEndTime(DateUtil.getDateFormat(reqDto.getEndDate(), "yyyy-MM-dd HH:mm:ss"));
                // 出库实体仓list
                generateExpressCostData.setWarehouseCodeList(reqDto.getOutPhysicsWarehouseCodeList());
                // 物流公司CodeList
                generateExpressCostData.setLogisticCodeList(reqDto.getLogisticCompanyCodeList());
                // 配送方式List
                generateExpressCostData.setTransportTypeList(reqDto.getTransportTypeList());
                // 账单类型
                generateExpressCostData.setCostType(reqDto.getCostType());
                generateExpressCostData.setGenerateOrderNo(reqDto.getGenerateOrderNo());
                generateExpressCostData.setGenerateOrderNoList(reqDto.getGenerateOrderNoList());
                expressCostChargingService.generateExpressCostData(generateExpressCostData);
                break;
            }
            // Reached by a code that resolves to a module with no branch above; AssertUtil.isTrue
            // with false is used to raise the error after logging it.
            default:
                logger.error("费用类型不存在:" + feeType);
                AssertUtil.isTrue(false, "费用类型不存在处理服务:" + feeType);
                break;
        }
        // Logged only when the chosen branch returns normally.
        logger.info("费用生成服务执行结束，请求参数:{}", reqDto);
    }

    @Override
    public void generateForCostBelongDetail(DailyDeliveryReportCostBelongDetailDto dto) {
        logger.info("人工分摊，单个单据进行明细计费：{}", JSON.toJSONString(dto));
        AssertUtil.assertNotBlank(dto.getType(), "费用类型不能为空");
        DailyDeliveryFeeModuleEnum feeModuleEnum = DailyDeliveryFeeModuleEnum.getByCode(dto.getType());
        // Unlike generateInsurance, an unknown type throws BizException with code -1 directly
        // instead of going through AssertUtil.
        if (feeModuleEnum == null) {
            logger.error("费用类型不存在：{}", dto.getType());
            throw new BizException("-1", "费用类型不存在处理服务：" + dto.getType());
        }
        switch (feeModuleEnum) {
            case SORTING_FEE:
                sortingExpenseCommonService.generateForCostBelongDetail(dto);
                break;
            case PREMIUM_FEE:
                // Premium recharging is scoped to this record's apportion id and month, and
                // limited to the manual and internal-deal bill types.
                ReInsurancePremiumChargingReqDto reqDto = new ReInsurancePremiumChargingReqDto();
                reqDto.setBookkeepingMonth(dto.getBookkeepingMonth());
                reqDto.setBillTypeList(Lists.newArrayList(DailyDeliveryReportCostBelongDetailCostTypeEnum.ARTIFICIAL.getType(), DailyDeliveryReportCostBelongDetailCostTypeEnum.INTERNAL_DEAL.getType()));
                // ifDelFormer is set to false here, while the premium charging case in
                // generateInsurance leaves it unset.
                reqDto.setIfDelFormer(false);
                reqDto.setStockApportionId(dto.getStockApportionId());
                reInsurancePremiumChargingService.generateInsurancePremiumCharging(reqDto);
                break;
            // Express and logistics types are accepted without error, but nothing is charged for
            // them on this path.
            case EXPRESS_DELIVERY:
                logger.info("快递费人工分摊操作，不进行明细计费");
                break;
            case LOGISTICS_FEE:
                logger.info("物流费人工分摊操作，不进行明细计费");
                break;
            // The bill and charging module codes resolve but land here, so this method rejects
            // them with the same BizException as an unknown code.
            default:
                logger.error("费用类型不存在：{}", dto.getType());
                throw new BizException("-1", "费用类型不存在处理服务：" + dto.getType());
        }
    }
}
