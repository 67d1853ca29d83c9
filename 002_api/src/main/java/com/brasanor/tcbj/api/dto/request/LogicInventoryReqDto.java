/*
 * Carries the filter criteria for a logic-warehouse inventory query as a plain data holder with no
 * logic of its own. Lombok's @Data generates the getters, setters, equals, hashCode and toString.
 * The Swagger annotations describe each field for the published API model. Most fields are
 * nullable wrapper types, so a caller leaves any filter it does not use as null. queryType is the
 * only field given a starting value, 1.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.tcbj.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * @ Description: 逻辑仓库存查询请求dto
 */
@Data
@ApiModel(value = "LogicInventoryReqDto", description = "逻辑仓库存查询请求dto")
public class LogicInventoryReqDto extends BaseDto {

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    /**
     * Holds several warehouse codes at once, alongside the single warehouseCode above; the list
     * itself may be null or empty.
     */
    @ApiModelProperty(name = "warehouseCodeList", value = "仓库编码")
    private List<String> warehouseCodeList;

    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    @ApiModelProperty(name = "warehouseType", value = "仓库类型")
    private String warehouseType;

    @ApiModelProperty(name = "itemLongCode", value = "商品长编码")
    private String itemLongCode;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "itemNameStater", value = "商品名称前置")
    private String itemNameStater;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    @ApiModelProperty(name = "batchType", value = "批次类型 common-正常,defective-残次品,其他类型待定")
    private String batchType;

    /**
     * This flag and the Integer flags after it use the 0/1 encoding stated in their annotations,
     * and null means the flag was not set.
     */
    @ApiModelProperty(name = "positiveBalance", value = "实际库存大于0 0否 1是")
    private Integer positiveBalance;

    @ApiModelProperty(name = "positiveAvailable", value = "实际可用大于0 0否 1是")
    private Integer positiveAvailable;

    @ApiModelProperty(name = "expired", value = "是否过期 0否 1是")
    private Integer expired;

    /**
     * Together with expireEndTime this bounds the expiry time; each end is a separate nullable
     * Date and can be set without the other.
     */
    @ApiModelProperty(name = "expireBeginTime", value = "过期开始时间")
    private Date expireBeginTime;

    @ApiModelProperty(name = "expireEndTime", value = "过期结束时间")
    private Date expireEndTime;

    @ApiModelProperty(name = "warehouseProperty", value = "仓库属性")
    private String warehouseProperty;

    @ApiModelProperty(name = "warehousePropertyCHN", value = "仓库属性(中文)")
    private String warehousePropertyCHN;

    /**
     * Channel ids are Long values, while physicsWarehouseId below is a String, so callers must
     * pass each in its own type.
     */
    @ApiModelProperty(name = "channelIds", value = "渠道编码")
    private List<Long> channelIds;

    @ApiModelProperty(name = "physicsWarehouseId", value = "所属物理仓")
    private String physicsWarehouseId;

    @ApiModelProperty(name = "warehouseQuality", value = "仓库质量")
    private String warehouseQuality;

    /**
     * Has no Swagger description, yet Lombok still gives it accessors and includes it in equals,
     * hashCode and toString.
     */
    private String physicsWarehouseName;

    private String warehouseClassify;

    @ApiModelProperty(name = "subordinateLogicWarehouseId", value = "所属逻辑仓仓库ID")
    private Long subordinateLogicWarehouseId;

    @ApiModelProperty(name = "subordinateLogicWarehouseName", value = "所属逻辑仓名称")
    private String subordinateLogicWarehouseName;

    @ApiModelProperty(name = "organizationNames", value = "所属组织名称")
    private List<String> organizationNames;

    @ApiModelProperty(name = "organizationName", value = "所属组织名称")
    private String organizationName;

    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    /**
     * 即时库存范围
     */
    @ApiModelProperty(name = "balanceStart", value = "即时库存开始范围")
    private BigDecimal balanceStart;

    /**
     * This end bound pairs with balanceStart to form the instant-stock range that
     * balanceQueryType's custom mode refers to.
     */
    @ApiModelProperty(name = "balanceEnd", value = "即时库存结束范围")
    private BigDecimal balanceEnd;

    /**
     * 预占库存范围
     */
    @ApiModelProperty(name = "preemptStart", value = "预占库存开始范围")
    private BigDecimal preemptStart;

    @ApiModelProperty(name = "preemptEnd", value = "预占库存结束范围")
    private BigDecimal preemptEnd;

    /**
     * 可用库存范围
     */
    @ApiModelProperty(name = "availableStart", value = "可用库存开始范围")
    private BigDecimal availableStart;

    @ApiModelProperty(name = "availableEnd", value = "可用库存开始范围")
    private BigDecimal availableEnd;

    @ApiModelProperty(name = "nonZero", value = "无0")
    private Integer nonZero;

    @ApiModelProperty(name = "filterWarehouse", value = "过滤c仓库")
    private Integer filterWarehouse;

    /**
     * 查询条件  默认逻辑仓
     */
    @ApiModelProperty(name = "queryType", value = "默认逻辑仓, 1 逻辑仓 2 渠道仓 3 供货仓 4 物理仓")
    private Integer queryType = 1;

    /**
     * The three query-type fields share one encoding per their annotations: 1 is custom, and 2 to
     * 6 are fixed comparisons with zero; for example 5 means greater than or equal to zero.
     */
    @ApiModelProperty(name = "availableQueryType", value = "可用库存查询类型 1.自定义, 2,大于0 3,等于0, 4.小于0 5,大于等于0 6.小于等于0")
    private Integer availableQueryType;

    @ApiModelProperty(name = "preemptQueryType", value = "预占库存查询类型 1.自定义, 2,大于0 3,等于0, 4.小于0 5,大于等于0 6.小于等于0")
    private Integer preemptQueryType;

    @ApiModelProperty(name = "balanceQueryType", value = "即时库存查询类型 1.自定义, 2,大于0 3,等于0, 4.小于0 5,大于等于0 6.小于等于0")
    private Integer balanceQueryType;

    /**
     * 近效期
     */
    @ApiModelProperty(name = "开启近效期查询", value = "1 开启")
    private Integer enableEffectiveLoseQuery;

    /**
     * Near-expiry settings: the two enable flags use 1 for on, and their annotation name
     * attributes hold descriptive text rather than the field names.
     */
    @ApiModelProperty(name = "configId", value = "近效期配置id")
    private Long configId;

    @ApiModelProperty(name = "开启近效期库存过滤", value = "1 开启")
    private Integer enableEffectiveLoseWarehouse;

    /**
     * Flag for whether the validity period is under nine months, 0 for no and 1 for yes.
     */
    @ApiModelProperty(name = "有效期是否小于9个月", value = "0否  1是")
    private Integer validityLessThanNineMonths;


}
