/*
 * Maps each row of pcp_item to a Lombok bean describing an item: identifying codes, status and
 * type values, stock-strategy settings, packing ratios, dimensions and weights. Measurements are
 * BigDecimal amounts whose units sit in separate string columns, so a value means nothing without
 * its matching unit field. All numeric fields are boxed, so absent columns read as null, and
 * auto-unboxing them throws NullPointerException.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "pcp_item")
public class PcpItemEo extends CubeBaseEo {

    @Column(name = "group_id")
    private Long groupId;

    @Column(name = "long_code")
    private String longCode;

    @Column(name = "code")
    private String code;

    @Column(name = "art_no")
    private String artNo;

    @Column(name = "bar_code")
    private String barCode;

    @Column(name = "imei_code_flag")
    private String imeiCodeFlag;

    /**
     * Status is a Long code, not text; its allowed values are not defined in this class.
     */
    @Column(name = "item_status")
    private Long itemStatus;

    @Column(name = "item_drug")
    private Long itemDrug;

    @Column(name = "standard_approval")
    private String standardApproval;

    @Column(name = "old_approval")
    private String oldApproval;

    @Column(name = "item_type")
    private Long itemType;

    @Column(name = "name")
    private String name;

    @Column(name = "unit")
    private String unit;

    @Column(name = "unit_id")
    private Long unitId;

    @Column(name = "recommend_price")
    private BigDecimal recommendPrice;

    @Column(name = "brand_code")
    private String brandCode;

    @Column(name = "brand_name")
    private String brandName;

    @Column(name = "place_of_origin")
    private String placeOfOrigin;

    @Column(name = "offline_safety_stock")
    private BigDecimal offlineSafetyStock;

    /**
     * An Integer code; no set of valid values is declared here, so any whole number or null can be
     * stored.
     */
    @Column(name = "safety_stock_strategy")
    private Integer safetyStockStrategy;

    @Column(name = "if_available_offline")
    private Integer ifAvailableOffline;

    @Column(name = "avoid_oversold_inventory")
    private BigDecimal avoidOversoldInventory;

    @Column(name = "single_channel_share")
    private BigDecimal singleChannelShare;

    @Column(name = "single_channel_shop_id")
    private Long singleChannelShopId;

    @Column(name = "check_config_id")
    private Long checkConfigId;

    @Column(name = "zh_tray_num")
    private Long zhTrayNum;

    @Column(name = "package_split_id")
    private Long packageSplitId;

    @Column(name = "quantity")
    private BigDecimal quantity;

    /**
     * The three ratios are separate Long columns; nothing here checks how the big, middle and
     * small values relate to each other.
     */
    @Column(name = "big_ratio")
    private Long bigRatio;

    @Column(name = "middle_ratio")
    private Long middleRatio;

    @Column(name = "small_ratio")
    private Long smallRatio;

    @Column(name = "security_code")
    private String securityCode;

    @Column(name = "expiration_unit")
    private String expirationUnit;

    /**
     * Kept as text rather than a date and paired with expirationUnit; no parsing happens here.
     */
    @Column(name = "expiration_date")
    private String expirationDate;

    @Column(name = "exemption")
    private String exemption;

    @Column(name = "volume")
    private BigDecimal volume;

    /**
     * Length, width and height each have their own unit column below, so two items' sizes compare
     * correctly only once their units match.
     */
    @Column(name = "length")
    private BigDecimal length;

    @Column(name = "width")
    private BigDecimal width;

    @Column(name = "height")
    private BigDecimal height;

    @Column(name = "length_unit")
    private String lengthUnit;

    @Column(name = "height_unit")
    private String heightUnit;

    @Column(name = "width_unit")
    private String widthUnit;

    @Column(name = "quantity_unit")
    private String quantityUnit;

    @Column(name = "customer_no")
    private String customerNo;

    @Column(name = "detail")
    private String detail;

    @Column(name = "shipping_tpl_id")
    private Long shippingTplId;

    /**
     * An Integer here, while tr_sale_order_item stores its tax rate as BigDecimal, so copying
     * between them needs a conversion.
     */
    @Column(name = "tax_rate")
    private Integer taxRate;

    /**
     * Gross and net weight each carry a separate unit string, like the dimensions do.
     */
    @Column(name = "gross_weight")
    private BigDecimal grossWeight;

    @Column(name = "gross_weight_unit")
    private String grossWeightUnit;

    @Column(name = "net_weight")
    private BigDecimal netWeight;

    @Column(name = "net_weight_unit")
    private String netWeightUnit;

    @Column(name = "specification")
    private String specification;
}
