/*
 * Spring bean exposing inherited AbstractBaseDas access for outbound result order detail entities,
 * keyed by String.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.OutResultOrderDetailEo;

import org.springframework.stereotype.Service;

@Service
public class OutResultOrderDetailDas extends AbstractBaseDas<OutResultOrderDetailEo, String> {
}
