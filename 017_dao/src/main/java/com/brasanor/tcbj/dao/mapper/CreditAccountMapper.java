/*
 * Data access for CreditAccountEo, using only inherited BaseMapper operations.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.CreditAccountEo;

public interface CreditAccountMapper extends BaseMapper<CreditAccountEo> {
}
