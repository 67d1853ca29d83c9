/*
 * Adds to the generic BaseMapper for SecurityCodeEo one void statement that takes a single skuCode
 * string and returns no count.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.SecurityCodeEo;

/**
 * <p>码池Mapper接口</p>
 *
 */
public interface SecurityCodeMapper extends BaseMapper<SecurityCodeEo> {

    void  initData(String skuCode);

}
