/*
 * Spring bean exposing inherited AbstractBaseDas access for organization entities, keyed by
 * String.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.OrganizationEo;

import org.springframework.stereotype.Service;

@Service
public class OrganizationDas extends AbstractBaseDas<OrganizationEo, String> {
}
