package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.ChannelWarehouseEo;

import org.springframework.stereotype.Service;

/**
 * ChannelWarehouse DAS
 *
 */
@Service
public class ChannelWarehouseDas extends AbstractBaseDas<ChannelWarehouseEo, String> {

}
