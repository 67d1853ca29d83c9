package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 订单表
 * </p>
 *
 */
@Table(name = "tr_sale_order")
@Data
@EqualsAndHashCode(callSuper = false)
public class SaleOrderEo extends CubeBaseEo {

    /**
     * 平台订单号
     */
    @Column(name = "platform_order_no")
    private String platformOrderNo;

    /**
     * 平台父订单号
     */
    @Column(name = "platform_parent_order_no")
    private String platformParentOrderNo;

    /**
     * 业务单号
     */
    @Column(name = "main_order_no")
    private String mainOrderNo;

    /**
     * 订单类型
     */
    @Column(name = "order_type")
    private String orderType;

    /**
     * 订单状态
     */
    @Column(name = "order_status")
    private String orderStatus;

    /**
     * 主订单号
     */
    @Column(name = "sale_order_no")
    private String saleOrderNo;

    /**
     * 父订单号
     */
    @Column(name = "parent_order_no")
    private String parentOrderNo;

    /**
     * 店铺id
     */
    @Column(name = "shop_id")
    private String shopId;

    /**
     * 店铺名
     */
    @Column(name = "shop_name")
    private String shopName;

    /**
     * 店铺类型code
     */
    @Column(name = "shop_channel")
    private String shopChannel;

    /**
     * 是否线上订单
     */
    @Column(name = "is_online")
    private Integer isOnline;

    /**
     * 销售渠道
     */
    @Column(name = "sale_channel")
    private String saleChannel;

    /**
     * 会员id
     */
    @Column(name = "customer_code")
    private String customerCode;

    /**
     * 会员昵称
     */
    @Column(name = "customer_name")
    private String customerName;

    /**
     * 订单来源 手工录入,excel导入,接口导入等
     */
    @Column(name = "order_source")
    private Integer orderSource;

    /**
     * 订单创建时间
     */
    @Column(name = "sale_create_time")
    private Date saleCreateTime;

    /**
     * 商品总数
     */
    @Column(name = "goods_total_num")
    private Integer goodsTotalNum;

    /**
     * 货品总金额 优惠前货品合计金额
     */
    @Column(name = "goods_total_amount")
    private BigDecimal goodsTotalAmount;

    /**
     * 订单总金额
     */
    @Column(name = "order_total_amount")
    private BigDecimal orderTotalAmount;

    /**
     * 付款金额
     */
    @Column(name = "pay_amount")
    private BigDecimal payAmount;

    /**
     * 支付时间
     */
    @Column(name = "pay_time")
    private Date payTime;

    /**
     * 付款状态  0 未付款, 1 已付款
     */
    @Column(name = "pay_status")
    private Integer payStatus;

    /**
     * 收货方式
     */
    @Column(name = "delivery_type")
    private String deliveryType;

    /**
     * 计划发货时间
     */
    @Column(name = "plan_delivery_time")
    private Date planDeliveryTime;

    /**
     * 物流公司
     */
    @Column(name = "delivery_company")
    private String deliveryCompany;

    /**
     * 买家留言
     */
    @Column(name = "remark")
    private String remark;

    /**
     * 卖家留言
     */
    @Column(name = "seller_remark")
    private String sellerRemark;

    /**
     * 订单等级
     */
    @Column(name = "order_level")
    private Integer orderLevel;

    /**
     * 货权仓code
     */
    @Column(name = "channel_warehouse_code")
    private String channelWarehouseCode;

    /**
     * 第二发货方式(逻辑仓)
     */
    @Column(name = "second_order_status")
    private String secondOrderStatus;

    /**
     * 物理仓编码
     */
    @Column(name = "physics_warehouse_code")
    private String physicsWarehouseCode;

    /**
     * EAS校验状态
     */
    @Column(name = "eas_verify_status")
    private Integer easVerifyStatus;

    /**
     * 分配状态
     */
    @Column(name = "assign_status")
    private String assignStatus;

    /**
     * 拦截信息
     */
    @Column(name = "intercept_info")
    private String interceptInfo;

    /**
     * EAS订单号
     */
    @Column(name = "eas_order_no")
    private String easOrderNo;

    /**
     * EAS出货单号
     */
    @Column(name = "eas_out_order_no")
    private String easOutOrderNo;

    /**
     * 事业群id
     */
    @Column(name = "organization_id")
    private Long organizationId;

    /**
     * 事业群名称
     */
    @Column(name = "organization_name")
    private String organizationName;

    /**
     * 分销商
     */
    @Column(name = "distributor")
    private String distributor;

    /**
     * 分销商Ucc
     */
    @Column(name = "distributor_ucc")
    private String distributorUcc;

}
