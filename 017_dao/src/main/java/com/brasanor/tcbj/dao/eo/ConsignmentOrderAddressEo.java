/*
 * JPA entity for cs_consignment_order_address holding one address record for a consignment. The
 * record carries the consignment, WMS, outbound result, outbound notice, business, external and
 * merge order numbers that locate it. It also holds the warehouse, a contact person and phone, the
 * organization, and province, city and district codes with names. addressType is stored as free
 * text beside these numbers.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "cs_consignment_order_address")
public class ConsignmentOrderAddressEo extends CubeBaseEo {

    /**
     * Both the internal and the WMS consignment number are stored. The same pair also appears on
     * ConsignmentOrderEo and ConsignmentOrderDeliveryInfoEo, so rows can be matched by either
     * number.
     */
    @Column(name = "consignment_no")
    private String consignmentNo;

    @Column(name = "wms_consignment_no")
    private String wmsConsignmentNo;

    @Column(name = "out_result_no")
    private String outResultNo;

    @Column(name = "out_notice_no")
    private String outNoticeNo;

    @Column(name = "business_no")
    private String businessNo;

    @Column(name = "external_order_no")
    private String externalOrderNo;

    @Column(name = "merge_order_no")
    private String mergeOrderNo;

    @Column(name = "address_type")
    private String addressType;

    @Column(name = "physics_warehouse_code")
    private String physicsWarehouseCode;

    @Column(name = "physics_warehouse_name")
    private String physicsWarehouseName;

    @Column(name = "logic_warehouse_code")
    private String logicWarehouseCode;

    @Column(name = "logic_warehouse_name")
    private String logicWarehouseName;

    @Column(name = "person")
    private String person;

    @Column(name = "phone")
    private String phone;

    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "organization_code")
    private String organizationCode;

    @Column(name = "organization_name")
    private String organizationName;

    /**
     * Each region level is stored as a code plus a name in independent columns, and nothing here
     * checks that they match.
     */
    @Column(name = "province_code")
    private String provinceCode;

    @Column(name = "province_name")
    private String provinceName;

    @Column(name = "city_code")
    private String cityCode;

    @Column(name = "city_name")
    private String cityName;

    @Column(name = "district_code")
    private String districtCode;

    @Column(name = "district_name")
    private String districtName;

    @Column(name = "detail_address")
    private String detailAddress;
}
