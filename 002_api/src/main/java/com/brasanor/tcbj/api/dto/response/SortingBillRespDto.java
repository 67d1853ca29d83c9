/*
 * Holds one row of the sorting bill report as the API returns it. It carries the outbound time and
 * physical warehouse, the organization the cost is charged to, box and piece counts, and an
 * optional adjustment with its type, amount and remarks. It also carries the sorting fee and an
 * archive flag. Counts and money are BigDecimal, while the outbound time is a plain String whose
 * format is set by whoever fills it.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

import javax.persistence.Column;

@ApiModel(value = "SortingBillRespDto", description = "分拣账单报表Eo对象")
@Data
public class SortingBillRespDto extends BaseRespDto {

    /**
     * The Swagger description is empty, so the API docs show no text for this boxed id, which may
     * be null.
     */
    @ApiModelProperty(name = "id", value = "")
    private Long id;

    /**
     * 出库时间
     */
    @ApiModelProperty(name = "outWarehouseTime", value = "出库时间")
    private String outWarehouseTime;
    /**
     * 费用归属组织Id
     */
    @ApiModelProperty(name = "expenseOrganizationId", value = "费用归属组织id")
    private String expenseOrganizationId;

    /**
     * 费用归属组织名称
     */
    @ApiModelProperty(name = "expenseOrganizationName", value = "费用归属组织")
    private String expenseOrganizationName;

    /**
     * 大箱数量
     */
    @ApiModelProperty(name = "bigBoxNum", value = "大箱数量")
    private BigDecimal bigBoxNum;

    /**
     * 小箱数量
     */
    @ApiModelProperty(name = "smallBoxNum", value = "小箱数量")
    @Column(name = "small_box_num")
    private BigDecimal smallBoxNum;

    /**
     * 个数
     */
    @ApiModelProperty(name = "boxNum", value = "个数")
    private BigDecimal boxNum;

    /**
     * 调整类型
     */
    @ApiModelProperty(name = "adjustType", value = "调整类型；1：增加；2：减少")
    private Long adjustType;

    /**
     * 调整金额
     */
    @ApiModelProperty(name = "adjustNum", value = "调整金额")
    private BigDecimal adjustNum;

    /**
     * 调整备注
     */
    @ApiModelProperty(name = "adjustRemarks", value = "调整备注")
    private String adjustRemarks;

    /**
     * 分拣费
     */
    @ApiModelProperty(name = "sortingNum", value = "分拣费")
    private BigDecimal sortingNum;

    /**
     * 出库物理仓名称
     */
    @ApiModelProperty(name = "outPhysicsWarehouseName", value = "出库物理仓名称")
    private String outPhysicsWarehouseName;

    /**
     * 出库物理仓编码
     */
    @ApiModelProperty(name = "outPhysicsWarehouseCode", value = "出库物理仓编码")
    private String outPhysicsWarehouseCode;

    /**
     * 是否归档,0未归档,1已归档
     */
    @ApiModelProperty(name = "placedFlag", value = "是否归档,0未归档,1已归档")
    private Integer placedFlag;
}
