package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.RelVirtualWarehouseEo;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 虚仓管理 服务实现类
 * </p>
 */
@Service
public class RelVirtualWarehouseDas extends AbstractBaseDas<RelVirtualWarehouseEo, String> {
}
