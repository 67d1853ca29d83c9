package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.TransferOrderDetailEo;

import org.springframework.stereotype.Service;

/**
 * 调拨单明细 Dao服务类
 *
 */
@Service
public class TransferOrderDetailDas extends AbstractBaseDas<TransferOrderDetailEo, String> {

}
