package com.yx.tcbj.center.api.dto.response;

import java.util.List;
import lombok.Data;

/** Stand-in for a DTO of the platform api center's API (outside code). */
@Data
public class ItemExportQueryRespDto {
    private List<Sku> skus;
    private String itemCode;
    private String externalCode;
    private Integer subType;
    private String brand;
    private String itemName;
    private String giftBox;
    private String longCode;
    private Integer itemStatus;
    private String shopName;

    /** One Sku of the DTO. */
    @Data
    public static class Sku {
        private Long id;
        private Long shopId;
    }
}
