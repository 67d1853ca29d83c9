package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.DeliveryResultOrderDetailEo;

import org.springframework.stereotype.Service;

/**
 *
  * @ClassName: DeliveryResultOrderDetailDas
  * @Description:交货结果确认通知单明细
  *
 */
@Service
public class DeliveryResultOrderDetailDas extends AbstractBaseDas<DeliveryResultOrderDetailEo, String> {


}
