/*
 * Two annotated lookups keyed by a cargo code.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.ItemEo;

import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * 商品信息 Mapper 接口
 * </p>
 *
 */
public interface ItemMapper extends BaseMapper<ItemEo> {


    /**
     * Joins it_item_sku to it_unit on sku.unit = u.id, keeping rows whose dr is 0 on both sides.
     * It returns null with no match, and MyBatis throws if several rows match.
     */
    @Select({"<script>",
            "SELECT u.name from it_item_sku sku,it_unit u where sku.code=#{cargoCode} and sku.unit=u.id and sku.dr=0 and u.dr=0",
            "</script>"})
    String queryItemUnitByCode(@Param("cargoCode") String cargoCode);

    /**
     * Maps every it_item_extend column of the row, keyed by column name. It has the same null and
     * several-row behaviour.
     */
    @Select({"<script>",
            "SELECT u.* from it_item_extend u where u.item_code=#{cargoCode} and  u.dr=0",
            "</script>"})
    Map<String, String> queryItemByCode(@Param("cargoCode") String cargoCode);

}
