package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class PropNameCreateReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String code;

    private Integer inputType;

    private Long instanceId;

    private String name;

    private List<String> propValueList;

    private Integer required;

    private Long tenantId;
}
