/*
 * Maps a row of sg_source_log onto an entity extending CubeBaseEo. It links an order id, voucher
 * number and order number to another order's number and type, with a status string. Its accessors
 * are written by hand and only read or assign the field, and no equals, hashCode or toString is
 * declared here.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "sg_source_log")
public class SgSourceLogEo extends CubeBaseEo {

    /**
     * A Long wrapper, so an unset id stays null rather than zero.
     */
    @Column(name = "sg_order_id")
    private Long sgOrderId;

    @Column(name = "sg_voucher_no")
    private String sgVoucherNo;

    @Column(name = "sg_order_no")
    private String sgOrderNo;

    @Column(name = "link_order_no")
    private String linkOrderNo;

    @Column(name = "link_order_type")
    private String linkOrderType;

    @Column(name = "sg_status")
    private String sgStatus;

    /**
     * Setters assign values as given, with no null, blank or format check, so any validation must
     * happen before they are called.
     */
    public void setSgOrderId(Long sgOrderId) {
        this.sgOrderId = sgOrderId;
    }

    public Long getSgOrderId() {
        return sgOrderId;
    }

    public void setSgVoucherNo(String sgVoucherNo) {
        this.sgVoucherNo = sgVoucherNo;
    }

    public String getSgVoucherNo() {
        return sgVoucherNo;
    }

    public void setSgOrderNo(String sgOrderNo) {
        this.sgOrderNo = sgOrderNo;
    }

    public String getSgOrderNo() {
        return sgOrderNo;
    }

    public void setLinkOrderNo(String linkOrderNo) {
        this.linkOrderNo = linkOrderNo;
    }

    public String getLinkOrderNo() {
        return linkOrderNo;
    }

    public void setLinkOrderType(String linkOrderType) {
        this.linkOrderType = linkOrderType;
    }

    public String getLinkOrderType() {
        return linkOrderType;
    }

    public void setSgStatus(String sgStatus) {
        this.sgStatus = sgStatus;
    }

    public String getSgStatus() {
        return sgStatus;
    }
}
