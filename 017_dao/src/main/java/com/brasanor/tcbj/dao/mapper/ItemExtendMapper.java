/*
 * Adds a bulk lookup of ItemExtendEo rows by a list of long codes, bound as longCodes.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.ItemExtendEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 商品扩展信息表 Mapper 接口
 * </p>
 *
 */
public interface ItemExtendMapper extends BaseMapper<ItemExtendEo> {

    List<ItemExtendEo> queryBasicByLongCodes(@Param("longCodes") List<String> longCodes);
}
