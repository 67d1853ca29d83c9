/*
 * Spring bean exposing inherited AbstractBaseDas access for organization info entities, keyed by
 * String.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.OrganizationInfoEo;

import org.springframework.stereotype.Service;

@Service
public class OrganizationInfoDas extends AbstractBaseDas<OrganizationInfoEo, String> {
}
