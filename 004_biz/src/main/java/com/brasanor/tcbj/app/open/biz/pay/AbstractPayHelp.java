/*
 * Runs the shared steps for taking a payment and leaves the method-specific parts to subclasses.
 * prePay first checks the required fields. It then calls the customerCheck and toPrePay hooks and
 * wraps any failure from them in a BizException. Finally, buildResult produces the value returned
 * to the caller. After a payment succeeds, successCallBack hands off to successCallBackDefine,
 * which can use addOrderPayRecord to build an AddPayRecordReqDto and send it through
 * PayHelp.orderPay.
 */
package com.brasanor.tcbj.app.open.biz.pay;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.tcbj.center.openapi.api.dto.response.pay.AddPayRecordReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.pay.BasePayRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.pay.SimplePayReqDto;
import com.brasanor.tcbj.center.openapi.api.enums.PayMethodEnum;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;

public abstract class AbstractPayHelp<R extends BasePayRespDto> {

    private Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private PayHelp payHelp;

    @Resource
    private ICommonsMqService commonsMqService;


    /**
     * Subclasses build the request from any argument objects; NormalPayPayHelp copies the
     * properties of each object in turn, so later objects overwrite earlier ones.
     */
    public abstract SimplePayReqDto initParam(Object... objects);


    /**
     * 订单支付时候调用
     * @param simplePayReqDto
     * @return
     */
    public SimplePayReqDto prePay(SimplePayReqDto simplePayReqDto)  {
        // This check sits outside the try, so its BizException reaches the caller with its own
        // message rather than the "信用支付失败" prefix.
        baseCheck(simplePayReqDto);
        try{
            // Both hooks do nothing by default. Any exception they throw, even a BizException, is
            // replaced by a new BizException that carries only the original message, so the
            // original code is not passed on.
            customerCheck(simplePayReqDto);
            toPrePay(simplePayReqDto);
        }catch (Exception e) {
            e.printStackTrace();
            throw new BizException("信用支付失败:"+e.getMessage());
        }

        // This is reached only when the checks and both hooks succeed; NormalPayPayHelp simply
        // returns the same request object.
        return buildResult(simplePayReqDto);
    }

    public SimplePayReqDto prePay(Map<String,Object> request) throws Exception {

        return prePay(map2Bean(request));
    }

    protected abstract SimplePayReqDto buildResult(SimplePayReqDto request);

    protected void error(Exception e){};

    /**
     * 创建订单支付记录,子类可以复写
     * @param req
     */
    protected String addOrderPayRecord(SimplePayReqDto req){
        AddPayRecordReqDto addPayRecordReqDto = new AddPayRecordReqDto();
        addPayRecordReqDto.setDeviceType(req.getDeviceType());
        addPayRecordReqDto.setOrderNo(req.getOrderNo());
        addPayRecordReqDto.setPayAmount(req.getPayAmount());
        addPayRecordReqDto.setSrcType(req.getSrcType());
        addPayRecordReqDto.setPayType(req.getPayType());
        addPayRecordReqDto.setPayDate(new Date());
        // A null or unknown method code gives null here, and Spring's Assert then throws
        // IllegalArgumentException before the try, so that failure is not converted to a
        // BizException.
        PayMethodEnum payMethodTobEnum = PayMethodEnum.fromCode(req.getPayMethod());
        Assert.notNull(payMethodTobEnum, " 支付类型异常");
        // The enum's numeric value is stored as text, so a num of 3 becomes "3", and the enum's
        // name goes into the remark.
        addPayRecordReqDto.setPayMethod(payMethodTobEnum.getNum()+"");
        addPayRecordReqDto.setRemark(payMethodTobEnum.getName());
        // The store-paid share is always set to zero here; buildOrderRecord may overwrite it.
        addPayRecordReqDto.setStorePayAmount(BigDecimal.valueOf(0));

        // The hook runs after every default is set, so a subclass can change any field just before
        // the record is sent.
        this.buildOrderRecord(req,addPayRecordReqDto);
        //支付调用
        String payRequest = null;
        try {
            // The returned string is logged and passed back as is. Any failure is rethrown as a
            // BizException naming the order, with the code of a BizException kept.
            payRequest = payHelp.orderPay(addPayRecordReqDto);
            logger.info("订单[{}]添加记录/获取微信支付参数获取返回:[{}]",req.getOrderNo(),payRequest);
            return payRequest;
        } catch (Exception e) {
            logger.error("订单[{}]创建支付记录失败,原因:[{}]",req.getOrderNo(),e.getMessage());
            e.printStackTrace();
            // For example, a BizException with code "E100" is rethrown with "E100", while a
            // NullPointerException is rethrown with code "-1".
            throw new BizException(e instanceof BizException ? ((BizException) e).getCode() : "-1", "订单["+req.getOrderNo()+"]创建支付记录失败,原因 "+e.getMessage());
        }
    }


    /**
     * 组织订单支付信息
     * @param simplePayReqDto
     * @param addPayRecordReqDto
     */
    public void buildOrderRecord(SimplePayReqDto simplePayReqDto,AddPayRecordReqDto addPayRecordReqDto) {
    };

    /**
     * 根据映射类型组装Bean
     * @param request
     * @return
     */
    public SimplePayReqDto map2Bean(Map<String, Object> request) {
        return new SimplePayReqDto();
    }

    /**
     * 验证基础参数最基本的
     * @param request
     */
    protected void baseCheck(SimplePayReqDto request) {
        // Only presence is checked: zero or a negative amount passes.
        if (request.getPayAmount() == null) {
            throw new BizException("支付金额PayAmount必填");
        }
        // Null or "" fails this check, but a value made only of spaces passes.
        if (StringUtils.isEmpty(request.getPayMethod())) {
            throw new BizException("支付方式PayMethod必填");
        }
    }

    /**
     * 客户验证基础业务参数和定制业务参数校验
     * @param simplePayReqDto
     */
    public void customerCheck(SimplePayReqDto simplePayReqDto) {
    }

    /**
     * 支付前准备
     * @param simplePayReqDto
     */
    public void toPrePay(SimplePayReqDto simplePayReqDto) {
    }

    /**
     * 支付失败回调
     * @param simplePayReqDto
     */
    public abstract void errorCallBack(SimplePayReqDto simplePayReqDto);

    /**
     * 后置通知
     *
     * @param simplePayReqDto
     */
    public void successCallBack(SimplePayReqDto simplePayReqDto) {
        // This is the fixed entry point after a successful payment; subclasses put their own logic
        // in successCallBackDefine instead of overriding this method.
        this.successCallBackDefine(simplePayReqDto);
    }
    /**
     * 支付成功后的自定义处理
     * @param simplePayReqDto
     */
    public abstract void successCallBackDefine(SimplePayReqDto simplePayReqDto);


    /**
     * 是否允许提交订单
     * @param simplePayReqDto
     * @return
     */
    public abstract boolean allowSubmitOrder(SimplePayReqDto simplePayReqDto);

    /**
     * 是否预支付
     * @param simplePayReqDto
     * @return
     */
    public abstract boolean isPrePayed(SimplePayReqDto simplePayReqDto);


    /**
     * 资金退款前预处理逻辑
     * @param simplePayReqDto
     */
    public void customerConfirmRefund(SimplePayReqDto simplePayReqDto) {

    }
}
