package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.RelShareInventoryEo;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 虚仓共享库存表 服务实现类
 * </p>
 */
@Service
public class RelShareInventoryDas extends AbstractBaseDas<RelShareInventoryEo, String> {


}
