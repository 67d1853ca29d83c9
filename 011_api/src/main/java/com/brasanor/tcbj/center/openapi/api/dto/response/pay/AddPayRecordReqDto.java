/*
 * Carries the data for adding a payment-received record to an order: the order number, the amounts
 * split into stored-value, credit and total, the pay date, the method code, remarks, attachments,
 * the source terminal and the payer account. Lombok generates the accessors, the builder and both
 * constructors. Swagger annotations describe each field, and Spring binds payDate from a
 * yyyy-MM-dd string.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response.pay;

import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.AttachementReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 添加收款记录请求Dto
 *
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(value = "AddPayRecordReqDto", description = "添加收款记录请求Dto")
public class AddPayRecordReqDto {

    /**
     * 订货单
     */
    @ApiModelProperty(name = "orderNo", value = "订货单号", required = true)
    private String orderNo;

    /**
     * 收款账号
     */
    @ApiModelProperty(name = "account", value = "收款账号")
    private String account;

    /**
     * 储值付款金额
     */
    @ApiModelProperty(name = "storePayAmount", value = "储值付款金额")
    private BigDecimal storePayAmount;

    /**
     * 信用付款金额
     */
    @ApiModelProperty(name = "creditPayAmount", value = "信用付款金额")
    private BigDecimal creditPayAmount;

    /**
     * 付款金额
     */
    @ApiModelProperty(name = "payAmount", value = "付款金额")
    private BigDecimal payAmount;

    /**
     * 付款日期
     */
    @ApiModelProperty(name = "payDate", value = "付款日期")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date payDate;

    /**
     * 收款方式（1线下-现金、2线下-对账打款,3.信用支付,4资金账户支付,5微信支付）
     */
    @ApiModelProperty(name = "payMethod", value = "收款方式（1线下-现金、2线下-对账打款,3.信用支付,4资金账户支付,5微信支付）")
    private String payMethod;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * 附件列表
     */
    @ApiModelProperty(name = "attachmentList", value = "附件列表")
    private List<AttachementReqDto> attachmentList;

    /**
     * 终端来源类型: APP: app端 PC: PC端 SALESMAN: 业务员端
     */
    @ApiModelProperty(name = "deviceType", value = "终端来源类型: APP: app端 PC: PC端 SALESMAN: 业务员端")
    private String deviceType;

    /**
     * 来源类型（1:经销商小程序端，2:PC管理端，3:业务员小程序端）
     */
    @ApiModelProperty(name = "srcType", value = "来源类型（1:经销商小程序端，2:PC管理端，3:业务员小程序端）")
    private Integer srcType;

    /**
     * Id of the paying account, per its API description; as a Long wrapper it can be null when the
     * caller omits it.
     */
    @ApiModelProperty(name = "accountId", value = "付款账号id")
    private Long accountId;

    /**
     * Free-form string whose documented values are onLine and offline; nothing here checks the
     * value against that pair.
     */
    @ApiModelProperty(name = "payType", value = "支付类型（在线支付onLine、线下转账offline）")
    private String payType;

    /**
     * Unlike the other fields it has no ApiModelProperty, so the generated API docs carry no
     * description or required flag for it.
     */
    private String openId;

}
