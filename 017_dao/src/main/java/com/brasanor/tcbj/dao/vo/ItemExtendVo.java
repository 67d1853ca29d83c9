/*
 * Serializable Lombok @Data holder of an item's tray and box counts; the per-warehouse map starts
 * empty, so callers can add to it without a null check.
 */
package com.brasanor.tcbj.dao.vo;

import com.google.common.collect.Maps;
import lombok.Data;

import java.io.Serializable;
import java.util.Map;

@Data
public class ItemExtendVo implements Serializable {

    private Long id;

    private String itemCode;

    private Long zhTrayNum;

    private Long bigBox;

    private Map<String, Long> warehouseTrayNumMap = Maps.newHashMap();
}
