/*
 * Carries one price record that pairs supplierId, applierId, easNo and productId with a basePrice
 * and a resultPrice. Unlike the neighbouring classes, it declares no @Table or @Column mapping of
 * its own. Nothing here derives resultPrice from basePrice; each is set and read independently.
 */
package com.brasanor.tcbj.app.open.dao.eo;

import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;

public class SellerSkuPriceEo extends BaseEo {

    private String supplierId;
    private String applierId;
    private String easNo;
    private String productId;
    /**
     * BigDecimal.equals takes scale into account, so 1.0 and 1.00 are unequal; compare prices with
     * compareTo, which returns 0 for these two.
     */
    private BigDecimal basePrice;
    private BigDecimal resultPrice;

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getApplierId() {
        return applierId;
    }

    public void setApplierId(String applierId) {
        this.applierId = applierId;
    }

    public String getEasNo() {
        return easNo;
    }

    public void setEasNo(String easNo) {
        this.easNo = easNo;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public BigDecimal getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(BigDecimal basePrice) {
        this.basePrice = basePrice;
    }

    public BigDecimal getResultPrice() {
        return resultPrice;
    }

    public void setResultPrice(BigDecimal resultPrice) {
        this.resultPrice = resultPrice;
    }
}
