/*
 * Spring service binding the generic base to FinStorageContractDetailEo with a String key.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.FinStorageContractDetailEo;

import org.springframework.stereotype.Service;

@Service
public class FinStorageContractDetailDas extends AbstractBaseDas<FinStorageContractDetailEo, String> {
}
