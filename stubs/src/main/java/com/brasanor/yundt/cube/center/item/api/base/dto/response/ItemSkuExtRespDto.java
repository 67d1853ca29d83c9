package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import java.io.Serializable;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class ItemSkuExtRespDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String attr;

    private Long brandId;

    private String brandName;

    private String cargoSerial;

    private Object id;

    private String imgPath;

    private String itemCode;

    private Long itemId;

    private String itemName;

    private String name;

    private String skuCode;

    private String skuDesc;

    private Long skuId;

    private Integer subType;

    private String unit;

    private String unitName;

    @Data
    public static class unit implements Serializable {
        private static final long serialVersionUID = 1L;
    }
}
