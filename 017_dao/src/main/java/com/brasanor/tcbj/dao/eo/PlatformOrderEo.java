/*
 * Maps each row of tr_platform_order to a Lombok bean. Each row holds a platform order's receiver
 * and delivery contacts, shop and channel, customer, payment, several linked order numbers,
 * timestamps and money totals. Status-like values are mixed: some are Integer codes and others are
 * plain text, and none are checked here. Money uses BigDecimal and times use java.util.Date; every
 * field may be null.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "tr_platform_order")
public class PlatformOrderEo extends CubeBaseEo {

    @Column(name = "order_no")
    private String orderNo;

    @Column(name = "receive_name")
    private String receiveName;

    /**
     * Receiver and delivery phone numbers are plain strings with no format check, and the
     * Lombok-generated toString includes them.
     */
    @Column(name = "receive_phone")
    private String receivePhone;

    @Column(name = "order_type")
    private String orderType;

    /**
     * An Integer status code; its values are not listed in this class.
     */
    @Column(name = "transfer_order_status")
    private Integer transferOrderStatus;

    @Column(name = "shop_id")
    private Long shopId;

    @Column(name = "shop_name")
    private String shopName;

    @Column(name = "shop_channel")
    private String shopChannel;

    @Column(name = "order_source")
    private Integer orderSource;

    /**
     * An Integer rather than a Boolean, so it may hold any whole number or null.
     */
    @Column(name = "is_online")
    private Integer isOnline;

    @Column(name = "sale_channel")
    private String saleChannel;

    @Column(name = "customer_code")
    private String customerCode;

    @Column(name = "customer_name")
    private String customerName;

    @Column(name = "pay_way")
    private String payWay;

    @Column(name = "pay_status")
    private Integer payStatus;

    @Column(name = "platform_order_create_person")
    private String platformOrderCreatePerson;

    /**
     * The source, transform, re-transform, platform and sale order numbers are separate text
     * columns; nothing here keeps them consistent with each other.
     */
    @Column(name = "source_order_no")
    private String sourceOrderNo;

    @Column(name = "transform_order_no")
    private String transformOrderNo;

    @Column(name = "re_transform_order_no")
    private String reTransformOrderNo;

    @Column(name = "channel_warehouse_code")
    private String channelWarehouseCode;

    @Column(name = "platform_parent_order_no")
    private String platformParentOrderNo;

    @Column(name = "default_logical_warehouse_name")
    private String defaultLogicalWarehouseName;

    @Column(name = "delivery_name")
    private String deliveryName;

    @Column(name = "delivery_phone")
    private String deliveryPhone;

    @Column(name = "goods_sku")
    private String goodsSku;

    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "order_channel_name")
    private String orderChannelName;

    @Column(name = "region_name")
    private String regionName;

    @Column(name = "type")
    private String type;

    @Column(name = "loss_insurance_company")
    private String lossInsuranceCompany;

    @Column(name = "platform_order_no")
    private String platformOrderNo;

    @Column(name = "platform_create_time")
    private Date platformCreateTime;

    @Column(name = "sale_order_no")
    private String saleOrderNo;

    @Column(name = "transfer_order_time")
    private Date transferOrderTime;

    @Column(name = "exception_reason")
    private String exceptionReason;

    @Column(name = "sale_create_time")
    private Date saleCreateTime;

    /**
     * The obsolete person, time and reason columns are set independently; this class does not
     * require them to be filled together.
     */
    @Column(name = "obsolete_person")
    private String obsoletePerson;

    @Column(name = "obsolete_time")
    private Date obsoleteTime;

    @Column(name = "obsolete_reason")
    private String obsoleteReason;

    /**
     * A count stored as Integer, while the amounts that follow are BigDecimal.
     */
    @Column(name = "goods_total_num")
    private Integer goodsTotalNum;

    @Column(name = "goods_total_amount")
    private BigDecimal goodsTotalAmount;

    /**
     * Order total and pay amount are stored values, not derived from goodsTotalAmount here, so any
     * difference between them is kept as written.
     */
    @Column(name = "order_total_amount")
    private BigDecimal orderTotalAmount;

    @Column(name = "pay_amount")
    private BigDecimal payAmount;

    @Column(name = "pay_time")
    private Date payTime;

    @Column(name = "remark")
    private String remark;

    @Column(name = "seller_remark")
    private String sellerRemark;
}
