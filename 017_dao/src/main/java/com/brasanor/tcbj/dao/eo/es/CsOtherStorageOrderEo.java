package com.brasanor.tcbj.dao.eo.es;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "cs_other_storage_order")
public class CsOtherStorageOrderEo extends CubeBaseEo {

    @Column(name = "address")
    private String address;

    @Column(name = "area_name")
    private String areaName;

    @Column(name = "city_name")
    private String cityName;

    @Column(name = "consignee")
    private String consignee;

    @Column(name = "customer_name")
    private String customerName;

    @Column(name = "external_order_no")
    private String externalOrderNo;

    @Column(name = "message")
    private String message;

    @Column(name = "phone")
    private String phone;

    @Column(name = "province_name")
    private String provinceName;

    @Column(name = "remark")
    private String remark;

    @Column(name = "business_type_name")
    private String businessTypeName;

    @Column(name = "storage_order_no")
    private String storageOrderNo;

    @Column(name = "order_status")
    private String orderStatus;
}
