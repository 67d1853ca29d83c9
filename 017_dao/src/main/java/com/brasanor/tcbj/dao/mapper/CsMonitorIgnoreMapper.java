/*
 * Monitor-ignore rows, with only BaseMapper's operations and no extra queries.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.CsMonitorIgnoreEo;

public interface CsMonitorIgnoreMapper extends BaseMapper<CsMonitorIgnoreEo> {

}
