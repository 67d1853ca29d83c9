package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import java.io.Serializable;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class ItemChangeApplyDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String attrs;

    private String brand;

    private Long brandId;

    private String createPerson;

    private Long dirId;

    private String dirName;

    private String displayName;

    private String dosageForm;

    private String extension;

    private Long instanceId;

    private String itemCode;

    private String itemName;

    private String longCode;

    private String oldLongCode;

    private Long organizationId;

    private String saleChannel;

    private Long sellerId;

    private Integer status;

    private Integer subType;

    private Long tenantId;

    private Integer type;

    private String updatePerson;
}
