/*
 * Exposes the AbstractBaseDas operations for ReturnsQuotaAccountEo as a Spring service and adds
 * nothing.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.ReturnsQuotaAccountEo;

import org.springframework.stereotype.Service;

@Service
public class ReturnsQuotaAccountDas extends AbstractBaseDas<ReturnsQuotaAccountEo, String> {
}
