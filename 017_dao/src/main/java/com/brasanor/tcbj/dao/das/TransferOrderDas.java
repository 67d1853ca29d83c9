package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.TransferOrderEo;

import org.springframework.stereotype.Service;

/**
 * 调拨单 Dao服务类
 *
 */
@Service
public class TransferOrderDas extends AbstractBaseDas<TransferOrderEo, String> {

}
