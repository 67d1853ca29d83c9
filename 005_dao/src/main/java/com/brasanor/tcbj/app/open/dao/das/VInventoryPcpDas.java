/*
 * Service bean for VInventoryPcpEo whose inherited queries run against the wms_inventory data
 * source that @DS selects.
 */
package com.brasanor.tcbj.app.open.dao.das;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.brasanor.tcbj.app.open.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.app.open.dao.eo.VInventoryPcpEo;

import org.springframework.stereotype.Service;

@Service
@DS("wms_inventory")
public class VInventoryPcpDas extends AbstractBaseDas<VInventoryPcpEo,String> {
}
