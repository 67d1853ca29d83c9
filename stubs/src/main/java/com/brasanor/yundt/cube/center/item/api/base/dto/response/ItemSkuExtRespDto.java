package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import java.io.Serializable;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
@lombok.EqualsAndHashCode(callSuper = true)
public class ItemSkuExtRespDto extends ItemSkuRespDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long brandId;

    private String brandName;

    private String cargoSerial;

    private String imgPath;

    private String itemCode;

    private String itemName;

    private String skuCode;

    private String skuDesc;

    private Long skuId;

    private Integer subType;

    private String unitName;

    @Data
    public static class unit implements Serializable {
        private static final long serialVersionUID = 1L;
    }
}
