/*
 * Records a payment against a business-to-business order and checks that it does not overpay.
 * orderPay holds a lock keyed by order number, loads the order and calls validateAmount. It then
 * maps the client pay method code, sends the payment to the trade centre through modifyPayMethod
 * and, for qualifying payments, also posts a receipt bill to the rebate centre. validateAmount
 * sums earlier successful payments through buildPayRecord, which pages pay records, converts each
 * with buildPayRecordToBRespDto and totals them in countAlreadyPayAmount. The lock is released in
 * a finally block, so it is freed whether the payment succeeds or throws.
 */
package com.brasanor.tcbj.app.open.biz.service.impl.order;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.dto.response.pay.AddPayRecordReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.pay.PayRecordToBRespDto;
import com.brasanor.tcbj.center.openapi.api.enums.PayMethodEnum;
import com.brasanor.yundt.cube.center.trade.api.IPayApi;
import com.brasanor.yundt.cube.center.trade.api.constants.PayStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PayMethodReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.AttachementReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.PayRecordRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IPayQueryApi;
import com.brasanor.yundt.cube.center.trade.api.tob.query.IAttachementQueryApi;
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
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import jodd.util.StringUtil;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrderServiceImpl {
    private static final Logger logger = LoggerFactory.getLogger(OrderServiceImpl.class );

    /**
     * Supplies the mutex that orderPay holds across the amount check and the modifyPayMethod call,
     * so concurrent calls for the same order do not interleave those steps.
     */
    @Resource
    private ILockService lockService;
    @Autowired
    private IOrderBizQueryApi orderBizQueryApi;
    @Resource
    private IPayApi payApi;
    @Autowired
    private IOfflineBalanceBillApi offlineBalanceBillApi;
    @Resource
    private IPayQueryApi payQueryApi;
    @Resource
    private IAttachementQueryApi attachementQueryApi;


    /**
     * Pay method code sent when the client chooses method "5"; unlike the other cases, it is a
     * literal rather than a PayMethodEnum code.
     */
    private static final String WECHAT="101";

    /**
     * Returns the string extracted from the modifyPayMethod response, which also becomes the
     * receipt records number of the balance bill. A blank order number fails before any lock is
     * taken; a missing order, a failed amount check or any other error ends in a BizException
     * after logging.
     */
    public String orderPay(AddPayRecordReqDto addPayRecordReqDto) {
        if (StringUtils.isBlank(addPayRecordReqDto.getOrderNo())){
            throw new BizException("订单编号不能为空");
        }
        // The lock name combines this class's simple name with the order number, so only calls for
        // the same order contend; both timing arguments are 1500 milliseconds. The lock is taken
        // outside the try, so the finally unlock runs only once it is held.
        Mutex lock = lockService.lock(this.getClass().getSimpleName(),  addPayRecordReqDto.getOrderNo(), 1500, 1500, TimeUnit.MILLISECONDS);
        String payRequest;
        try {
            // The order detail is needed both to reject unknown orders and to supply the customer
            // id for the balance bill.
            RestResponse<OrderDetailRespDto> orderDetailResp = orderBizQueryApi.getOrderDetail(addPayRecordReqDto.getOrderNo());
            OrderDetailRespDto orderDetailRespDto = RestResponseHelper.extractData(orderDetailResp);
            if (orderDetailRespDto == null) {
                throw new BizException("订单不存在");
            }
            //校验订单金额是否允许支付
            if (!this.validateAmount(addPayRecordReqDto.getOrderNo(), addPayRecordReqDto.getPayAmount())) {
                // The catch below rethrows this BizException as it is, keeping its code.
                BizExceptionHelper.throwBizException(TradeModuleExcpCode.PAY_AMOUNT_ERROR);
            }

            // Flow definition id 0 and flow name PAY_TOB are fixed; the order number also serves
            // as the trade number.
            PayMethodReqDto payMethodReqDto = new PayMethodReqDto();
            payMethodReqDto.setFlowDefId(0L);
            payMethodReqDto.setOrderNo(addPayRecordReqDto.getOrderNo());
            payMethodReqDto.setPayFlowName("PAY_TOB");
            // Set to the raw client code here, then replaced by the mapped code before the request
            // is sent.
            payMethodReqDto.setPayMethod(addPayRecordReqDto.getPayMethod());
            payMethodReqDto.setTradeNo(addPayRecordReqDto.getOrderNo());
            payMethodReqDto.setOpenId(addPayRecordReqDto.getOpenId());
            // These keys are the ones buildPayRecordToBRespDto later reads back from a pay
            // record's extFields, so keep the two sides in step when renaming one.
            Map<String, Object> addrExtFields = new HashMap<>();
            addrExtFields.put("account", addPayRecordReqDto.getAccount());
            addrExtFields.put("attachements", addPayRecordReqDto.getAttachmentList()); // 支付凭证list
            // Confirm time is the server's current time, not a client value.
            addrExtFields.put("confirmTime", new Date());
            addrExtFields.put("creditAmount", addPayRecordReqDto.getCreditPayAmount()); // 授信支付总额
            addrExtFields.put("payAmount", addPayRecordReqDto.getPayAmount());
            addrExtFields.put("payTime", addPayRecordReqDto.getPayDate());
            addrExtFields.put("remark", addPayRecordReqDto.getRemark());
            addrExtFields.put("storeAmount", addPayRecordReqDto.getStorePayAmount()); // 储值支付总额

            String payMeth = "";
            // Switching on a String throws NullPointerException when the pay method is null, and
            // the generic catch turns that into a BizException. Unlisted codes fall to default and
            // leave payMeth empty, so an empty method is sent; for example, "3" becomes the
            // CREDIT_PAY code.
            switch( addPayRecordReqDto.getPayMethod() ) {
                case "1" : // 线下打款付款
                    payMeth = PayMethodEnum.OFFLINE_AMOUNT_PAY.getCode();
                    break;
                case "2" : // 线下公款转账
                    payMeth = PayMethodEnum.OFFLINE_PUBLIC_REMIT_PAY.getCode();
                    break;
                case "3" : // 授信付款
                    payMeth = PayMethodEnum.CREDIT_PAY.getCode();
                    break;
                case "4" : // 储值付款
                    payMeth = PayMethodEnum.STORED_AMOUNT_PAY.getCode();
                    break;
                case "5" : // 微信付款
                    payMeth = WECHAT;
                    break;
                case "8" : // 线上记应收
                    payMeth = PayMethodEnum.ACCOUNT_PERIOD.getCode();
                    break;
                case "10" : // 帮销售代扣-- 线下现金扣
                    payMeth = PayMethodEnum.NORMAL_PAY_HELP.getCode();
                    break;
                case "15" : // 公司账户授信
                    payMeth = PayMethodEnum.OFFLINE_ACCOUNT_PAY.getCode();
                    break;
                default:

            }
            payMethodReqDto.setPayMethod( payMeth );
            payMethodReqDto.setExtFields(addrExtFields);

            // Device type defaults to PC when empty, and a salesman source overrides it to
            // SALESMAN even if the client supplied one; both changes write back into the caller's
            // request object.
            if (StringUtils.isEmpty(addPayRecordReqDto.getDeviceType())) {
                addPayRecordReqDto.setDeviceType("PC");
            }
            if (PlaceTypeEnum.SALESMAN.getCode().equals(addPayRecordReqDto.getSrcType())) {
                addPayRecordReqDto.setDeviceType("SALESMAN");
            }
            payMethodReqDto.setDeviceType(addPayRecordReqDto.getDeviceType());

            logger.info("发起modifyPayMethod请求调用订单支付接口,解析结果为{}", JSON.toJSONString( payMethodReqDto ) );
            // The extracted data is cast to String, so a non-string payload raises
            // ClassCastException, which the generic catch wraps.
            RestResponse restResponse = payApi.modifyPayMethod(addPayRecordReqDto.getOrderNo(), payMethodReqDto);
            payRequest = (String) RestResponseHelper.extractData( restResponse );

            // A receipt bill is added only when the mapped method is not the OFFLINE_ACCOUNT_PAY
            // code (client code "15"), the amount is above zero and the trade centre returned a
            // non-blank value. For example, method "4" with 100.00 posts a bill of 100.00, while
            // the same payment with 0 or a null amount posts none.
            if (!PayMethodEnum.OFFLINE_ACCOUNT_PAY.getCode().equals(payMeth)
                    && null != addPayRecordReqDto.getPayAmount()
                    && BigDecimal.ZERO.compareTo(addPayRecordReqDto.getPayAmount()) < 0
                    && StringUtil.isNotBlank(payRequest) ) {
                OfflineBalanceBillReqDto billReqDto = new OfflineBalanceBillReqDto();
                billReqDto.setBillDate(addPayRecordReqDto.getPayDate());
                billReqDto.setBillType( OfflineBalanceBillTypeEnum.RECEIPT.getCode() );
                billReqDto.setBusinessContent(OfflineBalanceBusinessEnum.BUSINESS_ORDER.getCode());
                // Converted with Long.valueOf; any exception from here on comes after
                // modifyPayMethod has already run and is wrapped by the generic catch.
                billReqDto.setCustomerId(Long.valueOf(orderDetailRespDto.getCustomerId()));
                billReqDto.setAmount( addPayRecordReqDto.getPayAmount() );
                billReqDto.setBillSource(OfflineBalanceBillSourceEnum.ORDER_OFF_SUBMIT.getCode());
                billReqDto.setRelationNo(addPayRecordReqDto.getOrderNo());
                // Links the bill to the payment through the value modifyPayMethod returned.
                billReqDto.setReceiptRecordsNo(payRequest);

                logger.info("线下支付新增余额单据入参：{}", JSON.toJSONString( billReqDto ) );
                // The extracted result is discarded.
                RestResponseHelper.extractData( offlineBalanceBillApi.addOfflineBalanceBill(billReqDto) );
            }



        } catch (BizException e) {
            // Only the message is logged, without a stack trace.
            logger.error("创建支付记录异常,原因:" + e.getMessage());
            throw e;
        } catch (Exception e) {
            // Any other exception is logged with its stack trace and wrapped in a new BizException
            // whose message carries the original message.
            logger.error("创建支付记录异常,原因:" + e.getMessage());
            e.printStackTrace();
            throw new BizException( "创建支付记录异常,原因 "+ e.getMessage() );
        } finally {
            lockService.unlock(lock);
        }

        return payRequest;
    }

    /**
     *  校验金额
     * @param orderNo
     * @param currentPayAmount
     * @return
     */
    public Boolean validateAmount( String orderNo, BigDecimal currentPayAmount ) {
        // Reloads the order independently of orderPay and returns false when earlier successful
        // payments plus this one exceed the payable amount. For payable 100.00 with 60.00 already
        // paid, 50.00 gives 110.00 and false, while 40.00 reaches exactly 100.00 and passes. It
        // returns true when the order is missing or any of the three amounts is null, and false
        // when any exception occurs.
        try {
            RestResponse<OrderDetailRespDto> restResponse = orderBizQueryApi.getOrderDetail(orderNo);
            OrderDetailRespDto orderData = RestResponseHelper.extractData(restResponse);
            if ( null != orderData ) {
                BigDecimal payAmount = orderData.getPayAmount();
                // The pay record query takes its filter as a JSON string holding only the order
                // number.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("orderNo",orderNo);

                // A scratch response object; only the returned total is used.
                OrderPayRespDto orderPayRespDto = new OrderPayRespDto();
                BigDecimal alreadyPayAmount = this.buildPayRecord(jsonObject, orderPayRespDto );

                if ( null != payAmount && null != currentPayAmount && null != alreadyPayAmount
                        && alreadyPayAmount.add( currentPayAmount ).compareTo(payAmount) > 0 ) {
                    return false;
                }
            }
        } catch ( Exception e ) {
            logger.error("付款时订单金额校验异常，orderNo:{}",orderNo, e);
            return false;
        }
        return true;
    }

    /**
     * Reads only page 1, with page size 1000, of the order's pay records, fills the record list on
     * the given response and returns the successful total. With no records it returns 0 and leaves
     * the list unset.
     */
    private BigDecimal buildPayRecord(JSONObject jsonObject, OrderPayRespDto orderPayRespDto) {
        RestResponse<PageInfo<PayRecordRespDto>> pageInfoRestResponse = payQueryApi.queryByPage(jsonObject.toJSONString(), 1, 1000);
        PageInfo<PayRecordRespDto> payRecordRespDtoPageInfo = RestResponseHelper.extractData(pageInfoRestResponse);
        BigDecimal alreadyPayAmount = new BigDecimal("0");
        if (payRecordRespDtoPageInfo != null && payRecordRespDtoPageInfo.getList() != null && payRecordRespDtoPageInfo.getList().size() > 0){
            List<PayRecordRespDto> list = payRecordRespDtoPageInfo.getList();
            // Each record costs one attachment query inside buildPayRecordToBRespDto.
            List<PayRecordToBRespDto> supplierReturnList = list.stream().map(payRecordRespDto -> {
                return buildPayRecordToBRespDto(payRecordRespDto);

            }).collect(Collectors.toList());
            orderPayRespDto.setPayRecordList(supplierReturnList);

            //已支付金额
            alreadyPayAmount = countAlreadyPayAmount(list);

        }
        return alreadyPayAmount;
    }

    /**
     * Converts one pay record for display. Ext field values become strings by concatenation with
     * "", so a missing key becomes the text "null"; only account swaps that for "空". The extFields
     * map itself must be non-null.
     */
    private PayRecordToBRespDto buildPayRecordToBRespDto(PayRecordRespDto payRecordRespDto) {
        //extFields里边存放的 特定字段
        Map<String, Object> extFields = payRecordRespDto.getExtFields();
        String storeAmount = extFields.get("storeAmount") +"";
        String payTime = extFields.get("payTime") + "";
        String confirmTime = extFields.get("confirmTime") + "";
        String remark = extFields.get("remark") + "";
        String creditAmount = extFields.get("creditAmount") + "";
        String account = extFields.get("account") + "";
        // Attachments are looked up by pay number with type PAY.
        RestResponse<List<AttachementReqDto>> attachementRestResp = attachementQueryApi.queryByNoAndType(payRecordRespDto.getPayNo(), "PAY");
        List<AttachementReqDto> attachementReqDtoList = RestResponseHelper.extractData(attachementRestResp);
        PayRecordToBRespDto payRecordToBRespDto = new PayRecordToBRespDto();
        payRecordToBRespDto.setAttachmentList(attachementReqDtoList);
        payRecordToBRespDto.setPayTime(payTime);
        payRecordToBRespDto.setCreditPayAmount(creditAmount);
        payRecordToBRespDto.setStorePayAmount(storeAmount);
        payRecordToBRespDto.setAccount(account.equals("null")?"空":account);
        payRecordToBRespDto.setRemark(remark);
        // Both confirm time and create time come from the record's pay start time, not from the
        // ext confirmTime value.
        payRecordToBRespDto.setConfirmTime(payRecordRespDto.getPayStartTime());
        payRecordToBRespDto.setCreateTime(payRecordRespDto.getPayStartTime());
        payRecordToBRespDto.setPayAmount(payRecordRespDto.getPayAmount());
        payRecordToBRespDto.setPayMethod(payRecordRespDto.getPayMethod());
        // When PayMethodEnum has no name for the code, the method shows as "其他".
        payRecordToBRespDto.setPayMethodName(null==PayMethodEnum.toName(payRecordRespDto.getPayMethod())?"其他":PayMethodEnum.toName(payRecordRespDto.getPayMethod()));
        payRecordToBRespDto.setPayNo(payRecordRespDto.getPayNo());
        // Collapses the status to "2" for SUCCESS and "1" for anything else, while payStatusForALl
        // keeps the full status and its name, which is null when PayStatusEnum has no match.
        payRecordToBRespDto.setPayStatus("SUCCESS".equals(payRecordRespDto.getPayStatus())?"2":"1");//设置默认  成功失败
        payRecordToBRespDto.setPayStatusForALl(payRecordRespDto.getPayStatus());
        PayStatusEnum byName = PayStatusEnum.getByName(payRecordRespDto.getPayStatus());
        payRecordToBRespDto.setPayStatusForALlName(null != byName ? byName.getMsg() : null);
        return payRecordToBRespDto;
    }

    /**
     * 累加已支付金额
     * @param list
     * @return
     */
    private BigDecimal countAlreadyPayAmount(List<PayRecordRespDto> list) {
        // Sums the amounts of SUCCESS records only, counting a null amount as zero, then truncates
        // to two decimals. For successful 10.005 and 5.00 plus a failed 20.00, the sum is 15.005
        // and the result is 15.00; an empty list gives 0.00. Any exception is logged and rethrown
        // as BizException, which validateAmount turns into false.
        BigDecimal alreadyPayAmount = null ;
        try{
            alreadyPayAmount = list.stream().filter(data -> {
                if( "SUCCESS".equals( data.getPayStatus() ) ) {
                    return true;
                } else {
                    return false;
                }
            }).collect(Collectors.toList()).stream().map(d -> d.getPayAmount()==null ? BigDecimal.ZERO : d.getPayAmount())
                    .reduce(BigDecimal.ZERO, BigDecimal::add);
            // ROUND_DOWN truncates toward zero instead of rounding, so digits beyond two decimals
            // never raise the total.
            alreadyPayAmount = alreadyPayAmount.setScale(2, BigDecimal.ROUND_DOWN);
        }catch(Exception e){
            logger.info("----------------------------------累加已支付金额失败,data----:" + JSON.toJSONString(list));
            logger.info("----------------------------------失败原因" + e.getMessage());
            e.printStackTrace();
            throw  new BizException("累加已支付金额失败");
        }
        return alreadyPayAmount;
    }


}
