/*
 * Carries one line of a sales result order in API responses: the goods' identity, batch and dates,
 * quantity, and prices before and after discount. Lombok @Data generates getters, setters, equals,
 * hashCode and toString for all fields, and the Swagger annotations label fields in the generated
 * API docs.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 销售结果单明细Dto
 *
 */
@Data
public class SaleResultOrderDetailRespDto {

    /**
     * The id is a String, while tradeOrderItemId is a Long, so mappers must handle the two
     * identifiers with different types.
     */
    @ApiModelProperty(name = "id", value = "结果明细ID")
    private String id;

    @ApiModelProperty(name = "tradeOrderItemId", value = "源商品行明细id")
    private Long tradeOrderItemId;

    /**
     * 结果单编号
     */
    private String documentNo;

    /**
     * 商品编号
     */
    private String cargoCode;

    /**
     * 长代码
     */
    private String longCode;

    /**
     * 商品名称
     */
    private String cargoName;

    /**
     * 批次
     */
    private String batch;

    /**
     * 生产日期
     */
    private Date produceTime;

    /**
     * 到期日期
     */
    private Date expireTime;

    /**
     * 数量
     */
    private BigDecimal quantity;

    /**
     * taxPrice and taxLastMoney hold pre-discount figures, and actualTaxPrice and actualTotalPrice
     * hold post-discount ones; nothing here keeps them or discountAmount consistent.
     */
    @ApiModelProperty(name = "taxPrice", value = "含税单价（折前价）")
    private BigDecimal taxPrice;

    @ApiModelProperty(name = "taxLastMoney", value = "含税总价（折前总价）")
    private BigDecimal taxLastMoney;

    @ApiModelProperty(name = "taxRate", value = "税率")
    private BigDecimal taxRate;

    @ApiModelProperty(name = "actualTaxPrice", value = "折后单价（实际价）")
    private BigDecimal actualTaxPrice;

    /**
     * 折后总价
     */
    @ApiModelProperty(name = "actualTotalPrice", value = "折后总价")
    private BigDecimal actualTotalPrice;

    /**
     * 折扣额
     */
    @ApiModelProperty(name = "discountAmount", value = "折扣额")
    private BigDecimal discountAmount;


    /**
     * Per its label, this is the outbound warehouse for a sales order and the inbound one for a
     * red sales order.
     */
    @ApiModelProperty("销售单出仓/销售红单入仓")
    private String warehouseCode;

    /**
     * 扩展字段
     */
    private String extension;


    private String sourceBillEntryId;

    /**
     * These flags are Integer objects, so they may be null as well as set.
     */
    @ApiModelProperty("是否赠品")
    private Integer ifGift;

    @ApiModelProperty("是否积分产品")
    private Integer ifIntegral;

    /**
     * Points used are kept as a String, unlike the BigDecimal amounts.
     */
    @ApiModelProperty("使用积分")
    private String totalScore;

    @ApiModelProperty(name = "salePrice", value = "供货单价（含税）")
    private BigDecimal salePrice;

    @ApiModelProperty(name = "actuallyAmount", value = "明细实付总额（含税）")
    private BigDecimal actuallyAmount;

    @ApiModelProperty(name = "payableAmount", value = "明细应付总额（含税）")
    private BigDecimal payableAmount;

    /**
     * 礼盒信息
     */
    @ApiModelProperty(name = "giftInfoList", value = "礼盒信息")
    private List<Object> giftInfoList;

}
