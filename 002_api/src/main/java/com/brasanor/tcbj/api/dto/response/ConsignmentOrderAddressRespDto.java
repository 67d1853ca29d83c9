/*
 * Holds one response record with no logic of its own: the order numbers tying a consignment to its
 * outbound records, then the warehouse, organization, contact person and province, city and
 * district address for one address entry, all as text except a numeric organization id.
 */
package com.brasanor.tcbj.api.dto.response;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field; each field
 * starts null, including the boxed organizationId, so check it for null before unboxing it.
 */
@Data
public class ConsignmentOrderAddressRespDto {

    /**
     *  发货单号
     */
    private String consignmentNo;
    /**
     * 主单号
     */
    private String wmsConsignmentNo;
    /**
     *  出库结果单号
     */
    private String outResultNo;
    /**
     * 出库通知单号
     */
    private String outNoticeNo;
    /**
     * 业务单号
     */
    private String businessNo;
    /**
     * 外部订单号
     */
    private String externalOrderNo;
    /**
     * 合并编号
     */
    private String mergeOrderNo;

    /**
     * 地址类型
     */
    private String addressType;
    /**
     * 物理仓库编码
     */
    private String physicsWarehouseCode;
    /**
     * 物理仓库名称
     */
    private String physicsWarehouseName;

    /**
     * 逻辑仓库编码
     */
    private String logicWarehouseCode;
    /**
     * 逻辑仓库名称
     */
    private String logicWarehouseName;

    /**
     * 联系人
     */
    private String person;
    /**
     * 联系号码
     */
    private String phone;
    /**
     * 機構ID
     */
    private Long organizationId;
    /**
     * 機构编码
     */
    private String organizationCode;
    /**
     * 机构名称
     */
    private String organizationName;
    /**
     * 省份编码
     */
    private String provinceCode;
    /**
     * 省份名称
     */
    private String provinceName;
    /**
     * 城市编码
     */
    private String cityCode;
    /**
     * 城市名称
     */
    private String cityName;
    /**
     * 地区编码
     */
    private String districtCode;
    /**
     * 地区名称
     */
    private String districtName;
    /**
     *  详细地址
     */
    private String detailAddress;
}
