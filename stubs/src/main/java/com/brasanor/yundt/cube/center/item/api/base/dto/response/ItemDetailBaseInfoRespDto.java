package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import java.util.List;
import java.util.Map;

import lombok.Data;

/** Stand-in for a DTO of the platform item center's API (outside code). */
@Data
public class ItemDetailBaseInfoRespDto {
    private Long id;
    private String code;
    private String name;
    private String shopDirName;
    private String attrs;
    private Map<String, Object> extFields;
    private List<ItemSkuRespDto> itemSkuList;
}
