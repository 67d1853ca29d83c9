/*
 * Repository for WarehouseWmsEo whose inherited operations are routed by @DS to the data source
 * named master.
 */
package com.brasanor.tcbj.app.open.dao.das;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.brasanor.tcbj.app.open.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.app.open.dao.eo.WarehouseWmsEo;

import org.springframework.stereotype.Repository;

@DS("master")
@Repository
public class WarehouseWmsDas extends AbstractBaseDas<WarehouseWmsEo, String> {

}
