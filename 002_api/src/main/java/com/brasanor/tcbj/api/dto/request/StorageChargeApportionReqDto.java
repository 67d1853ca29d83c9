/*
 * Carries the request fields for storage charge apportionment records: identifiers, month filters,
 * warehouse, item and batch data, stock and pallet counts, goods-ownership organisation, apportion
 * status and per-organisation detail lines. Lombok's @Data generates the getters, setters,
 * toString, equals and hashCode, the last two over this class's own fields only, not those
 * inherited from RequestDto. Paired fields let one object serve single and bulk use: id beside
 * ids, recordMonth beside the startRecordMonth/endRecordMonth range and the comma-separated
 * recordMonthStr, physicsWarehouseCode beside physicsWarehouseCodeList. The Swagger annotations
 * only describe the fields in the API model and check nothing.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * <p>
 * 仓储费用分摊表Eo对象
 *
 * </p>
 */
@Data
@ApiModel(value = "StorageChargeApportionReqDto", description = "\u4ed3\u50a8\u8d39\u7528\u5206\u644a\u8868Eo\u5bf9\u8c61")
public class StorageChargeApportionReqDto extends RequestDto {

    /**
     * 主键
     */
    @ApiModelProperty(name = "id", value = "\u4e3b\u952e")
    private Long id;

    /**
     * 主键集合
     */
    @ApiModelProperty(name = "ids", value = "\u4e3b\u952e\u96c6\u5408")
    private List<Long> ids;

    /**
     * 统计数据月份
     */
    @ApiModelProperty(name = "recordMonth", value = "\u7edf\u8ba1\u6570\u636e\u6708\u4efd")
    private Date recordMonth;

    /**
     * 统计数据开始月份
     */
    @ApiModelProperty(name = "startRecordMonth", value = "\u7edf\u8ba1\u6570\u636e\u5f00\u59cb\u6708\u4efd")
    private Date startRecordMonth;

    /**
     * 统计数据结束月份
     */
    @ApiModelProperty(name = "endRecordMonth", value = "\u7edf\u8ba1\u6570\u636e\u7ed3\u675f\u6708\u4efd")
    private Date endRecordMonth;

    /**
     * 涉及统计月份，逗号隔开
     */
    @ApiModelProperty(name = "recordMonthStr", value = "\u6d89\u53ca\u7edf\u8ba1\u6708\u4efd\uff0c\u9017\u53f7\u9694\u5f00")
    private String recordMonthStr;

    /**
     * 物理仓库编码
     */
    @ApiModelProperty(name = "physicsWarehouseCode", value = "\u7269\u7406\u4ed3\u5e93\u7f16\u7801")
    private String physicsWarehouseCode;

    /**
     * 物理仓库编码list
     */
    private List<String> physicsWarehouseCodeList;

    /**
     * 物理仓库名称
     */
    @ApiModelProperty(name = "physicsWarehouseName", value = "\u7269\u7406\u4ed3\u5e93\u540d\u79f0")
    private String physicsWarehouseName;

    /**
     * 逻辑仓库编码
     */
    @ApiModelProperty(name = "logicWarehouseCode", value = "\u903b\u8f91\u4ed3\u5e93\u7f16\u7801")
    private String logicWarehouseCode;

    /**
     * 逻辑仓库名称
     */
    @ApiModelProperty(name = "logicWarehouseName", value = "\u903b\u8f91\u4ed3\u5e93\u540d\u79f0")
    private String logicWarehouseName;

    /**
     * 商品长编码
     */
    @ApiModelProperty(name = "opLongCode", value = "\u5546\u54c1\u957f\u7f16\u7801")
    private String opLongCode;

    /**
     * 商品名称
     */
    @ApiModelProperty(name = "itemName", value = "\u5546\u54c1\u540d\u79f0")
    private String itemName;

    /**
     * 批次
     */
    @ApiModelProperty(name = "batch", value = "\u6279\u6b21")
    private String batch;

    /**
     * 即时库存数
     */
    @ApiModelProperty(name = "inventoryNum", value = "\u5373\u65f6\u5e93\u5b58\u6570")
    private Integer inventoryNum;

    /**
     * 板数
     */
    @ApiModelProperty(name = "support", value = "\u677f\u6570")
    private Integer support;

    /**
     * 即时库存数
     */
    @ApiModelProperty(name = "zhTrayNum", value = "\u5373\u65f6\u5e93\u5b58\u6570")
    private Integer zhTrayNum;

    /**
     * 即时库存数
     */
    @ApiModelProperty(name = "bigRatio", value = "\u5373\u65f6\u5e93\u5b58\u6570")
    private Integer bigRatio;

    /**
     * 入库时间
     */
    @ApiModelProperty(name = "inDeliveryTime", value = "\u5165\u5e93\u65f6\u95f4")
    private Date inDeliveryTime;

    /**
     * 货权归属组织id
     */
    @ApiModelProperty(name = "belongOrgId", value = "\u8d27\u6743\u5f52\u5c5e\u7ec4\u7ec7id")
    private Long belongOrgId;

    /**
     * 货权所属组织名称
     */
    @ApiModelProperty(name = "belongOrgName", value = "\u8d27\u6743\u6240\u5c5e\u7ec4\u7ec7\u540d\u79f0")
    private String belongOrgName;

    /**
     * 统计账单日期
     */
    @ApiModelProperty(name = "billTime", value = "\u7edf\u8ba1\u8d26\u5355\u65e5\u671f")
    private String billTime;

    /**
     * 自动分摊交易截止日期
     */
    @ApiModelProperty(name = "dealEndDate", value = "\u81ea\u52a8\u5206\u644a\u4ea4\u6613\u622a\u6b62\u65e5\u671f")
    private Date dealEndDate;

    /**
     * 组织id
     */
    @ApiModelProperty(name = "orgId", value = "\u7ec4\u7ec7id")
    private Long orgId;

    /**
     * 是否分摊
     */
    @ApiModelProperty(name = "is_apportion", value = "\u662f\u5426\u5206\u644a")
    private Integer isApportion;

    /**
     * 分摊状态
     */
    @ApiModelProperty(name = "apportionStatus", value = "\u5206\u644a\u72b6\u6001")
    private String apportionStatus;

    /**
     * 已分摊数
     */
    @ApiModelProperty(name = "apportionAlready", value = "\u5df2\u5206\u644a\u6570")
    private Integer apportionAlready;

    /**
     * 剩余待分摊数
     */
    @ApiModelProperty(name = "remainAlready", value = "\u5269\u4f59\u5f85\u5206\u644a\u6570")
    private Integer remainAlready;

    /**
     * 是否需要进行二次维度校验
     */
    @ApiModelProperty(name = "is_verify", value = "\u662f\u5426\u9700\u8981\u8fdb\u884c\u4e8c\u6b21\u7ef4\u5ea6\u6821\u9a8c")
    private Integer isVerify;

    /**
     * Holds the per-organisation apportionment detail lines as nested ApportionOrgReqDto objects,
     * so one request can carry the storage record fields above together with how they are split
     * across organisations. The only annotation here is the Swagger description and there is no
     * validation constraint, so the list may arrive null or empty, and code reading it must handle
     * both cases before iterating. The Lombok-generated setter stores the list reference it is
     * given, so later changes the caller makes to that list are visible through this object.
     */
    @ApiModelProperty(name = "apportionOrgReqDtoList", value = "\u5206\u644a\u7ec4\u7ec7\u660e\u7ec6")
    private List<ApportionOrgReqDto> apportionOrgReqDtoList;

}
