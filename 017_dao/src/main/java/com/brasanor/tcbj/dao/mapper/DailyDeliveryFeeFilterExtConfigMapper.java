/*
 * Daily delivery fee filter extension config rows, with only BaseMapper's operations.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.DailyDeliveryFeeFilterExtConfigEo;

public interface DailyDeliveryFeeFilterExtConfigMapper extends BaseMapper<DailyDeliveryFeeFilterExtConfigEo> {
}
