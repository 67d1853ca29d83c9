/*
 * Holds one supplier record as a serializable bean with code, name, status, contact, address and
 * organization fields. Fastjson reads and writes the annotated fields under upper-case keys such
 * as FNUMBER and ORGNUM, and all other fields under their own names.
 */
package com.brasanor.tcbj.app.open.biz.dto.request;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString that fastjson and callers
 * use, so no accessors are written by hand.
 */
@Data
public class PcpSupplier implements Serializable {

    /**
     * 供应商代码
     */
    @JSONField(name = "FNUMBER")
    private String supplierCode;

    /**
     * 供应商名称
     */
    @JSONField(name = "NAME")
    private String supplierName;

    /**
     * 旧供应商代码
     */
    private String oldSupplierCode;

    /**
     * 统一社会信用代码
     */
    private String creditCode;

    /**
     * 供应商状态
     */
    @JSONField(name = "SUPPLIER_STATUS")
    private Integer status;

    /**
     * 邮政编码
     */
    private String postCode;

    /**
     * 业务单元
     */
    @JSONField(name = "SIMPLENAME")
    private String supplierUnit;

    /**
     * 电话号码
     */
    private String phoneNum;

    /**
     * 法人
     */
    private String legalName;

    /**
     * 排产标识
     */
    private Integer orderFlag;

    /**
     * 联系人
     */
    private String linkman;

    /**
     * 检验报告
     */
    private Integer inspectionReport;

    /**
     * 移动电话
     */
    private String mobilePhone;

    /**
     * 所在地省
     */
    @JSONField(name = "PROVINCEFNUMBER")
    private String provinceCode;

    /**
     * 所在地市
     */
    @JSONField(name = "CITYFNUMBER")
    private String cityCode;

    /**
     * 所在地区
     */
    @JSONField(name = "REGIONFNUMBER")
    private String districtCode;

    /**
     * 详细地址
     */
    @JSONField(name = "ADDRESS")
    private String address;

    /**
     * 管理组织
     */
    @JSONField(name = "ORGNUM")
    private String orgCode;

    /**
     * 简称（助记码）
     */
    @JSONField(name = "MNEMONICCODE")
    private String mnemoniCode;

    /**
     * Has no JSONField annotation, so fastjson binds it under the key validityRequirements.
     */
    private String validityRequirements;
    /**
     * cidp 任务id
     */
    private String cidpTaskUuid;

    /**
     * Boxed Long, so it stays null when the key is absent rather than defaulting to zero.
     */
    private Long orgId;
}
