package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class ItemDetailRespDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private ItemRespDto item;

    private List<ItemMediasRespDto> itemMediasList;

    private List<ItemSkuRespDto> itemSkuList;
}
