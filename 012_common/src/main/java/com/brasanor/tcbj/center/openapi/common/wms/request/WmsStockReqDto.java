/*
 * Request body for synchronising one material record to the WMS. On top of the fields inherited
 * from WmsBaseDto, it carries identity, naming, brand, approval numbers, physical dimensions and
 * weights, shelf life, pack ratios and enable and disable dates. It is a plain Lombok data holder
 * with no validation, so ranges and units depend entirely on the sender.
 */
package com.brasanor.tcbj.center.openapi.common.wms.request;

import com.brasanor.tcbj.center.openapi.common.wms.WmsBaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "WmsStockReqDto", description = "WMS物料同步请求")
public class WmsStockReqDto extends WmsBaseDto {

    @ApiModelProperty(name = "id", value = "物料ID")
    private Long id;

    @ApiModelProperty(name = "longCode", value = "物料长编码")
    private String longCode;

    @ApiModelProperty(name = "name", value = "物料名称")
    private String name;

    @ApiModelProperty(name = "unit", value = "单位")
    private String unit;

    @ApiModelProperty(name = "barCode", value = "条码")
    private String barCode;

    @ApiModelProperty(name = "brandCode", value = "品牌编码")
    private String brandCode;

    @ApiModelProperty(name = "brandName", value = "品牌名称")
    private String brandName;

    @ApiModelProperty(name = "type", value = "物料类型")
    private Integer type;

    @ApiModelProperty(name = "standardApproval", value = "批准文号")
    private String standardApproval;

    @ApiModelProperty(name = "oldApproval", value = "旧批文")
    private String oldApproval;

    @ApiModelProperty(name = "oldItemName", value = "旧货品名称")
    private String oldItemName;

    @ApiModelProperty(name = "cfproducers", value = "生产厂商")
    private String cfproducers;

    /**
     * Stored as the text "Y" or "N" rather than as a boolean, per its description.
     */
    @ApiModelProperty(name = "imeiCodeFlag", value = "是否串码管理：Y/N")
    private String imeiCodeFlag;

    @ApiModelProperty(name = "specification", value = "规格")
    private String specification;

    @ApiModelProperty(name = "dosageForm", value = "剂型")
    private String dosageForm;

    /**
     * Dimensions, volume and weights are BigDecimal for exact decimals; this class fixes no unit
     * for them.
     */
    @ApiModelProperty(name = "length", value = "长")
    private BigDecimal length;

    @ApiModelProperty(name = "width", value = "宽")
    private BigDecimal width;

    @ApiModelProperty(name = "height", value = "高")
    private BigDecimal height;

    @ApiModelProperty(name = "volume", value = "体积")
    private BigDecimal volume;

    @ApiModelProperty(name = "grossWeight", value = "毛重")
    private BigDecimal grossWeight;

    @ApiModelProperty(name = "netWeight", value = "净重")
    private BigDecimal netWeight;

    /**
     * Shelf life is split into a String amount and a separate unit field, so the two must be read
     * together.
     */
    @ApiModelProperty(name = "expirationDate", value = "保质期")
    private String expirationDate;

    @ApiModelProperty(name = "expirationUnit", value = "保质期单位")
    private String expirationUnit;

    /**
     * Only the value 1 (valid) is described; this class defines no other status codes.
     */
    @ApiModelProperty(name = "status", value = "状态：1有效")
    private Integer status;

    /**
     * The big, middle and small pack ratios are BigDecimal so fractional ratios stay exact.
     */
    @ApiModelProperty(name = "bigRatio", value = "大包系数")
    private BigDecimal bigRatio;

    @ApiModelProperty(name = "middleRatio", value = "中包系数")
    private BigDecimal middleRatio;

    @ApiModelProperty(name = "smallRatio", value = "小包系数")
    private BigDecimal smallRatio;

    /**
     * Unlike the String dates above, the enable and disable dates are java.util.Date, so their
     * wire format depends on the serializer in use.
     */
    @ApiModelProperty(name = "enableDate", value = "启用日期")
    private Date enableDate;

    @ApiModelProperty(name = "disableDate", value = "停用日期")
    private Date disableDate;

}
