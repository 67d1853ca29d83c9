/*
 * Carries one order line of a new order: quantities, prices, tax, discount and audit fields.
 * Lombok's @Data generates the accessors, and equals and hashCode cover only the fields declared
 * here, not those from BaseVo. Four fields carry @NotNull, which takes effect only when the object
 * is bean-validated. Each amount field starts at zero, so an amount the caller leaves out reads as
 * zero rather than null.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.yyj;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotNull;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
@ApiModel(value="YyjOrderItemReqDto"  ,description="营养家-新增订单商品请求dto")
public class YyjOrderItemReqDto extends BaseVo {

    @ApiModelProperty(required=false, name="rowNo", value = "行号-营销云：顺序号" )
    @NotNull(message = "行号不能为空")
    private Integer rowNo;

    @ApiModelProperty(required=false, name="itemCode", value = "商品短编码" )
    private String itemCode;

    /**
     * A BigDecimal, so fractional quantities are accepted; zero or negative values pass, since
     * only null is rejected.
     */
    @ApiModelProperty(required=false, name="itemNum", value = "商品数量" )
    @NotNull(message = "商品数量不能为空")
    private BigDecimal itemNum;

    @ApiModelProperty(required=false, name="batchNo", value = "商品批次号" )
    private String batchNo;

    @ApiModelProperty(required=false, name="skuCode", value = "商品长编码（sku编码 ）" )
    @NotNull(message = "商品长编码不能为空")
    private String skuCode;

    @ApiModelProperty(required=false, name="itemName", value = "商品名称" )
    @NotNull(message = "商品名称不能为空")
    private String itemName;

    @ApiModelProperty(required=false, name="itemType", value = "商品类型\t-单品，组合" )
    private String itemType;

    @ApiModelProperty(required=false, name="itemUom", value = "计量单位" )
    private String itemUom;

    @ApiModelProperty(required=false, name="taxCode", value = "税码" )
    private String taxCode;

    /**
     * The zero default holds only when the field is absent; an explicit JSON null still sets it to
     * null, because no validation rejects null here.
     */
    @ApiModelProperty(required=false, name="taxRate", value = "税率" )
    private BigDecimal taxRate= BigDecimal.ZERO;

    @ApiModelProperty(required=false, name="saleUnitPrice", value = "产品零售价" )
    private BigDecimal saleUnitPrice=BigDecimal.ZERO;

    @ApiModelProperty(required=false, name="salePrice", value = "产品销售单价" )
    private BigDecimal salePrice=BigDecimal.ZERO;

    @ApiModelProperty(required=false, name="lineAmount", value = "行金额(含税）" )
    private BigDecimal lineAmount=BigDecimal.ZERO;

    @ApiModelProperty(required=false, name="lineTaxAmount", value = "行税额" )
    private BigDecimal lineTaxAmount=BigDecimal.ZERO;

    @ApiModelProperty(required=false, name="settleRate", value = "扣率" )
    private BigDecimal settleRate=BigDecimal.ZERO;

    @ApiModelProperty(required=false, name="settleAmount", value = "折扣额" )
    private BigDecimal settleAmount=BigDecimal.ZERO;

    @ApiModelProperty(required=false, name="lineMemo", value = "行备注" )
    private String lineMemo;

    @ApiModelProperty(required=false, name="createdByName", value = "创建人" )
    private String createdByName;

    @ApiModelProperty(required=false, name="createdDate", value = "创建时间" )
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date createdDate;

    @ApiModelProperty(required=false, name="lastUpdateByName", value = "最后更新人" )
    private String lastUpdateByName;

    @ApiModelProperty(required=false, name="lastUpdateDate", value = "最后更新时间" )
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date lastUpdateDate;

    @ApiModelProperty(required=false, name="itemDiscountMoney", value = "普通行折让" )
    private BigDecimal itemDiscountMoney= BigDecimal.ZERO;

    @ApiModelProperty(required=false, name="itemFullDiscountMoney", value = "全品行折让" )
    private BigDecimal itemFullDiscountMoney=BigDecimal.ZERO;

    @ApiModelProperty(required=false, name="orderTotalAmount", value = "应付金额" )
    private BigDecimal orderTotalAmount=BigDecimal.ZERO;

    @ApiModelProperty(required=false, name="payAmount", value = "实付金额" )
    private BigDecimal payAmount=BigDecimal.ZERO;

    /**
     * Defaults to 0 and has no Swagger description or validation, so any integer, or an explicit
     * null, is accepted.
     */
    private Integer gift=0;
}
