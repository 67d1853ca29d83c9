/*
 * Carries one row of the sorting-expense report as an API request: outbound warehouse and
 * organization identifiers, the product, quantities split into box counts, a manual adjustment and
 * the sorting fee. Lombok's @Data generates the getters, setters, equals, hashCode and toString.
 * By Lombok's default, the generated equals and hashCode compare only the fields declared here,
 * not those inherited from RequestDto. The Swagger annotations only document fields and add no
 * validation.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 分拣费用报表Eo对象
 * </p>
 *
 */
@ApiModel( value="SortingExpenseReqDto", description = "分拣费用报表Eo对象")
@Data
public class SortingExpenseReqDto extends RequestDto {


    /**
     * Wrapper type, so an unset id stays null rather than defaulting to zero.
     */
    @ApiModelProperty(name="id", value = "")
    private Long id;


    /**
     * java.util.Date holds both the date and the time of the outbound event.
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

    @ApiModelProperty(name = "outLogicWarehouseCode", value = "出库仓编码")
    private String outLogicWarehouseCode;

    @ApiModelProperty(name = "outLogicWarehouseName", value = "出库仓名称")
    private String outLogicWarehouseName;

    /**
     * Organization ids are Strings here, unlike the Long id above, so callers must not assume a
     * numeric form.
     */
    @ApiModelProperty(name = "outOrganizationId", value = "调出库存组织id")
    private String outOrganizationId;

    @ApiModelProperty(name = "outOrganizationName", value = "调出库存组织")
    private String outOrganizationName;

    @ApiModelProperty(name = "inLogicWarehouseCode", value = "入库仓编码")
    private String inLogicWarehouseCode;

    @ApiModelProperty(name = "inLogicWarehouseName", value = "入库仓名称")
    private String inLogicWarehouseName;

    @ApiModelProperty(name = "inOrganizationId", value = "调入库存组织id")
    private String inOrganizationId;

    @ApiModelProperty(name = "inOrganizationName", value = "调入库存组织")
    private String inOrganizationName;

    /**
     * The organization the fee is charged to, kept separately from the outbound and inbound
     * organizations.
     */
    @ApiModelProperty(name = "expenseOrganizationId", value = "费用归属组织id")
    private String expenseOrganizationId;

    @ApiModelProperty(name = "expenseOrganizationName", value = "费用归属组织")
    private String expenseOrganizationName;

    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

    @ApiModelProperty(name = "cargoName", value = "商品名称")
    private String cargoName;

    /**
     * BigDecimal keeps fractional quantities exact instead of rounding them as a double would.
     */
    @ApiModelProperty(name = "doneQuantity", value = "出库数量")
    private BigDecimal doneQuantity;

    /**
     * Units per large box; being a Long wrapper, it stays null when no ratio is supplied.
     */
    @ApiModelProperty(name = "bigRatio", value = "装箱数")
    private Long bigRatio;

    /**
     * 小箱值
     **/
    @ApiModelProperty(name = "smallRatio", value = "小箱瓶数")
    private Long smallRatio;

    /**
     * 大箱数量
     **/
    @ApiModelProperty(name = "bigBoxNum", value = "大箱数量")
    private BigDecimal bigBoxNum;

    /**
     * 小箱数量
     **/
    @ApiModelProperty(name = "smallBoxNum", value = "小箱数量")
    private BigDecimal smallBoxNum;

    /**
     * 个数
     **/
    @ApiModelProperty(name = "boxNum", value = "个数")
    private BigDecimal boxNum;

    /**
     * Only codes 1 (increase) and 2 (decrease) are documented, but any Long value is accepted
     * because nothing here checks it.
     */
    @ApiModelProperty(name = "adjustType", value = "调整类型；1：增加；2：减少")
    private Long adjustType;

    /**
     * Nothing in this class ties this amount to adjustType or applies it to sortingNum.
     */
    @ApiModelProperty(name = "adjustNum", value = "调整金额")
    private BigDecimal adjustNum;

    @ApiModelProperty(name = "adjustRemarks", value = "调整备注")
    private String adjustRemarks;

    /**
     * This class stores the fee as set and derives nothing from the quantities or the adjustment.
     */
    @ApiModelProperty(name = "sortingNum", value = "分拣费")
    private BigDecimal sortingNum;

    /**
     * Paired with importUpdateTime to record who made the last change and when.
     */
    @ApiModelProperty(name = "importUpdatePerson", value = "最后修改人")
    private String importUpdatePerson;

    @ApiModelProperty(name = "importUpdateTime", value = "最后修改时间")
    private Date importUpdateTime;

    @ApiModelProperty(name = "consignmentNo", value = "托运单号")
    private String consignmentNo;

    /**
     * WMS合单号
     **/
    @ApiModelProperty(name = "wmsMergeDocumentNo", value = "WMS合单号")
    private String wmsMergeDocumentNo;

    /**
     * 出库通知单号
     **/
    @ApiModelProperty(name = "outDocumentNo", value = "出库通知单号")
    private String outDocumentNo;

    /**
     * 出库仓(物理)
     **/
    private String outPhysicsWarehouseCode;

    /**
     * 出库仓名称(物理)
     **/
    private String outPhysicsWarehouseName;

    /**
     * 关联单号
     **/
    private String relevanceNo;

    /**
     * 外部单号
     **/
    private String externalOrderNo;

    /**
     * 是否有效下单
     **/
    private Integer placedFlag;

    /**
     * 是否计费
     **/
    private Integer billingFeeFlag;

    /**
     * 不计费原因
     **/
    private String noBillingReason;
    /**
     * 关联日报id
     **/
    private Long linkDailyReportId;
    //EAS订单号
    private String easOrderNo;
    /**
     * 终端城市编码
     **/
    private String endCityCode;
    /**
     * 终端城市名称
     **/
    private String endCity;
    /**
     * 终端省份编码
     **/
    private String endProvinceCode;
    /**
     * 终端省份名称
     **/
    private String endProvince;
    /**
     * 明细客户
     **/
    private String customerName;

    /**
     * 是否异常
     **/
    private Integer abnormal;
    /**
     * 业务类型
     **/
    private String businessType;
}
