/*
 * Looks up goods data by goods code: either just the unit or a column map of the goods record.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.ItemEo;
import com.brasanor.tcbj.dao.mapper.ItemMapper;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>商品表 Das 实现</p>
 * 
 */
@Service
public class ItemsDas extends AbstractBaseDas<ItemEo, String> {

    @Resource
    private ItemMapper itemMapper;

    /**
     * 根据入参查询商品单位
     * @param cargoCode 商品代码
     */
    public String queryItemUnitByCode(String cargoCode) {
        // Returns only the unit string from the mapper.
        return itemMapper.queryItemUnitByCode(cargoCode);
    }

    /**
     * 根据入参查询商品信息
     * @param cargoCode 商品代码
     */
    public Map<String, String> queryItemByCode(String cargoCode) {
        // Returns the goods record as string key-value pairs.
        return itemMapper.queryItemByCode(cargoCode);
    }
}
