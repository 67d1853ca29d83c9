/*
 * Maps one extension row in tr_sale_transfer_ext to a mutable bean over CubeBaseEo. A row carries
 * the owning organization's id, code and name, a numeric orderId, a transfer order number, a SKU
 * code, a vehicle plate, a planned arrival time and a BigDecimal quantity. The getters are grouped
 * before the setters, and each only returns or stores its field, with no defaulting or validation.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "tr_sale_transfer_ext")
public class SaleTransferExtEo extends CubeBaseEo {

  /** 所属组织id */
  @Column(name = "organization_id")
  private Long organizationId;

  /** 所属组织编码 */
  @Column(name = "organization_code")
  private String organizationCode;

  /** 所属组织名称 */
  @Column(name = "organization_name")
  private String organizationName;

  /**
   * orderId is a nullable Long in order_id, stored separately from transferOrderNo, so nothing
   * here keeps the two consistent.
   */
  @Column(name = "order_id")
  private Long orderId;

  /** 调拨单号 */
  @Column(name = "transfer_order_no")
  private String transferOrderNo;

  /** skuCode编码 */
  @Column(name = "sku_code")
  private String skuCode;

  /** 车牌号 */
  @Column(name = "car_license_no")
  private String carLicenseNo;

  /** 预计到货 */
  @Column(name = "plan_arrive_time")
  private Date planArriveTime;

  /** 数量 */
  @Column(name = "num")
  private BigDecimal num;

  public Long getOrganizationId() {
    return organizationId;
  }

  public String getOrganizationCode() {
    return organizationCode;
  }

  public String getOrganizationName() {
    return organizationName;
  }

  public Long getOrderId() {
    return orderId;
  }

  public String getTransferOrderNo() {
    return transferOrderNo;
  }

  public String getSkuCode() {
    return skuCode;
  }

  public String getCarLicenseNo() {
    return carLicenseNo;
  }

  /**
   * Returns the stored Date object itself, so any change made through the returned reference
   * alters this entity's value.
   */
  public Date getPlanArriveTime() {
    return planArriveTime;
  }

  /**
   * num is a BigDecimal, so a fractional quantity such as 2.5 is kept with its scale.
   */
  public BigDecimal getNum() {
    return num;
  }

  public void setOrganizationId(Long organizationId) {
    this.organizationId = organizationId;
  }

  public void setOrganizationCode(String organizationCode) {
    this.organizationCode = organizationCode;
  }

  public void setOrganizationName(String organizationName) {
    this.organizationName = organizationName;
  }

  public void setOrderId(Long orderId) {
    this.orderId = orderId;
  }

  public void setTransferOrderNo(String transferOrderNo) {
    this.transferOrderNo = transferOrderNo;
  }

  public void setSkuCode(String skuCode) {
    this.skuCode = skuCode;
  }

  public void setCarLicenseNo(String carLicenseNo) {
    this.carLicenseNo = carLicenseNo;
  }

  public void setPlanArriveTime(Date planArriveTime) {
    this.planArriveTime = planArriveTime;
  }

  public void setNum(BigDecimal num) {
    this.num = num;
  }
}
