package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.TransferOrderDetailEo;

/**
 * 调拨单明细Mapper接口
 *
 */
public interface TransferOrderDetailMapper extends BaseMapper<TransferOrderDetailEo> {

}
