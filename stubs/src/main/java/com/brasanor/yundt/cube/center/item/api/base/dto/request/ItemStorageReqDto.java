package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import java.io.Serializable;
import java.util.Map;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class ItemStorageReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long balance;

    private Map<String, Object> extFields;

    private String itemType;

    private Long shopId;

    private Long skuId;
}
