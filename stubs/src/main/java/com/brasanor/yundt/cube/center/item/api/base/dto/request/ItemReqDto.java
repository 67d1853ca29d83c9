package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import java.io.Serializable;
import java.util.Map;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class ItemReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String attrs;

    private String brand;

    private Long brandId;

    private Map<String, Object> extFields;

    private Long id;

    private String longCode;

    private String name;

    private String oldLongCode;

    private Integer subType;

    private String updatePerson;
}
