/*
 * Carries the fields of one storage-charge apportionment detail as a request object. Lombok's
 * @Data generates its getters, setters, equals, hashCode and toString, and the Swagger annotations
 * describe each annotated field in the API model. It extends RequestDto, but by default @Data does
 * not call the superclass, so inherited members take no part in the generated equals and hashCode.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 仓储费用分摊明细表请求对象
 */
@ApiModel(value = "StorageChargeApportionDetailReqDto", description = "仓储费用分摊明细表Eo对象")
@Data
public class StorageChargeApportionDetailReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "apportionId", value = "关联分摊主表ID")
    private Long apportionId;

    /**
     * Holds a single month, while the two fields below bound a span of months; a request can carry
     * both kinds at once.
     */
    @ApiModelProperty(name = "recordMonth", value = "统计数据月份")
    private Date recordMonth;
    /**
     * 统计数据开始月份
     */
    @ApiModelProperty(name = "startRecordMonth", value = "统计数据开始月份")
    private Date startRecordMonth;
    /**
     * 统计数据结束月份
     */
    @ApiModelProperty(name = "endRecordMonth", value = "统计数据结束月份")
    private Date endRecordMonth;

    @ApiModelProperty(name = "billTime", value = "账单统计日期")
    private Date billTime;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;
    
    /**
     * 仓库编码列表
     */
    private List<String> warehouseCodeList;

    @ApiModelProperty(name = "opLongCode", value = "商品长编码")
    private String opLongCode;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    @ApiModelProperty(name = "apportionStartTime", value = "分摊起始时间")
    private Date apportionStartTime;

    @ApiModelProperty(name = "apportionEndTime", value = "分摊结束时间")
    private Date apportionEndTime;

    /**
     * The counts use Integer rather than int, so an unset value stays null instead of defaulting
     * to zero.
     */
    @ApiModelProperty(name = "apportionAllNum", value = "分摊总数")
    private Integer apportionAllNum;

    @ApiModelProperty(name = "apportionNum", value = "分摊数")
    private Integer apportionNum;

    /**
     * The pallet count is a BigDecimal, so unlike the integer counts above it can hold fractions
     * without binary floating-point rounding.
     */
    @ApiModelProperty(name = "apportionSupport", value = "分摊板数")
    private BigDecimal apportionSupport;

    @ApiModelProperty(name = "belongOrgId", value = "货权归属组织id")
    private Long belongOrgId;

    @ApiModelProperty(name = "belongOrgName", value = "货权归属组织名称")
    private String belongOrgName;

    @ApiModelProperty(name = "apportionLogicWarehouseCode", value = "分摊逻辑仓编码")
    private String apportionLogicWarehouseCode;

    @ApiModelProperty(name = "apportionLogicWarehouseName", value = "分摊逻辑仓名称")
    private String apportionLogicWarehouseName;

    @ApiModelProperty(name = "apportionOrgId", value = "分摊库存组织id")
    private Long apportionOrgId;

    @ApiModelProperty(name = "apportionOrgName", value = "分摊库存组织名称")
    private String apportionOrgName;

    @ApiModelProperty(name = "apportionOperator", value = "分摊操作人")
    private String apportionOperator;

    private Integer pageNum;

    private Integer pageSize;

}
