package com.brasanor.yundt.cube.center.item.api.dto.request;

import java.io.Serializable;
import java.util.List;
import java.util.Set;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class ShelfExtReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private Set<Long> itemIds;

    private List<Long> shopIds;

    private List<Long> skuIds;

    private Integer status;
}
