/*
 * Enforces a customer's order-amount limit and gift-amount limit, holding no state besides the
 * injected services. checkAmountControl compares an order's supply or payment amount with the
 * customer's remaining balance and throws when the amount is higher; otherwise it records a
 * deduction keyed by the order number through handleAmount. Cancel and return look up the record
 * stored for that order number and push a rollback or return-add trade through the same
 * handleAmount call, then ask the gift and item services to roll back their own amounts. The gift
 * check reads the organisation's gift config and the customer's gift rules before handing the
 * order to the gift rule service.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.IControlOptApi;
import com.brasanor.tcbj.center.control.api.dto.constant.GiftAmountEnoughEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.GiftAmountSwitchEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.OrderAmountCalculateTypeEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.TradeTypeEnum;
import com.brasanor.tcbj.center.control.api.dto.request.AmountControlReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.CustomerGiftAmountReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizItemAmountRuleRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.CustomerGiftAmountInfo;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftConfigRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlItemAmountRecordRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlItemAmountRuleRespDto;
import com.brasanor.tcbj.center.control.api.dto.vo.ItemAmountOptVo;
import com.brasanor.tcbj.center.control.api.exception.AssertUtils;
import com.brasanor.tcbj.center.control.api.exception.ControlExceptionCode;
import com.brasanor.tcbj.center.control.biz.service.IControlItemService;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftConfigService;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftResultService;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftRuleService;
import com.brasanor.tcbj.center.control.biz.service.ITrControlItemAmountRecordService;
import com.brasanor.tcbj.center.control.biz.service.ITrControlItemAmountRuleService;

import java.math.BigDecimal;
import java.util.Date;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class IControlOptApiImpl implements IControlOptApi {

    private final Logger logger  = LoggerFactory.getLogger(getClass());
    //是否包含可用赠品
    public static final Integer CONTAIN_GIFT = 1;

    @Resource
    private ITrControlItemAmountRuleService itemAmountRuleService;

    @Resource
    private ITrControlItemAmountRecordService itemAmountRecordService;

    @Resource
    private ITrControlGiftConfigService controlGiftConfigService;


    @Resource
    private ITrControlGiftRuleService controlGiftRuleService;

    @Resource
    private ITrControlGiftResultService giftResultService;

    /**
     * Second reference of the same service type as itemAmountRuleService; only the Ext return path
     * uses it, to find the effective rule, while the balance change itself still goes through
     * itemAmountRuleService.handleAmount.
     */
    @Autowired
    private ITrControlItemAmountRuleService controlItemAmountRuleService;

    @Resource
    private IControlItemService controlItemService;

    @Override
    public RestResponse<Void> checkAmountControl(AmountControlReqDto reqDto) {
        logger.info("【订货额度管控】请求参数为：{}", JSON.toJSONString(reqDto));
        // The rule is looked up by customer code and organisation id; a null result means the
        // customer is not controlled, so the order passes with no deduction.
        BizItemAmountRuleRespDto itemAmountRuleRespDto = itemAmountRuleService.queryRuleByCustomer(reqDto.getCustomerCode(), reqDto.getOrgId());
        if(itemAmountRuleRespDto == null){
            logger.info("【订货额度管控】客户(customerCode={})不存在管控规则！", reqDto.getCustomerCode());
            return RestResponse.VOID;
        }

        //供货价;应收金额
        boolean increaseAmountFlag;
        BigDecimal increaseAmount;
        // The deduction way picks which request amount is charged: SUPPLY_AMOUNT uses the supply
        // amount, and any other value, null included, falls to the payment amount.
        if(OrderAmountCalculateTypeEnum.SUPPLY_AMOUNT.getType().equals(itemAmountRuleRespDto.getOrderDeductionWay())){
            //供货价
            increaseAmountFlag = reqDto.getSupplyAmount().compareTo(itemAmountRuleRespDto.getSurplusAmount()) > 0;
            increaseAmount = reqDto.getSupplyAmount();
            if(increaseAmountFlag){
                logger.warn("【订货额度管控】客户的剩余额度不足，购买的额度为：{}，剩余的额度为：{}", reqDto.getSupplyAmount(),
                        itemAmountRuleRespDto.getSurplusAmount());
                String message = String.format("商家给您本月分配的订货额度仅剩%s元，应付金额%s元", itemAmountRuleRespDto.getSurplusAmount(), reqDto.getSupplyAmount());
                throw new BizException(ControlExceptionCode.AMOUNT_NOT_ENOUGH.getCode(), message);
            }
        } else {
            //应收金额
            increaseAmountFlag = reqDto.getPaymentAmount().compareTo(itemAmountRuleRespDto.getSurplusAmount()) > 0;
            increaseAmount = reqDto.getPaymentAmount();

            if(increaseAmountFlag){
                logger.warn("【订货额度管控】客户的剩余额度不足，购买的额度为：{}，剩余的额度为：{}", reqDto.getPaymentAmount(),
                        itemAmountRuleRespDto.getSurplusAmount());
                String message = String.format("商家给您本月分配的订货额度仅剩%s元，应付金额%s元", itemAmountRuleRespDto.getSurplusAmount(), reqDto.getPaymentAmount());
                throw new BizException(ControlExceptionCode.AMOUNT_NOT_ENOUGH.getCode(), message);
            }
        }

        // Reached only when the balance check passed; the operation carries the amount that was
        // just checked, keyed by the order number so that cancel and return can find the record
        // later.
        ItemAmountOptVo itemAmountOptVo = new ItemAmountOptVo();
        itemAmountOptVo.setAmount(increaseAmount);
        itemAmountOptVo.setBusinessId(reqDto.getOrderNo());
        itemAmountOptVo.setCustomerCode(reqDto.getCustomerCode());
        itemAmountOptVo.setCustomerName(reqDto.getCustomerName());
        // The rule id identifies the amount account to deduct from.
        itemAmountOptVo.setId(itemAmountRuleRespDto.getId());
        itemAmountOptVo.setOrgId(reqDto.getOrgId());
        // The amount time comes from the rule's date string, parsed as yyyy-MM-dd, not from the
        // current time.
        itemAmountOptVo.setAmountTime(DateUtil.parseDate(itemAmountRuleRespDto.getAmountTime(),"yyyy-MM-dd"));
        itemAmountOptVo.setTypeEnum(TradeTypeEnum.AMOUNT_ORDER_CUT);
        itemAmountRuleService.handleAmount(itemAmountOptVo);

        logger.info("【订货额度管控】客户(customerCode={},customerName={})的订单(orderNo={})受到管控，管控校验通过！",
                reqDto.getCustomerCode(), reqDto.getCustomerName(), reqDto.getOrderNo());
        return RestResponse.VOID;
    }

    /**
     * Rolls back three things in order: the order amount, the gift amount, then the base item
     * amount. returnOrCancelOrder returns quietly when the order has no record, and the two later
     * rollbacks still run in that case.
     */
    @Override
    public RestResponse<Void> cancelOrderOfControl(AmountControlReqDto reqDto) {
        logger.info("【取消订单】[管控]订单号：({}) 取消订单请求参数为：{}", reqDto.getOrderNo(), JSON.toJSONString(reqDto));
        //管控
        this.returnOrCancelOrder(reqDto, TradeTypeEnum.AMOUNT_ORDER_ROLLBACK);

        //赠品额度回滚
        giftResultService.cancelOrderForGift(reqDto.getOrderNo(), reqDto.getCustomerCode());

        //管控基础用户额度回滚
        controlItemService.cancelOrderForItem(reqDto.getOrderNo());
        return RestResponse.VOID;
    }

    /**
     * Adds the order amount back and rolls back the gift amount; unlike cancel, it makes no base
     * item rollback.
     */
    @Override
    public RestResponse<Void> returnProductOfControl(AmountControlReqDto reqDto) {
        logger.info("【退货】[管控]订单号：({}) 发起退货操作请求参数为：{}", reqDto.getOrderNo(), JSON.toJSONString(reqDto));
        this.returnOrCancelOrder(reqDto, TradeTypeEnum.AMOUNT_SALESRETURN_ADD);
        //赠品额度回滚
        giftResultService.returnProductForGift(reqDto.getOrderNo());
        return RestResponse.VOID;
    }

    /**
     * Unlike returnProductOfControl, the amount comes from the request's return amount and no gift
     * rollback is made.
     */
    @Override
    public RestResponse<Void> returnProductOfControlExt(AmountControlReqDto reqDto) {
        logger.info("【退货】[管控]订单号：({}) 发起退货操作请求参数为：{}", reqDto.getOrderNo(), JSON.toJSONString(reqDto));
        this.returnOrCancelOrderExt(reqDto, TradeTypeEnum.AMOUNT_SALESRETURN_ADD);
        return RestResponse.VOID;
    }

    /**
     * Validates the request, then credits the customer's effective amount account with the
     * returned amount under the return number. A customer without an effective rule is skipped
     * with no error.
     */
    private void returnOrCancelOrderExt(AmountControlReqDto reqDto, TradeTypeEnum tradeTypeEnum) {

        this.verifyParam(reqDto);
        TrControlItemAmountRuleRespDto ruleRespDto = controlItemAmountRuleService.queryEffectiveRuleByCustomerCode(reqDto.getCustomerCode());

        //生效的订货额度账户为空，不计算额度
        if(ruleRespDto == null){
            logger.info("生效中的订货额度账户为空");
            return;
        }

        ItemAmountOptVo itemAmountOptVo = new ItemAmountOptVo();
        // The credited amount is taken from the request, not from any stored order record, so
        // verifyParam's check on it comes first.
        itemAmountOptVo.setAmount(reqDto.getReturnAmount());
        itemAmountOptVo.setBusinessId(reqDto.getReturnNo());
        itemAmountOptVo.setCustomerCode(reqDto.getCustomerCode());
        itemAmountOptVo.setCustomerName(ruleRespDto.getCustomerName());
        // Account id, organisation and customer name come from the effective rule; the request
        // supplies only the customer code and the amounts.
        itemAmountOptVo.setId(ruleRespDto.getId());
        itemAmountOptVo.setOrgId(ruleRespDto.getOrgId());
        // Stamped with the current date, whereas returnOrCancelOrder reuses the time stored on the
        // order's record.
        itemAmountOptVo.setAmountTime(new Date());
        itemAmountOptVo.setTypeEnum(tradeTypeEnum);
        itemAmountRuleService.handleAmount(itemAmountOptVo);

        logger.info("【订货额度管控】客户(customerCode={},customerName={})的订单(orderNo={})取消订单成功！",
                reqDto.getCustomerCode(), ruleRespDto.getCustomerName(), reqDto.getReturnNo());
    }


    /**
     * 退换货信息
     * @param reqDto
     */
    private void verifyParam(AmountControlReqDto reqDto) {
        // Customer code must be non-blank, and the return amount must be non-null and at least
        // zero; zero passes, so a zero-amount return still reaches handleAmount.
        AssertUtils.notBlank(reqDto.getCustomerCode(), "客户编号不能为空");
        AssertUtils.isTrue(reqDto.getReturnAmount() != null && reqDto.getReturnAmount().compareTo(BigDecimal.ZERO) >= 0,"退回订货金额不能小于0");
    }


    @Override
    public RestResponse<Void> checkGiftAmountControl(CustomerGiftAmountReqDto reqDto) {
        // Gift control is configured per organisation; a missing config or a config whose switch
        // is CLOSE lets the order through unchecked.
        TrControlGiftConfigRespDto controlGiftConfigRespDto = controlGiftConfigService.queryByOrgId(reqDto.getOrgId());

        if(controlGiftConfigRespDto == null || GiftAmountSwitchEnum.CLOSE.getType().equals(controlGiftConfigRespDto.getIsSwitchConfig())){
            logger.info("【赠品额度管控】客户(customerCode={})不存在管控规则！", reqDto.getCustomerCode());
            return RestResponse.VOID;
        }

        // The rule query receives a copy of the request, while the original reqDto goes to
        // handleGiftAmountForOrder.
        CustomerGiftAmountReqDto preAmountReqDto = new CustomerGiftAmountReqDto();
        CubeBeanUtils.copyProperties(preAmountReqDto, reqDto);
        CustomerGiftAmountInfo customerGiftAmountInfo = controlGiftRuleService.queryAllRuleOfCutomerByOrder(preAmountReqDto);

        //不存在赠品额度，提交订单
        if(customerGiftAmountInfo == null){
            logger.info("[赠品额度查询]当前客户(customerCode={})赠品额度列表为空", reqDto.getCustomerCode());
            return RestResponse.VOID;
        }

        // An order flagged as containing a gift item, with no customer amount list at all, fails
        // with GIFT_AMOUNT_LESS_EXIT.
        if(CONTAIN_GIFT.equals(customerGiftAmountInfo.getContainGiftItem()) &&
                CollectionUtils.isEmpty(customerGiftAmountInfo.getCustomerAmountList())){
            logger.info("【赠品额度查询】客户({})购买赠品({})当前没有可用的赠品额度！", reqDto.getCustomerCode(), JSON.toJSONString(reqDto.getGiftList()));
            throw ControlExceptionCode.GIFT_AMOUNT_LESS_EXIT.getException();
        }

        //存在赠品，提示赠品余额已用完
        if(GiftAmountEnoughEnum.NOT_ENOUGH.getStatus().equals(customerGiftAmountInfo.getAmountEnough())){
            logger.info("【赠品额度查询】客户({})赠品余额不足！购买的赠品列表为：{},可用于购买的额度列表为：{}", reqDto.getCustomerCode(), JSON.toJSONString(reqDto.getGiftList()),
                    JSON.toJSONString(customerGiftAmountInfo.getCustomerAmountList()));
            // An amount list that exists but is marked NOT_ENOUGH fails with the same exception,
            // so callers cannot tell the two cases apart by the code alone.
            throw ControlExceptionCode.GIFT_AMOUNT_LESS_EXIT.getException();
        }

        //处理赠品额度
        controlGiftRuleService.handleGiftAmountForOrder(reqDto);

        return RestResponse.VOID;
    }

    /**
     * Passes the order number straight to the gift result service, which releases the frozen gift
     * amount.
     */
    public RestResponse<Void> unfreezeAmountForGift(String orderNo) {
        //基础用户赠品解冻
        giftResultService.unfreezeAmountForGift(orderNo);
        return RestResponse.VOID;
    }

    /**
     * Reverses the order-amount trade recorded for the order number with the given trade type. The
     * returned response is ignored by both callers.
     */
    private RestResponse<Void> returnOrCancelOrder(AmountControlReqDto reqDto, TradeTypeEnum tradeTypeEnum) {
        AssertUtils.notEmpty(reqDto.getOrderNo(), "订单号不能为空！");
        TrControlItemAmountRecordRespDto itemAmountRecordRespDto = itemAmountRecordService.queryRecordByOrderNo(reqDto.getOrderNo());

        // No record means the order was never deducted, so there is nothing to reverse.
        if(itemAmountRecordRespDto == null){
            logger.info("【订货额度管控】订单号为：{}没有被管控，未存在管控记录", reqDto.getOrderNo());
            return RestResponse.VOID;
        }

        ItemAmountOptVo itemAmountOptVo = new ItemAmountOptVo();
        // The recorded trade amount is used instead of any amount in the request, and the record's
        // bill id names the account, so the reversal matches the original deduction.
        itemAmountOptVo.setAmount(itemAmountRecordRespDto.getTradeAmount());
        itemAmountOptVo.setBusinessId(reqDto.getOrderNo());
        itemAmountOptVo.setCustomerCode(itemAmountRecordRespDto.getCustomerCode());
        itemAmountOptVo.setCustomerName(itemAmountRecordRespDto.getCustomerName());
        itemAmountOptVo.setId(itemAmountRecordRespDto.getBillId());
        itemAmountOptVo.setOrgId(itemAmountRecordRespDto.getOrgId());
        itemAmountOptVo.setAmountTime(itemAmountRecordRespDto.getAmountTime());
        itemAmountOptVo.setTypeEnum(tradeTypeEnum);
        itemAmountRuleService.handleAmount(itemAmountOptVo);

        logger.info("【订货额度管控】客户(customerCode={},customerName={})的订单(orderNo={})取消订单成功！",
                itemAmountRecordRespDto.getCustomerCode(), itemAmountRecordRespDto.getCustomerName(), reqDto.getOrderNo());
        return RestResponse.VOID;
    }
}
