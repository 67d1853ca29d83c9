package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.ConsignmentOrderAddressEo;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 发货地收货地 DAS
 * </p>
 *
 */
@Service
public class ConsignmentOrderAddressDas extends AbstractBaseDas<ConsignmentOrderAddressEo, String> {

}
