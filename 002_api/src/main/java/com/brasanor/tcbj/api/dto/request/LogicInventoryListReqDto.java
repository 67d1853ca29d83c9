/*
 * Request object carrying the filter criteria for a logical-warehouse inventory list query. Each
 * field is an optional condition, with both single-value and list forms for warehouse, SKU, batch,
 * long code and quality. Lombok generates the getters, setters, equality and string form, and the
 * Swagger annotations document each field for the API. The Boolean flags start as false and
 * querySnap starts as 0, so a request that leaves them out keeps those defaults.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.ToString;

import java.util.Date;
import java.util.List;

/**
 * <p>
 * 逻辑仓库存列表请求dto
 * </p>
 */
@ApiModel(value = "LogicInventoryListReqDto", description = "请求类")
@Data
@ToString
public class LogicInventoryListReqDto  {

    /**
     * 仓库ID
     */
    @ApiModelProperty(name = "warehouseId", value = "仓库ID")
    private Long logicWarehouseId;

    /**
     * 仓库编码
     */
    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String logicWarehouseCode;

    /**
     * 仓库编码
     */
    @ApiModelProperty(name = "logicWarehouseCodeList", value = "仓库编码集合")
    private List<String> logicWarehouseCodeList;

    /**
     * 商品编号
     */
    @ApiModelProperty(name = "skuCodeList", value = "货品编码列表")
    private List<String> skuCodeList;

    /**
     * 不包括的商品编号
     */
    @ApiModelProperty(name = "notSkuCodeList", value = "不包括货品编码列表")
    private List<String> notSkuCodeList;

    /**
     * 商品编号
     */
    @ApiModelProperty(name = "skuCode", value = "货品编码")
    private String skuCode;

    /**
     * Goods name criterion; unlike SKU code, it has no list form in this request.
     */
    @ApiModelProperty(name = "skuName", value = "货品名称")
    private String skuName;

    /**
     * 批次
     */
    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    /**
     * List of batch values for matching several batches in one request, alongside the single batch
     * field.
     */
    @ApiModelProperty(name = "batchList", value = "批次集合")
    private List<String> batchList;

    /**
     * 批次类型
     * common：正常，defective：残次，其他类型待定
     */
    @ApiModelProperty(name = "batchType", value = "批次类型 common-正常,defective-残次品,其他类型待定")
    private String batchType;

    /**
     * 商品长编码
     */
    @ApiModelProperty(name = "longCode", value = "货品长编码")
    private String longCode;

    /**
     * 过滤长编码
     */
    @ApiModelProperty(name = "filterLongCodes", value = "过滤长编码")
    private List<String> filterLongCodes;

    /**
     * 过滤批次
     */
    @ApiModelProperty(name = "unLikeBatch", value = "过滤批次")
    private String unLikeBatch;

    /**
     * 商品长编码集合
     */
    @ApiModelProperty(name = "longCodes", value = "货品长编码集合")
    private List<String> longCodes;

    /**
     * Starts as false, so leaving it out of a request means no filtering, even though Swagger
     * marks it required. Per its description, true filters on records whose available quantity is
     * above 0, while false or an explicit null does not filter.
     */
    @ApiModelProperty(name = "filterGtZero", required = true, value = "是否过滤可用大于0的记录：true-过滤，false/null-不过滤")
    private Boolean filterGtZero = false;

    /**
     * Has no Swagger annotation, so it is missing from the generated API docs. Like the other
     * flags, it defaults to false when not set.
     */
    private Boolean filterZero = false;

    /**
     * Defaults to false, like filterGtZero, despite being marked required. Per its description,
     * true filters out records that have no production date.
     */
    @ApiModelProperty(name = "filterProduceTime", required = true, value = "是否过滤不存在生产日期的数据")
    private Boolean filterProduceTime = false;

    /**
     * 库存组织编码
     */
    @ApiModelProperty(name = "organizationCodeList", value = "库存组织集合")
    private List<String> organizationCodeList;

    /**
     * 物理仓编码
     */
    @ApiModelProperty(name = "physicsWarehouseCodeList", value = "物理仓编码")
    private List<String> physicsWarehouseCodeList;

    /**
     * 物理仓状态
     * enable disable
     */
    @ApiModelProperty(name = "physicsWarehouseStatus", value = "物理仓状态 enable disable")
    private String physicsWarehouseStatus;

    /**
     * 物理仓类型
     */
    @ApiModelProperty(name = "physicsWarehouseType", value = "物理仓类型")
    private String physicsWarehouseType;

    /**
     * 物理仓是否RDC 1 是 0 否
     */
    @ApiModelProperty(name = "isRdc", value = "物理仓是否RDC 1 是 0 否")
    private Integer isRdc;

    /**
     * 是否查询快照 1 是 0 否
     */
    @ApiModelProperty(name = "querySnap", value = "是否查询快照 1 是 0 否")
    private Integer querySnap = 0;

    /**
     * 快照查询日期
     */
    @ApiModelProperty(name = "querySnapDate", value = "快照查询日期")
    private Date querySnapDate;

    /**
     * 仓库品质
     */
    @ApiModelProperty(name = "logicWarehouseQuality", value = "仓库品质")
    private String logicWarehouseQuality;
    /**
     * 仓库品质List
     */
    @ApiModelProperty(name = "logicWarehouseQualityList", value = "仓库品质")
    private List<String> logicWarehouseQualityList;

    /**
     * 仓库分类
     */
    @ApiModelProperty(name = "logicWarehouseClassify", value = "仓库分类")
    private String logicWarehouseClassify;
}
