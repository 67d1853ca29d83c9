/*
 * Entity mapped onto WMS_SECURITY_INFORMATION, holding one anti-counterfeit code row: two
 * identification columns, outbound date, EAS code, customer, brand, serial number, status, pallet,
 * sales channel and three reserve columns. Its fifteen columns match StringCodeSelfEo field for
 * field, so values can be moved between the two by property name.
 */
package com.brasanor.tcbj.app.open.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 防伪码(WMS串码视图 WMS_SECURITY_INFORMATION)
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Table(name = "WMS_SECURITY_INFORMATION")
public class StringCodeEo extends BaseEo {

    @Column(name = "identification")
    private String identification;

    /**
     * The outbound date is kept as text rather than Date, so no parsing happens on load and its
     * format is whatever the view holds.
     */
    @Column(name = "out_bound_date")
    private String outBoundDate;

    @Column(name = "eas_code")
    private String easCode;

    @Column(name = "anti_fake_code")
    private String antiFakeCode;

    @Column(name = "customer_name")
    private String customerName;

    @Column(name = "customer_code")
    private String customerCode;

    @Column(name = "identification2")
    private String identification2;

    @Column(name = "brandid")
    private String brandid;

    @Column(name = "serialno")
    private String serialno;

    @Column(name = "status")
    private String status;

    @Column(name = "pallet")
    private String pallet;

    @Column(name = "salechannels")
    private String salechannels;

    @Column(name = "reserve1")
    private String reserve1;

    @Column(name = "reserve2")
    private String reserve2;

    @Column(name = "reserve3")
    private String reserve3;
}
