/*
 * Holds one row of a sorting-fee report for the API response: an outbound result document line for
 * one goods long code. Each row carries its outbound and inbound warehouses and organizations, box
 * counts, a fee adjustment and the sorting fee. It also holds billing, archive and apportion
 * flags, the destination, and the carrier. Lombok @Data generates the accessors, equals, hashCode
 * and toString from the declared fields. The Swagger annotations describe those fields in the API
 * model. The row key is not a stored field; getUniqueKey derives it on each call from documentNo
 * and longCode, so both must be set before the key is read.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 分拣费用报表Eo对象
 * </p>
 */
@Data
@ApiModel(value = "SortingExpenseRespDto", description = "分拣费用报表Eo对象")
public class SortingExpenseRespDto extends BaseRespDto {

    /**
     * uniqueKey  出库结果单号+";"+ 商品长编码
     */
    public String getUniqueKey() {
        // The key is rebuilt from the two current field values on every call, so changing either
        // field changes the key. For example, documentNo "OUT001" and longCode "A123" give
        // "OUT001;A123". String.format writes a null argument as the text "null", so an unset
        // document number with longCode "A123" yields "null;A123" rather than failing. The
        // Lombok-generated equals, hashCode and toString use only the declared fields, so this
        // derived key takes no part in them.
        return String.format("%s;%s", getDocumentNo(), getLongCode());
    }

    /**
     * id
     */
    @ApiModelProperty(name = "id", value = "")
    private Long id;

    /**
     * 出库时间
     */
    @ApiModelProperty(name = "outWarehouseTime", value = "出库时间")
    private Date outWarehouseTime;

    /**
     * WMS出库单号
     */
    @ApiModelProperty(name = "wmsOrderNo", value = "WMS出库单号")
    private String wmsOrderNo;

    /**
     * 出库结果单号
     */
    @ApiModelProperty(name = "documentNo", value = "出库结果单号")
    private String documentNo;

    /**
     * 托运单号
     */
    @ApiModelProperty(name = "consignmentNo", value = "托运单号")
    private String consignmentNo;

    /**
     * 业务类型
     */
    private String businessType;

    /**
     * 出库逻辑仓编码
     */
    @ApiModelProperty(name = "outLogicWarehouseCode", value = "出库仓编码")
    private String outLogicWarehouseCode;

    /**
     * 出库逻辑仓名称
     */
    @ApiModelProperty(name = "outLogicWarehouseName", value = "出库仓名称")
    private String outLogicWarehouseName;

    /**
     * 组织ID 出
     */
    @ApiModelProperty(name = "outOrganizationId", value = "调出库存组织id")
    private String outOrganizationId;

    /**
     * 组织名称 出
     */
    @ApiModelProperty(name = "outOrganizationName", value = "调出库存组织")
    private String outOrganizationName;

    /**
     * 入库逻辑仓编码
     */
    @ApiModelProperty(name = "inLogicWarehouseCode", value = "入库仓编码")
    private String inLogicWarehouseCode;

    /**
     * 入库逻辑仓名称
     */
    @ApiModelProperty(name = "inLogicWarehouseName", value = "入库仓名称")
    private String inLogicWarehouseName;

    /**
     * 组织ID 入
     */
    @ApiModelProperty(name = "inOrganizationId", value = "调入库存组织id")
    private String inOrganizationId;

    /**
     * 组织名称 入
     */
    @ApiModelProperty(name = "inOrganizationName", value = "调入库存组织")
    private String inOrganizationName;

    /**
     * 费用归属组织id
     */
    @ApiModelProperty(name = "expenseOrganizationId", value = "费用归属组织id")
    private String expenseOrganizationId;

    /**
     * 费用归属组织
     */
    @ApiModelProperty(name = "expenseOrganizationName", value = "费用归属组织")
    private String expenseOrganizationName;

    /**
     * 商品长编码
     */
    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;
    /**
     * 商品名称
     */
    @ApiModelProperty(name = "cargoName", value = "商品名称")
    private String cargoName;

    /**
     * 出库数量
     */
    @ApiModelProperty(name = "doneQuantity", value = "出库数量")
    private BigDecimal doneQuantity;

    /**
     * 装箱数
     */
    @ApiModelProperty(name = "bigRatio", value = "装箱数")
    private Long bigRatio;
    /**
     * 小箱瓶数
     */
    @ApiModelProperty(name = "smallRatio", value = "小箱瓶数")
    private Long smallRatio;
    /**
     * 大箱数量
     */
    @ApiModelProperty(name = "bigBoxNum", value = "大箱数量")
    private BigDecimal bigBoxNum;
    /**
     * 小箱数量
     */
    @ApiModelProperty(name = "smallBoxNum", value = "小箱数量")
    private BigDecimal smallBoxNum;
    /**
     * 个数
     */
    @ApiModelProperty(name = "boxNum", value = "个数")
    private BigDecimal boxNum;
    /**
     * 调整类型 1：增加；2：减少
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
     * 最后修改人
     */
    @ApiModelProperty(name = "importUpdatePerson", value = "最后修改人")
    private String importUpdatePerson;

    /**
     * 最后修改时间
     */
    @ApiModelProperty(name = "importUpdateTime", value = "最后修改时间")
    private Date importUpdateTime;

    /**
     * 出库通知单单号
     */
    @ApiModelProperty(name = "outDocumentNo", value = "出库通知单号")
    private String outDocumentNo;

    /**
     * 出库物理仓名称
     */
    @ApiModelProperty(name = "outPhysicsWarehouseName", value = "出库物理仓")
    private String outPhysicsWarehouseName;

    /**
     * 是否异常
     */
    private Integer abnormal;

    /**
     * 客户名称
     */
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * The destination province name and its code are separate fields with no link in this class.
     * Whatever fills the row must set them together so they describe the same province.
     */
    @ApiModelProperty(name = "endProvince", value = "目的省")
    private String endProvince;

    /**
     * Nothing here checks this code's format or that it matches endProvince.
     */
    @ApiModelProperty(name = "endProvinceCode", value = "目的省编码")
    private String endProvinceCode;

    /**
     * The destination city follows the same name-and-code pairing as the province fields, with
     * endCityCode set independently.
     */
    @ApiModelProperty(name = "endCity", value = "目的市")
    private String endCity;

    /**
     * Nothing here checks that this code matches endCity or that the city lies within endProvince.
     */
    @ApiModelProperty(name = "endCityCode", value = "目的市编码")
    private String endCityCode;

    /**
     * eas单号
     */
    @ApiModelProperty(name = "easOrderNo", value = "EAS单号")
    private String easOrderNo;


    private String abnormalCauses;

    /**
     * Also carries no Swagger description, so API documentation shows no label for it. Lombok
     * still generates its getter and setter like the annotated fields.
     */
    private String relevanceNo;

    /**
     * Has no Swagger description either. It is a plain string that Lombok includes in equals,
     * hashCode and toString like every other declared field.
     */
    private String externalOrderNo;


    /**
     * wms合单号
     */
    @ApiModelProperty(name = "wmsMergeDocumentNo", value = "wms合单号")
    private String wmsMergeDocumentNo;


    /**
     * 加入合单号
     */
    @ApiModelProperty(name = "joinMergeDocumentNo", value = "加入合单号")
    private String joinMergeDocumentNo;



    /**
     * 关联每日发货报表id
     */
    @ApiModelProperty(name = "linkDailyReportId", value = "关联每日发货报表id")
    private Long linkDailyReportId;


    /**
     * 不计费原因
     */
    @ApiModelProperty(name = "noBillingReason", value = "不计费原因")
    private String noBillingReason;


    /**
     * 是否计费,0不计费,1计费
     */
    @ApiModelProperty(name = "billingFeeFlag", value = "是否计费,0不计费,1计费")
    private Integer billingFeeFlag;



    /**
     * 是否归档,0未归档,1已归档
     */
    @ApiModelProperty(name = "placedFlag", value = "是否归档,0未归档,1已归档")
    private Integer placedFlag;


    /**
     * 出库通知单单号
     */
    @ApiModelProperty(name = "outNoticeNo", value = "出库通知单单号")
    private String outNoticeNo;


    /**
     * 是否分摊；1是，0否
     */
    @ApiModelProperty(name = "ifApportion", value = "是否分摊；1是，0否")
    private Integer ifApportion;

    /**
     * 物流商编码
     */
    @ApiModelProperty(name = "shipmentEnterpriseCode", value = "物流商编码")
    private String shipmentEnterpriseCode;

    /**
     * 物流商名称
     */
    @ApiModelProperty(name = "shipmentEnterpriseName", value = "物流商名称")
    private String shipmentEnterpriseName;

    /**
     * 承运方式
     */
    @ApiModelProperty(name = "transportStyle", value = "承运方式")
    private String transportStyle;

    /**
     * 承运方式代码
     */
    @ApiModelProperty(name = "transportStyleCode", value = "承运方式代码")
    private String transportStyleCode;

}
