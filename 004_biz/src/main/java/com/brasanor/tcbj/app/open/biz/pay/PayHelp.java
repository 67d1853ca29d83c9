/*
 * Records payments against orders and writes a matching offline balance receipt. pay hands an
 * order to the handler PayFactory picks for the pay type and runs that handler's success callback.
 * orderPay holds a per-order lock while it checks that the order exists and that the new amount
 * fits within the order total, maps the incoming method code, and calls the trade pay API. For
 * positive payments it then adds a receipt bill keyed by the API's result. validateAmount sums the
 * order's successful pay records through buildPayRecord and countAlreadyPayAmount.
 */
package com.brasanor.tcbj.app.open.biz.pay;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.dto.response.pay.AddPayRecordReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.pay.OrderPayRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.pay.PayRecordToBRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.pay.SimplePayReqDto;
import com.brasanor.tcbj.center.openapi.api.enums.PayMethodEnum;
import com.brasanor.yundt.cube.center.trade.api.IPayApi;
import com.brasanor.yundt.cube.center.trade.api.constants.PayStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PayMethodReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.PayRecordRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IPayQueryApi;
import com.brasanor.yundt.cube.center.trade.ext.api.query.IOrderBizQueryApi;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.rebate.api.IOfflineBalanceBillApi;
import com.yx.tcbj.center.rebate.api.dto.request.OfflineBalanceBillReqDto;
import com.yx.tcbj.center.rebate.api.enums.OfflineBalanceBillSourceEnum;
import com.yx.tcbj.center.rebate.api.enums.OfflineBalanceBillTypeEnum;
import com.yx.tcbj.center.rebate.api.enums.OfflineBalanceBusinessEnum;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import jodd.util.StringUtil;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PayHelp {

    private static final Logger log = LoggerFactory.getLogger(PayHelp.class);

    /**
     * Pay method code sent to the trade API when the incoming method is "5"; every other mapped
     * case takes its code from PayMethodEnum.
     */
    private static final String WECHAT="101";

    /**
     * Supplies the per-order mutex that orderPay holds around its checks and writes.
     */
    @Resource
    private ILockService lockService;

    @Autowired
    private IOrderBizQueryApi orderBizQueryApi;

    @Resource
    private IPayApi payApi;

    @Resource
    private IPayQueryApi payQueryApi;

    @Autowired
    private IOfflineBalanceBillApi offlineBalanceBillApi;
    /**
     * Maps a pay type string to the AbstractPayHelp that builds and completes the payment in pay.
     */
    @Resource
    private PayFactory payFactory;

    /**
     * This does nothing unless payStatus is 1. payType both picks the handler and becomes the
     * request's pay method. Failures are logged and rethrown, so callers see them.
     */
    public void pay(OrderReqDto orderReqDto, Integer payStatus,String payType){
        // Objects.equals also covers a null payStatus, which falls through and does nothing.
        if(Objects.equals(payStatus,1)){
            try {
                AbstractPayHelp abstractPayHelp = payFactory.create(payType);
                SimplePayReqDto simplePayReqDto = abstractPayHelp.initParam(orderReqDto);
                simplePayReqDto.setPayMethod(payType);
                abstractPayHelp.successCallBack(simplePayReqDto);
            } catch (Exception e) {
                e.printStackTrace();
                log.error("[erp提交订单][支付失败]:{}",e.getMessage());
                throw e;
            }

        }


    }

    /**
     * Returns the data of the modifyPayMethod response, cast to String, which also becomes the
     * balance bill's receipt number; a blank order number is rejected before any lock is taken.
     */
    public String orderPay(AddPayRecordReqDto addPayRecordReqDto) {
            if (StringUtils.isBlank(addPayRecordReqDto.getOrderNo())) {
                throw new BizException("订单编号不能为空");
            }
        String payRequest="";
            // The lock is keyed by class name plus order number, so two payments for one order
            // cannot interleave their amount check and record creation. It waits 1500 ms and holds
            // for 1500 ms, judging by the lockService.lock call. It is taken before the try, so if
            // acquiring it throws, the finally block never calls unlock.
            Mutex lock = lockService.lock(this.getClass().getSimpleName(), addPayRecordReqDto.getOrderNo(), 1500, 1500, TimeUnit.MILLISECONDS);
            try {

                // A null detail means the order does not exist; the customer id for the balance
                // bill is also read from it.
                OrderDetailRespDto orderDetailRespDto = RestResponseHelper.extractData(orderBizQueryApi.getOrderDetail(addPayRecordReqDto.getOrderNo()));
                if (orderDetailRespDto == null) {
                    throw new BizException("订单不存在");
                }
                // 校验支付金额是否大于订单金额
                if(!validateAmount(addPayRecordReqDto.getOrderNo(),addPayRecordReqDto.getPayAmount())){
                    throw new BizException("12025","支付金额不能大于订单金额");
                }

                PayMethodReqDto payMethodReqDto=new PayMethodReqDto();
                payMethodReqDto.setFlowDefId(0L);
                payMethodReqDto.setOrderNo(addPayRecordReqDto.getOrderNo());
                payMethodReqDto.setPayFlowName("PAY_TOB");
                payMethodReqDto.setPayMethod(addPayRecordReqDto.getPayMethod());
                // The trade number is set to the order number as well.
                payMethodReqDto.setTradeNo(addPayRecordReqDto.getOrderNo());
                payMethodReqDto.setOpenId(addPayRecordReqDto.getOpenId());
                // These ext field keys match the ones buildPayRecordToBRespDto reads back from
                // stored pay records; confirmTime is stamped with the current time.
                Map<String, Object> addrExtFields=new HashMap<>();
                addrExtFields.put("account",addPayRecordReqDto.getAccount());
                addrExtFields.put("attachements",addPayRecordReqDto.getAttachmentList());
                addrExtFields.put("confirmTime",new Date());
                addrExtFields.put("creditAmount",addPayRecordReqDto.getCreditPayAmount());
                addrExtFields.put("payAmount",addPayRecordReqDto.getPayAmount());
                addrExtFields.put("payTime",addPayRecordReqDto.getPayDate());
                addrExtFields.put("remark",addPayRecordReqDto.getRemark());
                addrExtFields.put("storeAmount",addPayRecordReqDto.getStorePayAmount());
                String payMeth="";
                switch (addPayRecordReqDto.getPayMethod()){
                    case "1":
                        payMeth= PayMethodEnum.OFFLINE_AMOUNT_PAY.getCode();
                        break;
                    case "2":
                        payMeth=PayMethodEnum.OFFLINE_PUBLIC_REMIT_PAY.getCode();
                        break;
                    case "3":
                        payMeth=PayMethodEnum.CREDIT_PAY.getCode();
                        break;
                    case "4":
                        payMeth=PayMethodEnum.STORED_AMOUNT_PAY.getCode();
                        break;
                    case"5":
                        payMeth=WECHAT;
                        break;
                    case"8":
                        payMeth=PayMethodEnum.ACCOUNT_PERIOD.getCode();
                        break;
                        // 正常结算
                    case "10":
                        payMeth=PayMethodEnum.NORMAL_PAY_HELP.getCode();
                        break;
                    case "15":
                        payMeth=PayMethodEnum.OFFLINE_ACCOUNT_PAY.getCode();
                        break;
                    default:
                        break;
                }
                payMethodReqDto.setPayMethod(payMeth);
                payMethodReqDto.setExtFields(addrExtFields);
                if(StringUtils.isEmpty(addPayRecordReqDto.getDeviceType())){
                    addPayRecordReqDto.setDeviceType("PC");
                }
                // The device type sent is read from the call context's Application-Key attachment,
                // not from the incoming DTO.
                payMethodReqDto.setDeviceType(ServiceContext.getContext().getAttachment("Application-Key"));
                log.info("发起modifyPayMethod请求调用订单支付接口,解析结果为{}",JSON.toJSONString(payMethodReqDto));
                RestResponse restResponse = payApi.modifyPayMethod(addPayRecordReqDto.getOrderNo(),payMethodReqDto);
                payRequest = (String) RestResponseHelper.extractData(restResponse);

                // 调用余额的
                if (!PayMethodEnum.OFFLINE_ACCOUNT_PAY.getCode().equals(payMeth) && null != addPayRecordReqDto.getPayAmount() && BigDecimal.ZERO.compareTo(addPayRecordReqDto.getPayAmount()) < 0) {
                    // A balance bill is written only when the method is not OFFLINE_ACCOUNT_PAY,
                    // the pay amount is above zero and the pay call returned a non-blank result.
                    // That result is stored as the receipt number. A null pay amount writes no bill.
                    if (StringUtil.isNotBlank(payRequest)) {
                        // The bill is a receipt for an order, dated by the caller's pay date and
                        // linked to the order number.
                        OfflineBalanceBillReqDto billReqDto = new OfflineBalanceBillReqDto();
                        billReqDto.setBillDate(addPayRecordReqDto.getPayDate());
                        billReqDto.setBillType(OfflineBalanceBillTypeEnum.RECEIPT.getCode());
                        billReqDto.setBusinessContent(OfflineBalanceBusinessEnum.BUSINESS_ORDER.getCode());
                        // Long.valueOf converts the order's customer id; a value it cannot convert
                        // throws, and the generic catch wraps that as a BizException.
                        billReqDto.setCustomerId(Long.valueOf(orderDetailRespDto.getCustomerId()));
                        billReqDto.setAmount(addPayRecordReqDto.getPayAmount());
                        billReqDto.setBillSource(OfflineBalanceBillSourceEnum.ORDER_OFF_SUBMIT.getCode());
                        billReqDto.setRelationNo(addPayRecordReqDto.getOrderNo());
                        billReqDto.setReceiptRecordsNo(payRequest);
                        log.info("线下支付新增余额单据入参：{}", JSON.toJSONString(billReqDto));
                        RestResponseHelper.extractData(offlineBalanceBillApi.addOfflineBalanceBill(billReqDto));
                    }
                }
            } catch (BizException e) {
                // Business errors keep their own code and message, for example 12025 from the
                // amount check.
                log.error("创建支付记录异常,原因:" + e.getMessage());
                throw e;
            } catch (Exception e) {
                log.error("创建支付记录异常,原因:" + e.getMessage());
                e.printStackTrace();
                // Any other failure in this block is rethrown as a new BizException with the
                // original message appended.
                throw new BizException("创建支付记录异常,原因 " + e.getMessage());
            } finally {
                // Runs on success and on every failure once the lock is held, so the order is
                // never left locked by this call.
                lockService.unlock(lock);
            }
        return payRequest;
    }


    /**
     * Returns false for a negative amount, when the amount pushes the total over the order's pay
     * amount, or when any lookup fails. Otherwise it returns true, including when the order is not
     * found or any amount is null. Example: order pay amount 100.00 with 60.00 already paid
     * successfully; 50.00 gives 110.00 > 100.00, so false, while 40.00 gives exactly 100.00, so
     * true.
     */
    public Boolean validateAmount(String orderNo, BigDecimal currentPayAmount) {
        // Zero and null pass this check; only negative amounts are refused here.
        if (null != currentPayAmount && currentPayAmount.compareTo(BigDecimal.ZERO) < 0) {
            return false;
        }
        try {
            RestResponse<OrderDetailRespDto> restResponse = orderBizQueryApi.getOrderDetail(orderNo);
            OrderDetailRespDto orderData = RestResponseHelper.extractData(restResponse);
            if (null != orderData) {
                BigDecimal payAmount = orderData.getPayAmount();
                // The query filter is the JSON text {"orderNo": orderNo}.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("orderNo", orderNo);
                // Filled in by buildPayRecord but not read afterwards; only the returned sum
                // matters here.
                OrderPayRespDto orderPayRespDto = new OrderPayRespDto();
                BigDecimal alreadyPayAmount = buildPayRecord(jsonObject, orderPayRespDto);
                if (null != payAmount && null != currentPayAmount && null!=alreadyPayAmount) {
                    if(alreadyPayAmount.add(currentPayAmount).compareTo(payAmount)>0){
                        return false;
                    }
                }

            }
        } catch (Exception e) {
            log.info("付款时订单金额校验异常，orderNo:{}", orderNo);
            return false;
        }
        return true;
    }

    /**
     * @param jsonObject
     * @param orderPayRespDto
     * @return alreadyPayAmount
     * @description构建支付记录
     */
    private BigDecimal buildPayRecord(JSONObject jsonObject, OrderPayRespDto orderPayRespDto) {
        // Only page 1 with up to 1000 records is read, so the sum covers at most those records.
        RestResponse<PageInfo<PayRecordRespDto>> pageInfoRestResponse = payQueryApi.queryByPage(jsonObject.toJSONString(), 1, 1000);

        PageInfo<PayRecordRespDto> payRecordRespDtoPageInfo = RestResponseHelper.extractData(pageInfoRestResponse);
        BigDecimal alreadyPayAmount = new BigDecimal("0");
        // The null check is on the extracted page, while the list itself is read again from the
        // raw response. With no records the sum stays zero.
        if (payRecordRespDtoPageInfo != null && pageInfoRestResponse.getData().getList() != null && pageInfoRestResponse.getData().getList().size() > 0) {
            List<PayRecordRespDto> list = pageInfoRestResponse.getData().getList();
            //构建payRecord
            List<PayRecordToBRespDto> supplierReturnList = list.stream().map(this::buildPayRecordToBRespDto).collect(Collectors.toList());
            orderPayRespDto.setPayRecordList(supplierReturnList);
            //已支付总额
            alreadyPayAmount = countAlreadyPayAmount(list);
        }
        return alreadyPayAmount;
    }

    /**
     * @param payRecordRespDto
     * @return PayRecordToBRespDto
     * @description构建支付记录 B端
     */
    private PayRecordToBRespDto buildPayRecordToBRespDto(PayRecordRespDto payRecordRespDto) {
        Map<String, Object> extFields = payRecordRespDto.getExtFields();
        // Concatenating with "" turns a missing key into the text "null"; only account replaces
        // that with "空", and the other fields keep "null".
        String storeAmount = extFields.get("storeAmount") + "";
        String payTime = extFields.get("payTime") + "";
        String confirmTime = extFields.get("confirmTime") + "";
        String remark = extFields.get("remark") + "";
        String creditAmount = extFields.get("creditAmount") + "";
        String account = extFields.get("account") + "";
        PayRecordToBRespDto payRecordToBRespDto = new PayRecordToBRespDto();
        payRecordToBRespDto.setPayTime(payTime);
        payRecordToBRespDto.setCreditPayAmount(creditAmount);
        payRecordToBRespDto.setStorePayAmount(storeAmount);
        payRecordToBRespDto.setAccount(account.equals("null") ? "空" : account);
        payRecordToBRespDto.setRemark(remark);
        // Both confirm time and create time take the record's pay start time.
        payRecordToBRespDto.setConfirmTime(payRecordRespDto.getPayStartTime());
        payRecordToBRespDto.setCreateTime(payRecordRespDto.getPayStartTime());
        payRecordToBRespDto.setPayAmount(payRecordRespDto.getPayAmount());
        payRecordToBRespDto.setPayMethod(payRecordRespDto.getPayMethod());
        // Method codes unknown to PayMethodEnum are shown as "其他".
        payRecordToBRespDto.setPayMethodName(null == PayMethodEnum.toName(payRecordRespDto.getPayMethod()) ? "其他" : PayMethodEnum.toName(payRecordRespDto.getPayMethod()));
        payRecordToBRespDto.setPayNo(payRecordRespDto.getPayNo());
        // SUCCESS maps to "2"; every other status, null included, maps to "1".
        payRecordToBRespDto.setPayStatus("SUCCESS".equals(payRecordRespDto.getPayStatus()) ? "2" : "1");
        payRecordToBRespDto.setPayStatusForALl(payRecordRespDto.getPayStatus());


        // A status unknown to PayStatusEnum leaves the status name null.
        PayStatusEnum byName = PayStatusEnum.getByName(payRecordRespDto.getPayStatus());
        payRecordToBRespDto.setPayStatusForALlName(null != byName ? byName.getMsg() : null);
        return payRecordToBRespDto;
    }

    /**
     * @param list
     * @return 已支付金额
     * @description计算已支付金额
     */
    private BigDecimal countAlreadyPayAmount(List<PayRecordRespDto> list) {
        // Adds up only records whose status is SUCCESS, counting a null amount as zero, then
        // truncates to two decimals. Example: 10.005 and 5.001 sum to 15.006, which becomes 15.00;
        // no successful records give 0.00.
        BigDecimal alreadyPayAmount = null;
        try {
            alreadyPayAmount = list.stream().filter(data -> "SUCCESS".equals(data.getPayStatus())).collect(Collectors.toList()).stream().map(item -> item.getPayAmount() == null ? BigDecimal.ZERO : item.getPayAmount()).reduce(BigDecimal.ZERO, BigDecimal::add);
            alreadyPayAmount = alreadyPayAmount.setScale(2, BigDecimal.ROUND_DOWN);
        } catch (Exception e) {
            log.info("累加已支付金额失败:{}" + JSON.toJSONString(list));
            log.info("失败原因" + e.getMessage());
            e.printStackTrace();
            // Any summing failure becomes a BizException, which validateAmount catches and turns
            // into false.
            throw new BizException("累加已支付金额失败");
        }
        return alreadyPayAmount;
    }

}
