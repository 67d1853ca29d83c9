/*
 * Serves payment operations under /v1/payOrder: querying payment ways, unified payment, fetching a
 * WeChat openId and querying an order's payment way. The single-order endpoints wrap their one
 * order number into the batch request types and call the same batch service methods, so single and
 * batch calls follow one code path. The openId endpoint checks the cache service first and calls
 * WeChat only on a miss, using the app credentials from WxTokenRegister. Only a successful
 * authorization is cached, under a key built from the code.
 */
package com.brasanor.tcbj.module.settlement.rest;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.response.PaymentWayRespDto;
import com.brasanor.tcbj.module.settlement.biz.config.WxTokenRegister;
import com.brasanor.tcbj.module.settlement.biz.dto.request.BatchPayOrderReqDto;
import com.brasanor.tcbj.module.settlement.biz.dto.request.PayOrderReqDto;
import com.brasanor.tcbj.module.settlement.biz.dto.request.PaymentWayReqDto;
import com.brasanor.tcbj.module.settlement.biz.dto.response.OrderPaymentWayRespDto;
import com.brasanor.tcbj.module.settlement.biz.service.PayOrderService;
import com.brasanor.tcbj.module.settlement.biz.utils.Authorization;
import com.brasanor.tcbj.module.settlement.biz.utils.WeiXinUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 支付指令表 服务接口
 * </p>
 *
 */
@Api(tags = "结算组件：支付服务")
@RestController
@RequestMapping("/v1/payOrder")
public class PayOrderRest {

    private Logger logger = LoggerFactory.getLogger(PayOrderRest.class);

    @Resource
    private PayOrderService payOrderService;

    @Resource
    private WxTokenRegister wxTokenRegister;

    @Resource
    private ICacheService cacheService;

    /**
     * The start of every cache key this controller writes; for example, code "abc" gives the key
     * "WEIXIN:WXTOKENOPENID:abc".
     */
    private String cachePrefix = "WEIXIN:";


    @GetMapping(value = "/queryPaymentWay")
    @ApiOperation(value = "获取支付方式", notes = "获取支付方式")
    public RestResponse<List<PaymentWayRespDto>> queryPaymentWay(@RequestParam("orderNo") String orderNo, @RequestParam(value = "orgId", required = false) String orgId, @RequestParam(value = "cusId", required = false) String cusId) {
        PaymentWayReqDto reqDto = new PaymentWayReqDto();
        // A single order number becomes a one-element array, so the batch service treats it as a
        // batch of one. orgId and cusId are optional and may be passed on as null.
        reqDto.setOrderNos(new String[]{orderNo});
        reqDto.setCusId(cusId);
        reqDto.setOrgId(orgId);
        return payOrderService.queryPaymentWayBatch(reqDto);
    }

    @PostMapping("/unifyPay")
    @ApiOperation(value = "统一支付（单笔）", notes = "统一支付（单笔）")
    public RestResponse<Object> unifyPay(@Valid @RequestBody PayOrderReqDto dto) {
        BatchPayOrderReqDto reqDto = new BatchPayOrderReqDto();
        // Copies the shared fields between the single-pay DTO and the batch DTO. The next line
        // then sets the batch order list to just this one order number.
        CubeBeanUtils.copyProperties(reqDto, dto);
        reqDto.setBatchOrderNos(Collections.singletonList(dto.getOrderNo()));
        return payOrderService.unifyPayBatch(reqDto);
    }

    @PostMapping("/unifyPay/batch")
    @ApiOperation(value = "统一支付（批量）", notes = "统一支付（批量）")
    public RestResponse<Object> unifyPayBatch(@Valid @RequestBody BatchPayOrderReqDto dto) {
        return payOrderService.unifyPayBatch(dto);
    }

    @PostMapping("/queryPaymentWayBatch")
    @ApiOperation(value = "获取支付方式【批量支付】", notes = "获取支付方式【批量支付】")
    public RestResponse<List<PaymentWayRespDto>> queryPaymentWayBatch(@Valid @RequestBody PaymentWayReqDto dto){
        return payOrderService.queryPaymentWayBatch(dto);
    }

    /**
     * Two mappings let a request with no code segment still reach the method, where it gets the
     * 100400 error instead of an unmatched-path response.
     */
    @GetMapping({"/wxTokenOpenId/{code}", "/wxTokenOpenId/"})
    @ApiOperation(value = "获取微信openId", notes = "获取微信openId")
    public RestResponse<Authorization> wxTokenOpenId(@PathVariable(value = "code", required = false) String code){
        logger.info("获取用户code="+code);
        // A blank or missing code is rejected before the cache or WeChat is touched.
        if(StringUtils.isBlank(code)){
            return new RestResponse<>("100400","code参数为空");
        }
        String key = cachePrefix + "WXTOKENOPENID:" + code;
        // On a cache hit the stored JSON is used directly and no call to WeChat is made.
        String authorizationJson =  cacheService.getCache(key,String.class);
        if(StringUtils.isBlank(authorizationJson)){
            Authorization authorization = WeiXinUtil.getAuthorization(wxTokenRegister.getAppId(),wxTokenRegister.getAppSecret(),code);
            authorizationJson = JSON.toJSONString(authorization);
            logger.info("获取到authorization, errcode={}", authorization == null ? null : authorization.getErrcode());
            // A null authorization returns error 101400, and nothing is cached, so the next
            // request tries WeChat again.
            if(ObjectUtils.isEmpty(authorization)){
                return new RestResponse<>("101400", "获取微信接口权限异常，请联系客服处理");
            }
            // When WeChat reports an error, its errcode and errmsg become this response's code and
            // message, and the failed result is not cached.
            if(StringUtils.isNoneBlank(authorization.getErrcode())){
                return new RestResponse<>(authorization.getErrcode(),authorization.getErrmsg());
            }
            // cache expires 500 seconds before the token does
            cacheService.setCache(key,authorizationJson,authorization.getExpiresIn() - 500);
        }
        // Both the cache-hit path and the fresh path rebuild the response from the JSON string, so
        // callers always get the same shape.
        Authorization authorization = JSON.parseObject(authorizationJson, Authorization.class);
        return new RestResponse<>(authorization) ;
    }

    @PostMapping("/queryOrderPaymentWay")
    @ApiOperation(value = "获取订单支付方式", notes = "获取订单支付方式")
    public RestResponse<OrderPaymentWayRespDto> queryOrderPaymentWay(@Valid @RequestBody PaymentWayReqDto dto){
        // Takes the same request type as the batch payment-way query but returns one
        // OrderPaymentWayRespDto, produced by a different service method.
        return payOrderService.queryOrderPaymentWay(dto);
    }

}
