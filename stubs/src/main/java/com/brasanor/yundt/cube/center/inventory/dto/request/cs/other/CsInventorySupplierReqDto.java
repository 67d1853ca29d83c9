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
}
