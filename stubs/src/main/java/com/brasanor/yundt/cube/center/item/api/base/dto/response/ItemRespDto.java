package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class ItemRespDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String brand;

    private Long brandId;

    private Integer busType;

    private String code;

    private Long dirId;

    private String displayName;

    private Long id;

    private Long instanceId;

    private Long itemId;

    private List<ItemSkuRespDto> itemSkuList;

    private String longCode;

    private String name;

    private Integer shelfType;

    private Long skuId;

    private Integer subType;

    private String supplierId;

    private String tenantId;

    private String type;

    private Integer version;
}
