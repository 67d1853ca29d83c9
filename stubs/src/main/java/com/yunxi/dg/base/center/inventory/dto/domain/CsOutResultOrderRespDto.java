package com.yunxi.dg.base.center.inventory.dto.domain;

import java.io.Serializable;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class CsOutResultOrderRespDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String businessType;

    private String consignmentNo;

    private String relevanceNo;

    private String extensionExternal;
}
