/*
 * Carries a sales-order creation request: fields naming the distributor, dealer, customer and
 * order contact, plus product lines held in the nested class. Lombok @Data generates accessors,
 * equals, hashCode and toString, and fields inherited from JztBaseReqDto travel with these. The
 * Swagger annotations only document the fields and do not enforce the required flags at runtime.
 */
package com.brasanor.tcbj.center.openapi.api.biz.jzt.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 九州通创建销售订单请求。
 *
 * remark 为三方供应商订单备注，长度需小于 500。
 */
@Data
@ApiModel(value = "九州通创建销售订单请求")
public class JztOrderPushReqDto extends JztBaseReqDto {

    /** 三方订单号 */
    @ApiModelProperty(value = "三方订单号", required = true)
    private String thirdOrderCode;

    /** 配送商信用代码 */
    @ApiModelProperty(value = "配送商信用代码", required = true)
    private String outDistCreditCode;

    /** 配送商名称 */
    @ApiModelProperty(value = "配送商名称", required = true)
    private String outDistName;

    /** 经销商代码 */
    @ApiModelProperty(value = "经销商代码", required = true)
    private String outDealerCode;

    /** 经销商信用代码 */
    @ApiModelProperty(value = "经销商信用代码", required = true)
    private String outDealerCreditCode;

    /**
     * Dealer name, marked required like the other party fields.
     */
    @ApiModelProperty(value = "经销商名称", required = true)
    private String outDealerName;

    /** 客户信用代码 */
    @ApiModelProperty(value = "客户信用代码", required = true)
    private String outCustCreditCode;

    @ApiModelProperty(value = "客户名称", required = true)
    private String custName;

    /** 下单联系人姓名 */
    @ApiModelProperty(value = "下单人姓名", required = true)
    private String linkMan;

    /** 下单联系人手机号 */
    @ApiModelProperty(value = "下单人手机号", required = true)
    private String linkPhone;

    /** 订单备注（长度 < 500） */
    @ApiModelProperty(value = "三方供应商订单备注，长度需小于 500")
    private String remark;

    /** 商品明细列表 */
    @ApiModelProperty(value = "商品明细列表", required = true)
    private List<JztOrderProdDto> prods;

    /**
     * One product line of the order; being static, it can be built without an outer request
     * instance.
     */
    @Data
    @ApiModel(value = "创建销售订单商品行")
    public static class JztOrderProdDto {

        /**
         * Product code is the only required identifier of a line; name and spec below are
         * optional.
         */
        @ApiModelProperty(value = "汤臣产品编码", required = true)
        private String outProdCode;

        @ApiModelProperty(value = "汤臣产品名称")
        private String outProdName;

        @ApiModelProperty(value = "汤臣产品规格")
        private String outProdSpec;

        /**
         * Quantity is held as a String, so any parsing or range check falls to the reading code.
         */
        @ApiModelProperty(value = "汤臣产品商品数量", required = true)
        private String outProdNum;

        /**
         * Unit price is also a String, so a value such as 12.50 keeps its exact text form.
         */
        @ApiModelProperty(value = "单价", required = true)
        private String outPrice;
    }
}
