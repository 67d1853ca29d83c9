package com.brasanor.tcbj.app.open.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.app.open.dao.eo.OpDailyDeliveryReportOriginalEo;

/**
 * <p>
 * 渠道日交货提数量流水表 Mapper 接口
 * </p>
 *
 */
public interface OpDailyDeliveryReportOriginalMapper extends BaseMapper<OpDailyDeliveryReportOriginalEo> {

}
