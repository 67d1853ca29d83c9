package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.ConsignmentOrderDeliveryInfoEo;

import org.springframework.stereotype.Service;

/**
 * ConsignmentOrderDeliveryInfo DAS
 *
 */
@Service
public class ConsignmentOrderDeliveryInfoDas extends AbstractBaseDas<ConsignmentOrderDeliveryInfoEo,String> {

}
