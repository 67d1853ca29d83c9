package com.brasanor.yundt.cube.center.inventory.dto.request.cs.other;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class CsInventorySupplierReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String easOrgCode;

    private Long id;

    private String supplierCode;

    private List<String> supplierCodeList;

    private String supplierName;

    private String oldSupplierCode;

    private String creditCode;

    private Integer status;

    private String postCode;

    private String supplierUnit;

    private String phoneNum;

    private String legalName;

    private Integer orderFlag;

    private String linkman;

    private Integer inspectionReport;

    private String mobilePhone;

    private String provinceCode;

    private String cityCode;

    private String districtCode;

    private String address;

    private String orgCode;

    private String mnemoniCode;

    private String validityRequirements;

    private String cidpTaskUuid;

    private Long orgId;
}
