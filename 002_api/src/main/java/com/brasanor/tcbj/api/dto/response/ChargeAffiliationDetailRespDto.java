/*
 * Response object carrying one billing-detail row back to API callers, with no logic of its own.
 * Lombok's @Data generates all accessors, and the Swagger annotations only describe the fields for
 * API documentation. Most descriptive values come in pairs of a display name and a code. Whoever
 * fills the object must set both members of each pair, since nothing here derives one from the
 * other.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
@ApiModel(value="ChargeAffiliationDetailRespDto", description="计费归属明细Eo对象")
public class ChargeAffiliationDetailRespDto extends BaseRespDto{
    /**
     * Boxed Long, so an unset id stays null rather than 0.
     */
    @ApiModelProperty(name="id", value="主键ID")
    private Long id;

    @ApiModelProperty(name="orderDetailId", value="单据明细ID")
    private Long orderDetailId;

    /**
     * The month is kept as plain text. This class neither parses nor checks its format.
     */
    @ApiModelProperty(name="chargeMonth", value="记账月份")
    private String chargeMonth;

    @ApiModelProperty(name="deliverDate", value="发货日期")
    private Date deliverDate;

    /**
     * Numeric type code paired with chargeTypeStr below. The two are independent fields, so a
     * changed code does not update the text.
     */
    @ApiModelProperty(name="chargeType", value="计费类型")
    private Integer chargeType;

    @ApiModelProperty(name="chargeTypeStr", value="计费类型名称")
    private String chargeTypeStr;

    /**
     * Name and code of the organisation are stored separately. The same name-plus-code pattern
     * repeats for the logistics, warehouse and region fields that follow.
     */
    @ApiModelProperty(name="chargeOrg", value="计费组织")
    private String chargeOrg;

    @ApiModelProperty(name="chargeOrgCode", value="计费组织编码")
    private String chargeOrgCode;

    @ApiModelProperty(name="outNoticeOrder", value="出库通知单")
    private String outNoticeOrder;

    @ApiModelProperty(name="outResultOrder", value="出库结果单")
    private String outResultOrder;

    @ApiModelProperty(name="easOrder", value="EAS订单")
    private String easOrder;

    @ApiModelProperty(name="businessOrder", value="业务单号")
    private String businessOrder;

    /**
     * Business type is held as a String code, unlike chargeType, which is an Integer.
     */
    @ApiModelProperty(name="businessOrderType", value="业务类型")
    private String businessOrderType;

    @ApiModelProperty(name="businessOrderTypeStr", value="业务类型名称")
    private String businessOrderTypeStr;

    @ApiModelProperty(name="logisticsCompany", value="物流商")
    private String logisticsCompany;

    @ApiModelProperty(name="logisticsCompanyCode", value="物流商编码")
    private String logisticsCompanyCode;

    @ApiModelProperty(name="carriageMode", value="承运方式")
    private String carriageMode;

    @ApiModelProperty(name="carriageModeCode", value="承运方式编码")
    private String carriageModeCode;

    @ApiModelProperty(name="outInventoryOrg", value="调出库存组织")
    private String outInventoryOrg;

    @ApiModelProperty(name="outInventoryOrgCode", value="调出库存组织编码")
    private String outInventoryOrgCode;

    @ApiModelProperty(name="inInventoryOrg", value="调入库存组织")
    private String inInventoryOrg;

    @ApiModelProperty(name="inInventoryOrgCode", value="调入库存组织编码")
    private String inInventoryOrgCode;

    @ApiModelProperty(name="outLogicWarehouse", value="调出逻辑仓")
    private String outLogicWarehouse;

    @ApiModelProperty(name="outLogicWarehouseCode", value="调出逻辑仓编码")
    private String outLogicWarehouseCode;

    @ApiModelProperty(name="inLogicWarehouse", value="调入逻辑仓")
    private String inLogicWarehouse;

    @ApiModelProperty(name="inLogicWarehouseCode", value="调入逻辑仓编码")
    private String inLogicWarehouseCode;

    @ApiModelProperty(name="outPhysicsWarehouse", value="调出物理仓")
    private String outPhysicsWarehouse;

    @ApiModelProperty(name="outPhysicsWarehouseCode", value="调出物理仓编码")
    private String outPhysicsWarehouseCode;

    /**
     * The code field is declared before its name field here, the reverse of the other pairs.
     * Declaration order has no effect on the accessors Lombok generates.
     */
    @ApiModelProperty(name="inPhysicsWarehouseCode", value="调入物理仓编码")
    private String inPhysicsWarehouseCode;

    @ApiModelProperty(name="inPhysicsWarehouse", value="调入物理仓")
    private String inPhysicsWarehouse;

    @ApiModelProperty(name="longCode", value="商品长编码")
    private String longCode;

    @ApiModelProperty(name="itemName", value="商品名称")
    private String itemName;

    @ApiModelProperty(name="batch", value="批次")
    private String batch;

    /**
     * Quantities use BigDecimal, so decimal amounts keep their exact value. Each is null when not
     * supplied, with no default of zero.
     */
    @ApiModelProperty(name="apportionNum", value="分摊数量")
    private BigDecimal apportionNum;

    @ApiModelProperty(name="volume", value="体积")
    private BigDecimal volume;

    @ApiModelProperty(name="weight", value="重量")
    private BigDecimal weight;

    @ApiModelProperty(name="boxNum", value="箱数")
    private BigDecimal boxNum;

    @ApiModelProperty(name="province", value="省份")
    private String province;

    @ApiModelProperty(name="provinceCode", value="省份CODE")
    private String provinceCode;

    @ApiModelProperty(name="city", value="市")
    private String city;

    @ApiModelProperty(name="cityCode", value="市CODE")
    private String cityCode;

    @ApiModelProperty(name="area", value="区")
    private String area;

    @ApiModelProperty(name="areaCode", value="区CODE")
    private String areaCode;

    @ApiModelProperty(name="address", value="详细地址")
    private String address;

    /**
     * Boxed Integer, so a missing value arrives as null, distinct from 0.
     */
    @ApiModelProperty(name="onlineType", value="线上线下。1:线上，0:线下")
    private Integer onlineType;

    @ApiModelProperty(name="apportionOrder", value="分摊单据")
    private String apportionOrder;

    @ApiModelProperty(name="apportionOrderType", value="分摊单据类型")
    private String apportionOrderType;

    @ApiModelProperty(name="apportionOrderTypeStr", value="分摊单据类型名称")
    private String apportionOrderTypeStr;

    @ApiModelProperty(name="createTime", value="创建时间")
    private Date createTime;

    /**
     * Text form of createTime, filled independently. No conversion between the two happens in this
     * class.
     */
    @ApiModelProperty(name="createTimeStr", value="创建时间")
    private String createTimeStr;

    private String inInventoryOrgConcat;

}
