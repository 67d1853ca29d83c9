/*
 * Outbound notice order detail rows, with only BaseMapper's operations.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.CsOutNoticeOrderDetailEo;

public interface CsOutNoticeOrderDetailMapper extends BaseMapper<CsOutNoticeOrderDetailEo> {

}
