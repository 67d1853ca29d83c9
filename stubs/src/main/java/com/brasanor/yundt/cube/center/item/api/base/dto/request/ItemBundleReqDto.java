package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class ItemBundleReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String attr;

    private String barCode;

    private String cargoCode;

    private String code;

    private String createPerson;

    private BigDecimal grossWeight;

    private Long id;

    private Long instanceId;

    private Long itemId;

    private Integer minPackage;

    private String name;

    private BigDecimal netWeight;

    private List<ItemPriceReqDto> prices;

    private Long tenantId;

    private String unit;

    private String updatePerson;

    private String volumeUnit;

    @Data
    public static class StringUtil implements Serializable {
        private static final long serialVersionUID = 1L;
    }
}
