package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.RelWarehouseEo;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 实仓关系表 服务实现类
 * </p>
 */
@Service
public class RelWarehouseDas extends AbstractBaseDas<RelWarehouseEo, String> {

}
