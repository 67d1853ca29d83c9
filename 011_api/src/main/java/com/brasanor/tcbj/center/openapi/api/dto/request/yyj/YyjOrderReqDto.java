/*
 * Request body for creating an order from the 营养家 channel, holding the order header, amounts,
 * payment and currency data, the item list and the delivery address. Lombok @Data generates the
 * accessors, equals, hashCode and toString. The @NotNull rules take effect only when the object is
 * validated, for example through @Valid on a controller parameter. Some fields start with a
 * default that stays in place when the caller leaves them out.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.yyj;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderAddrReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * @description 营养家-新增订单请求dto
 */
@Data
@ApiModel(value = "YyjOrderReqDto", description = "营养家-新增订单请求dto")
public class YyjOrderReqDto extends BaseVo {

    @ApiModelProperty(name = "platformOrderNo", value = "平台订单号_子单号")
    private String platformOrderNo;

    @ApiModelProperty(name = "platformParentOrderNo", value = "平台父订单号总单号")
    @NotNull(message = "平台父订单号总单号")
    private String platformParentOrderNo;

    /**
     * The pattern governs how Spring binds text to this Date, so a value like "2024-01-05
     * 08:30:00" binds and a value in another layout fails binding.
     */
    @ApiModelProperty(name = "platformCreateTime", value = "平台下单时间格式：yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @NotNull(message = "平台下单时间不能为空")
    private Date platformCreateTime;

    @ApiModelProperty(name = "orderType", value = "订单类型 replenishment_order: 营养家货补,activity_order: 营养家活动,nutrition_integral:营养家积分")
    @NotNull(message = "订单类型不能为空")
    private String orderType;

    @ApiModelProperty(name = "orderChannelCode", value = "订单渠道code例如，营养家传YYJ")
    @NotNull(message = "订单渠道不能为空")
    private String orderChannelCode;

    @ApiModelProperty(name = "isOnline", value = "订单来源：0：线下 1: 线上")
    @NotNull(message = "订单来源不能为空")
    private Integer isOnline;

    /**
     * 普通订单1:非药业-财务前置，默认是0
     */
    @ApiModelProperty(name = "orderBizType", value = "订单业务类型:普通订单1:非药业-财务前置，默认是0")
    private Integer orderBizType = 0;

    @ApiModelProperty(name = "thirdOrgId", value = "组织标识ID卖家标识：org_id(营销云组织编码)")
    private String thirdOrgId;

    @ApiModelProperty(name = "customerCode", value = "经销商客户编码-营销云：买家客户id，货补订单才有")
    private String customerCode;

    @ApiModelProperty(name = "channelWarehouseCode", value = "渠道仓编码")
    private String channelWarehouseCode;

    /**
     * Starts at BigDecimal.ZERO, so an omitted total reads as zero; this holds for
     * orderTotalAmount too, while payAmount has no initializer and stays null.
     */
    @ApiModelProperty(name = "goodsTotalAmount", value = "商品总金额")
    private BigDecimal goodsTotalAmount = BigDecimal.ZERO;

    @ApiModelProperty(name = "orderTotalAmount", value = "应付金额")
    private BigDecimal orderTotalAmount = BigDecimal.ZERO;

    @ApiModelProperty(name = "payAmount", value = "实付金额")
    private BigDecimal payAmount;

    @ApiModelProperty(name = "payTime", value = "支付时间格式：yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date payTime;

    @ApiModelProperty(name = "payWay", value = "支付方式，alipay-支付宝-,wechat-微信,cash-现金,other-银联,union_pay-其他,sign_pay-标记支付")
    private String payWay;

    /**
     * Defaults to 1, so an order counts as paid unless the caller sends 0 explicitly.
     */
    @ApiModelProperty(name = "payStatus", value = "支付状态（0-未支付、1-已支付）-默认1-已支付")
    private Integer payStatus = 1;

    @ApiModelProperty(name = "remark", value = "订单备注")
    private String remark;

    @ApiModelProperty(name = "sellerRemark", value = "商家备注")
    private String sellerRemark;

    @ApiModelProperty(name = "salesName", value = "销售人员")
    private String salesName;

    @ApiModelProperty(name = "currency", value = "币种")
    private String currency;

    @ApiModelProperty(name = "currencyRate", value = "汇率")
    private BigDecimal currencyRate;

    @ApiModelProperty(name = "currencyDate", value = "汇率日期")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date currencyDate;

    @ApiModelProperty(name = "outCreatePerson", value = "外部创建人")
    private String outCreatePerson;

    @ApiModelProperty(name = "sourceSystem", value = "来源系统例如营养家：YYJ")
    @NotNull(message = "来源系统不能为空")
    private String sourceSystem;

    @ApiModelProperty(name = "type", value = "类型中文枚举：订单、退货")
    private String type;

    @ApiModelProperty(name = "orderContact", value = "订单联系人-订单如果有商务上的问题的联系人")
    private String orderContact;

    @ApiModelProperty(name = "orderTelphone", value = "订单联系人电话")
    private String orderTelphone;

    @ApiModelProperty(name = "productDiscount", value = "产品使用折让")
    private BigDecimal productDiscount;

    @ApiModelProperty(name = "giftDiscount", value = "赠品使用折让")
    private BigDecimal giftDiscount;

    /**
     * The codes run from 1 to 5 as listed in the description, and the field has no default, so it
     * stays null when omitted.
     */
    @ApiModelProperty(name = "orderSource", value = "订单来源-手工创建1-CSP推送2-员工购3-营养家4-拆单5-导入")
    private Integer orderSource;

    /**
     * Defaults to 1, meaning stock is reserved unless the caller sends 0.
     */
    @ApiModelProperty(name = "releaseState", value = "是否预占库存：0否，1是默认1")
    private Integer releaseState = 1;

    @ApiModelProperty(name = "itemReqDtoList", value = "订单商品集合")
    @NotNull(message = "订单商品集合不能为空")
    private List<YyjOrderItemReqDto> itemReqDtoList;

    @ApiModelProperty(name = "platformOrderAddrReqDto", value = "订单收货地址")
    private PlatformOrderAddrReqDto platformOrderAddrReqDto;
    /**
     * 是否需要预占
     */
    private boolean preemptInventory;

    private String saleOrderNo;

    private Long defaultWarehouseId;

    private String defaultWarehouseCode;

    private String defaultWarehouseName;

    private String channelWarehouseName;

    /**
     * 单次下单时子单数
     */
    private Integer childOrderNum;
    @ApiModelProperty(name = "easCustomerCode", value = "eas客户编号")
    private String easCustomerCode;
    /**
     * Required, although its message refers to the organisation ID in general; thirdOrgId, which
     * has a similar description, is optional.
     */
    @ApiModelProperty(name = "easOrgId", value = "eas组织ID")
    @NotNull(message = "组织标识ID不能为空")
    private String easOrgId;
    /**
     * This is an Integer with no default, so it stays null, rather than 0, when the caller omits
     * it.
     */
    @ApiModelProperty(name = "canSplitFlag", value = "是否允许拆单标识 0-否 1-是")
    private Integer canSplitFlag;
    @ApiModelProperty(name = "storagePlace", value = "供货仓编码")
    private String storagePlace;

    @ApiModelProperty(name = "costCenter", value = "成本中心")
    private String costCenter;

    @ApiModelProperty(name = "collectionPurpose", value = "领用目的")
    private String collectionPurpose;
}
