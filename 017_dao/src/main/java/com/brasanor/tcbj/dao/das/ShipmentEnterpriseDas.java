package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.ShipmentEnterpriseEo;

import org.springframework.stereotype.Service;

/**
 * 客户表-用于任务计算的数据采集 Dao服务类
 */
@Service
public class ShipmentEnterpriseDas extends AbstractBaseDas<ShipmentEnterpriseEo,String> {

}
