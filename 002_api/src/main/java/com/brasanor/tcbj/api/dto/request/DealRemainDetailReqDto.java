/*
 * Holds a trade remainder detail record together with the filters used to query such records:
 * single values such as document, charge order, organization, item, batch and quantities, plus
 * lists of charge order types and organization codes, string-typed start and end bounds for the
 * out date and charge month, a remain flag and paging values. Lombok generates the getters,
 * setters and toString, and equals and hashCode compare only the fields declared here, ignoring
 * any state inherited from RequestDto.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * 交易余量明细Eo对象
 */
@ApiModel(value = "DealRemainDetailReqDto", description = "交易余量明细Eo对象")
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class DealRemainDetailReqDto extends RequestDto {

    /**
     * 主键ID
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;
    /**
     * 业务单号
     */
    @ApiModelProperty(name = "documentNo", value = "业务单号")
    private String documentNo;
    /**
     * 业务明细ID
     */
    @ApiModelProperty(name = "documentDetailId", value = "业务明细ID")
    private Long documentDetailId;
    /**
     * 计费业务单据
     */
    @ApiModelProperty(name = "chargeOrderNo", value = "计费业务单据")
    private String chargeOrderNo;
    /**
     * 计费业务类型
     */
    @ApiModelProperty(name = "chargeOrderType", value = "计费业务类型")
    private String chargeOrderType;
    /**
     * 计费组织编码
     */
    @ApiModelProperty(name = "chargeOrgCode", value = "计费组织编码")
    private String chargeOrgCode;
    /**
     * 计费组织名称
     */
    @ApiModelProperty(name = "chargeOrgName", value = "计费组织名称")
    private String chargeOrgName;
    /**
     * 商品长编码
     */
    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;
    /**
     * 商品名称
     */
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;
    /**
     * 批次
     */
    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;
    /**
     * 交易数量
     */
    @ApiModelProperty(name = "dealNum", value = "交易数量")
    private BigDecimal dealNum;
    /**
     * 分摊数量
     */
    @ApiModelProperty(name = "apportionNum", value = "分摊数量")
    private BigDecimal apportionNum;
    /**
     * 剩余数量
     */
    @ApiModelProperty(name = "remainNum", value = "剩余数量")
    private BigDecimal remainNum;
    /**
     * 交易时间（出库时间）
     */
    @ApiModelProperty(name = "outDate", value = "交易时间（出库时间）")
    private Date outDate;

    /**
     * 计费业务类型
     */
    @ApiModelProperty(name = "chargeOrderTypeList", value = "计费业务类型")
    private List<String> chargeOrderTypeList;

    /**
     * 计费组织编码集合
     */
    @ApiModelProperty(name = "chargeOrgCodeList", value = "计费组织编码集合")
    private List<String> chargeOrgCodeList;

    /**
     * 交易时间--开始时间
     */
    @ApiModelProperty(name = "outStartDate", value = "交易时间--开始时间")
    private String outStartDate;

    /**
     * 交易时间--结束时间
     */
    @ApiModelProperty(name = "outEndDate", value = "交易时间--结束时间")
    private String outEndDate;

    /**
     * 记账月份开始时间
     */
    @ApiModelProperty(name = "chargeMonthStart", value = "记账月份开始时间")
    private String chargeMonthStart;

    /**
     * 记账月份结束时间
     */
    @ApiModelProperty(name = "chargeMonthEnd", value = "记账月份结束时间")
    private String chargeMonthEnd;

    /**
     * 剩余数量不等于0.1是  0否
     */
    @ApiModelProperty(name = "remain", value = "剩余数量不等于0.1是  0否")

    private Integer remain;

    private String org;
    /**
     * Boxed Integer, so this stays null when the caller omits it; nothing in this class supplies a
     * default page number.
     */
    private Integer pageNum;
    /**
     * Also nullable with no default, so a consumer must handle an absent page size.
     */
    private Integer pageSize;

}
