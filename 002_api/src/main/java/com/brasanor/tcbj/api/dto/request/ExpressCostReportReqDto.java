/*
 * Carries one express-delivery cost report row as a request object: shipment identity, warehouses
 * and organisations, carrier, weights, price parts, adjustments, consignee location, abnormal and
 * billing flags. It holds no logic; Lombok builds a getter and setter for each field, and Swagger
 * reads the annotations to describe each property in the generated API docs. Every field is a
 * reference type, so a value not sent stays null rather than taking a primitive default such as 0.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Class-level Lombok annotations cover every field declared below, so a field added here gets
 * accessors with no extra code, while fields of RequestDto keep whatever accessors that class
 * defines.
 */
@Getter
@Setter
@ApiModel(value= "ExpressCostReportReqDto", description= "快递费用报表Eo对象")
public class ExpressCostReportReqDto extends RequestDto {

    /**
     * Wrapper Long rather than long lets a request without an id be told apart from id 0.
     */
    @ApiModelProperty(name="id",value="主键")
	private Long id;
    @ApiModelProperty(name="billType",value="单据类型")
	private Integer billType;
    /**
     * Held as a String, unlike outboundTime, so this class does no date parsing and accepts any
     * text format.
     */
    @ApiModelProperty(name="bookkeepingMonth",value="记账月份")
	private String bookkeepingMonth;
    @ApiModelProperty(name="outboundTime",value="出库时间")
	private Date outboundTime;
    @ApiModelProperty(name="outboundCode",value="出库单号")
	private String outboundCode;
    @ApiModelProperty(name="wmsOutboundCode",value="WMS出库单号")
	private String wmsOutboundCode;
    @ApiModelProperty(name="businessCode",value="业务单号")
	private String businessCode;
    @ApiModelProperty(name="businessType",value="业务类型")
	private String businessType;
    @ApiModelProperty(name="warehouseCode",value="物理仓编码")
	private String warehouseCode;
    @ApiModelProperty(name="warehouseName",value="物理仓名称")
	private String warehouseName;
    @ApiModelProperty(name="logisticCode",value="物流公司编码")
	private String logisticCode;
    @ApiModelProperty(name="logisticCompany",value="物流公司名称")
	private String logisticCompany;
    @ApiModelProperty(name="transportType",value="承运方式")
	private String transportType;
    /**
     * Integer code whose meanings are not defined in this class; any value, or null, is accepted.
     */
    @ApiModelProperty(name="chargeMode",value="计算方式")
	private Integer chargeMode;
    @ApiModelProperty(name="expressNo",value="快递单号")
	private String expressNo;
    @ApiModelProperty(name="pieceNum",value="件数")
	private Long pieceNum;
    /**
     * Amounts and weights use BigDecimal so decimal values such as 0.1 are kept exactly instead of
     * being rounded as binary doubles.
     */
    @ApiModelProperty(name="volumeWeight",value="体积重")
	private BigDecimal volumeWeight;
    @ApiModelProperty(name="weight",value="重量")
	private BigDecimal weight;
    @ApiModelProperty(name="weightRange",value="重量范围")
	private String weightRange;
    @ApiModelProperty(name="firstPrice",value="首价")
	private BigDecimal firstPrice;
    /**
     * The four numbered continuation prices are separate fields, and nothing here combines them
     * into continuedFreight or totalFreight; a sum, if wanted, must be computed by the caller.
     */
    @ApiModelProperty(name="continuedOne",value="续价1")
	private BigDecimal continuedOne;
    @ApiModelProperty(name="continuedTwo",value="续价2")
	private BigDecimal continuedTwo;
    @ApiModelProperty(name="continuedThree",value="续价3")
	private BigDecimal continuedThree;
    @ApiModelProperty(name="continuedFour",value="续价4")
	private BigDecimal continuedFour;
    @ApiModelProperty(name="continuedFreight",value="续价运费")
	private BigDecimal continuedFreight;
    @ApiModelProperty(name="floatAmount",value="旺季浮动金额")
	private BigDecimal floatAmount;
    @ApiModelProperty(name="packingFreight",value="包装费")
	private BigDecimal packingFreight;
    @ApiModelProperty(name="incrementFreight",value="增值费")
	private BigDecimal incrementFreight;
    @ApiModelProperty(name="insureAmount",value="投保金额")
	private BigDecimal insureAmount;
    @ApiModelProperty(name="premium",value="保费")
	private BigDecimal premium;
    @ApiModelProperty(name="adjustmentType",value="调整类型")
	private String adjustmentType;
    /**
     * Stored apart from adjustmentType, with no check that both are set together.
     */
    @ApiModelProperty(name="adjustmentAmount",value="调整金额")
	private BigDecimal adjustmentAmount;
    @ApiModelProperty(name="remark",value="备注")
	private String remark;
    @ApiModelProperty(name="totalFreight",value="运费合计")
	private BigDecimal totalFreight;
    @ApiModelProperty(name="outWarehouseCode",value="调出仓编码")
	private String outWarehouseCode;
    @ApiModelProperty(name="outWarehouseName",value="调出仓名称")
	private String outWarehouseName;
    @ApiModelProperty(name="outOrg",value="出仓组织")
	private String outOrg;
    @ApiModelProperty(name="outOrgCode",value="出仓组织编码")
	private String outOrgCode;
    @ApiModelProperty(name="inWarehouseCode" , value="入仓编码")
	private String inWarehouseCode;
    @ApiModelProperty(name="inWarehouseName" , value="入仓名称")
	private String inWarehouseName;
    @ApiModelProperty(name="inOrgCode",value="入仓组织编码")
	private String inOrgCode;
    @ApiModelProperty(name="inOrg",value="入仓组织")
	private String inOrg;
    @ApiModelProperty(name="freightOrg",value="费用归属")
	private String freightOrg;
    @ApiModelProperty(name="freightOrgCode",value="费用归属编码")
	private String freightOrgCode;
    @ApiModelProperty(name="consignee",value="收件人")
	private String consignee;
    @ApiModelProperty(name="province",value="省份")
	private String province;
    @ApiModelProperty(name="city",value="城市")
	private String city;
    @ApiModelProperty(name="area",value="区/县")
	private String area;
    /**
     * Longitude and latitude travel together as a single String, with no split or range check
     * here.
     */
    @ApiModelProperty(name="lngLat",value="经纬度")
	private String lngLat;
    @ApiModelProperty(name="address",value="详细地址")
	private String address;
    /**
     * A BigDecimal share with no bounds enforced, so a value above 1 or below 0 passes through
     * unchanged.
     */
    @ApiModelProperty(name="ratio",value="分摊比例")
	private BigDecimal ratio;
    @ApiModelProperty(name="abnormalCauses",value="异常原因")
	private String abnormalCauses;
    /**
     * Per its description 0 means normal and 1 abnormal, but the field is a plain Integer and
     * other values are not rejected.
     */
    @ApiModelProperty(name="abnormal",value="异常标识0正常 1异常")
	private Integer abnormal;
    @ApiModelProperty(name="cityLevel",value="省市级别")
	private String cityLevel;
    @ApiModelProperty(name="customerName",value="客户名称")
	private String customerName;
    @ApiModelProperty(name="easNo",value="eas编码")
	private String easNo;
    @ApiModelProperty(name="billingDate",value="开单日期")
	private String billingDate;
    @ApiModelProperty(name="lastUpdatePerson",value="最后修改人")
	private String lastUpdatePerson;
    @ApiModelProperty(name="lastUpdateTime",value="最后修改时间")
	private Date lastUpdateTime;
    @ApiModelProperty(name="noBillingReason",value="不计费原因")
	private String noBillingReason;
    /**
     * Same 0/1 convention as abnormal and placedFlag; null means the flag was not supplied.
     */
    @ApiModelProperty(name="billingFeeFlag",value="是否计费,0不计费,1计费")
	private Integer billingFeeFlag;
	@ApiModelProperty(name="placedFlag",value="是否已归档,0未归档,1已归档")
	private Integer placedFlag;

	/**
	 * Holds only the id of the linked daily shipping report record, not the record itself.
	 */
	@ApiModelProperty(name="linkDailyReportId",value="关联每日发货报表记录id")
	private Long linkDailyReportId;
}
