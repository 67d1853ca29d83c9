package com.brasanor.tcbj.center.settlement.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.response.PaymentWayRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotBlank;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 结算服务 查询接口
 * </p>
 *
 */
@Api(tags = "结算服务接口")
@FeignClient(contextId = "com-brasanor-tcbj-center-settlement-api-query-ISettlementQueryApi", name="tcbj-center-settlement", path = "/v1/settlement", url="${tcbj.center.settlement.api:}")
public interface ISettlementQueryApi {

    /**
     * 获取支付方式
     *
     * @param payTypeCode
     * @return
     */
    @GetMapping(value = "/queryPaymentWay")
    @ApiOperation(value = "获取支付方式", notes = "获取支付方式")
    RestResponse<PaymentWayRespDto> queryPaymentWay(
            @RequestParam(value = "payTypeCode") String payTypeCode,
            @RequestParam(value = "supportTerminal", required = false) String supportTerminal
    );

    /**
     * 获取枚举数据
     *
     * @param type
     * @param enums
     * @return
     */
    @GetMapping(value = "/queryEnum")
    @ApiOperation(value = "获取枚举数据", notes = "获取枚举数据")
    RestResponse<Map<Object, Object>> queryEnum(
            @RequestParam(value = "type") Integer type,
            @RequestParam(value = "enums") @NotBlank(message = "枚举类名参数不能为空") String enums
    );


    /**
     * 获取支付方式
     *
     * @param typeStr
     * @return
     */
    @GetMapping(value = "/paymentWay")
    @ApiOperation(value = "获取支付方式", notes = "获取支付方式")
    RestResponse<List<PaymentWayRespDto>> paymentWay(
            @RequestParam(value = "typeStr", required = false) String typeStr,
            @RequestParam(value = "terminal", required = false) String terminal
    );
}
