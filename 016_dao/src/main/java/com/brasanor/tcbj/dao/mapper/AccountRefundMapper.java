/*
 * Mapper for AccountRefundEo rows; it adds nothing to the project's own BaseMapper.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.AccountRefundEo;

public interface AccountRefundMapper extends BaseMapper<AccountRefundEo> {

}
