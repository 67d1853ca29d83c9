/*
 * Holds the filters for exporting the change records of exchange-purchase balance accounts,
 * together with the paging state inherited from PageHelper's PageInfo. Lombok generates the
 * getters, setters and toString. Fields left null presumably mean "no filter", though how they are
 * applied is decided by whoever reads this object.
 */
package com.brasanor.tcbj.module.export.biz.dto.request;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceStatementReqDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.math.BigDecimal;

/**
 * With callSuper = false, equals and hashCode compare only the fields declared here. Two requests
 * for different pages but the same filters are therefore equal.
 */
@Data
@ToString
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "ExchangeBalanceStatementReqDto", description = "换购额度账户变更流水表Eo对象")
public class ExchangeBalanceStatementExportReqDto extends PageInfo<ExchangeBalanceStatementReqDto> {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "balanceAccountId", value = "换购活动账户id")
    private Long balanceAccountId;

    @ApiModelProperty(name = "activityId", value = "换购活动ID")
    private Long activityId;

    @ApiModelProperty(name = "customerId", value = "客户ID")
    private Long customerId;

    @ApiModelProperty(name = "customerCode", value = "客户编号")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    @ApiModelProperty(name = "orderNo", value = "订单编号")
    private String orderNo;

    /**
     * Only the codes 1 to 5 listed in the annotation are described. Nothing in this class rejects
     * other values.
     */
    @ApiModelProperty(name = "changeType", value = "变动类型：1-下单赠送，2-下单抵扣，3-订单退回，4-赠送退回，5-手工调整")
    private Integer changeType;

    /**
     * The three balance fields are BigDecimal, so amounts keep exact decimal scale. Each one stays
     * null unless it is set.
     */
    @ApiModelProperty(name = "oldBalance", value = "变动前可用额度")
    private BigDecimal oldBalance;

    @ApiModelProperty(name = "changeBalance", value = "变动额度")
    private BigDecimal changeBalance;

    @ApiModelProperty(name = "newBalance", value = "变动后可用额度")
    private BigDecimal newBalance;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    /**
     * The date bounds are plain strings with no Swagger annotation, so their format is not
     * documented or checked here.
     */
    private String beginDate;

    private String endDate;

    /**
     * This is a primitive that defaults to true, so a request that omits it still asks for the
     * discount unit and it can never be null. Lombok names its getter isNeedDiscountUnit.
     */
    @ApiModelProperty(name = "needDiscountUnit", value = "是否需要查询赠送单位，true-需要，false-不需要")
    private boolean needDiscountUnit = true;
}
