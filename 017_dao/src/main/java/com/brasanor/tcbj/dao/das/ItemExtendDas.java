/*
 * Looks up extended goods attributes for a list of goods codes through its mapper.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.ItemExtendEo;
import com.brasanor.tcbj.dao.mapper.ItemExtendMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>商品扩展属性 Das 实现</p>
 * 
 */
@Service
public class ItemExtendDas extends AbstractBaseDas<ItemExtendEo, String> {

    @Autowired
    private ItemExtendMapper itemExtendMapper;

    /**
     * Passes the code list to the mapper unchanged and returns the mapper's rows as they are.
     */
    public List<ItemExtendEo> queryBasicByLongCodes(List<String> longCodes) {
        return itemExtendMapper.queryBasicByLongCodes(longCodes);
    }
}
